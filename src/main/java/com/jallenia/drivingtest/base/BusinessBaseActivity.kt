package com.jallenia.drivingtest.base

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import com.jallenia.base.base.AdBaseActivity

/** Base of the app's own screens. */
abstract class BusinessBaseActivity<VM : ViewModel, DB : ViewDataBinding> : AdBaseActivity<VM, DB>()
