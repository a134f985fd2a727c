/*
 * Fixed switches: each object returns a constant, so its behaviour is the same for every build and
 * every caller, and only isExitDirectly is off.
 */
package unnamed

/** Styled dividers and subject buttons on the transcripts screen. */
object StyleConfig {
    fun useCustomStyle() = true
}

/** Gaps between traffic-sign images. */
object FeatureSwitch {
    fun isEnabled() = true
}

/** Totals beside the VIP programme's progress counts. */
object DisplayConfig {
    fun showTotals() = true
}

/** Refusing the privacy agreement closes the app at once, with no second chance. */
object PrivacyConfig {
    fun isExitDirectly() = false
}

/** The membership state icon on the mine tab. */
object VipStateConfig {
    fun isEnabled() = true
}
