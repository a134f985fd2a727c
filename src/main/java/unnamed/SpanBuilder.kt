/*
 * Builds styled text through a small DSL. span { } starts a builder, and each text() call appends
 * a run and records where that run begins. The styling calls made inside or after text() attach
 * one span over that run, and build() hands back a copy.
 */
package unnamed

import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View

/**
 * Styled text built run by run: text() appends a run, and color, size, textStyle and onClick style
 * the last run appended (the whole text before any run).
 */
class SpanBuilder : SpannableStringBuilder() {

    /**
     * Start offset of the newest run; every span covers runStart up to the current length.
     */
    private var runStart = 0

    fun text(text: CharSequence, style: SpanBuilder.() -> Unit = {}): SpanBuilder {
        // This is set before appending, so the run is exactly the new characters: with 5
        // characters already present, appending "abc" styles offsets 5 to 8.
        runStart = length
        append(text)
        style()
        return this
    }

    private fun styleRun(what: Any) {
        setSpan(what, runStart, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    fun color(color: Int) = styleRun(ForegroundColorSpan(color))

    /** Text size in pixels. */
    fun size(px: Int) = styleRun(AbsoluteSizeSpan(px))

    /** "bold", "italic" or "bold_italic"; anything else is normal. */
    fun textStyle(style: String) = styleRun(
        StyleSpan(
            when (style) {
                "bold" -> Typeface.BOLD
                "italic" -> Typeface.ITALIC
                "bold_italic" -> Typeface.BOLD_ITALIC
                else -> Typeface.NORMAL
            }
        )
    )

    /** Makes the run tappable, keeping its own colour and no underline. */
    fun onClick(action: () -> Unit) = styleRun(object : ClickableSpan() {
        override fun onClick(widget: View) = action()
        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false
        }
    })

    /**
     * SpannableString copies the text and its spans, so later appends to the builder do not change
     * the result.
     */
    fun build(): CharSequence = SpannableString(this)
}

fun span(block: SpanBuilder.() -> Unit): SpanBuilder = SpanBuilder().apply(block)
