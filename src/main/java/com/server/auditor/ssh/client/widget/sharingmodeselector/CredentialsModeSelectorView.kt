package com.server.auditor.ssh.client.widget.sharingmodeselector

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * The row that shows how an entity's credentials are shared in a team vault; a tap asks its
 * listener to choose another mode.
 */
class CredentialsModeSelectorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {

    fun interface OnCredentialsModeSelectedListener {
        fun onModeSelected()
    }

    private var listener: OnCredentialsModeSelectedListener? = null

    init {
        setOnClickListener { listener?.onModeSelected() }
    }

    fun setOnModeSelectedListener(listener: OnCredentialsModeSelectedListener?) {
        this.listener = listener
    }

    /** Shows the current mode (its stored name, e.g. "no_credentials_sharing"). */
    fun setMode(credentialsMode: String) {
        text = credentialsMode
    }
}
