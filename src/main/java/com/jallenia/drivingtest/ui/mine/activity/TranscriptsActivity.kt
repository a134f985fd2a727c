/*
 * Shows the report card for subject one or four: the user's avatar, nickname and day count, a line
 * chart of scores, a list of grade records and a total score. The tab clicks and the SUBJECT_ID
 * extra go through switchStage, which records currentStage, tells the view model to switch subject
 * and highlights the tab. Chart data, grade lists and totals come back through the observers in
 * initDataObserver. Every line set passes through setupChart, which appends it to the shared
 * dataSets list and rebuilds the chart from the whole list. switchStage trims that list.
 */
package com.jallenia.drivingtest.ui.mine.activity

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.obsadex.drivingtest.databinding.ActivityTranscriptsBinding
import com.obsadex.drivingtest.databinding.EmptyTranscriptsBinding
import com.bumptech.glide.Glide
import com.jallenia.base.R
import com.jallenia.base.extension.toDate
import com.jallenia.drivingtest.base.BusinessBaseActivity
import com.jallenia.drivingtest.repository.bean.GradeDetails
import com.jallenia.drivingtest.repository.bean.StageEnum
import com.jallenia.drivingtest.ui.home.activity.MockExamActivity
import com.jallenia.drivingtest.ui.mine.adapter.TranscriptsAdapter
import com.jallenia.drivingtest.ui.mine.viewmodel.TranscriptsViewModel
import com.jallenia.drivingtest.view.decoration.GridDividerItemDecoration
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

import unnamed.AppState
import unnamed.CollectionUtils
import unnamed.DimenUtil
import unnamed.StyleConfig
import androidx.core.graphics.toColorInt

/**
 * 成绩单
 */
