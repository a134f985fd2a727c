/*
 * Shows the result of a three-ability exam and lets the user start a new attempt. initView wires
 * the buttons and asks the view model to fetch both the question list and the achievement record.
 * The achievement arrives through the LiveData observed in initDataObserver, and bindResult then
 * fills in the time, counts and score and styles the page as pass or fail. The retry button reads
 * the fetched questions, runs them through CollectionUtils.reordered and then
 * CollectionUtils.limit(…, 20), reopens the answer page with their ids and closes this page.
 */
package com.jallenia.drivingtest.ui.mine.activity

import android.view.View

import com.obsadex.drivingtest.databinding.ActivityExamScoresBinding
import com.jallenia.drivingtest.base.BusinessBaseActivity
import com.jallenia.drivingtest.db.table.AchievementEntity
import com.jallenia.drivingtest.repository.bean.ExamTypeEnum
import com.jallenia.drivingtest.repository.bean.StageEnum
import com.jallenia.drivingtest.ui.home.activity.SanLiKaoShiAnswerActivity
import com.jallenia.drivingtest.ui.mine.viewmodel.ThreeExamScoresViewModel
import com.hndrivingtest.school.R

import unnamed.CollectionUtils
import androidx.core.graphics.toColorInt

/**
 * 三力考试成绩页
 */
class ThreeExamScoresActivity : BusinessBaseActivity<ThreeExamScoresViewModel, ActivityExamScoresBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_exam_scores

    override fun statusBarView(): View? = mDataBinding.toolbar.vStatusBar

    override fun initView() {
        initTitle()

        mDataBinding.close.setOnClickListener {
            finish()
        }
        mDataBinding.againExercise.setOnClickListener {
            openPracticeFromErrors()
        }

        // Both fetches only start work; the achievement reaches the screen later through the
        // getAchievement observer, and the questions are read only when the retry button is
        // pressed.
        mViewModel.fetchQuestions()
        mViewModel.fetchAchievement()
    }

    override fun initDataObserver() {
        mViewModel.getAchievement().observe(this) { achievement ->
            bindResult(achievement)
        }
    }

    /**
     * 初始化标题
     */
    private fun initTitle() {
        mDataBinding.toolbar.run {
            ivBack.setOnClickListener {
                onBackPressed()
            }
            tvTitle.text = "考试成绩"
        }
    }

    /**
     * 绑定成绩
     */
    private fun bindResult(achievement: AchievementEntity) {
        // time is treated as seconds: whole days are dropped first, then whole hours, so 3725 s
        // becomes 125 s and is shown as 2分5秒.
        val seconds = achievement.time % 86400
        val usedMinutes = (seconds % 3600) / 60
        val usedSeconds = (seconds % 3600) % 60

        mDataBinding.useTime.text = "用时：${usedMinutes}分${usedSeconds}秒"
        // Unanswered count is what remains after correct and wrong answers, e.g. total 100, 80
        // correct and 5 wrong gives 15.
        mDataBinding.notDone.text = (achievement.total - achievement.correctCount - achievement.errorCount).toString()
        mDataBinding.error.text = achievement.errorCount.toString()

        // Each correct answer is worth 5 points, so 18 correct answers give 90.
        val score = achievement.correctCount * 5
        // If the score falls outside 0..100, the grade, pass state and total are left as they
        // were.
        if (score in 0..100) {
            mDataBinding.grade.text = score.toString()
            showPassState(score)
            mDataBinding.total.text = achievement.total.toString()
        }
    }

    /**
     * 展示通过状态
     */
    private fun showPassState(score: Int) {
        // 90 is inclusive: a score of exactly 90 passes and gets the blue styling.
        if (score >= 90) {
            mDataBinding.resultTv.text = "恭喜您，考试成绩合格！"
            mDataBinding.grade.setTextColor("#2372FB".toColorInt())
            mDataBinding.stagePoint.setTextColor("#2372FB".toColorInt())
            mDataBinding.titleIcon.setImageResource(R.drawable.ic_score_emoje2)
            mDataBinding.gradeLayout.shapeBuilder?.setSolidColor("#502372FB".toColorInt())?.applyTo(mDataBinding.gradeLayout)
        } else {
            mDataBinding.resultTv.text = "很遗憾，考试成绩不合格！"
            mDataBinding.titleIcon.setImageResource(R.drawable.ic_score_emoje1)
            mDataBinding.grade.setTextColor("#FF2100".toColorInt())
            mDataBinding.stagePoint.setTextColor("#FF2100".toColorInt())
            mDataBinding.gradeLayout.shapeBuilder?.setSolidColor("#50FF584A".toColorInt())?.applyTo(mDataBinding.gradeLayout)
        }
    }

    /**
     * 取题目编号重新进入三力考试答题页
     */
    private fun openPracticeFromErrors() {
        val questionIds = arrayListOf<Int>()
        // If getQuestions() is null, the id list stays empty and the answer page is still opened
        // with it.
        mViewModel.getQuestions()?.let { CollectionUtils.reordered(it) }?.let { CollectionUtils.limit(it, 20) }
            ?.forEachIndexed { _, entity ->
                questionIds.add(entity.qid)
            }
        SanLiKaoShiAnswerActivity.startActivity(this, ExamTypeEnum.SAN_LI_KAO_SHI, "9_9_9_9_1", questionIds, StageEnum.STAGE1)
        // Closing this page after the launch keeps the old result page out of the back stack.
        finish()
    }
}
