/*
 * Runs a timed practice session screen with ads and a record history. startLearning opens a dialog
 * to choose minutes, then starts a countdown that writes the remaining time into A. The session
 * ends in one of two ways: the countdown reaches zero, or the user confirms the finish dialog
 * opened from l. Both endings compute the elapsed time, submit a record through the view model and
 * show a result dialog. The fields running, remainingSeconds, durationMinutes and startTime carry
 * the session state between these paths, and refreshVisibility shows that state in the views.
 */
package com.jallenia.drivingtest.ui.brush

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.obsadex.drivingtest.databinding.FragmentBrushBinding
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.base.util.LogUtil
import com.jallenia.drivingtest.event.AdRefreshEvent
import com.jallenia.drivingtest.event.SwitchTabEvent
import com.jallenia.drivingtest.ui.brush.model.BrushFragmentViewModel
import com.jallenia.drivingtest.ui.main.MainViewModel
import com.jallenia.drivingtest.util.DialogHelper
import com.gyf.immersionbar.ImmersionBar
import com.hndrivingtest.school.R
import java.text.SimpleDateFormat
import java.util.Date
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AppState
import unnamed.CountdownUtil
import unnamed.gone
import unnamed.visible
import kotlinx.coroutines.Job

class BrushFragment : BaseLazyFragment<BrushFragmentViewModel, FragmentBrushBinding>() {

    /**
     * Scoped to the host activity, so it is the same instance that other users of that activity's
     * ViewModelProvider get.
     */
    private val mainViewModel: MainViewModel by lazy {
        ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
    }
    /**
     * Replaced each time a session starts, and cancelled when a session ends.
     */
    private var countdownJob: Job? = null

    // 默认刷题 30 分钟
    private val defaultDuration = 30 * 60L
    /**
     * Each tick writes this value, and the finish dialog reads it to work out how much time has
     * passed.
     */
    private var remainingSeconds: Long = defaultDuration
    /**
     * Stays true for this fragment instance once a feed ad request has been sent, so updateAd
     * never requests again.
     */
    private var adRequested = false

    // 开始刷题时间
    var startTime = "2024/5/8"

    // 刷题时长
    var durationMinutes = "30"

    // 是否在刷题
    var running = false

    companion object Factory {

        fun createFragment(): BrushFragment {
            return BrushFragment()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_brush
    }

    override fun regEvent(): Boolean {
        return true
    }

    override fun initView() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(false)
            .init()

        initPlaceholder()

        val binding = mDataBinding

        // 开始刷题
        binding.n.setOnClickListener {
            startLearning()
        }

        binding.o.setOnClickListener {
            startLearning()
        }

        binding.p.setOnClickListener {
            startLearning()
        }

        binding.q.setOnClickListener {
            startLearning()
        }

        binding.m.setOnClickListener {
            EventBus.getDefault().post(SwitchTabEvent(0))
        }

        binding.l.setOnClickListener {
            // 弹窗
            DialogHelper.showBrushFinishDialog(requireActivity(), null) {
                // The countdown is cancelled before remainingSeconds is read, so no later tick
                // changes it. For example, 30 minutes with 1200 s left gives 1800 - 1200 = 600 s,
                // which formats as "10:00".
                countdownJob?.cancel()
                running = false
                refreshVisibility()
                val elapsedSeconds = durationMinutes.toLong() * 60 - remainingSeconds
                val timeStr = formatDuration(elapsedSeconds)
                // 提交记录
                submitRecord(timeStr)
                // 完成刷题
                DialogHelper.showBrushResultDialog(requireActivity(), null,
                    durationMinutes,
                    timeStr, {

                    })
            }

        }
        // 查看刷题记录
        binding.B.setOnClickListener {
            mViewModel.getRecordList(requireContext())
        }
    }

    /**
     * While running, j and k are made INVISIBLE and keep their layout space; r is removed with
     * GONE when idle.
     */
    private fun refreshVisibility() {
        val binding = mDataBinding
        if (running) {
            binding.r.visibility = View.VISIBLE
            binding.j.visibility = View.INVISIBLE
            binding.k.visibility = View.INVISIBLE
        } else {
            binding.r.visibility = View.GONE
            binding.j.visibility = View.VISIBLE
            binding.k.visibility = View.VISIBLE

        }
    }

