/*
 * Runs a timed 三力 test on ViewPager2 pages, one question each. The ids come in the intent, the
 * view model loads the questions, and the observer wraps each in a SanLiQuestion and starts the
 * countdown. Each page's options adapter records the tap in its SanLiQuestion and calls back so
 * showCounts can redraw the tallies. handIn, reached from the confirm dialog or at the end of the
 * time, has the view model save the result with the wrong ids. The saved result comes back through
 * getAchievement and is shown by showResult.
 */
package com.jallenia.drivingtest.ui.home.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.hndrivingtest.school.R
import com.jallenia.drivingtest.base.BusinessBaseActivity
import com.jallenia.drivingtest.db.table.AchievementEntity
import com.jallenia.drivingtest.repository.bean.AnswerBean
import com.jallenia.drivingtest.repository.bean.ExamTypeEnum
import com.jallenia.drivingtest.repository.bean.QuestionBean
import com.jallenia.drivingtest.repository.bean.StageEnum
import com.jallenia.drivingtest.ui.home.adapter.SanLiKaoShiSubjectItemAdapter
import com.jallenia.drivingtest.ui.home.viewmodel.SanLiKaoShiAnswerViewModel
import com.jallenia.drivingtest.ui.mine.activity.ThreeExamScoresActivity
import com.jallenia.drivingtest.util.DialogHelper
import com.obsadex.drivingtest.databinding.ActivitySanLiAnswerBinding
import com.obsadex.drivingtest.databinding.ItemSanLiQuestionBinding
import kotlinx.coroutines.Job
import unnamed.CountdownUtil

/**
 * 三力考试答题页: the questions one a page, each judged when an option is tapped, handed in by the
 * submit button or when the time runs out; the result and the questions answered wrong are saved.
 */
@SuppressLint("SetTextI18n")
class SanLiKaoShiAnswerActivity : BusinessBaseActivity<SanLiKaoShiAnswerViewModel, ActivitySanLiAnswerBinding>() {

    /**
     * Called after each answer, so the right and wrong tallies update at once.
     */
    private val pageAdapter = SanLiQuestionAdapter { showCounts() }
    /**
     * Updated on each tick; the confirm dialog reads it, and handIn uses it to work out the time
     * used.
     */
    private var secondsLeft = EXAM_SECONDS
    private var countdown: Job? = null

    override fun getLayoutId(): Int = R.layout.activity_san_li_answer

