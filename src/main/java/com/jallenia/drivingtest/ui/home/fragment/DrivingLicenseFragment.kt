/*
 * Shows the licence topics in a three-column grid. The view model loads them when the base class
 * calls lazyLoadData, and each list it emits replaces the adapter's data.
 */
package com.jallenia.drivingtest.ui.home.fragment

import androidx.recyclerview.widget.GridLayoutManager
import com.hndrivingtest.school.R
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.drivingtest.ui.home.adapter.DrivingLicenseAdapter
import com.jallenia.drivingtest.ui.home.viewmodel.SubjectViewModel
import com.obsadex.drivingtest.databinding.FragmentSubjectBinding

/** The licence page of the home tab: the backend's licence topics in a grid. */
class DrivingLicenseFragment : BaseLazyFragment<SubjectViewModel, FragmentSubjectBinding>() {

    companion object {
        fun newInstance() = DrivingLicenseFragment()
    }

    private val adapter = DrivingLicenseAdapter()

    override fun getLayoutId() = R.layout.fragment_subject

    override fun initView() {
        // Three tiles per row.
        mDataBinding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
        mDataBinding.recyclerView.adapter = adapter
    }

    override fun initDataObserver() {
        mViewModel.licence().observe(this) { adapter.setList(it) }
    }

    /**
     * Loading does not start in initView; it waits for this lazy call.
     */
    override fun lazyLoadData() = mViewModel.loadLicence()
}
