package helpers

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/** Shows and hides the soft keyboard for a view. */
object KeyboardHelper {
    @JvmStatic
    fun show(view: View) {
        view.requestFocus()
        inputMethodManager(view.context).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    @JvmStatic
    fun hide(view: View) {
        inputMethodManager(view.context).hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun showKeyboard(view: View) = show(view)

    @JvmStatic
    fun hideKeyboard(view: View) = hide(view)

    /** Hides the keyboard of [view], or of the activity's window when there is no view. */
    @JvmStatic
    fun hideKeyboard(context: Context?, view: View?) {
        val target = view ?: (context as? Activity)?.window?.decorView ?: return
        hide(target)
    }

    private fun inputMethodManager(context: Context) =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
}
