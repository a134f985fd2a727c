/*
 * Walks up the class chain of obj until it finds a generic superclass whose first type argument is
 * a concrete class. The base classes use this to create view models and repositories.
 */
package com.jallenia.base.base

import java.lang.reflect.ParameterizedType

/** The class given as the first type argument in the nearest generic base class of [obj]. */
@Suppress("UNCHECKED_CAST")
internal fun <T> firstTypeArgument(obj: Any): Class<T> {
    var cls: Class<*> = obj.javaClass
    while (true) {
        val type = cls.genericSuperclass
        val arg = (type as? ParameterizedType)?.actualTypeArguments?.get(0)
        if (arg is Class<*>) return arg as Class<T>
        cls = cls.superclass
    }
}
