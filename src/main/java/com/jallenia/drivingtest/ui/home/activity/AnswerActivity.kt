/*
 * Loads the questions for the given ids through AnswerViewModel and shows them one at a time.
 * show(position) is the single redraw: it saves the position, rebuilds the option adapter from
 * chosen, sets the confirm button and explanation, and refreshes the number grid. Answers live in
 * chosen only for this screen's life. choose and submit add to it and then call show again, so the
 * screen always reflects the latest answer.
 */
package com.jallenia.drivingtest.ui.home.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.hndrivingtest.school.R
import com.jallenia.base.util.MMKVUtil
import com.jallenia.drivingtest.base.BusinessBaseActivity
import com.jallenia.drivingtest.repository.bean.AnswerBean
import com.jallenia.drivingtest.repository.bean.ExamTypeEnum
import com.jallenia.drivingtest.repository.bean.QuestionBean
import com.jallenia.drivingtest.repository.bean.SbjMenuBean
import com.jallenia.drivingtest.repository.bean.StageEnum
import com.jallenia.drivingtest.ui.home.adapter.SbjMenuItemAdapter
import com.jallenia.drivingtest.ui.home.adapter.SubjectItemAdapter
import com.jallenia.drivingtest.ui.home.viewmodel.AnswerViewModel
import com.jallenia.drivingtest.util.ProgressSpan
import com.obsadex.drivingtest.databinding.ActivityAnswerBinding
import unnamed.gone
import unnamed.span
import unnamed.visible

/**
 * Practice: the given questions one at a time. A tap on an option (or, for multiple choice, the
 * confirm button) judges it, styles the options and records the answer at the backend. The
 * position is saved under the caller's key, and the next session with that key starts there.
 */
class AnswerActivity : BusinessBaseActivity<AnswerViewModel, ActivityAnswerBinding>() {
    companion object {
        /**
         * savedKey names the MMKVUtil entry that holds the last shown position; callers that pass
         * the same key share that position.
         */
        fun startActivity(context: Context, examType: ExamTypeEnum, savedKey: String, questionIds: ArrayList<Int>, stageEnum: StageEnum) {
            val intent = Intent(context, AnswerActivity::class.java)
                .putExtra("SAVED_KEY", savedKey)
                .putIntegerArrayListExtra("QUESTION_IDS", questionIds)
                .putExtra("STAGE", stageEnum)
            context.startActivity(intent)
        }
    }

    private var questions = listOf<QuestionBean>()
    /** The letters chosen for each answered question, by question id. */
    private val chosen = HashMap<Int, String>()
    private var index = 0
    /** Each question gets its own option adapter, so no row keeps another question's style. */
    private var optionAdapter = SubjectItemAdapter()
    private val menuAdapter = SbjMenuItemAdapter()

    override fun getLayoutId() = R.layout.activity_answer

    override fun statusBarView(): View = mDataBinding.toolbar.vStatusBar

    override fun initView() {
        val stage = intent.getSerializableExtra("STAGE") as StageEnum? ?: StageEnum.STAGE1
        mDataBinding.apply {
            toolbar.ivBack.setOnClickListener { finish() }
            toolbar.tvTitle.text = "${stage.title}练习"
            rvOptions.layoutManager = LinearLayoutManager(this@AnswerActivity)
            rvMenu.layoutManager = GridLayoutManager(this@AnswerActivity, 6)
            rvMenu.adapter = menuAdapter
            menuAdapter.setOnItemClickListener { _, _, position -> show(position) }
            tvPre.setOnClickListener { show(index - 1) }
            tvNext.setOnClickListener { show(index + 1) }
            tvConfirm.setOnClickListener {
                submit(optionAdapter.data.indices.filter { optionAdapter.data[it].selected }.joinToString("") { letter(it) })
            }
            tvCollect.setOnClickListener { questions.getOrNull(index)?.let { mViewModel.toggleFavorite(it.id) } }
        }
        // The first question is drawn from the questions observer, not here.
        mViewModel.loadQuestions(intent.getIntegerArrayListExtra("QUESTION_IDS").orEmpty(), stage)
    }

