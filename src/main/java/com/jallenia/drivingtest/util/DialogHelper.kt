/*
 * Builds, fills, shows and returns the app's modal dialogs, one function per dialog. Each function
 * inflates a layout, either a raw layout inside a CustomDialog or a view-binding layout inside a
 * plain Dialog. It then copies its arguments into the views, wires each button to dismiss and/or
 * run a caller callback, sizes the window, sets the cancel rules and shows the dialog. Results
 * reach the caller only through those callbacks and the returned Dialog, which the caller keeps to
 * close the dialog itself. The privacy dialogs call each other: refusing in showAgreementDialog or
 * showYinsiNewDialog can open showYinsiConfirmDialog, which can reopen showYinsiNewDialog. Every
 * function touches views, so all of them must run on the main thread.
 */
package com.jallenia.drivingtest.util

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obsadex.drivingtest.databinding.DialogAgreementStrictModeBinding
import com.obsadex.drivingtest.databinding.DialogAnswerVipBinding
import com.obsadex.drivingtest.databinding.DialogExamResultBinding
import com.obsadex.drivingtest.databinding.DialogExamTipBinding
import com.obsadex.drivingtest.databinding.DialogExplainBinding
import com.obsadex.drivingtest.databinding.DialogFreeNumExplainBinding
import com.obsadex.drivingtest.databinding.DialogHomeLocationHintBinding
import com.obsadex.drivingtest.databinding.DialogLoginRightsBinding
import com.obsadex.drivingtest.databinding.DialogMemorySbjBinding
import com.obsadex.drivingtest.databinding.DialogNicknameBinding
import com.obsadex.drivingtest.databinding.DialogOpenVipBinding
import com.obsadex.drivingtest.databinding.DialogSanLiExamResultBinding
import com.obsadex.drivingtest.databinding.DialogSanLiExamSubmitBinding
import com.obsadex.drivingtest.databinding.DialogShareScoreBinding
import com.obsadex.drivingtest.databinding.DialogUserLogoutConfirmBinding
import com.obsadex.drivingtest.databinding.DialogWrongAndCollectBinding
import com.obsadex.drivingtest.databinding.DialogYinsiConfirmBinding
import com.obsadex.drivingtest.databinding.DialogYinsiNewBinding
import com.bumptech.glide.Glide
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.config.AppInfo
import com.jallenia.base.util.ToastUtil
import com.jallenia.drivingtest.repository.bean.BrushAnswerBean
import com.jallenia.drivingtest.repository.bean.VipComboModel
import com.jallenia.drivingtest.ui.brush.adapter.BrushTimeAdapter
import com.jallenia.drivingtest.ui.home.adapter.DialogVipAdapter
import com.jallenia.drivingtest.ui.login.activity.LoginActivity
import com.jallenia.drivingtest.ui.main.AgreementAdapter
import com.jallenia.drivingtest.ui.main.AgreementModel
import com.jallenia.drivingtest.ui.web.WebViewActivity
import com.jallenia.drivingtest.view.decoration.GridDividerItemDecoration
import com.jallenia.startover_lib.StartOverConfig
import com.didichuxing.doraemonkit.util.ClipboardUtils
import com.hndrivingtest.school.R
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import unnamed.AppState
import unnamed.DimenUtil
import unnamed.PrivacyConfig
import unnamed.checkNotEmpty
import unnamed.gone
import unnamed.invisible
import unnamed.span
import androidx.core.graphics.toColorInt
import unnamed.visible

/**
 * Lint's SetTextI18n check is switched off for the whole object because many dialogs set text
 * built by concatenation or with fixed literals.
 */
@SuppressLint("SetTextI18n")
object DialogHelper {

    /**
     * Lists brush records in a vertical RecyclerView. On an empty list it swaps the list for the
     * ll_empty placeholder. Only iv_close or a back press closes it.
     */
    fun showBrushRecordDialog(
        activity: Activity, list: List<BrushAnswerBean>, phone: String?,
        onCompleted: () -> Unit
    ): Dialog {
        val customDialog = CustomDialog(activity)
        val view = LayoutInflater.from(activity)
            .inflate(R.layout.dialog_brush_record, null)
        val ivClose = view.findViewById<ImageView>(com.jallenia.base.R.id.iv_close)
        val recycleView = view.findViewById<RecyclerView>(R.id.recycle_view)
        val llEmpty = view.findViewById<LinearLayout>(R.id.ll_empty)
        recycleView.layoutManager = LinearLayoutManager(activity)
        val adapter = BrushTimeAdapter()
        recycleView.adapter = adapter
        // The adapter gets the list even when it is empty, so only the visibility swap below
        // decides what the user sees.
        adapter.setList(list)
        // Example: an empty list hides recycle_view and shows ll_empty. A list with one or more
        // items keeps the layout's own visibility.
        if (list.isEmpty()) {
            recycleView.visibility = View.GONE
            llEmpty.visibility = View.VISIBLE
        }
        ivClose.setOnClickListener { v -> customDialog.dismiss() }
        customDialog.setContentView(view)
        customDialog.setCancelable(true)
        customDialog.show()
        return customDialog
    }

