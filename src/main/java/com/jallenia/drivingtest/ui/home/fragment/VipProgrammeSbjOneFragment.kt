/*
 * Shows the stage-one VIP study plan: three progress bars with counts, completion badges and
 * criteria text, plus buttons that open practice, mock exam or must-do screens. Each onResume asks
 * the view model to reload the plan and the practice questions. The plan reaches the screen
 * through the observable watched in initDataObserver and is drawn by bindStats. The practice
 * button first checks stage access in AppState, and only opens answering when loaded questions
 * exist.
 */
package com.jallenia.drivingtest.ui.home.fragment

import android.view.View
import android.widget.ImageView
import com.obsadex.drivingtest.databinding.FragmentVipProgramme1Binding
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.drivingtest.repository.bean.ExamTypeEnum
import com.jallenia.drivingtest.repository.bean.StageEnum
import com.jallenia.drivingtest.repository.bean.VipStudyPlanBean
import com.jallenia.drivingtest.ui.home.activity.AnswerActivity
import com.jallenia.drivingtest.ui.home.activity.MockExamActivity
import com.jallenia.drivingtest.ui.home.activity.MustDoActivity
import com.jallenia.drivingtest.ui.home.viewmodel.VipProgrammeSbjOneFragmentViewModel
import com.jallenia.drivingtest.ui.mine.activity.VipActivity
import com.hndrivingtest.school.R
import unnamed.AppState
import unnamed.ColorUtil
import unnamed.DisplayConfig
import unnamed.PracticeKeyBuilder
import unnamed.gone
import unnamed.visible
import unnamed.span

/**
 * mViewModel and mDataBinding used below come from BaseLazyFragment, typed by these two generic
 * arguments.
 */
class VipProgrammeSbjOneFragment :
    BaseLazyFragment<VipProgrammeSbjOneFragmentViewModel, FragmentVipProgramme1Binding>() {



    override fun initView() {
        mDataBinding.run {
            // All three header images get the same drawable.
            root.findViewById<ImageView>(R.id.iv_vip1).setImageResource(R.drawable.icon_vip_programme_v1)
            root.findViewById<ImageView>(R.id.iv_vip2).setImageResource(R.drawable.icon_vip_programme_v1)
            root.findViewById<ImageView>(R.id.iv_vip3).setImageResource(R.drawable.icon_vip_programme_v1)
            // 练习
            tvExamPractice.setOnClickListener {
                onPracticeClick(it)
            }
            // 模拟考试
            tvSpecificPractice.setOnClickListener {
                onMockExamClick(it)
            }
            // 必做题
            tvEnhancePractice.setOnClickListener {
                onMustDoClick(it)
            }
        }
    }

    // 练习，非会员先进入开通页面
    private fun onPracticeClick(view: View) {
        var stage = StageEnum.STAGE1

        // A user without stage-one access goes to VipActivity for that stage and the practice
        // screen is not opened.
        if (!AppState.hasStage(stage)) {
            VipActivity.startActivity(requireContext(), stage)
            return
        }
        // If the question list is still empty, for example before loading finishes, the click does
        // nothing and shows no message.
        if (mViewModel.getPracticeQuestions().isNotEmpty()) {
            val curCarType = AppState.currentCarType()
            val currentSubject = stage.subject
            val practiceKey =
                PracticeKeyBuilder.buildKey(2, 0, currentSubject, curCarType.categoryId)
            AnswerActivity
                .startActivity(
                    requireContext(),
                    ExamTypeEnum.LIAN_XI,
                    practiceKey,
                    ArrayList(mViewModel.getPracticeQuestions()),
                    stage
                )

        }

    }

    // 模拟考试
    private fun onMockExamClick(view: View) {
        MockExamActivity.startActivity(requireContext(), StageEnum.STAGE1)
    }

    // 必做题
    private fun onMustDoClick(view: View) {
        MustDoActivity.startActivity(requireContext(), StageEnum.STAGE1)
    }



    override fun initDataObserver() {
        // The fragment is the lifecycle owner, so each new plan rebinds all stats through
        // bindStats.
        mViewModel.getStudyPlan().observe(this) { plan ->
            bindStats(this, plan)
        }

    }

    /**
     * Left empty; loading happens in onResume instead.
     */
    override fun lazyLoadData() {



    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_vip_programme1
    }

    override fun onResume() {
        super.onResume()
        // Both loads run on every resume, so the stats and questions are fetched again each time
        // the fragment returns to the foreground.
        mViewModel.loadStudyPlan()
        mViewModel.loadPracticeQuestions()
    }

    companion object {
        /**
         * Fragment is passed explicitly because a companion function has no instance of its own.
         */
        private fun bindStats(fragment: VipProgrammeSbjOneFragment, plan: VipStudyPlanBean) {
            fragment.mDataBinding.run {
                // Null counts fall back to defaults: a null total gives max 500 and a null answer
                // count gives progress 0. The badges below compare the same fallbacks.
                pbChoice.max = plan.isChoiceTotal ?: 500
                pbChoice.progress = plan.isChoiceAnswer ?: 0
                pbExam.max = plan.examTotal ?: 10
                pbExam.progress = plan.examPassNum ?: 0
                pbPaper.max = plan.isSecretPaper ?: 100
                pbPaper.progress = plan.isSecretAnswer ?: 0
                // 进度text 完成数量
                tvChoiceCount.text = (plan.isChoiceAnswer ?: 0).toString()
                tvExamCount.text = (plan.examPassNum ?: 0).toString()
                tvPaperCount.text = (plan.isSecretAnswer ?: 0).toString()

                // 总数量
                if (DisplayConfig.showTotals()) {
                    tvChoiceTotal.text = (plan.isChoiceTotal ?: 500).toString()
                    tvExamTotal.text = (plan.examTotal ?: 10).toString()
                    tvPaperTotal.text = (plan.isSecretPaper ?: 100).toString()
                }
                // 1.完成状态
                if ((plan.isChoiceTotal ?: 500) == (plan.isChoiceAnswer ?: 0)) {
                    ivStandards1.visible()
                } else {
                    ivStandards1.gone()
                }
                // 2.完成状态
                if ((plan.examPassNum ?: 0) >= (plan.examTotal ?: 10)) {
                    ivStandards2.visible()
                } else {
                    ivStandards2.gone()
                }
                // 3.完成状态
                if ((plan.isSecretPaper ?: 100) == (plan.isSecretAnswer ?: 0)) {
                    ivStandards3.visible()
                } else {
                    ivStandards3.gone()
                }

                // 达标说明文字的灰色
                var grayColor = "#999999"

                // --- 第一行：总刷题量逻辑 ---
                tvChoice.text = span {
                    text("*") {
                        color(ColorUtil.parseColor("#FF3C44"))
                    }
                    text("${plan.isChoiceTotal ?: 500}题全部作对即达标") {
                        color(ColorUtil.parseColor(grayColor))
                    }
                }

                // --- 第二行：考试及格次数逻辑 ---
                tvExam.text = span {
                    text("*") {
                        color(ColorUtil.parseColor("#FF3C44"))
                    }
                    text("95分${plan.examTotal ?: 10}次以上即达标") {
                        color(ColorUtil.parseColor(grayColor))
                    }
                }

                // --- 第三行：考前秘卷逻辑 ---
                tvPaper.text = span {
                    text("*") {
                        color(ColorUtil.parseColor("#FF3C44"))
                    }
                    text("考前秘卷全部作对即达标") {
                        color(ColorUtil.parseColor(grayColor))
                    }
                }
            }
        }
    }
}
