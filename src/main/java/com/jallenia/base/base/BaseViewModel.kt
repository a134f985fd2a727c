/*
 * Gives a view model one repository, built on first access of repository: by the factory when one
 * is passed, otherwise by reflection.
 */
package com.jallenia.base.base

import androidx.lifecycle.ViewModel

/**
 * View model that owns the repository named by its type argument, made on first use with the
 * repository's no-argument constructor unless a factory is given.
 */
abstract class BaseViewModel<R : Any>(private val factory: (() -> R)? = null) : ViewModel() {

    val repository: R by lazy {
        factory?.invoke() ?: firstTypeArgument<R>(this).getDeclaredConstructor().newInstance()
    }
}