    /**
     * 刷题弹窗
     */
    fun showBrushResultDialog(
        activity: Activity, tipTitle: String?, playTime: String?, realityTime: String?,
        onCompleted: () -> Unit
    ): Dialog {
        val customDialog = CustomDialog(activity)
        val view = LayoutInflater.from(activity)
            .inflate(R.layout.dialog_brush_result, null)
        val tvTitle = view.findViewById<TextView>(com.jallenia.ad.R.id.tv_title)
        val tvSure = view.findViewById<TextView>(R.id.tv_sure)
        val tvPlayTime = view.findViewById<TextView>(R.id.tv_play_time)
        val tvRealityTime = view.findViewById<TextView>(R.id.tv_reality_time)
        // A "min" suffix is appended to the planned time, so "20" shows as "20min". The actual
        // time is shown exactly as passed.
        tvPlayTime.setText("${playTime}min")
        tvRealityTime.setText(realityTime)
        // A null title keeps whatever title the layout defines.
        if (tipTitle != null) {
            tvTitle.setText(tipTitle)
        }
        tvSure.setOnClickListener { v ->
            customDialog.dismiss()
            onCompleted()
        }
        customDialog.setContentView(view)
        customDialog.setCancelable(false)
        customDialog.show()
        return customDialog
    }

