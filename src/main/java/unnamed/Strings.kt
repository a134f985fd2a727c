/*
 * Form input checks: a phone-number regex, and a blank check that shows its message as a short
 * toast when it fails.
 */
package unnamed

import com.jallenia.base.util.ToastUtil

/** A mainland mobile number: 11 digits starting with 1. */
fun String.isPhone(): Boolean = matches(Regex("^1\\d{10}$"))

/** True when text is not blank; otherwise shows message and returns false. */
fun checkNotEmpty(text: String?, message: String): Boolean {
    if (text.isNullOrBlank()) {
        ToastUtil.showShort(message)
        return false
    }
    return true
}
