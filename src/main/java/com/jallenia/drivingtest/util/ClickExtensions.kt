/*
 * Sets a lambda that receives the view as its click listener.
 */
package com.jallenia.drivingtest.util

import android.view.View

fun View.onClick(action: (View) -> Unit) = setOnClickListener(action)
