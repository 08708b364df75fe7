package insets

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

/**
 * Pads the view it is set on by the window insets of the given types (e.g. system bars and the
 * keyboard), on top of the padding the view had when the first insets arrived.
 */
class InsetsListener(
    private val insetTypes: Int,
    private val keyboardInsetTypes: Int,
) : OnApplyWindowInsetsListener {

    private var initialPadding: IntArray? = null

    override fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val padding = initialPadding
            ?: intArrayOf(view.paddingLeft, view.paddingTop, view.paddingRight, view.paddingBottom).also { initialPadding = it }
        val insets = windowInsets.getInsets(insetTypes or keyboardInsetTypes)
        view.setPadding(
            padding[0] + insets.left,
            padding[1] + insets.top,
            padding[2] + insets.right,
            padding[3] + insets.bottom,
        )
        return windowInsets
    }
}
