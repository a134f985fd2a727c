/*
 * Shows the topic-practice screen for one exam stage. initView reads the stage from the launching
 * Intent, hands it to ClassifyTestViewModel, and asks for the topic list and, for stage one with a
 * known city, the city's question ids. The observers in initDataObserver push those results into
 * the adapter, the two summary rows and the city block. Every entry point (both summary rows, each
 * list item through ItemAnswerCallback, and the city block) ends by starting AnswerActivity in
 * practice mode with a list of question ids and a key from PracticeKeyBuilder.
 */
package com.jallenia.drivingtest.ui.home.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.obsadex.drivingtest.databinding.ActivityClassifyTestBinding
import com.jallenia.drivingtest.base.BusinessBaseActivity
import com.jallenia.drivingtest.repository.bean.ExamTypeEnum
import com.jallenia.drivingtest.repository.bean.StageEnum
import com.jallenia.drivingtest.ui.home.adapter.ClassifyAdapter
import com.jallenia.drivingtest.ui.home.viewmodel.ClassifyTestViewModel
import com.hndrivingtest.school.R
import unnamed.AppState
import unnamed.PracticeKeyBuilder

class ClassifyTestActivity : BusinessBaseActivity<ClassifyTestViewModel, ActivityClassifyTestBinding>() {
    companion object {
        // 启动ClassifyTestActivity的方法
        fun startActivity(context: Context, subjectsType: StageEnum) {
            val intent = Intent(context, ClassifyTestActivity::class.java).apply {
                // The enum travels as a Serializable extra under "SUBJECTS_TYPE". initView reads
                // it back with the same string, so the two keys must stay equal.
                putExtra("SUBJECTS_TYPE", subjectsType)
            }
            context.startActivity(intent)
        }
    }
    /**
     * This is null when the Activity starts without the extra. Most uses fall back to STAGE1, but
     * the title then shows the generic text and the topic list is never requested.
     */
    private var stageType: StageEnum? = null
    private var adapter: ClassifyAdapter? = null

    /**
     * ItemAnswerCallback reads the stage through this getter when a list item is clicked.
     */
    fun getStageType(): StageEnum? = stageType

    override fun getLayoutId() = R.layout.activity_classify_test

    override fun statusBarView(): View {
        return mDataBinding.toolbar.vStatusBar
    }

    // 通过Intent获取科目类型并加载专题数据
    override fun initView() {
        // 1. 获取科目类型
        stageType = intent.getSerializableExtra("SUBJECTS_TYPE") as StageEnum?

        mViewModel.setStage(stageType?: StageEnum.STAGE1)

        mDataBinding.apply {
            // 3. 获取城市
            val city = AppState.currentCity()

            // 4. 绑定按钮事件
            toolbar.ivBack.setOnClickListener { onBackPressed() }

            when (stageType) {
                StageEnum.STAGE1-> {
                    toolbar.tvTitle.text = "专题训练(科一)"

                   // City questions are requested only for stage one, and only when the current
                   // city's id is non-zero. For any other stage this screen never loads data for
                   // the city block.
                   if (city.id != 0) {  // 城市存在时加载本市考题
                        mViewModel.loadCityQuestionIds()
                   }

                }
                StageEnum.STAGE4 -> {
                    toolbar.tvTitle.text = "专题训练(科四)"
                }
                else -> {
                    toolbar.tvTitle.text = "专题训练"
                }
            }

            // 7. 点击后按该专题获取题目并开始练习
            llAllQuestions.setOnClickListener {
                // If the ViewModel has no all-questions entry, the click does nothing. Otherwise
                // the entry's id, as text, selects the questions. The key is built from 7, the
                // entry id (0 if null), the stage's subject and the current car category, the same
                // form ItemAnswerCallback uses.
                mViewModel.getAllQuestionsBean()?.let { bean ->
                    mViewModel.getQuestionIds(bean.id.toString()) { ids ->
                        val key = PracticeKeyBuilder.buildKey(7, bean.id ?: 0, (stageType?: StageEnum.STAGE1).subject, AppState.currentCarType().categoryId)
                        // 启动刷题页面
                        AnswerActivity.startActivity(
                            context = this@ClassifyTestActivity,
                            examType = ExamTypeEnum.LIAN_XI,
                            savedKey = key,
                            questionIds = ArrayList(ids),
                            stageEnum =  stageType?: StageEnum.STAGE1,
                        )
                    }
                }
            }

            // 8. 同上，使用章节专题
            llAllChapters.setOnClickListener {
                // This follows the same flow as the all-questions row, keyed by the all-chapters
                // entry instead.
                mViewModel.getAllChaptersBean()?.let { bean ->
                    mViewModel.getQuestionIds(bean.id.toString()) { ids ->
                        val key = PracticeKeyBuilder.buildKey(7, bean.id ?: 0, (stageType?: StageEnum.STAGE1).subject, AppState.currentCarType().categoryId)
                        // 启动刷题页面
                        AnswerActivity.startActivity(
                            context = this@ClassifyTestActivity,
                            examType = ExamTypeEnum.LIAN_XI,
                            savedKey = key,
                            questionIds = ArrayList(ids),
                            stageEnum = stageType ?: StageEnum.STAGE1,
                        )
                    }
                }
            }

            // 9. 初始化classifyAdapter
            val linearLayoutManager = LinearLayoutManager(requireContext()).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            rvClassify.layoutManager = linearLayoutManager
             // Item clicks go to ItemAnswerCallback, which gets the loaded ids and reads the stage
             // back through getStageType.
             adapter = ClassifyAdapter { itemBean ->
                // 刷题回调
                mViewModel.getQuestionIds(itemBean.id.toString(), ItemAnswerCallback(itemBean, this@ClassifyTestActivity))
            }
            rvClassify.adapter = adapter
             // 加载专题列表
            stageType?.let { that ->
                mViewModel.loadClassifyList(that)
            }
        }
    }



