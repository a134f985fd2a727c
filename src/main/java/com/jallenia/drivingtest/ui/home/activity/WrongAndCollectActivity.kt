/*
 * Lists either the user's wrong questions or their favourites for a stage, as the IS_WRONG extra
 * selects. Each return to the screen asks the view model to load the list, and the observer fills
 * the adapter and the count. Practise sends all listed ids to AnswerActivity. Clear asks for
 * confirmation before the view model clears the list.
 */
package com.jallenia.drivingtest.ui.home.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hndrivingtest.school.R
import com.jallenia.drivingtest.base.BusinessBaseActivity
import com.jallenia.drivingtest.repository.bean.ExamTypeEnum
import com.jallenia.drivingtest.repository.bean.QuestionBean
import com.jallenia.drivingtest.repository.bean.StageEnum
import com.jallenia.drivingtest.ui.home.viewmodel.WrongAndCollectViewModel
import com.jallenia.drivingtest.util.DialogHelper
import com.obsadex.drivingtest.databinding.ActivityWrongAndCollectBinding
import unnamed.AppState
import unnamed.PracticeKeyBuilder

/** The user's wrong questions (isWrong) or favourites of a stage: practise them or clear them. */
class WrongAndCollectActivity : BusinessBaseActivity<WrongAndCollectViewModel, ActivityWrongAndCollectBinding>() {
    companion object {
        fun startActivity(context: Context, isWrong: Boolean, stage: StageEnum) {
            context.startActivity(Intent(context, WrongAndCollectActivity::class.java).putExtra("IS_WRONG", isWrong).putExtra("STAGE", stage))
        }
    }

    /**
     * Read from the intent on each access; without the extra the screen shows the wrong questions.
     */
    private val isWrong get() = intent.getBooleanExtra("IS_WRONG", true)
    /**
     * Defaults to STAGE1 when the extra is missing.
     */
    private val stage get() = intent.getSerializableExtra("STAGE") as StageEnum? ?: StageEnum.STAGE1
    private val adapter = object : BaseQuickAdapter<QuestionBean, BaseViewHolder>(android.R.layout.simple_list_item_1) {
        override fun convert(holder: BaseViewHolder, item: QuestionBean) {
            // Numbered from 1 by position, with the title after the number.
            holder.setText(android.R.id.text1, "${holder.layoutPosition + 1}. ${item.title}")
        }
    }

    override fun getLayoutId() = R.layout.activity_wrong_and_collect

    override fun statusBarView(): View = mDataBinding.toolbar.vStatusBar

    override fun initView() {
        val name = if (isWrong) "错题" else "收藏"
        mDataBinding.apply {
            toolbar.ivBack.setOnClickListener { finish() }
            toolbar.tvTitle.text = "${stage.title}$name"
            rvQuestions.layoutManager = LinearLayoutManager(this@WrongAndCollectActivity)
            rvQuestions.adapter = adapter
            tvPractice.setOnClickListener {
                // There is nothing to practise while the list is empty.
                if (adapter.data.isEmpty()) return@setOnClickListener
                val key = PracticeKeyBuilder.buildKey(if (isWrong) 5 else 6, 0, stage.subject, AppState.currentCarType().categoryId)
                // Practice covers the whole list, in the order shown.
                AnswerActivity.startActivity(this@WrongAndCollectActivity, ExamTypeEnum.LIAN_XI, key, ArrayList(adapter.data.map { it.id }), stage)
            }
            tvClear.setOnClickListener {
                // The clearing runs only from the dialog's confirm callback.
                DialogHelper.showWrongAndCollectDialog(this@WrongAndCollectActivity, "确定清空全部${name}吗？") {
                    mViewModel.clear(isWrong, stage)
                }
            }
        }
    }

    override fun initDataObserver() {
        mViewModel.getQuestions().observe(this) {
            adapter.setList(it)
            // The total is the size of the list just set.
            mDataBinding.tvCount.text = "共${it.size}题"
        }
    }

    /** Practice changes the list, so it is read again whenever the screen comes back. */
    override fun onResume() {
        super.onResume()
        mViewModel.load(isWrong, stage)
    }
}
