package utils

import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import helpers.ScrollLayoutHelper

/** Keeps a form's footer in view while the keyboard is open (see [ScrollLayoutHelper]). */
class ScrollInsetsHelper : DefaultLifecycleObserver {
    private val helper = ScrollLayoutHelper()

    fun attach(scrollView: NestedScrollView, content: View, footer: View) {
        helper.bind(scrollView, content, footer)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        helper.onDestroy(owner)
    }
}