    override fun initDataObserver() {
        // 10. 绑定专题列表数据
        mViewModel.getClassifyList().observe(this) { list ->
            // 在列表的副本上交换最后两项
            val mutableList = list.toMutableList()
            // The swap works on a copy, so a value delivered again (after a rotation) is swapped
            // from its original order, and it needs at least two items. For [A, B, C] the adapter
            // gets [A, C, B].
            if (mutableList.size >= 2) {
                // For five items, index is 4 and index2 is 3, so the fourth and fifth items change
                // places.
                val index = mutableList.size - 1
                val index2 = mutableList.size - 2
                val temp = mutableList[index]
                mutableList[index] = mutableList[index2]
                mutableList[index2] = temp
            }
            adapter?.setList(mutableList) // 数据变化时更新adapter
            // Both counts are read from the ViewModel each time the list is delivered, so they are
            // refreshed together with the list.
            mDataBinding.tvAllQuestionsCount.text = "共" + mViewModel.getAllQuestionsBean()?.question_num + "题"
            mDataBinding.tvAllChaptersCount.text = "共" + mViewModel.getAllChaptersBean()?.question_num + "章"
        }
        // 11. 绑定本市考题并控制该版块显示
        mViewModel.getCityQuestionIds().observe(this) { list ->
            mDataBinding.apply {
                // Only a non-empty list makes the block visible. The count and the click handler
                // are set either way.
                if (list.isNotEmpty()) {
                    // A name of up to four characters is shown in full, followed by 考题. Longer
                    // names fall back to 本市考题.
                    if (AppState.currentCity().name.length <= 4) {
                        tvCityQuestionsTitle.text = AppState.currentCity().name + "考题"
                    } else {
                        tvCityQuestionsTitle.text = "本市考题"
                    }
                    llCityQuestions.visibility = View.VISIBLE
                }
                // 显示题目数量
                tvCityQuestionsCount.text = "共${list.size}题"
                // 设置点击事件，跳转本市考题练习页面
                llCityQuestions.setOnClickListener {

                    val carType = AppState.currentCarType()
                    // The city entry has no topic id, so it passes 0 together with 9 as the first
                    // argument.
                    val cityQuestionKey = PracticeKeyBuilder.buildKey(9, 0, (stageType?: StageEnum.STAGE1).subject, carType.categoryId)
                    // The ids observed here are passed on as they are, with no getQuestionIds
                    // lookup.
                    AnswerActivity.startActivity(
                        context = this@ClassifyTestActivity,
                        examType = ExamTypeEnum.LIAN_XI,
                        savedKey = cityQuestionKey,
                        questionIds = ArrayList(list), // 本市考题的题目ID，用于刷题
                        stageEnum = stageType ?: StageEnum.STAGE1,
                    )
                }
            }
        }
    }

}
