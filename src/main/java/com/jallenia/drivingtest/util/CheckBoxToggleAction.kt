package com.jallenia.drivingtest.util

import com.obsadex.drivingtest.databinding.DialogAgreementStrictModeBinding

class CheckBoxToggleAction(private val binding: DialogAgreementStrictModeBinding) : () -> Unit {
    override fun invoke() {
        val checkBox = binding.checkBox
        // Inverts the current state on every call, always passing true as the second argument.
        checkBox.setChecked(!checkBox.isChecked, true)
    }
}
