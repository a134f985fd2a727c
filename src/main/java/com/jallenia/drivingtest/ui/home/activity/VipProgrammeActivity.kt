/*
 * Hosts VipProgrammeSbjOneFragment under a title bar. The caller's flag decides whether a Continue
 * button is shown, and both that button and the back arrow simply close the screen.
 */
package com.jallenia.drivingtest.ui.home.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.jallenia.drivingtest.ui.home.fragment.VipProgrammeSbjOneFragment
import com.obsadex.drivingtest.databinding.ActivityVipProgrammeBinding
import unnamed.visible

/** The VIP study plan of subject one; from the pages before subject four it offers to go on learning. */
class VipProgrammeActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityVipProgrammeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.tvTitle.text = "VIP提分方案"
        binding.toolbar.ivBack.setOnClickListener { finish() }
        // The flag defaults to false, so without it the button keeps the visibility its layout
        // gives it.
        if (intent.getBooleanExtra(SHOW_CONTINUE, false)) binding.tvContinue.visible()
        binding.tvContinue.setOnClickListener { finish() }
        // After a recreation the fragment manager restores the fragment itself, so the fragment is
        // added only on a first start to avoid a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(binding.flContent.id, VipProgrammeSbjOneFragment()).commit()
        }
    }

    companion object {
        private const val SHOW_CONTINUE = "SHOW_CONTINUE"

        fun startActivity(context: Context, isShowContinueText: Boolean) {
            context.startActivity(Intent(context, VipProgrammeActivity::class.java).putExtra(SHOW_CONTINUE, isShowContinueText))
        }
    }
}