class TranscriptsActivity :
    BusinessBaseActivity<TranscriptsViewModel, ActivityTranscriptsBinding>() {

    /**
     * These are assigned when the stage-specific line data arrives; the shown code only writes
     * them.
     */
    private var stage1DataSet: LineDataSet? = null
    private var stage4DataSet: LineDataSet? = null

    private var adapter: TranscriptsAdapter? = null

    /**
     * X-axis labels. The formatter maps chart x value 1..7 to these entries by index value − 1.
     */
    private val dayLabels = listOf(1, 2, 3, 4, 5, 6, 7)

    /**
     * Shared backing list for the chart's LineData. setupChart appends to it, and switchStage
     * removes the entry at index 1 once when there are at least two.
     */
    private val dataSets = arrayListOf<LineDataSet>()

    //当前的科目
    private var currentStage = StageEnum.STAGE1

    override fun getLayoutId(): Int {
        return com.hndrivingtest.school.R.layout.activity_transcripts
    }

    override fun statusBarView(): View? = mDataBinding.toolbar.vStatusBar

    override fun initView() {
        mDataBinding.toolbar.run {
            ivBack.setOnClickListener {
                onBackPressed()
            }
            tvTitle.text = "成绩单"
            ivBack.setImageResource(R.drawable.icon_back_white)
            tvTitle.setTextColor("#ffffff".toColorInt())
        }

        mDataBinding.rvList.run {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            // Divider decorations are added only under the custom style; otherwise the list has
            // none.
            if (StyleConfig.useCustomStyle()) {
                addItemDecoration(
                    HorizontalDividerItemDecoration.Builder(context).size(DimenUtil.dpToPx(1))
                        .color("#F7F7F7".toColorInt())
                        .margin(DimenUtil.dpToPx(12))
                        .build()
                )
                addItemDecoration(
                    GridDividerItemDecoration(
                        1,
                        DimenUtil.dpToPx(10),
                        0
                    )
                )
            }
        }
        adapter = TranscriptsAdapter()
        mDataBinding.rvList.adapter = adapter

        //科一点击
        mDataBinding.subject1.setOnClickListener {
            switchStage(true)
        }

        //科四点击
        mDataBinding.subject4.setOnClickListener {
            switchStage(false)
        }

        //去开通会员
        mDataBinding.openVip.setOnClickListener {
            VipActivity.startActivity(requireContext(), currentStage)
        }

        mDataBinding.openVip2.setOnClickListener {
            VipActivity.startActivity(requireContext(), currentStage)
        }

        // The extra is required; without it the non-null cast throws. Any stage whose subject
        // differs from STAGE1's selects the subject-four tab.
        val stage = intent.getSerializableExtra(SUBJECT_ID) as StageEnum
        switchStage(stage.subject == StageEnum.STAGE1.subject)

        mViewModel.loadData()
    }

    /**
     * 展示头像、昵称，以及陪伴学车天数或提示语
     */
    override fun onResume() {
        super.onResume()
        mDataBinding.run {
            val profileImageUrl = AppState.avatarUrl()
            // The app logo is shown while the avatar loads and also if the load fails.
            Glide.with(ivHeaderImg)
                .load(profileImageUrl)
                .centerCrop()
                .error(com.hndrivingtest.school.R.drawable.icon_app_logo)
                .placeholder(com.hndrivingtest.school.R.drawable.icon_app_logo)
                .into(ivHeaderImg)

            tvUserName.text = AppState.nickname()

            if (AppState.isLoggedIn()) {
                val elapsedMillis = System.currentTimeMillis() - AppState.registerDate().toDate().time

                // Integer division truncates to whole days, and +1 makes the registration day day
                // 1, e.g. 36 hours elapsed gives 1, shown as 第2天.
                val currentDay = (elapsedMillis / (1000 * 60 * 60 * 24)).toInt()
                tvTips.text = "陪伴您学车的第${currentDay + 1}天"
            } else {
                tvTips.text = "提高正确率"
            }
        }
    }

    private fun setupChart(
        isSubject1: Boolean,
        lineDataSet: LineDataSet
    ) {
        // 配置X轴
        val xAxisValueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String? {
                // Example: x value 3.0 gives index 2, which is label 3. Values of 0 or less, or
                // above 7, give null, so no label is drawn.
                return getDayLabels().getOrNull(value.toInt() - 1)?.toString()
            }
        }

        val subject1LineColor = "#4259FB".toColorInt()
        val subject4LineColor = "#30B14B".toColorInt()
        // The line and its circles take the subject's colour, blue for subject one and green for
        // subject four.
        if (isSubject1) {
            lineDataSet.setColor(subject1LineColor)
            lineDataSet.setCircleColor(subject1LineColor)
        } else {
            lineDataSet.setColor(subject4LineColor)
            lineDataSet.setCircleColor(subject4LineColor)
        }

        // 设置折线的属性
        lineDataSet.setLineWidth(2f)
        lineDataSet.setCircleRadius(4f)
        lineDataSet.setDrawValues(false)
        lineDataSet.setDrawCircleHole(false)
        lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER) // 设置曲线为平滑模式


        // Appended rather than replaced, so the chart shows every set added since the last trim in
        // switchStage.
        dataSets.add(lineDataSet)

        val data = LineData(dataSets)

        val xAxis = mDataBinding.lineChart.xAxis
        val yAxisLeft = mDataBinding.lineChart.axisLeft
        val yAxisRight = mDataBinding.lineChart.axisRight
        // 配置整体样式
        xAxis.run {
            // X轴位置
            setPosition(XAxis.XAxisPosition.BOTTOM)
            setEnabled(true)
            setDrawGridLines(false)
            setValueFormatter(xAxisValueFormatter)
            setTextColor("#999999".toColorInt())
        }

        yAxisRight.setEnabled(false)

        yAxisLeft.run {
            setDrawGridLines(true)
            setGridColor("#F6F6F9".toColorInt())
            setAxisLineColor("#ECF1FE".toColorInt())
            setEnabled(true)
            setAxisMinimum(0f)
            // The Y range is 0..105, which leaves 5 units of room above the highest possible score
            // of 100.
            setAxisMaximum(100f + 5f)
            setTextColor("#999999".toColorInt())
        }

        mDataBinding.lineChart.legend.run {
            setEnabled(false)
        }

        mDataBinding.lineChart.run {
            setDrawGridBackground(false)
            description.setText("")
            // 设置数据
            this.data = data
            // 关闭触摸、拖动和缩放
            setTouchEnabled(false)
            setDragEnabled(false)
            setScaleEnabled(false)

            // 刷新视图
            invalidate()
        }
    }

    private fun switchStage(isSubject1: Boolean) {
        // Drops the second set before the new subject's data arrives; the first set stays in
        // place.
        if (dataSets.size >= 2) {
            dataSets.removeAt(1)
        }
        mDataBinding.run {
            if (isSubject1) {
                currentStage = StageEnum.STAGE1
                mViewModel.switchSubject(currentStage.subject)
                // The tab highlight changes only under the custom style; currentStage and the view
                // model are updated either way.
                if (StyleConfig.useCustomStyle()) {
                    subject1.shapeBuilder?.setSolidColor("#06BAFF".toColorInt())
                        ?.strokeColor("#2A7AF7".toColorInt())?.applyTo(subject1)
                    subject1.setTextColor("#ffffffff".toColorInt())

                    subject4.shapeBuilder?.setSolidColor("#F7F7F7".toColorInt())
                        ?.strokeColor("#F7F7F7".toColorInt())?.applyTo(subject4)
                    subject4.setTextColor("#999999".toColorInt())
                }
            } else {
                currentStage = StageEnum.STAGE4
                mViewModel.switchSubject(currentStage.subject)

                if (StyleConfig.useCustomStyle()) {
                    subject4.shapeBuilder?.setSolidColor("#06BAFF".toColorInt())
                        ?.strokeColor("#2A7AF7".toColorInt())?.applyTo(subject4)
                    subject4.setTextColor("#ffffffff".toColorInt())

                    subject1.shapeBuilder?.setSolidColor("#F7F7F7".toColorInt())
                        ?.strokeColor("#F7F7F7".toColorInt())?.applyTo(subject1)
                    subject1.setTextColor("#999999".toColorInt())
                }
            }
        }
    }

    /**
     * 数据流监听
     */
    override fun initDataObserver() {
        // Main line data is styled and added as a subject-one set but is not stored in
        // stage1DataSet.
        mViewModel.getMainLineData().observe(this) {
            styleStage1Chart(it)
        }
        mViewModel.getStage1LineData().observe(this) {
            // Stores the set, then adds it to the chart with subject-one colours.
            onStage1ChartLoaded(it)
        }

        mViewModel.getStage4LineData().observe(this) {
            // Stores the set, then adds it to the chart with subject-four colours.
            onStage4ChartLoaded(it)
        }
        mViewModel.getGradeList().observe(this) {
            onScoresChanged(it)
        }
        mViewModel.getTotalScore().observe(this) {
            showTotalScore(it)
        }
    }

    fun getDayLabels() = dayLabels

    private fun styleStage1Chart(chartData: LineDataSet) {
        styleChartDataSet(isStage1 = true, dataSet = chartData)
    }

    private fun onStage1ChartLoaded(chartData: LineDataSet) {
        stage1DataSet = chartData
        styleChartDataSet(isStage1 = true, dataSet = chartData)
    }

    private fun onStage4ChartLoaded(chartData: LineDataSet) {
        stage4DataSet = chartData
        styleChartDataSet(isStage1 = false, dataSet = chartData)
    }

    private fun styleChartDataSet(isStage1: Boolean, dataSet: LineDataSet) {
        setupChart(isStage1, dataSet)
    }

    private fun onScoresChanged(records: List<GradeDetails>) {
        adapter?.setList(records)
        // The headline score comes from CollectionUtils.pickItem(records); an empty list shows
        // "0".
        mDataBinding.score.text = if (records.isEmpty()) "0" else CollectionUtils.pickItem(records).score.toString()

        // With no records, an empty view is shown whose button opens the mock exam for the stage
        // currently selected.
        if (records.isEmpty()) {
            //无成绩时展示空布局
            val emptyTranscriptsBinding =
                EmptyTranscriptsBinding.inflate(layoutInflater)
            adapter?.setEmptyView(emptyTranscriptsBinding.root)
            emptyTranscriptsBinding.openMockBtn.setOnClickListener {
                MockExamActivity.startActivity(requireContext(), currentStage)
            }
        }
    }

    private fun showTotalScore(score: Int?) {
        // A null total shows "--"; 85 shows "85分".
        mDataBinding.grade.text = score?.let { "${it}分" } ?: "--"
    }

    companion object {
        // Intent的key
        private const val SUBJECT_ID = "SUBJECT_ID"

        /**
         * The stage goes in as a Serializable extra, which initView reads back under SUBJECT_ID.
         */
        fun startActivity(context: Context, stage: StageEnum) {
            val intent = Intent(context, TranscriptsActivity::class.java).apply {
                putExtra(SUBJECT_ID, stage)
            }
            context.startActivity(intent)
        }
    }
}
