package com.server.auditor.ssh.client.fragments.connection

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.server.auditor.ssh.client.R

/**
 * The icon of the new-connection flow dialog's current step. The dialog attaches its image view;
 * until then (and after it is detached) icons are not drawn and posted work runs at once.
 */
class ConnectionFlowIconView {
    private var imageView: ImageView? = null

    fun attach(view: ImageView?) {
        imageView = view
    }

    /** Runs the action on the icon's UI thread, after the pending layout. */
    fun post(action: Runnable) {
        imageView?.post(action) ?: action.run()
    }

    fun defaultIcon(): Drawable? = iconFor(R.drawable.ic_connection)

    fun iconFor(@DrawableRes iconRes: Int): Drawable? =
        imageView?.let { ContextCompat.getDrawable(it.context, iconRes) }

    fun setIcon(icon: Drawable?) {
        imageView?.setImageDrawable(icon)
    }

    fun show() {
        imageView?.visibility = View.VISIBLE
    }

    fun hide() {
        imageView?.visibility = View.GONE
    }
}
