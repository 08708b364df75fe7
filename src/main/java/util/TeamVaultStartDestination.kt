package util

import android.widget.TextView
import utils.addLinksMaskStyle

/** Shared text helpers. */
object TeamVaultStartDestination {

    /** Shows [view]'s whole text as a marked link: [textColor] on a [backgroundColor] mask. */
    fun applyTextColors(view: TextView, textColor: Int, backgroundColor: Int) =
        view.addLinksMaskStyle(textColor, backgroundColor)
}
