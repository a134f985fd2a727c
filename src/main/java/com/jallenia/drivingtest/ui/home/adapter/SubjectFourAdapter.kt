/*
 * Builds the subject-four home list from two item providers. The top block is set up with the
 * fragment, StageEnum.STAGE4 and an optional click callback, and the second is the list provider.
 * getItemType sends each model to the provider whose item type equals the model's type field.
 */
package com.jallenia.drivingtest.ui.home.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.drivingtest.repository.bean.HomeSubjectAdapterTypeModel
import com.jallenia.drivingtest.repository.bean.StageEnum
import com.jallenia.drivingtest.ui.home.provider.SubjectFourListProvider
import com.jallenia.drivingtest.ui.home.provider.SubjectOneTopProvider

class SubjectFourAdapter(fragment: BaseLazyFragment<*, *>,clickCallback: SubjectOneTopProvider.ClickCallback?)
    : BaseProviderMultiAdapter<HomeSubjectAdapterTypeModel>() {

    init {
        addItemProvider(SubjectOneTopProvider(fragment, StageEnum.STAGE4,listener = clickCallback))
        addItemProvider(SubjectFourListProvider())
    }

    override fun getItemType(
        data: List<HomeSubjectAdapterTypeModel>,
        position: Int
    ): Int {
        return data[position].type
    }

}
