/*
 * Backs the mine screen with LiveData that a view observes: two fixed tool rows, a flag for which
 * of two statistics tabs is selected, and the repository's statistics for the STAGE1 and STAGE4
 * subjects. Nothing loads when the model is built, so the screen must call loadTools, loadTools2
 * and loadAnswerAndExamCounts itself. Until then the lists and stats hold no value, while
 * stage1Selected already holds true. Every load runs in viewModelScope, whose main-thread
 * dispatcher lets results be set through value rather than postValue.
 */
package com.jallenia.drivingtest.ui.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.drivingtest.repository.bean.MineToolBean
import com.jallenia.drivingtest.repository.bean.StageEnum
import com.jallenia.drivingtest.repository.bean.StatisticsResult
import com.jallenia.drivingtest.repository.bean.ToolTypeEnum
import com.hndrivingtest.school.R
import kotlinx.coroutines.launch
import unnamed.AppRepository
import unnamed.AppState
import unnamed.checkError
import unnamed.handleSuccess

/**
 * Holds the state for the "mine" page: two tool rows, which statistics tab is selected, and the
 * answer and exam statistics of stages 1 and 4.
 */
class MineFragmentViewModel : BaseViewModel<AppRepository>() {

    /**
     * First tool row, filled by loadTools with four entries; each entry pairs a ToolTypeEnum with
     * an icon, a title and a subtitle.
     */
    val toolList = MutableLiveData<List<MineToolBean>>()

    /**
     * Second tool row, filled by loadTools2 with five entries whose subtitles are all empty
     * strings.
     */
    val toolList2 = MutableLiveData<List<MineToolBean>>()

    /**
     * Starts as true so an observer gets a value as soon as it subscribes, before any
     * setStage1Selected call.
     */
    val stage1Selected = MutableLiveData<Boolean>().also { it.value = true }

    val stage1Stats = MutableLiveData<StatisticsResult>()

    val stage4Stats = MutableLiveData<StatisticsResult>()

    /**
     * Reads the current car type once and passes its categoryId to both requests, so the two
     * results use the same category even if the selection changes while loading. Both calls run in
     * sequence inside one coroutine, so the STAGE4 request starts only after the STAGE1 call
     * returns.
     */
    fun loadAnswerAndExamCounts() {
        viewModelScope.launch {
            val carType = AppState.currentCarType()

            repository.getStatistics(
                StageEnum.STAGE1.subject,
                carType.categoryId
            ).handleSuccess {
                // The STAGE1 result goes to stage1Stats and the STAGE4 result to stage4Stats.
                stage1Stats.value = it
            }.checkError()

            repository.getStatistics(StageEnum.STAGE4.subject, carType.categoryId)
                .handleSuccess {
                    stage4Stats.value = it
                }.checkError()
        }
    }

    fun loadTools() {
        viewModelScope.launch {
            // Entries are published in the order added: ERROR_SBJ, ACHIEVEMENT, FAVORITE, INFO.
            // Each call builds and sets a fresh list, so repeated calls replace the value rather
            // than append to it.
            val list = ArrayList<MineToolBean>()
            list.add(
                MineToolBean(
                    ToolTypeEnum.ERROR_SBJ,
                    R.drawable.icon_mine_tool1,
                    "我的错题",
                    "查漏补缺"
                )
            )
            list.add(
                MineToolBean(
                    ToolTypeEnum.ACHIEVEMENT,
                    R.drawable.icon_mine_tool4,
                    "成绩单",
                    "统计历史成绩"
                )
            )
            list.add(
                MineToolBean(
                    ToolTypeEnum.FAVORITE,
                    R.drawable.icon_mine_tool2,
                    "我的收藏题",
                    "重点题型收藏"
                )
            )
            list.add(
                MineToolBean(
                    ToolTypeEnum.INFO,
                    R.drawable.icon_mine_tool3,
                    "答题信息",
                    "统计答题情况"
                )
            )
            toolList.value = list
        }
    }

    fun loadTools2() {
        viewModelScope.launch {
            // Built the same way as loadTools: each call sets a new list of COMPENSATE, FEEDBACK,
            // KF, TEST and SETTING.
            val list = ArrayList<MineToolBean>()
            list.add(
                MineToolBean(
                    ToolTypeEnum.COMPENSATE,
                    R.drawable.icon_mine_tool7,
                    "补偿申请",
                    ""
                )
            )
            list.add(
                MineToolBean(
                    ToolTypeEnum.FEEDBACK,
                    R.drawable.icon_mine_tool6,
                    "意见反馈",
                    ""
                )
            )
            list.add(
                MineToolBean(
                    ToolTypeEnum.KF,
                    R.drawable.icon_mine_tool8,
                    "客服QQ",
                    ""
                )
            )
            list.add(
                MineToolBean(
                    ToolTypeEnum.TEST,
                    R.drawable.icon_mine_tool5,
                    "三力测试",
                    ""
                )
            )
            list.add(
                MineToolBean(
                    ToolTypeEnum.SETTING,
                    R.drawable.icon_mine_tool9,
                    "设置",
                    ""
                )
            )
            toolList2.value = list
        }
    }

    /**
     * Only writer of stage1Selected after its initial true; setting the same value again still
     * notifies observers.
     */
    fun setStage1Selected(selected: Boolean) {
        stage1Selected.value = selected
    }


}
