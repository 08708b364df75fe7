package utils

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import android.util.TypedValue

/** Spans set over one part of a text. */
object TextSpans {
    /** Sets each span over the first occurrence of [part] in [builder]; nothing when it is absent. */
    @JvmStatic
    fun setSpan(builder: SpannableStringBuilder, part: String, vararg spans: Any) {
        val start = builder.indexOf(part)
        if (start < 0) return
        spans.forEach { builder.setSpan(it, start, start + part.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
    }
}

/** Shows the whole text as a marked link: [textColor] on a [backgroundColor] mask. */
fun TextView.addLinksMaskStyle(textColor: Int, backgroundColor: Int) {
    val spannable = SpannableString(text ?: "")
    spannable.setSpan(ForegroundColorSpan(textColor), 0, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    spannable.setSpan(BackgroundColorSpan(backgroundColor), 0, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    text = spannable
}

/** The colour the context's theme gives the attribute [attr]. */
fun Context.resolveColorAttribute(attr: Int): Int {
    val value = TypedValue()
    theme.resolveAttribute(attr, value, true)
    return if (value.resourceId != 0) getColor(value.resourceId) else value.data
}
