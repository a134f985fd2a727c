/*
 * Runs a timed exam over the stage's questions. The view model loads them, and the observer shows
 * the first one and starts the countdown; the options list reflects the letters stored for each
 * question in chosen. Pre and Next move current, choose edits the stored letters, and handIn
 * judges the paper, reached from the confirm dialog or when the countdown ends. secondsLeft is
 * shared by the timer, the dialogs and the grade, and countdown is kept so handIn can stop it.
 */
package com.jallenia.drivingtest.ui.home.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.hndrivingtest.school.R
import com.jallenia.drivingtest.base.BusinessBaseActivity
import com.jallenia.drivingtest.repository.bean.AnswerBean
import com.jallenia.drivingtest.repository.bean.QuestionBean
import com.jallenia.drivingtest.repository.bean.StageEnum
import com.jallenia.drivingtest.ui.home.adapter.SubjectItemAdapter
import com.jallenia.drivingtest.ui.home.viewmodel.MockExamViewModel
import com.jallenia.drivingtest.util.DialogHelper
import com.jallenia.drivingtest.util.RemainingTimeSpan
import com.obsadex.drivingtest.databinding.ActivityMockExamBinding
import kotlinx.coroutines.Job
import unnamed.AppState
import unnamed.CountdownUtil
import unnamed.span

/**
 * A timed mock exam of the stage's questions: answers are chosen freely until the paper is handed
 * in (or the time runs out), then judged; the score is shown and the grade posted to the backend.
 */
class MockExamActivity : BusinessBaseActivity<MockExamViewModel, ActivityMockExamBinding>() {
    companion object {
        /** 45 minutes, as the theory exam gives. */
        const val EXAM_SECONDS = 45 * 60L

        fun startActivity(context: Context, stage: StageEnum) {
            context.startActivity(Intent(context, MockExamActivity::class.java).putExtra("STAGE", stage))
        }
    }

    /**
     * Set from the intent in initView before any other method reads it; a missing extra falls back
     * to STAGE1.
     */
    private lateinit var stage: StageEnum
    private val adapter = SubjectItemAdapter().apply { judgeMode = false }
    private var questions: List<QuestionBean> = emptyList()
    /** The letters chosen per question index. */
    private val chosen = HashMap<Int, String>()
    /**
     * Index of the shown question; choose writes to chosen under this index, so show must have set
     * it first.
     */
    private var current = 0
    /**
     * Starts at the full time, so the first showTime, before the questions arrive, reads 45:00.
     */
    private var secondsLeft = EXAM_SECONDS
    private var countdown: Job? = null

    override fun getLayoutId() = R.layout.activity_mock_exam

    override fun statusBarView(): View = mDataBinding.toolbar.vStatusBar

    override fun initView() {
        stage = intent.getSerializableExtra("STAGE") as StageEnum? ?: StageEnum.STAGE1
        mDataBinding.apply {
            toolbar.tvTitle.text = "模拟考试(${stage.title})"
            toolbar.ivBack.setOnClickListener { onBackPressed() }
            rvOptions.layoutManager = LinearLayoutManager(this@MockExamActivity)
            rvOptions.adapter = adapter
            // show ignores an index outside the list, so Pre on the first question and Next on the
            // last do nothing.
            tvPre.setOnClickListener { show(current - 1) }
            tvNext.setOnClickListener { show(current + 1) }
            tvSubmit.setOnClickListener { confirmHandIn() }
        }
        adapter.setOnItemClickListener { _, _, position -> choose(position) }
        showTime()
        mViewModel.loadQuestions(stage)
    }

    override fun initDataObserver() {
        mViewModel.getQuestions().observe(this) {
            questions = it
            show(0)
            // The timer starts only once the questions are here. Each tick stores the seconds
            // left, which handIn turns into time used, and the end of the time hands in without a
            // confirm dialog.
            countdown = CountdownUtil.countDown(EXAM_SECONDS, { left ->
                secondsLeft = left
                showTime()
            }, { handIn() }, lifecycleScope)
        }
    }

    /**
     * Minutes and seconds, two digits each: 125 gives "02:05" and 2700 gives "45:00".
     */
    private fun timeText(seconds: Long) = "%02d:%02d".format(seconds / 60, seconds % 60)

    private fun showTime() {
        mDataBinding.tvTime.text = span(RemainingTimeSpan(timeText(secondsLeft))).build()
    }

    private fun show(index: Int) {
        val question = questions.getOrNull(index) ?: return
        current = index
        // A question never answered has no entry, so every option shows unselected.
        val letters = chosen[index].orEmpty()
        mDataBinding.tvProgress.text = "${index + 1}/${questions.size}"
        mDataBinding.tvQuestion.text = "${index + 1}. ${question.title ?: ""}"
        adapter.setList(question.options.orEmpty().mapIndexed { i, option -> AnswerBean(option, ('A' + i) in letters) })
    }

    /** A multiple-choice question toggles the option; the others take it as the one answer. */
    private fun choose(position: Int) {
        val letter = ('A' + position).toString()
        val before = chosen[current].orEmpty()
        // For type 3 the letters toggle and stay sorted: with "C" chosen, tapping A gives "AC",
        // and tapping C again then gives "A". Any other type keeps just the last tapped letter.
        // Removing the only letter leaves "", which handIn counts as unanswered.
        chosen[current] = when {
            questions[current].type != 3 -> letter
            letter in before -> before.replace(letter, "")
            else -> (before + letter).toCharArray().sorted().joinToString("")
        }
        // Redraws the options so the new choice shows.
        show(current)
    }

    private fun confirmHandIn() {
        // No dialog is shown before the questions have loaded.
        if (questions.isEmpty()) return
        val unanswered = questions.indices.count { chosen[it].isNullOrEmpty() }
        DialogHelper.showExamTipDialog(
            this, "继续答题", "交卷", unanswered, questions.size, "剩余时间" + timeText(secondsLeft),
            {}, { handIn() }, {}, !AppState.isAdFree(), null
        )
    }

    /** Judges every answer, posts the grade and shows the score; each question is worth the same. */
    private fun handIn() {
        countdown?.cancel()
        // Compares the whole letter string, so a type 3 answer is right only when the sorted
        // letters equal the answer exactly.
        val right = questions.indices.count { chosen[it] == questions[it].answer }
        val unanswered = questions.indices.count { chosen[it].isNullOrEmpty() }
        // Integer percentage, rounded down: 45 right of 50 gives 90, which passes, and 44 gives
        // 88. With no questions the divisor is held at 1 and the score is 0.
        val score = right * 100 / questions.size.coerceAtLeast(1)
        // If the time ran out, secondsLeft is whatever the last tick stored.
        val usedSeconds = EXAM_SECONDS - secondsLeft
        mViewModel.submitGrade(stage, score, usedSeconds.toInt())
        // Wrong is what is neither right nor unanswered: of 100 questions, 80 right and 5
        // unanswered leaves 15 wrong. The dialog's button closes the screen.
        DialogHelper.showExamResultDialog(
            this, if (score >= 90) "考试合格" else "考试不合格", "得分：${score}分",
            "答对${right}题，答错${questions.size - right - unanswered}题", "未答${unanswered}题",
            "用时" + timeText(usedSeconds), true, { finish() }, {}, {}, null
        )
    }
}
