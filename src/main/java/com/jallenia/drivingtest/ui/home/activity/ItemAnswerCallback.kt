/*
 * Starts practice for one topic item after ClassifyTestActivity's getQuestionIds call delivers the
 * item's question ids.
 */
package com.jallenia.drivingtest.ui.home.activity

import com.jallenia.drivingtest.repository.bean.ClassifyPracticeItemBean
import com.jallenia.drivingtest.repository.bean.ExamTypeEnum
import com.jallenia.drivingtest.repository.bean.StageEnum
import unnamed.AppState
import unnamed.PracticeKeyBuilder

internal class ItemAnswerCallback(
    private val itemBean: ClassifyPracticeItemBean,
    private val activity: ClassifyTestActivity
) : (List<Int>) -> Unit {

    override fun invoke(ids: List<Int>) {

        val carType = AppState.currentCarType()
        // The stage is read at call time, with STAGE1 when it is null. The item id falls back to
        // 0.
        val key = PracticeKeyBuilder.buildKey(7, itemBean.id?:0, (activity.getStageType()?: StageEnum.STAGE1).subject, carType.categoryId)
        AnswerActivity.startActivity(
            context = activity,
            examType = ExamTypeEnum.LIAN_XI,
            savedKey = key, // 传递当前的key
            questionIds = ArrayList(ids), // 传递题目ID列表，用于刷题
            stageEnum = activity.getStageType() ?: StageEnum.STAGE1,
        )
    }
}
