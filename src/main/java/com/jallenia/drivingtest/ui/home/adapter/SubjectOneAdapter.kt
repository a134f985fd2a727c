/*
 * Builds the Subject One home list from several item providers, one per row type. The model's own
 * type field chooses which provider draws each row.
 */
package com.jallenia.drivingtest.ui.home.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.drivingtest.repository.bean.HomeSubjectAdapterTypeModel
import com.jallenia.drivingtest.repository.bean.StageEnum
import com.jallenia.drivingtest.ui.home.provider.SubjectOneListProvider
import com.jallenia.drivingtest.ui.home.provider.SubjectOneTopProvider
import com.jallenia.drivingtest.ui.home.provider.ToolsDrivingSeccretProvider

/**
 *  科目一adapter
 * 
 */
class SubjectOneAdapter(fg: BaseLazyFragment<*,*>, clickCallback: SubjectOneTopProvider.ClickCallback): BaseProviderMultiAdapter<HomeSubjectAdapterTypeModel>() {

    /**
     * Each provider reports its own itemType. The values returned by getItemType must match one of
     * these registrations.
     */
    init {
        addItemProvider(SubjectOneTopProvider(fg,StageEnum.STAGE1,clickCallback))
        addItemProvider(SubjectOneListProvider())
        addItemProvider(ToolsDrivingSeccretProvider(fg))
    }

    /**
     * The row type comes straight from the model, so the data list alone fixes the row layout.
     */
    override fun getItemType(data: List<HomeSubjectAdapterTypeModel>, position: Int): Int {
        return  data[position].type
    }
}
