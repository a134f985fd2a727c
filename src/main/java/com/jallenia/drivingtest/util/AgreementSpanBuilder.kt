/*
 * Builds the agreement consent line as spans: plain lead-in text, then two clickable,
 * theme-colored titles joined by a connector. Each title's click starts WebViewActivity from the
 * held activity, passing a page address in the "url" extra with AppInfo.channel appended as a
 * query value.
 */
package com.jallenia.drivingtest.util

import android.content.Intent
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.config.AppInfo
import com.jallenia.drivingtest.ui.web.WebViewActivity
import com.hndrivingtest.school.R
import unnamed.ColorUtil
import unnamed.SpanBuilder

class AgreementSpanBuilder(private val activity: AdBaseActivity<*,*>) : (SpanBuilder) -> Unit {
    override fun invoke(span: SpanBuilder) {
        buildAgreementText(span)
    }

    private fun buildAgreementText(span: SpanBuilder) {
        span.text("我已阅读并知晓")
        span.text("《服务协议》") {
            color(ColorUtil.getColor(R.color.colorTheme))
            onClick {
                val intent = Intent(activity, WebViewActivity::class.java).apply {
                    // The channel is read when the title is clicked, not when the span is built,
                    // because it sits inside the click lambda.
                    putExtra("url", "http://agreement.example/service" + "?appId=APP_ID&aliasCode=${AppInfo.channel}")
                }
                activity.startActivity(intent)
            }
        }
        span.text("和")
        span.text("《隐私协议》") {
            color(ColorUtil.getColor(R.color.colorTheme))
            onClick {
                val intent = Intent(activity, WebViewActivity::class.java).apply {
                    putExtra("url", "http://agreement.example/policy" + "?appId=APP_ID&aliasCode=${AppInfo.channel}")
                }
                activity.startActivity(intent)
            }
        }
    }
}