    override fun initDataObserver() {
        mViewModel.getQuestions().observe(this) {
            questions = it
            // The saved position is clamped into the list. A saved 57 with 40 questions shows
            // index 39, and an empty list clamps to 0, where show returns without drawing.
            show(MMKVUtil.get(intent.getStringExtra("SAVED_KEY").orEmpty(), 0).coerceIn(0, (it.size - 1).coerceAtLeast(0)))
        }
        mViewModel.getFavorites().observe(this) { showFavorite() }
    }

    /**
     * Maps an option index to its letter: 0 gives A and 3 gives D. These are the same letters that
     * are compared with the answer string.
     */
    private fun letter(position: Int) = ('A' + position).toString()

    private fun show(position: Int) {
        // Out-of-range positions, such as Previous on the first question or Next on the last, are
        // ignored.
        val question = questions.getOrNull(position) ?: return
        index = position
        // Saved on every show, so reopening with the same key resumes at the last question looked
        // at, not the last one answered.
        MMKVUtil.save(intent.getStringExtra("SAVED_KEY").orEmpty(), position)
        val answered = chosen[question.id]
        val answer = question.answer.orEmpty()
        mDataBinding.apply {
            tvProgress.text = span(ProgressSpan(position + 1, questions.size))
            tvQuestion.text = "【${listOf("判断题", "单选题", "多选题").getOrElse(question.type - 1) { "" }}】${question.title}"
            // A judged option is right when it is in the answer, wrong when chosen but not in it.
            optionAdapter = SubjectItemAdapter().apply {
                setList(question.options.orEmpty().mapIndexed { i, option ->
                    val chosenHere = answered.orEmpty().contains(letter(i))
                    // With answer AB and chosen AC, A is right and chosen, B is shown right though
                    // not chosen, C is wrong and D stays unmarked. Before any answer, all options
                    // stay null.
                    AnswerBean(option, chosenHere, if (answered == null) null else if (answer.contains(letter(i))) true else if (chosenHere) false else null)
                })
                setOnItemClickListener { _, _, i -> choose(i) }
            }
            rvOptions.adapter = optionAdapter
            // Confirm only shows for an unanswered multiple-choice question; judge and
            // single-choice questions submit on tap.
            if (question.type == 3 && answered == null) tvConfirm.visible() else tvConfirm.gone()
            if (answered == null) tvExplain.gone() else {
                tvExplain.text = "正确答案：$answer\n${question.explain.orEmpty()}"
                tvExplain.visible()
            }
        }
        menuAdapter.setList(questions.mapIndexed { i, q ->
            SbjMenuBean(i + 1, chosen[q.id]?.let { if (it == q.answer) 1 else 2 } ?: 0, q.is_new)
        })
        menuAdapter.setSelectedPosition(position)
        showFavorite()
    }

    /** Multiple choice toggles the option until confirmed; any other question is judged at once. */
    private fun choose(position: Int) {
        val question = questions.getOrNull(index) ?: return
        // An answered question is locked, and further taps do nothing.
        if (chosen.containsKey(question.id)) return
        if (question.type == 3) {
            optionAdapter.judgeMode = false
            optionAdapter.data[position].selected = !optionAdapter.data[position].selected
            optionAdapter.notifyItemChanged(position)
        } else submit(letter(position))
    }

    private fun submit(letters: String) {
        val question = questions.getOrNull(index) ?: return
        // Confirming with nothing selected submits nothing, and the question stays open.
        if (letters.isEmpty()) return
        chosen[question.id] = letters
        mViewModel.answer(question.id, letters)
        // Redrawing the same index rebuilds the options in their judged style and shows the
        // explanation.
        show(index)
    }

    private fun showFavorite() {
        // Reads the view model's current favorites. The favorites observer calls this again
        // whenever they change, and a missing value counts as not a favorite.
        val favorite = questions.getOrNull(index)?.id in mViewModel.getFavorites().value.orEmpty()
        mDataBinding.tvCollect.isSelected = favorite
        mDataBinding.tvCollect.text = if (favorite) "已收藏" else "收藏"
    }
}