    /**
     * Lets the user pick a duration in steps of ten minutes with a SeekBar. onCompleted receives
     * the chosen value in minutes.
     */
    fun showCommonProcessDialog(
        activity: Activity, tipTitle: String?,
        onCompleted: (time: Int) -> Unit
    ): Dialog {
        val customDialog = CustomDialog(activity)
        val view = LayoutInflater.from(activity)
            .inflate(R.layout.dialog_common_process, null)
        val tvTitle = view.findViewById<TextView>(com.jallenia.ad.R.id.tv_title)
        val tvSure = view.findViewById<TextView>(R.id.tv_sure)
        val ivClose = view.findViewById<ImageView>(com.jallenia.base.R.id.iv_close)
        val seekBar: SeekBar = view.findViewById(R.id.seekBar)
        val tvTime = view.findViewById<TextView>(com.jallenia.ad.R.id.tv_time)
        // Starting value used when the bar is never moved: 3 steps, which is reported as 30
        // minutes.
        var minute = 3
        seekBar.setOnSeekBarChangeListener(
            object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(
                    seekBar: SeekBar?,
                    progressValue: Int,
                    fromUser: Boolean
                ) {
                    // Progress is offset by 3, so the smallest pick is 30 minutes. Example:
                    // progress 0 gives minute 3 and "30分钟"; progress 4 gives minute 7 and 70
                    // minutes.
                    minute = progressValue + 3
                    tvTime.text = (minute * 10).toString() + "分钟"
                }

                // Only the progress value matters, so the touch start and stop events are ignored.
                override fun onStartTrackingTouch(seekBar: SeekBar?) {}
                override fun onStopTrackingTouch(seekBar: SeekBar?) {}
            })
        if (tipTitle != null) {
            tvTitle.setText(tipTitle)
        }
        tvSure.setOnClickListener { v ->
            customDialog.dismiss()
            // The callback gets minutes, not SeekBar steps: minute 5 is passed as 50.
            onCompleted(minute * 10)
        }
        // Closing with iv_close skips onCompleted, so the caller learns of no choice.
        ivClose.setOnClickListener { v -> customDialog.dismiss() }
        customDialog.setContentView(view)
        customDialog.setCancelable(false)
        customDialog.show()
        return customDialog
    }

    /**
     * 通用弹窗
     */
    fun showCommonConfirmDialog(
        activity: Activity, tipTitle: String?,
        onCompleted: () -> Unit
    ): Dialog {
        val customDialog = CustomDialog(activity)
        val view = LayoutInflater.from(activity)
            .inflate(R.layout.dialog_common_confirm, null)
        val tvTitle = view.findViewById<TextView>(com.jallenia.ad.R.id.tv_title)
        val tvSure = view.findViewById<TextView>(R.id.tv_sure)
        val tvCancel = view.findViewById<TextView>(com.jallenia.ad.R.id.tv_cancel)
        val ivClose = view.findViewById<ImageView>(com.jallenia.base.R.id.iv_close)
        if (tipTitle != null) {
            tvTitle.setText(tipTitle)
        }
        tvSure.setOnClickListener { v ->
            customDialog.dismiss()
            onCompleted()
        }
        tvCancel.setOnClickListener { v -> customDialog.dismiss() }
        ivClose.setOnClickListener { v -> customDialog.dismiss() }
        customDialog.setContentView(view)
        customDialog.setCancelable(false)
        customDialog.show()
        return customDialog
    }

    /**
     * 考试结果
     */
    fun showSanLiExamResultDialog(
        activity: FragmentActivity, isPass: Boolean, text1: String, text2: String, text3: String,
        time: String,
        leftBack: () -> Unit, dismissBack: () -> Unit
    ): Dialog {
        val dialog = Dialog(activity, com.jallenia.base.R.style.NormalDialogStyle)
        val binding = DialogSanLiExamResultBinding.inflate(activity.layoutInflater)
        // The pass branch hides tvTips, uses a green icon and text, and recolours btLeft with a
        // blue gradient. The fail branch keeps tvTips and the layout's button look and uses red.
        if (isPass) {
            binding.ivResult.setImageResource(R.drawable.icon_answer_right_blue2)
            // invisible rather than gone, so the tips line still takes its space and the layout
            // does not jump between pass and fail.
            binding.tvTips.invisible()
            binding.tvResult.text = "考试合格"
            binding.tvResult.setTextColor("#1FB272".toColorInt())
            // Each step of the shapeBuilder chain is null-safe. If btLeft has no builder, the
            // gradient is skipped and the button keeps its default background.
            binding.btLeft.shapeBuilder?.gradientStartColor("#06BAFF".toColorInt())?.gradientEndColor("#2A7AF7".toColorInt())?.applyTo(binding.btLeft)
        } else {
            binding.ivResult.setImageResource(R.drawable.icon_answer_error_red2)
            binding.tvResult.setTextColor("#FF2100".toColorInt())
            binding.tvResult.text = "考试不合格"
        }
        binding.tvText1.text = text1
        binding.tvText2.text = text2
        binding.tvText3.text = text3
        binding.tvTime.text = span {
            text(time) {}
        }

        binding.btLeft.setOnClickListener {
            dialog.dismiss()
            leftBack()
        }

        // This listener fires on every dismissal, whether from btLeft or a back press, so
        // dismissBack also follows leftBack.
        dialog.setOnDismissListener {
            dismissBack()
        }

        dialog.setContentView(binding.root)

        // Stretching the window to the full width overrides the narrower width of the dialog
        // style. The height still follows the content.
        val window = dialog.window
        if (window != null) {
            val attributes = window.attributes
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
            attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
            window.attributes = attributes
        }
        // A back press may close the dialog, but a tap outside may not.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(true)
        dialog.show()

        return dialog
    }

    /**
     * 考试成绩
     */
    fun showExamResultDialog(
        activity: AdBaseActivity<*, *>, title: String, text1: String, text2: String,
        text3: String,
        time: String,
        isNormal: Boolean,
        leftBack: () -> Unit, rightBack: () -> Unit, dismissBack: () -> Unit,
        ad: TTFeedAd?
    ): Dialog {
        val dialog = Dialog(activity, com.jallenia.base.R.style.NormalDialogStyle)
        val binding = DialogExamResultBinding.inflate(activity.layoutInflater)
        binding.tvTitle.text = title
        binding.tvText1.text = text1
        binding.tvText2.text = text2
        binding.tvText3.text = text3
        binding.tvTime.text = span {
            text(time) {}
        }

        binding.btCommit.setOnClickListener {
            dialog.dismiss()
            rightBack()
        }

        binding.btLeft.setOnClickListener {
            dialog.dismiss()
            leftBack()
        }

        dialog.setOnDismissListener {
            dismissBack()
        }
        // With no preloaded ad, the activity loads a feed ad into flAd. Otherwise the given ad's
        // view is moved into flAd.
        if (ad == null) {
            activity.adStartFeed(binding.flAd)
        } else {
            binding.flAd.removeAllViews()
            // 广告视图可能已挂在其他父布局上
            ViewUtil.removeFromParent(ad.adView)
            binding.flAd.addView(ad.adView)
        }
        dialog.setContentView(binding.root)

        val window = dialog.window
        if (window != null) {
            val attributes = window.attributes
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
            attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
            window.attributes = attributes
        }
        // In normal mode btCommit is hidden and the dialog cannot be cancelled at all, so btLeft
        // is the only exit. Otherwise back and outside taps also close it, and those close paths
        // call only dismissBack.
        if (isNormal) {
            binding.btCommit.gone()
            dialog.setCanceledOnTouchOutside(false)
            dialog.setCancelable(false)
        } else {
            dialog.setCanceledOnTouchOutside(true)
            dialog.setCancelable(true)
        }
        dialog.show()

        return dialog
    }

    /**
     * 提交试卷
     */
    fun showSanLiExamSubmitDialog(
        activity: FragmentActivity, title: String, text1: String, text2: String,
        text3: String,
        time: String,
        isNormal: Boolean,
        leftBack: () -> Unit, rightBack: () -> Unit, dismissBack: () -> Unit
    ): Dialog {
        val dialog = Dialog(activity, com.jallenia.base.R.style.NormalDialogStyle)
        val binding = DialogSanLiExamSubmitBinding.inflate(activity.layoutInflater)
        binding.tvTitle.text = title
        binding.tvText1.text = text1
        binding.tvText2.text = text2
        binding.tvText3.text = text3
        binding.tvTime.text = span {
            text(time) {}
        }

        binding.btCommit.setOnClickListener {
            dialog.dismiss()
            rightBack()
        }

        binding.btLeft.setOnClickListener {
            dialog.dismiss()
            leftBack()
        }

        dialog.setOnDismissListener {
            dismissBack()
        }

        dialog.setContentView(binding.root)

        val window = dialog.window
        if (window != null) {
            val attributes = window.attributes
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
            attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
            window.attributes = attributes
        }
        // isNormal true removes btCommit and all cancel routes, leaving btLeft, and with it
        // leftBack, as the single exit.
        if (isNormal) {
            binding.btCommit.gone()
            dialog.setCanceledOnTouchOutside(false)
            dialog.setCancelable(false)
        } else {
            dialog.setCanceledOnTouchOutside(true)
            dialog.setCancelable(true)
        }
        dialog.show()

        return dialog
    }

    /**
     * 考试提示
     */
    fun showExamTipDialog(
        activity: AdBaseActivity<*, *>, leftText: String, rightText: String, amount: Int, period: Int,
        time: String,
        leftBack: () -> Unit, rightBack: () -> Unit, dismissBack: () -> Unit,
        isAd: Boolean, ad: TTFeedAd?
    ): Dialog {
        val dialog = Dialog(activity, com.jallenia.base.R.style.NormalDialogStyle)
        val binding = DialogExamTipBinding.inflate(activity.layoutInflater)
        binding.btLeft.text = leftText
        binding.btRight.text = rightText
        // amount and period go into one span in that order.
        binding.tvCount.text =
            span {
                text(amount.toString()) {}
                text(period.toString()) {}
            }
        binding.tvTime.text =
            span {
                text(time) {}
            }

        binding.btRight.setOnClickListener {
            dialog.dismiss()
            rightBack()
        }

        binding.btLeft.setOnClickListener {
            dialog.dismiss()
            leftBack()
        }

        dialog.setOnDismissListener {
            dismissBack()
        }
        // When isAd is false, flAd is left untouched and keeps whatever the layout puts there.
        if (isAd) {
            if (ad == null) {
                activity.adStartFeed(binding.flAd)
            } else {
                // Old children are cleared so a reused ad does not pile up next to earlier
                // content.
                binding.flAd.removeAllViews()
                ViewUtil.removeFromParent(ad.adView)
                binding.flAd.addView(ad.adView)
            }
        }
        dialog.setContentView(binding.root)

        val window = dialog.window
        if (window != null) {
            val attributes = window.attributes
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
            attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
            window.attributes = attributes
        }
        // Back and outside taps both close this dialog, and dismissBack runs in those cases too.
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        dialog.show()

        return dialog
    }

    /**
     * 分享分数
     */
    fun showShareScoreDialog(
        activity: Activity, score: Int, time: String,
        onShareFinsh: (Bitmap, Boolean) -> Unit
    ): Dialog {
        val dialog = Dialog(activity, R.style.MatchDialogStyle)
        val binding = DialogShareScoreBinding.inflate(activity.layoutInflater)
        binding.tvScore.text = score.toString()
        binding.tvTime.text = time
        // A score of 90 or more replaces the rank label. Example: 90 gets the new text, while 89
        // keeps the layout's default rank.
        if (score >= 90) binding.tvRank.text = "驾考车神"
        binding.tvShareFriend.setOnClickListener {
            // The bitmap is taken at tap time, so it reflects the score and time set above. A null
            // bitmap means nothing is shared and the dialog stays open.
            val bitmap = BitmapUtil.viewToBitmap(binding.flShareView)
            if (bitmap != null) {
                // The flag tells the caller which button was used: false from tvShareFriend, true
                // from tvShareMoments.
                onShareFinsh(bitmap, false)
            }
        }
        binding.tvShareMoments.setOnClickListener {
            val bitmap = BitmapUtil.viewToBitmap(binding.flShareView)
            if (bitmap != null) {
                onShareFinsh(bitmap, true)
            }
        }
        binding.ivClose.setOnClickListener {
            dialog.dismiss()
        }

        dialog.setContentView(binding.root)

        // Width and height both fill the screen and gravity is set to the bottom, so the sheet
        // covers the activity.
        val window = dialog.window
        if (window != null) {
            val attributes = window.attributes
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
            attributes.height = ViewGroup.LayoutParams.MATCH_PARENT
            attributes.gravity = Gravity.BOTTOM
            window.attributes = attributes
        }
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        dialog.show()

        return dialog
    }

    /**
     * 显示详细解析弹窗
     */
    fun showExplainDialog(
        activity: Activity, errorTimes: Int,
        gif: String,
        reListener: () -> Unit,
        nextQ: () -> Unit
    ): Dialog {
        val dialog = Dialog(activity, com.jallenia.base.R.style.NormalDialogStyle)
        val binding = DialogExplainBinding.inflate(activity.layoutInflater)

        // A negative count, such as -1, hides the counter row. invisible keeps its space, and the
        // number is still written into tvCount.
        if (errorTimes < 0) {
            binding.llCount.invisible()
        }

        binding.tvCount.text = errorTimes.toString()

        // Glide is bound to the ImageView, so the load is tied to that view's lifecycle.
        Glide.with(binding.ivGif).load(gif).into(binding.ivGif)

        // 重听按钮处理
        binding.tvRelisten.setOnClickListener {
            // Replaying keeps the dialog open so the user can listen again while reading.
            reListener()
        }

        // 下一题按钮
        binding.tvNext.setOnClickListener {
            // The caller moves to the next question before the dismiss, and the dismiss then stops
            // audio through the listener below.
            nextQ()
            dialog.dismiss()
        }

        binding.ivClose.setOnClickListener {
            dialog.dismiss()
        }
        dialog.setOnDismissListener {
            // Every close path, next or close, ends up here, so audio started while the dialog was
            // up does not keep playing.
            AudioPlayer.getInstance().stop()
        }

        dialog.setContentView(binding.root)

        val window = dialog.window
        if (window != null) {
            val attributes = window.attributes
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
            attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
            window.attributes = attributes
        }
        // Not cancellable: only tvNext or ivClose can close it.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()

        return dialog
    }

    /**
     * 显示服务协议弹窗
     */
    fun showAgreementDialog(
        activity: AdBaseActivity<*, *>,
        state: Boolean,
        onAllowClick: () -> Unit
    ): Dialog {
        val dialog = Dialog(activity, R.style.NewADDialogStyle)
        val binding = DialogAgreementStrictModeBinding.inflate(activity.layoutInflater)
        val channelCodeInfo = StartOverConfig
        val openId = channelCodeInfo.getOpenId()
        // The greeting shows the open id only when one exists. An empty id keeps the layout's
        // default greeting.
        if (openId.isNotEmpty()) {
            binding.tvUser.text = "亲爱的用户($openId)："
        }
        binding.tvIntro.text = "我们依据最新的法律,向您说明驾考秘典APP的隐私政策,特向您推送本提示。请您阅读并充分理解相关条款。"
        binding.tvPermissionIntro.text =
            "驾考秘典软件稍后将向您申请获取相关权限，在此，我们对一些重要权限的使用作出解释说明，请您仔细阅读并充分理解。"
        // Nested scrolling is off so the permission list scrolls with the surrounding content
        // instead of on its own.
        binding.rvPermission.isNestedScrollingEnabled = false
        binding.rvPermission.layoutManager = LinearLayoutManager(activity.requireContext())
        binding.rvPermission.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(activity.requireContext())
                .size(DimenUtil.dpToPx(8)).color(Color.TRANSPARENT)
                .build()
        )
        val adapter = AgreementAdapter()
        binding.rvPermission.adapter = adapter
        // Four fixed entries, each an icon with the reason for one permission, shown in this
        // order.
        val data = arrayListOf<AgreementModel>()
        data.add(
            AgreementModel(
                R.drawable.icon_permission_phone,
                "我们为您提供了「仅浏览」模式，该模式下，您无需注册、登录本软件即可以游客模式浏览内容。此种情况下，我们仍可能收集您的设备信息，包括设备型号、唯一设备标识符如IMEI/IMSI信息、设备MAC地址、软件安装列表、软件版本号等）、日志信息，并根据不同使用场景所需获取相关权限；"
            )
        )
        data.add(
            AgreementModel(
                R.drawable.icon_permission_strorage,
                "读取存储空间是为了获取缓存信息、头像设置、保存分享图片，实现android软件功能。"
            )
        )
        data.add(
            AgreementModel(
                R.drawable.icon_permission_camera,
                "读取摄像头是用于头像设置，实现android软件功能。"
            )
        )
        data.add(
            AgreementModel(
                R.drawable.icon_permission_phone_state,
                "读取设备信息是为了对用户进行标识区分。"
            )
        )
        adapter.setList(data)
        //添加详细信息
        binding.tvPolicy.text = span(AgreementSpanBuilder(activity))
        // LinkMovementMethod makes the clickable spans in the policy text respond to taps. A
        // transparent highlight hides the tap flash.
        binding.tvPolicy.movementMethod = LinkMovementMethod.getInstance()
        binding.tvPolicy.highlightColor = Color.TRANSPARENT
        // A tap on the line beside the box ticks or unticks it.
        binding.tvPolicy.setOnClickListener { CheckBoxToggleAction(binding)() }
        //同意改款
        binding.tvAgree.setOnClickListener {
            // Agreeing needs the box ticked. Otherwise a toast asks the user to read and accept,
            // and the dialog stays open.
            if (binding.cbAgree.isChecked) {
                onAllowClick()
                dialog.dismiss()
            } else {
                ToastUtil.showShort("请先阅读并同意协议")
            }
        }
        // Refusing ends in one of three ways. If PrivacyConfig says to exit directly, the activity
        // finishes. Otherwise, with state true, the user gets a second-chance confirm dialog; with
        // state false, the activity finishes.
        binding.tvRefuse.setOnClickListener {
            if (PrivacyConfig.isExitDirectly()) {
                activity.finish()
            } else {
                if (state) {
                    dialog.dismiss()
                    showYinsiConfirmDialog(activity, onAllowClick)
                } else {
                    activity.finish()
                }
            }
            dialog.dismiss()
        }
        // When refusing means finishing, the refuse button is relabelled to read as an exit.
        if (!state) {
            binding.tvRefuse.setText("退出")
        }
        // The feed ad is loaded only when the channel config has ads switched on.
        if (!channelCodeInfo.isAdClosed()) {
            activity.adStartFeed(binding.flAd)
        }
        dialog.setContentView(binding.root)
        // The size is set once the window is shown so it overrides the size from the dialog style.
        dialog.setOnShowListener {
            dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        // Neither back nor outside taps can close this dialog, so the user must agree or refuse.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
        return dialog
    }

    /**
     * 显示隐私确认弹窗
     */
    private fun showYinsiConfirmDialog(activity: AdBaseActivity<*, *>, onAllowClick: () -> Unit): Dialog {
        val dialog = Dialog(activity, R.style.NewADDialogStyle)
        val binding = DialogYinsiConfirmBinding.inflate(activity.layoutInflater)
        binding.tvContent.text = "您需要同意本隐私政策才能继续使用驾考秘典"
        binding.tvAgree.setOnClickListener {
            onAllowClick()
            dialog.dismiss()
        }
        binding.tvViewPolicy.setOnClickListener {
            // Passing false means a second refusal from that dialog finishes the activity. Example
            // path: agreement with state true, refuse, this prompt, view policy, new dialog,
            // refuse, activity finishes.
            showYinsiNewDialog(activity, false, onAllowClick)
            dialog.dismiss()
        }
        dialog.setContentView(binding.root)
        // Same full-screen sizing as the agreement dialog, applied once the window is shown.
        dialog.setOnShowListener {
            dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
        return dialog
    }

    /**
     * 显示协议弹窗
     */
    fun showYinsiNewDialog(
        activity: AdBaseActivity<*, *>,
        state: Boolean,
        onAllowClick: () -> Unit
    ): Dialog {
        val dialog = Dialog(activity, R.style.NewADDialogStyle)
        val binding = DialogYinsiNewBinding.inflate(activity.layoutInflater)
        val channelCodeInfo = StartOverConfig
        val openId = channelCodeInfo.getOpenId()
        if (openId.isNotEmpty()) {
            binding.tvUser.text = "亲爱的用户($openId)："
        }
        binding.tvIntro.text =
            "我们依据最新的法律,向您说明驾考秘典APP的隐私政策,特向您推送本提示。请您阅读并充分理解相关条款。"
        binding.tvPermissionIntro.text =
            "驾考秘典软件稍后将向您申请获取相关权限，在此，我们对一些重要权限的使用作出解释说明，请您仔细阅读并充分理解。"
        binding.rvPermission.isNestedScrollingEnabled = false
        binding.rvPermission.layoutManager = LinearLayoutManager(activity.requireContext())
        binding.rvPermission.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(activity.requireContext())
                .size(DimenUtil.dpToPx(8)).color(Color.TRANSPARENT)
                .build()
        )
        val adapter = AgreementAdapter()
        binding.rvPermission.adapter = adapter
        val data = arrayListOf<AgreementModel>()
        data.add(
            AgreementModel(
                R.drawable.icon_permission_phone,
                "我们为您提供了「仅浏览」模式，该模式下，您无需注册、登录本软件即可以游客模式浏览内容。此种情况下，我们仍可能收集您的设备信息，包括设备型号、唯一设备标识符如IMEI/IMSI信息、设备MAC地址、软件安装列表、软件版本号等）、日志信息，并根据不同使用场景所需获取相关权限；"
            )
        )
        data.add(
            AgreementModel(
                R.drawable.icon_permission_strorage,
                "读取存储空间是为了获取缓存信息、头像设置、保存分享图片，实现android软件功能。"
            )
        )
        data.add(
            AgreementModel(
                R.drawable.icon_permission_camera,
                "读取摄像头是用于头像设置，实现android软件功能。"
            )
        )
        data.add(
            AgreementModel(
                R.drawable.icon_permission_phone_state,
                "读取设备信息是为了对用户进行标识区分。"
            )
        )
        adapter.setList(data)
        //添加详细信息
        binding.tvPolicy.text = span(AgreementSpanBuilder(activity))
        binding.tvPolicy.movementMethod = LinkMovementMethod.getInstance()
        binding.tvPolicy.highlightColor = Color.TRANSPARENT
        //同意改款
        binding.tvAgree.setOnClickListener {
            // The box is ticked first, and the accept waits 700 ms so the user sees the tick
            // before the dialog closes.
            binding.cbAgree.isChecked = true
            binding.cbAgree.postDelayed({
                onAllowClick()
                dialog.dismiss()
            }, 700)
        }
        binding.cbAgree.setOnClickListener {
            // Tapping the checkbox is routed to tvAgree, so it also accepts after the same delay.
            binding.tvAgree.performClick()
        }
        binding.tvRefuse.setOnClickListener {
            // Same refuse rule as the agreement dialog, except that the direct-exit config is not
            // consulted here.
            if (state) {
                dialog.dismiss()
                showYinsiConfirmDialog(activity, onAllowClick)
            } else {
                activity.finish()
            }
            dialog.dismiss()
        }
        // With state false, refuse finishes the activity, so its label is changed to match.
        if (!state) {
            binding.tvRefuse.setText("退出")
        }
        if (!channelCodeInfo.isAdClosed()) {
            activity.adStartFeed(binding.flAd)
        }
        dialog.setContentView(binding.root)
        dialog.setOnShowListener {
            dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
        return dialog
    }

    /**
     * Asks for a nickname and passes it to block only when it has at least two characters.
     */
    fun showNicknameDialog(activity: FragmentActivity, block: (String) -> Unit): Dialog {
        val dialog = Dialog(activity, com.jallenia.base.R.style.NormalDialogStyle)
        val binding = DialogNicknameBinding.inflate(activity.layoutInflater)
        // 关闭
        binding.ivClose.setOnClickListener {
            dialog.dismiss()
        }
        binding.tvConfirm.setOnClickListener {
            // A null Editable becomes an empty string, so the checks below always get a String.
            val nickName = binding.etNickname.text?.toString() ?: ""
            // Input that passes checkNotEmpty but is one character long, such as "a", gets the
            // same hint and the dialog stays open. Two or more characters dismiss it and call
            // block.
            if (checkNotEmpty(nickName, "请输入2-12位昵称")) {
                if (nickName.length < 2) {
                    ToastUtil.showShort("请输入2-12位昵称")
                } else {
                    dialog.dismiss()
                    block(nickName)
                }
            }
        }
        dialog.setContentView(binding.root)

        val window = dialog.window
        if (window != null) {
            val attributes = window.attributes
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
            attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
            window.attributes = attributes
        }
        // Back or outside taps close the dialog without calling block.
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        dialog.show()

        return dialog
    }


    /**
     * Explains the location permission before it is requested, with a feed ad. Cancel and confirm
     * both close the dialog.
     */
    fun showHomeLocationHintDialog(
        activity: AdBaseActivity<*, *>, onConfirm: () -> Unit, onCancel: () -> Unit
    ): Dialog {
        val dialog = Dialog(activity, R.style.NewADDialogStyle)
        val binding = DialogHomeLocationHintBinding.inflate(activity.layoutInflater)
        // 取消
        binding.tvCancel.setOnClickListener {
            // onCancel runs before the dismiss, while the dialog is still showing.
            onCancel()
            dialog.dismiss()
        }
        // 授权
        binding.tvConfirm.setOnClickListener {
            // onConfirm is posted 100 ms ahead, and the dismiss below runs at once, so the
            // callback fires after the dialog has gone.
            binding.tvConfirm.postDelayed({
                onConfirm()
            }, 100)
            dialog.dismiss()
        }

        // The string resource holds a format placeholder, which is filled with the app's display
        // name.
        binding.tvContent.text =
            String.format(
                activity.resources.getString(R.string.dialog_string_lociton),
                "驾考秘典"
            )
        // Unlike the privacy dialogs, this one loads the feed ad with no ad-closed check.
        activity.adStartFeed(binding.flAd)
        dialog.setContentView(binding.root)

        dialog.setOnShowListener {
            dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        // Only cancel or confirm can close it.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
        return dialog
    }


    /**
     * Shows a customer-service contact number. The confirm button copies the number and tries to
     * open a chat for it through a custom URI.
     */
    fun showContactServiceDialog(activity: Activity): Dialog {
        val customDialog = CustomDialog(activity)
        val view = LayoutInflater.from(activity)
            .inflate(R.layout.dialog_contact_service, null)
        val bt_commit = view.findViewById<View>(R.id.bt_commit)
        val tv_qq = view.findViewById<TextView>(R.id.tv_qq)
        val ivColse = view.findViewById<View>(com.jallenia.base.R.id.iv_close)
        val qq = "123456789"
        tv_qq.text = "官方客服QQ：$qq"
        // A tap anywhere on the root view closes the dialog, as does iv_close.
        view.setOnClickListener { customDialog.dismiss() }
        ivColse.setOnClickListener { customDialog.dismiss() }
        bt_commit.setOnClickListener { // 跳转到QQ聊天
            customDialog.dismiss()
            try {
                // The number is copied before the launch, so it is on the clipboard even when no
                // app can open the URI.
                ClipboardUtils.copyText(qq)
                val url = "mqqwpa://im/chat?chat_type=wpa&uin=$qq"
                // When no installed app handles this scheme, startActivity throws
                // ActivityNotFoundException. The catch turns that into a toast asking the user to
                // check that the app is installed.
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            } catch (e: Exception) {
                e.printStackTrace()
                ToastUtil.showShort("请检查是否安装QQ")
            }
        }
        customDialog.setContentView(view)
        customDialog.setCancelable(false)
        customDialog.show()
        return customDialog
    }
    /**
     * 显示登录权益
     */
    fun showLoginRightsDialog(activity: Activity, close: () -> Unit): Dialog {
        val dialog = Dialog(activity, com.jallenia.base.R.style.NormalDialogStyle)
        val binding = DialogLoginRightsBinding.inflate(activity.layoutInflater)

        binding.ivClose.setOnClickListener {
            dialog.dismiss()
            // close runs only for ivClose. Back and outside taps dismiss without calling it.
            close()
        }

        binding.tvLogin.setOnClickListener {
            dialog.dismiss()
            activity.startActivity(Intent(activity, LoginActivity::class.java))
        }

        dialog.setContentView(binding.root)

        val window = dialog.window
        if (window != null) {
            val attributes = window.attributes
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
            // The window fills the screen and is centred, so the layout draws its own backdrop.
            attributes.height = ViewGroup.LayoutParams.MATCH_PARENT
            attributes.gravity = Gravity.CENTER
            window.attributes = attributes
        }
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        dialog.show()

        return dialog
    }

    /**
     * 注销确认
     */
    fun showUserLogoutConfirmDialog(activity: Activity, onConfirm: () -> Unit): Dialog {
        val dialog = Dialog(activity, com.jallenia.base.R.style.NormalDialogStyle)
        val binding = DialogUserLogoutConfirmBinding.inflate(activity.layoutInflater)

        binding.tvCancel.setOnClickListener {
            dialog.dismiss()
        }

        binding.tvConfirm.setOnClickListener {
            onConfirm()
            dialog.dismiss()
        }

        dialog.setContentView(binding.root)

        val window = dialog.window
        if (window != null) {
            val attributes = window.attributes
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
            attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
            window.attributes = attributes
        }
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        dialog.show()

        return dialog
    }

    /**
     * 记忆科目提示
     */
    fun showMemorySbjDialog(activity: FragmentActivity, btBack: () -> Unit): Dialog {
        val dialog = Dialog(activity, com.jallenia.base.R.style.NormalDialogStyle)
        val binding = DialogMemorySbjBinding.inflate(activity.layoutInflater)

        binding.btConfirm.setOnClickListener {
            dialog.dismiss()
            btBack()
        }

        dialog.setContentView(binding.root)

        val window = dialog.window
        if (window != null) {
            val attributes = window.attributes
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
            attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
            window.attributes = attributes
        }
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()

        return dialog
    }

    /**
     * 通用提示
     */
    fun showWrongAndCollectDialog(
        activity: Activity,
        content: String,
        onConfirm: () -> Unit
    ): Dialog {
        val dialog = Dialog(activity, com.jallenia.base.R.style.NormalDialogStyle)
        val binding = DialogWrongAndCollectBinding.inflate(activity.layoutInflater)

        binding.tvContent.text = content

        binding.tvCancel.setOnClickListener {
            dialog.dismiss()
        }

        binding.tvConfirm.setOnClickListener {
            onConfirm()
            dialog.dismiss()
        }

        dialog.setContentView(binding.root)

        val window = dialog.window
        if (window != null) {
            val attributes = window.attributes
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
            attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
            window.attributes = attributes
        }
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        dialog.show()

        return dialog
    }

    /**
     * 免费题目提示
     */
    fun showFreeNumExplainDialog(
        activity: Activity,
        freeNumber: Int,
        allNumber: Int,
        toLookExplain: () -> Unit,
        openVip: () -> Unit
    ): Dialog {
        val dialog = Dialog(activity, com.jallenia.base.R.style.NormalDialogStyle)
        val binding = DialogFreeNumExplainBinding.inflate(activity.layoutInflater)

        // The total is the daily limit, and the free number what is left of it.
        binding.tvFreeNum.text = span(VipHintSpan(allNumber, freeNumber))
        //开通会员
        binding.tvOpenVip.setOnClickListener {
            openVip()
            dialog.dismiss()
        }
        // Members do not see the ad-video marker. Non-members do, since their viewing is limited.
        if (AppState.isMember()) {
            binding.ivAdVideo.gone()
        } else {
            binding.ivAdVideo.visible()
        }
        // 直接查看
        binding.tvLookExplain.setOnClickListener {
            // Viewing the explanation leaves the dialog open. The caller closes it through the
            // returned Dialog.
            toLookExplain()
        }
        // 关闭按钮处理
        binding.ivClose.setOnClickListener {
            dialog.dismiss()
        }

        dialog.setContentView(binding.root)

        val window = dialog.window
        if (window != null) {
            val attributes = window.attributes
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
            attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
            window.attributes = attributes
        }
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        dialog.show()

        return dialog
    }


    /**
     * 刷题确认离开
     */
    fun showBrushFinishDialog(activity: Activity, tipTitle: String?, onCompleted: () -> Unit):
            Dialog {
        val customDialog = CustomDialog(activity)
        val view = LayoutInflater.from(activity)
            .inflate(R.layout.dialog_brush_finish, null)
        val tvTitle = view.findViewById<TextView>(com.jallenia.ad.R.id.tv_title)
        val tvSure = view.findViewById<TextView>(R.id.tv_sure)
        val tvCancel = view.findViewById<TextView>(com.jallenia.ad.R.id.tv_cancel)
        if (tipTitle != null) {
            tvTitle.setText(tipTitle)
        }
        tvSure.setOnClickListener { v ->
            customDialog.dismiss()
            onCompleted()
        }
        tvCancel.setOnClickListener { v -> customDialog.dismiss() }
        customDialog.setContentView(view)
        customDialog.setCancelable(false)
        customDialog.show()
        return customDialog
    }

    /**
     * 开通vip
     */
    fun showOpenVipDialog(
        activity: Activity, adapter: DialogVipAdapter?,
        openVip: (isWX: Boolean, selectVipComboModel: VipComboModel) -> Unit
    ): Dialog {
        val dialog = Dialog(activity, R.style.VipNormalDialogStyle)
        val binding = DialogOpenVipBinding.inflate(activity.layoutInflater)

        // selectWX holds the payment choice and selectVipComboModel the chosen plan. The click
        // listeners below change them, and tvPay reads them.
        var selectWX = true
        // The first plan is preselected, so tvPay works without any plan being tapped.
        var selectVipComboModel: VipComboModel? = adapter?.getItem(0)
        binding.rvCombo.let {
            it.layoutManager = GridLayoutManager(activity, 3)
            val spanCount: Int = 3
            val spacing: Int = DimenUtil.dpToPx(10)
            // Three columns with 10 dp gaps both across and down.
            it.addItemDecoration(GridDividerItemDecoration(spanCount, spacing, spacing))
            it.adapter = adapter
        }
        // The second method row starts ticked and selectWX is set to false, so that is the default
        // payment method.
        binding.ivWechatSelect.setImageResource(R.drawable.icon_confirm_default)
        binding.ivAlipaySelect.setImageResource(R.drawable.icon_vip_select)
        selectWX = false
        //微信支付
        binding.llWechat.setOnClickListener {
            // The two rows act like a radio pair: each tap ticks one icon, clears the other and
            // sets selectWX.
            binding.ivWechatSelect.setImageResource(R.drawable.icon_vip_select)
            binding.ivAlipaySelect.setImageResource(R.drawable.icon_confirm_default)
            selectWX = true
        }
        //支付宝支付
        binding.llAlipay.setOnClickListener {
            binding.ivWechatSelect.setImageResource(R.drawable.icon_confirm_default)
            binding.ivAlipaySelect.setImageResource(R.drawable.icon_vip_select)
            selectWX = false
        }
        // The price line starts from plan 0, matching the preselected plan.
        val model = adapter?.getItem(0) as VipComboModel
        binding.tvPrice.text = span {
            text("￥" + (model.price ?: "") + "/") {}
            // is_forever is read as an int, and only exactly 1 means lifetime. Example: price "30"
            // with is_forever "1" gives "￥30/ 有效期:永久". With is_forever "0" or "abc" and
            // months_number "12", it gives "￥30/ 有效期12个月".
            if (model.is_forever?.toIntOrNull() == 1) {
                text(" 有效期:永久") {}
            } else {
                text(" 有效期" + (model.months_number ?: "") + "个月") {}
            }
        }.build()
        //套餐选择
        adapter?.setOnItemClickListener { baseAdapter, _, position ->
            adapter.setSelectedPosition(position)
            adapter.notifyDataSetChanged()
            val item = baseAdapter.getItem(position) as VipComboModel
            // The price line is rebuilt with the same rules as the initial one, this time for the
            // tapped plan.
            binding.tvPrice.text = span {
                text("￥" + (item.price ?: "") + "/") {}
                val is_forever = item.is_forever
                if (is_forever?.toIntOrNull() == 1) {
                    text(" 有效期:永久") {}
                } else {
                    text(" 有效期" + (item.months_number ?: "") + "个月") {}
                }
            }.build()
            // tvPay reads this, so the last tapped plan is the one bought.
            selectVipComboModel = item
        }
        //协议
        binding.tvAgreement.text = span {
            text("《会员服务协议》") {}
        }.build()
        binding.tvAgreement.setOnClickListener {
            // The agreement page URL carries the build's channel, so each channel sees its own
            // terms.
            val strUrl = "http://vip.example/member?appId=YOUR_APP_ID&aliasCode=" + AppInfo.channel
            WebViewActivity.start(activity, strUrl)
        }
        //立即支付
        binding.tvPay.setOnClickListener {
            // Logged-in users start payment with the current method and plan. Others are sent to
            // LoginActivity while the dialog stays open, ready for a retry.
            if (AppState.isLoggedIn()) {
                selectVipComboModel?.let {
                    openVip(selectWX, it)
                }
            } else {
                activity.startActivity(Intent(activity, LoginActivity::class.java))
            }
        }
        //关闭弹窗
        binding.ivClose.setOnClickListener { dialog.dismiss() }
        dialog.setContentView(binding.root)

        val window = dialog.window
        if (window != null) {
            val attributes = window.attributes
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
            attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
            window.attributes = attributes
        }
        // Back and outside taps close the dialog without a purchase.
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        dialog.show()

        return dialog
    }

    /**
     * 答案解析开通会员
     */
    fun showAnswerVipDialog(activity: Activity, newOpen: () -> Unit) : Dialog {
        val dialog = Dialog(activity, com.jallenia.base.R.style.NormalDialogStyle)
        val binding = DialogAnswerVipBinding.inflate(activity.layoutInflater)

        binding.tvOpen.setOnClickListener {
            newOpen()
            dialog.dismiss()
        }

        // 关闭按钮处理
        binding.ivClose.setOnClickListener {
            dialog.dismiss()
        }

        dialog.setContentView(binding.root)

        val window = dialog.window
        if (window != null) {
            val attributes = window.attributes
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
            attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
            window.attributes = attributes
        }
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        dialog.show()

        return dialog
    }
}
