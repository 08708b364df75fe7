package com.server.auditor.ssh.client.fragments.connection

import android.view.View
import android.widget.Button

/**
 * The dialog's action button for the connection's options: shown for a terminal connection that
 * is not the last one, hidden otherwise, and disabled while the flow is busy.
 */
class ConnectionOptionsPresenter {
    private var button: Button? = null

    fun attach(view: Button?) {
        button = view
    }

    fun apply(isTerminal: Boolean, isLoading: Boolean, isLastConnection: Boolean) {
        val view = button ?: return
        view.visibility = if (isTerminal && !isLastConnection) View.VISIBLE else View.GONE
        view.isEnabled = !isLoading
    }
}
