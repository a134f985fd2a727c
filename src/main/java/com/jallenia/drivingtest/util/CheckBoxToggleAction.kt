/*
 * Flips the cbAgree checkbox of a strict-mode agreement dialog binding, packaged as a no-argument
 * function usable wherever a () -> Unit callback is taken.
 */
package com.jallenia.drivingtest.util

import com.obsadex.drivingtest.databinding.DialogAgreementStrictModeBinding

class CheckBoxToggleAction(private val binding: DialogAgreementStrictModeBinding) : () -> Unit {
    override fun invoke() {
        val checkBox = binding.cbAgree
        // Inverts the current state on every call.
        checkBox.isChecked = !checkBox.isChecked
    }
}
