/*
 * Lists cities from HomeFragmentViewModel: loadCities fills the list and citiesLiveData delivers
 * it. A tap saves the chosen city through AppState and closes the screen.
 */
package com.jallenia.drivingtest.ui.home.activity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hndrivingtest.school.R
import com.jallenia.drivingtest.base.BusinessBaseActivity
import com.jallenia.drivingtest.db.table.CityEntity
import com.jallenia.drivingtest.ui.home.viewmodel.HomeFragmentViewModel
import com.obsadex.drivingtest.databinding.ActivityChooseCityBinding
import unnamed.AppState

/** The backend's cities; the chosen one is saved, for the home tab to show on its return. */
class ChooseCityActivity : BusinessBaseActivity<HomeFragmentViewModel, ActivityChooseCityBinding>() {

    /**
     * Rows show only the name; the whole entity, id included, goes to AppState when it is chosen.
     */
    private val adapter = object : BaseQuickAdapter<CityEntity, BaseViewHolder>(R.layout.item_city) {
        override fun convert(holder: BaseViewHolder, item: CityEntity) {
            holder.setText(R.id.tv_name, item.name)
        }
    }

    override fun getLayoutId() = R.layout.activity_choose_city

    override fun statusBarView(): View = mDataBinding.toolbar.vStatusBar

    override fun initView() {
        mDataBinding.toolbar.tvTitle.text = "选择城市"
        mDataBinding.toolbar.ivBack.setOnClickListener { finish() }
        mDataBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mDataBinding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, pos ->
            AppState.saveCity(adapter.data[pos])
            finish()
        }
        // The result reaches the adapter through the observer attached in initDataObserver, which
        // runs right after initView.
        mViewModel.loadCities()
    }

    override fun initDataObserver() {
        mViewModel.citiesLiveData().observe(this) { adapter.setList(it) }
    }
}
