/*
 * Runs under Robolectric to check that inflating the activity_person layout through
 * DataBindingUtil gives the generated ActivityPersonBindingImpl, whose fields hold the views with
 * the expected ids, including the title view reached through the included title bar's binding.
 */
package com.obsadex.drivingtest.databinding

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import org.robolectric.RuntimeEnvironment
import com.hndrivingtest.school.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DataBindingTest {

    @Test
    fun inflatingALayoutYieldsItsImplWithViewsAndIncludedTitleBar() {
        val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())
        val binding = DataBindingUtil.inflate<ActivityPersonBinding>(inflater, R.layout.activity_person, null, false)

        assertTrue(binding is ActivityPersonBindingImpl)
        assertEquals(R.id.tv_logout, binding.tvLogout.id)
        assertEquals(R.id.iv_head, binding.ivHead.id)
        assertSame(binding.root.findViewById(R.id.tv_nick_name), binding.tvNickName)
        assertSame(binding.root.findViewById(R.id.tv_title), binding.titleBar.tvTitle)
        // Binding a root that is already bound must hand back the existing binding object rather
        // than create a new one.
        assertSame(binding, DataBindingUtil.bind<ActivityPersonBinding>(binding.root))
    }
}
