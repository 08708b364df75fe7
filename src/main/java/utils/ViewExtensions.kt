/*
 * Small view helpers: keyboard show and hide go through KeyboardHelper, and a float corner radius
 * is rounded to whole pixels, so 4.5 becomes 5.
 */
package utils

import android.view.View
import com.google.android.material.button.MaterialButton
import helpers.KeyboardHelper
import java.util.Locale
import kotlin.math.roundToInt

fun View.hideKeyboard() = KeyboardHelper.hide(this)

fun View.showKeyboard() = KeyboardHelper.show(this)

fun MaterialButton.setCornerRadius(radius: Float) {
    cornerRadius = radius.roundToInt()
}

/** Seconds as "mm:ss". */
fun Int.format(): String = String.format(Locale.US, "%02d:%02d", this / 60, this % 60)
