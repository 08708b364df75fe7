/*
 * A bottom sheet built in code with a title and Grant and Decline buttons, which reports each
 * outcome for its InAppMessage to the Listener given at construction. A button click first reports
 * its choice and then calls dismiss, which reaches onDismiss. Other ways of closing the sheet
 * reach onDismiss directly.
 */
package com.server.auditor.ssh.client.fragments

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.navigation.InAppMessage

/**
 * Asks the user to grant a team member access (the `kex` in-app message). Grant and Decline close
 * the sheet after telling the [listener]; every way of closing it ends with [Listener.onDismissed].
 */
class GrantAccessBottomSheetDialogFragment(
    private val inAppMessage: InAppMessage,
    private val listener: Listener,
) : BottomSheetDialogFragment() {

    interface Listener {
        fun onGranted(inAppMessage: InAppMessage)
        fun onDeclined(inAppMessage: InAppMessage)
        fun onDismissed(inAppMessage: InAppMessage)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val title = TextView(context).apply { setText(R.string.grant_access_title) }
        val grant = Button(context).apply {
            setText(R.string.grant_access_grant)
            setOnClickListener {
                listener.onGranted(inAppMessage)
                // Dismissing after the callback means the listener gets onGranted before
                // onDismissed for the same message.
                dismiss()
            }
        }
        val decline = Button(context).apply {
            setText(R.string.grant_access_decline)
            setOnClickListener {
                listener.onDeclined(inAppMessage)
                dismiss()
            }
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            addView(title)
            addView(grant)
            addView(decline)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the base dismissal on every close, so a Grant or Decline click produces two
        // listener calls: the choice, then onDismissed.
        listener.onDismissed(inAppMessage)
    }
}
