/*
 * Opens the contact dialog right away on top of its titled screen, after the base setup in
 * super.initView.
 */
package com.jallenia.drivingtest.ui.mine.activity

import com.jallenia.drivingtest.util.DialogHelper

/** The customer-service screen: opens the dialog with the service QQ. */
class CustomerServiceActivity : TitleActivity("客服QQ") {

    override fun initView() {
        super.initView()
        DialogHelper.showContactServiceDialog(this)
    }
}
