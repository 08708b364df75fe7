package helpers

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView

/**
 * Colours the username a sign-in screen shows: the name before the '@' in the primary colour and
 * the domain from the '@' on in the secondary one (all primary when there is no '@').
 */
object UsernameInfoHelper {
    @JvmStatic
    fun bind(textView: TextView, primaryColor: Int, secondaryColor: Int) {
        val text = textView.text?.toString().orEmpty()
        val at = text.indexOf('@').let { if (it < 0) text.length else it }
        val spannable = SpannableString(text)
        spannable.setSpan(ForegroundColorSpan(primaryColor), 0, at, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        if (at < text.length) {
            spannable.setSpan(ForegroundColorSpan(secondaryColor), at, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        textView.text = spannable
    }
}
