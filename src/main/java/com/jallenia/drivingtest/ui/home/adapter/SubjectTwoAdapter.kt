/*
 * Builds the Subject Two home list from top, centre and list providers. The type field of each
 * HomeSubjectAdapterTypeModel selects the provider that draws its row.
 */
package com.jallenia.drivingtest.ui.home.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.jallenia.drivingtest.repository.bean.HomeSubjectAdapterTypeModel
import com.jallenia.drivingtest.ui.home.provider.SubjectTwoCenterProvider
import com.jallenia.drivingtest.ui.home.provider.SubjectTwoListProvider
import com.jallenia.drivingtest.ui.home.provider.SubjectTwoTopProvider

/**
 *  科目二、三adapter
 */
class SubjectTwoAdapter(private val tabClickListener: SubjectTwoCenterProvider.TabClickListener): BaseProviderMultiAdapter<HomeSubjectAdapterTypeModel>() {

    /**
     * Only the centre provider gets tabClickListener, so it is the only row that reports tab
     * clicks.
     */
    init {
        addItemProvider(SubjectTwoTopProvider())
        addItemProvider(SubjectTwoCenterProvider(tabClickListener))
        addItemProvider(SubjectTwoListProvider())
    }

    /**
     * The provider is chosen from the type stored in each model.
     */
    override fun getItemType(data: List<HomeSubjectAdapterTypeModel>, position: Int): Int {
        return  data[position].type
    }
}
