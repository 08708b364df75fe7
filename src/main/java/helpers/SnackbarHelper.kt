/*
 * Every builder here delegates to Snackbar.make with the same context, view and message, so the
 * error, info and success variants look alike. None of them calls show, which stays with the
 * caller.
 */
package helpers

import android.content.Context
import android.view.View
import com.google.android.material.snackbar.Snackbar

/** Builds the app's snackbars (errors, infos, successes) on a view; the caller shows them. */
object SnackbarHelper {
    @JvmStatic
    fun make(context: Context, view: View, message: CharSequence, duration: Int): Snackbar =
        Snackbar.make(context, view, message, duration)

    @JvmStatic
    fun makeInfo(context: Context, view: View, message: CharSequence, duration: Int): Snackbar =
        make(context, view, message, duration)

    /**
     * The duration argument is not used; the snackbar is always LENGTH_LONG.
     */
    @JvmStatic
    fun makeLong(context: Context, view: View, message: CharSequence, duration: Int): Snackbar =
        make(context, view, message, Snackbar.LENGTH_LONG)

    @JvmStatic
    fun createError(context: Context, view: View, message: CharSequence, duration: Int): Snackbar =
        make(context, view, message, duration)

    @JvmStatic
    fun createInfo(context: Context, view: View, message: CharSequence, duration: Int): Snackbar =
        makeInfo(context, view, message, duration)

    /**
     * Only builds the snackbar, like make; the returned snackbar still has to be shown.
     */
    @JvmStatic
    fun showError(context: Context, view: View, message: CharSequence, duration: Int): Snackbar =
        make(context, view, message, duration)

    @JvmStatic
    fun showInfo(context: Context, view: View, message: CharSequence, duration: Int): Snackbar =
        makeInfo(context, view, message, duration)

    /**
     * Same as makeInfo, which in turn is make.
     */
    @JvmStatic
    fun showSuccess(context: Context, view: View, message: CharSequence, duration: Int): Snackbar =
        makeInfo(context, view, message, duration)
}