    private fun updateAd() {
        val binding = mDataBinding
        // Members get no ad request, and e is hidden.
        if (AppState.isMember()) {
            binding.e.gone()
            return
        }

        binding.e.visible()
        // The request is skipped if e already has children, a request was already sent, or the
        // fragment isn't visible. onResume and adRefreshEvent call this again later.
        if (binding.e.childCount != 0 || adRequested || !isFragmentVisible()) {
            return
        }

        adRequested = true
        (requireContext() as AdBaseActivity<*, *>).adStartFeed(binding.e)
    }

    private fun refreshMemberView() {
    }

    private fun initPlaceholder() {
    }

    private fun submitRecord(duration: String) {
        // All three values are sent as strings: the start time, the chosen minutes and the
        // formatted elapsed time.
        mViewModel.submitRecord(startTime, durationMinutes, duration)
    }

    override fun onResume() {
        super.onResume()
        updateAd()
    }

    private fun startLearning() {
        // Stops a second tap from starting another countdown on top of the running one.
        if (running) return
        val binding = mDataBinding
        DialogHelper.showCommonProcessDialog(requireActivity(), null, { time ->
            val date = System.currentTimeMillis()
            val formatter = SimpleDateFormat("yyyy/MM/dd HH:mm")
            val formatted = formatter.format(Date(date))
            // Overwrites the placeholder default with the current time in yyyy/MM/dd HH:mm form.
            startTime = formatted

            LogUtil.i("学习开始$startTime")
            durationMinutes = time.toString()
            // Converts minutes to seconds; for example, 25 gives 25*1000*60/1000 = 1500.
            remainingSeconds = time * 1000 * 60 / 1000L

            running = true
            refreshVisibility()
            // A choice of zero minutes shows "0:00" and returns to idle without submitting a
            // record.
            if (remainingSeconds > 0L) {
                LogUtil.i("时间==${remainingSeconds}")
                // The Job is kept so the finish dialog can cancel it. Because it runs in
                // lifecycleScope, it also stops when the fragment's lifecycle is destroyed.
                countdownJob = CountdownUtil.countDown(
                    totalSeconds = remainingSeconds,
                    onTick = { leftSeconds ->
                        remainingSeconds = leftSeconds
                        binding.A.setText(formatDuration(leftSeconds))

                        if (leftSeconds <= 0L) {
                            // At zero, remainingSeconds is 0, so the elapsed time is the full
                            // duration; for example, 30 minutes gives 1800 s, shown as "30:00".
                            running = false
                            refreshVisibility()
                            val duration = durationMinutes.toLong() * 60 - remainingSeconds

                            val timeStr = formatDuration(duration)
                            // 提交数据
                            submitRecord(timeStr)
                            DialogHelper.showBrushResultDialog(requireActivity(), null,
                                durationMinutes,
                                timeStr, {

                                })
                            countdownJob?.cancel()
                        }
                    },
                    onFinish = {

                    },
                    lifecycleCoroutineScope = lifecycleScope
                )
            } else {
                binding.A.setText("0:00")
                running = false
                refreshVisibility()
            }

        })
    }

    /**
     * Days are removed by the modulo and never printed, and minutes and seconds are zero-padded.
     * For example, 75 gives "01:15", and 3725 gives 1 h, 2 min, 5 s, shown as "01:02:05".
     */
    private fun formatDuration(seconds: Long): String {
        val day = seconds / (24L * 3600L)
        var leftSeconds = seconds % (24L * 3600L)
        val hours = leftSeconds / 3600L
        leftSeconds %= 3600L
        val minutes = leftSeconds / 60L
        val remainingSeconds = leftSeconds % 60L
        val minStr = if (minutes < 10L) "0$minutes" else minutes.toString()
        val secStr = if (remainingSeconds < 10L) "0$remainingSeconds" else remainingSeconds.toString()
        return if (hours > 0L) {
            "0$hours:$minStr:$secStr"
        } else {
            "$minStr:$secStr"
        }
    }

    override fun lazyLoadData() {

    }

    override fun initDataObserver() {
        // Runs on every change of loadingLiveData, but only opens the record dialog when the value
        // is true and a record list has already been posted.
        mViewModel.loadingLiveData.observe(this) {
            LogUtil.i("列表长度==")
            // 获取刷题记录
            if (mViewModel.loadingLiveData.value == true) {
                mViewModel.recordListLiveData.value?.let { dataList ->
                    DialogHelper.showBrushRecordDialog(
                        requireActivity(), dataList, null, {

                        })
                }
            }

        }
    }

    /**
     * Delivered on the main thread; updateAd checks membership again, so a member loses the ad.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun adRefreshEvent(event: AdRefreshEvent) {
        LogUtil.d("devlog", "会员信息发生变化，刷新我的界面")
        updateAd()
        refreshMemberView()
    }

}