    override fun initView() {
        mDataBinding.ivBack.setOnClickListener { finish() }
        mDataBinding.tvTitle.text = "三力测试"
        // Shows the full 30:00 before the questions load.
        mDataBinding.tvCountdown.text = timeText(secondsLeft)
        mDataBinding.viewPager2.adapter = pageAdapter
        mDataBinding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Keeps the page number in showCounts in step with swipes.
            override fun onPageSelected(position: Int) = showCounts()
        })
        // ViewPager2 keeps the index inside its pages, so Pre on the first page and Next on the
        // last stay put.
        mDataBinding.tvPre.setOnClickListener { mDataBinding.viewPager2.currentItem -= 1 }
        mDataBinding.tvNext.setOnClickListener { mDataBinding.viewPager2.currentItem += 1 }
        mDataBinding.tvSubmit.setOnClickListener { confirmHandIn() }
        // Without the extra the list of ids is empty.
        mViewModel.loadQuestions(intent.getIntegerArrayListExtra(QUESTION_IDS).orEmpty())
    }

    override fun initDataObserver() {
        // Every question starts unanswered. The timer starts only after the questions are in, and
        // at zero it hands in without asking.
        mViewModel.getQuestions().observe(this) { questions ->
            pageAdapter.setList(questions.map { SanLiQuestion(it) })
            showCounts()
            countdown = CountdownUtil.countDown(EXAM_SECONDS, {
                secondsLeft = it
                mDataBinding.tvCountdown.text = timeText(it)
            }, { handIn() }, lifecycleScope)
        }
        // Fires once saveAchievement has stored the result; this is what brings up the result
        // dialog.
        mViewModel.getAchievement().observe(this) { showResult(it) }
    }

    /** Right and wrong counts and the page number. */
    private fun showCounts() {
        val pages = pageAdapter.data
        // A question not yet answered has right null and counts in neither tally.
        mDataBinding.tvCorrectCount.text = pages.count { it.right == true }.toString()
        mDataBinding.tvErrorCount.text = pages.count { it.right == false }.toString()
        // On the third of 20 pages this reads "3/20".
        mDataBinding.tvMenu.text = "${mDataBinding.viewPager2.currentItem + 1}/${pages.size}"
    }

    private fun confirmHandIn() {
        val pages = pageAdapter.data
        // chosen is -1 until a tap, so any value from 0 up means answered.
        val done = pages.count { it.chosen >= 0 }
        DialogHelper.showSanLiExamSubmitDialog(this, "确认交卷吗？", "共${pages.size}题", "已答${done}题",
            "未答${pages.size - done}题", "剩余时间 ${timeText(secondsLeft)}", false, {}, { handIn() }, {})
    }

    private fun handIn() {
        // Stops the timer so it cannot hand in again when it reaches zero.
        countdown?.cancel()
        val pages = pageAdapter.data
        val wrong = pages.filter { it.right == false }
        // The entity takes the seconds used plus the question, right and wrong counts; the wrong
        // questions' ids are passed alongside.
        mViewModel.saveAchievement(AchievementEntity(0, (EXAM_SECONDS - secondsLeft).toInt(), pages.size,
            pages.count { it.right == true }, wrong.size), wrong.map { it.bean.id })
    }

    /** Each right answer is worth 5 points; 90 or more passes. Its button opens the scores page. */
    private fun showResult(achievement: AchievementEntity) {
        // With 18 right the score is 90 and passes; 17 right gives 85 and fails.
        val score = achievement.correctCount * 5
        DialogHelper.showSanLiExamResultDialog(this, score >= 90, "得分：${score}分", "答对：${achievement.correctCount}题",
            "答错：${achievement.errorCount}题", "用时：${timeText(achievement.time.toLong())}",
            { startActivity(Intent(this, ThreeExamScoresActivity::class.java)) }, { finish() })
    }

    /**
     * 1800 seconds gives "30:00" and 65 gives "01:05".
     */
    private fun timeText(seconds: Long) = "%02d:%02d".format(seconds / 60, seconds % 60)

    companion object {
        private const val QUESTION_IDS = "question_ids"
        private const val EXAM_SECONDS = 30 * 60L

        fun startActivity(context: Context, examType: ExamTypeEnum, key: String, questionIds: ArrayList<Int>, stage: StageEnum) {
            context.startActivity(Intent(context, SanLiKaoShiAnswerActivity::class.java)
                .putIntegerArrayListExtra(QUESTION_IDS, questionIds))
        }
    }
}

/** One question of the exam; chosen is the option tapped, -1 before. */
class SanLiQuestion(val bean: QuestionBean) {
    /**
     * Built once per question, so the selected and correct marks set on a tap survive the page
     * being rebound.
     */
    val options = bean.options.orEmpty().map { AnswerBean(it) }
    var chosen = -1

    /** null until answered. */
    val right: Boolean? get() = if (chosen < 0) null else bean.answer == ('A' + chosen).toString()
}

/** The exam's pages: a question and its options; the first tap on an option answers it. */
class SanLiQuestionAdapter(private val onAnswered: () -> Unit) :
    BaseQuickAdapter<SanLiQuestion, BaseDataBindingHolder<ItemSanLiQuestionBinding>>(R.layout.item_san_li_question) {

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    override fun convert(holder: BaseDataBindingHolder<ItemSanLiQuestionBinding>, item: SanLiQuestion) {
        val binding = holder.dataBinding ?: return
        // The question number comes from the holder's position, so page 0 shows "1.".
        binding.tvQuestion.text = "${holder.layoutPosition + 1}. ${item.bean.title}"
        // A new options adapter is made on every bind. It stays locked when the question already
        // has an answer and marks the chosen index again.
        val options = SanLiKaoShiSubjectItemAdapter()
        options.setSelectable(item.chosen < 0)
        options.setCorrectIndex(item.chosen)
        options.setOnItemClickListener { _, _, position ->
            if (options.getSelectable()) {
                // chosen must be set before the next line reads item.right, or right would still
                // be null.
                item.chosen = position
                item.options[position].selected = true
                item.options[position].correct = item.right
                // Marks every letter of the answer as correct, so the right option shows even
                // after a wrong tap. An answer of "B" marks index 1, and getOrNull skips letters
                // past the options.
                item.bean.answer.orEmpty().forEach { item.options.getOrNull(it - 'A')?.correct = true }
                options.setCorrectIndex(position)
                // Locks the question, so only the first tap counts.
                options.setSelectable(false)
                options.notifyDataSetChanged()
                // Lets the screen recount right and wrong.
                onAnswered()
            }
        }
        binding.rvOptions.layoutManager = LinearLayoutManager(context)
        binding.rvOptions.adapter = options
        options.setList(item.options)
    }
}
