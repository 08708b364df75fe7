/*
 * Asks the user to confirm logging out and passes the button taps to ConfirmLogoutPresenter, which
 * answers through the ConfirmLogoutView methods. While the presenter reports progress, the dialog
 * can't be cancelled and both buttons are disabled. A finished logout writes true into the
 * previous back-stack entry's saved state and dismisses. openLoginScreen starts LoginActivity with
 * the login-flow action and then dismisses.
 */
package com.server.auditor.ssh.client.navigation.account

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.findNavController
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.contracts.account.ConfirmLogoutView
import com.server.auditor.ssh.client.fragments.loginregistration.LoginActivity
import com.server.auditor.ssh.client.fragments.loginregistration.SignInChooserScreenArgs
import com.server.auditor.ssh.client.presenters.account.ConfirmLogoutPresenter
import moxy.MvpAppCompatDialogFragment
import moxy.ktx.moxyPresenter

/**
 * The logout confirmation of the account flow (the master-password email screen's logout). A
 * finished logout is handed back to the screen that opened it under
 * "CONFIRM_LOGOUT_SCREEN_RESULT_KEY".
 */
class ConfirmLogoutDialog : MvpAppCompatDialogFragment(), ConfirmLogoutView {

    private val presenter by moxyPresenter { ConfirmLogoutPresenter() }

    /**
     * The positive button gets no builder listener, because one set there would dismiss the dialog
     * on every tap; its handler is attached in the show listener instead, once the button exists.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.account_log_out)
            .setPositiveButton(R.string.log_out, null)
            .setNegativeButton(R.string.cancel) { _, _ -> presenter.onCancel() }
            .create()
            .apply {
                // The dialog stays up while logging out, so the presenter outlives the click.
                setOnShowListener { getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener { presenter.onLogout() } }
            }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // A back press or an outside tap cancels without going through the Cancel button, so the
        // presenter is told here as well.
        presenter.onDismiss()
    }

    override fun showConfirmation() = Unit // the dialog shows with the fragment

    override fun closeDialog() {
        // finishLogout and openLoginScreen both end here; the check turns a call that arrives
        // after the fragment has left its manager into a no-op.
        if (isAdded) dismiss()
    }

    override fun openLoginScreen() {
        startActivity(
            Intent(requireContext(), LoginActivity::class.java)
                .setAction("loginFlowAction")
                .putExtras(SignInChooserScreenArgs(122, true, true).toBundle())
        )
        closeDialog()
    }

    override fun showProgress() = setBusy(true)

    override fun hideProgress() = setBusy(false)

    override fun finishLogout() {
        // Nothing is written when there is no previous entry, and the opener reads the flag from
        // its own saved state.
        findNavController().previousBackStackEntry?.savedStateHandle?.set("CONFIRM_LOGOUT_SCREEN_RESULT_KEY", true)
        closeDialog()
    }

    private fun setBusy(busy: Boolean) {
        // Back and outside-tap cancelling is turned off while busy; if no AlertDialog exists yet,
        // only this flag changes.
        isCancelable = !busy
        (dialog as? AlertDialog)?.run {
            getButton(DialogInterface.BUTTON_POSITIVE)?.isEnabled = !busy
            getButton(DialogInterface.BUTTON_NEGATIVE)?.isEnabled = !busy
        }
    }
}
