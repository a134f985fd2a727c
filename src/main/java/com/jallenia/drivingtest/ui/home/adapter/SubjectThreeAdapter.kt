/*
 * Builds the Subject Three home list from top, centre and list providers, with rows chosen by the
 * model's type field. It is set up like SubjectTwoAdapter except that the centre row uses
 * SubjectThreeCenterProvider.
 */
package com.jallenia.drivingtest.ui.home.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.jallenia.drivingtest.repository.bean.HomeSubjectAdapterTypeModel
import com.jallenia.drivingtest.ui.home.provider.SubjectThreeCenterProvider
import com.jallenia.drivingtest.ui.home.provider.SubjectTwoCenterProvider
import com.jallenia.drivingtest.ui.home.provider.SubjectTwoListProvider
import com.jallenia.drivingtest.ui.home.provider.SubjectTwoTopProvider

/**
 *  科目二、三adapter
 */
class SubjectThreeAdapter(private val tabClickListener: SubjectTwoCenterProvider.TabClickListener): BaseProviderMultiAdapter<HomeSubjectAdapterTypeModel>() {

    /**
     * The centre provider receives the tab listener, so tab clicks in that row reach the caller.
     */
    init {
        addItemProvider(SubjectTwoTopProvider())
        addItemProvider(SubjectThreeCenterProvider(tabClickListener))
        addItemProvider(SubjectTwoListProvider())
    }

    /**
     * A row's type has to match one of the registered providers' itemType values.
     */
    override fun getItemType(data: List<HomeSubjectAdapterTypeModel>, position: Int): Int {
        return  data[position].type
    }
}
