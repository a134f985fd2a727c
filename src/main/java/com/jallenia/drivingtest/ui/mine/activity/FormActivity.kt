/*
 * Shared form screen whose subclasses pass only a title and a form type. The base sends the
 * trimmed text through FormViewModel and closes once the sent LiveData emits.
 */
package com.jallenia.drivingtest.ui.mine.activity

import android.view.View
import com.hndrivingtest.school.R
import com.jallenia.base.util.ToastUtil
import com.jallenia.drivingtest.base.BusinessBaseActivity
import com.jallenia.drivingtest.ui.mine.viewmodel.FormViewModel
import com.obsadex.drivingtest.databinding.ActivityFormBinding

/** A text field sent to the backend as a form of [type] (1 意见反馈, 2 补偿申请); sent, the screen closes. */
abstract class FormActivity(private val title: String, private val type: Int) : BusinessBaseActivity<FormViewModel, ActivityFormBinding>() {

    override fun getLayoutId() = R.layout.activity_form

    override fun statusBarView(): View? = mDataBinding.toolbar.vStatusBar

    override fun initView() {
        mDataBinding.toolbar.tvTitle.text = title
        mDataBinding.toolbar.ivBack.setOnClickListener { finish() }
        mDataBinding.tvSubmit.setOnClickListener {
            // Trimmed first, so input of only whitespace counts as empty and is refused with a
            // toast.
            val content = mDataBinding.etContent.text.toString().trim()
            if (content.isEmpty()) {
                ToastUtil.showShort("请输入内容")
            } else {
                mViewModel.send(type, content)
            }
        }
    }

    override fun initDataObserver() {
        // Any emission closes the screen, whatever value it carries.
        mViewModel.sent.observe(this) {
            ToastUtil.showShort("提交成功")
            finish()
        }
    }
}

class FeedbackActivity : FormActivity("意见反馈", 1)

class CompensateActivity : FormActivity("补偿申请", 2)
