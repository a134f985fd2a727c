/*
 * Fetches brush answer records from DrivingRepository and publishes them as a list of
 * BrushAnswerBean through LiveData, with a loading dialog and a loading flag around the fetch.
 * getRecordList drives this flow; submitRecord posts one new record and ignores the success
 * result.
 */
package com.jallenia.drivingtest.ui.brush.model

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.util.LoadingUtils
import com.jallenia.base.util.LogUtil
import com.jallenia.drivingtest.repository.bean.BrushAnswerBean
import kotlinx.coroutines.launch
import unnamed.DrivingRepository
import unnamed.checkError
import unnamed.handleSuccess

class BrushFragmentViewModel : BaseViewModel<DrivingRepository>() {

    /**
     * Replaced with a freshly built list on each successful load.
     */
    val recordListLiveData = MutableLiveData<MutableList<BrushAnswerBean>>()

    /**
     * Set to false when a load starts and to true only after the new list has been published.
     */
    val loadingLiveData = MutableLiveData<Boolean>()

    init {
        loadingLiveData.value = false
    }

    fun getRecordList(context: Context) {
        viewModelScope.launch {
            LoadingUtils.showLoadingDialog(context, "数据加载中...")
            loadingLiveData.value = false
            // Requests page 1 with a page size of 100.
            repository.getRecordPage(1, 100).handleSuccess {
                kotlin.run {
                    val list = mutableListOf<BrushAnswerBean>()
                    // A null list yields an empty published list; a null start_time becomes the
                    // text "null", while a null set or use time becomes an empty string.
                    it.list?.forEachIndexed { index, recordBean ->
                        list.add(
                            BrushAnswerBean(
                                it.list[index].start_time.toString(),
                                it.list[index].set_time ?: "",
                                it.list[index].use_time ?: ""
                            )
                        )
                    }
                    // Empties the previous list instance before the new list is assigned.
                    recordListLiveData.value?.clear()
                    recordListLiveData.value = list
                    LogUtil.i("${recordListLiveData.value?.size}")
                    loadingLiveData.value = true
                    LoadingUtils.closeDialog()
                }
            }.checkError()
        }
    }

    /**
     * Sends one record to the repository; any error goes through checkError.
     */
    fun submitRecord(startTime: String, setTime: String, useTime: String) {
        viewModelScope.launch {
            repository.postRecord(startTime, setTime, useTime).handleSuccess {
                kotlin.run {

                }
            }.checkError()
        }
    }

}
