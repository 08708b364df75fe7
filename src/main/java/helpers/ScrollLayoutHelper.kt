package helpers

import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Keeps a form's footer (its button) in view: when the scroll container gets shorter (the keyboard
 * opened), it scrolls to the end of the content. Bound views are let go when the observed
 * lifecycle is destroyed.
 */
class ScrollLayoutHelper : DefaultLifecycleObserver {
    private var scrollView: NestedScrollView? = null
    private var content: View? = null
    private var footer: View? = null

    private val listener = View.OnLayoutChangeListener { view, _, top, _, bottom, _, oldTop, _, oldBottom ->
        if (bottom - top < oldBottom - oldTop) {
            view.post { scrollView?.smoothScrollTo(0, content?.bottom ?: 0) }
        }
    }

    fun bind(scrollView: NestedScrollView, content: View, footer: View) {
        unbind()
        this.scrollView = scrollView
        this.content = content
        this.footer = footer
        scrollView.addOnLayoutChangeListener(listener)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        unbind()
    }

    private fun unbind() {
        scrollView?.removeOnLayoutChangeListener(listener)
        scrollView = null
        content = null
        footer = null
    }
}
