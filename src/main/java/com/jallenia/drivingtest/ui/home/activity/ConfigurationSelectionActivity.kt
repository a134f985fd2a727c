/*
 * Starts from AppState's current car type and stage and lets the user change both locally, writing
 * nothing until confirm. Car types are plain TextViews built from CarTypeEnum and coloured by
 * showCarType. Stages come from StageEnum in an adapter. Confirm saves both and posts
 * StudyStageEvent before closing.
 */
package com.jallenia.drivingtest.ui.home.activity

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.hndrivingtest.school.R
import com.jallenia.drivingtest.base.BusinessBaseActivity
import com.jallenia.drivingtest.event.StudyStageEvent
import com.jallenia.drivingtest.repository.bean.CarTypeEnum
import com.jallenia.drivingtest.repository.bean.StageEnum
import com.jallenia.drivingtest.ui.home.adapter.StudyCarStageAdapter
import com.jallenia.drivingtest.ui.mine.activity.TitleViewModel
import com.obsadex.drivingtest.databinding.ActivityConfigurationSelectionBinding
import org.greenrobot.eventbus.EventBus
import unnamed.AppState
import unnamed.ColorUtil
import unnamed.DimenUtil

/**
 * Choosing the car type and the study stage; confirming saves both in AppState and posts
 * StudyStageEvent.
 */
class ConfigurationSelectionActivity :
    BusinessBaseActivity<TitleViewModel, ActivityConfigurationSelectionBinding>() {

    /**
     * Read once when the activity is constructed; leaving by back discards any change.
     */
    private var carType = AppState.currentCarType()
    private var stage = AppState.studyStage()
    private val carTypeViews = ArrayList<TextView>()

    override fun getLayoutId() = R.layout.activity_configuration_selection

    override fun statusBarView(): View? = mDataBinding.toolbar.vStatusBar

    override fun initView() {
        mDataBinding.toolbar.tvTitle.text = "选择驾照类型"
        mDataBinding.toolbar.ivBack.setOnClickListener { finish() }
        CarTypeEnum.values().forEach { type ->
            val view = TextView(this).apply {
                text = "${type.title}(${type.licensePlate})"
                setPadding(0, DimenUtil.dpToPx(12), 0, DimenUtil.dpToPx(12))
                // A tap only updates the local choice and recolours the rows; nothing is saved
                // yet.
                setOnClickListener { carType = type; showCarType() }
            }
            carTypeViews.add(view)
            mDataBinding.llCarType.addView(view)
        }
        showCarType()

        val stages = StageEnum.values().toList()
        val adapter = StudyCarStageAdapter()
        adapter.setOnItemClickListener { _, _, position ->
            stage = stages[position]
            adapter.setSelectedPosition(position)
        }
        mDataBinding.rvStage.layoutManager = LinearLayoutManager(this)
        mDataBinding.rvStage.adapter = adapter
        adapter.setList(stages)
        // Row i is StageEnum entry i, so indexOf gives the row of the saved stage; STAGE2, for
        // example, is row 2.
        adapter.setSelectedPosition(stages.indexOf(stage))

        mDataBinding.tvConfirm.setOnClickListener {
            AppState.saveCarType(carType)
            AppState.saveStudyStage(stage)
            // The values are saved before the post, so a subscriber that reads AppState sees the
            // new values.
            EventBus.getDefault().post(StudyStageEvent(stage))
            finish()
        }
    }

    private fun showCarType() {
        carTypeViews.forEachIndexed { i, view ->
            val chosen = i == carType.ordinal
            view.setTextColor(ColorUtil.parseColor(if (chosen) "#2372FB" else "#333333"))
        }
    }

    override fun initDataObserver() {}
}
