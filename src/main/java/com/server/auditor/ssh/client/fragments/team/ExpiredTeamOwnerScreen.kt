/*
 * Shows the expired-team-owner prompt as a plain vertical layout and lets
 * ExpiredTeamOwnerPresenter drive it through the ExpiredTeamOwnerView callbacks. The continue
 * button asks the presenter to continue with the username, and the presenter's proceedWithUsername
 * answer moves on to R.id.endOfTrialScreen. The close button goes to presenter.hideDialog(). The
 * views are lateinit fields set in onCreateView, so any callback that touches them needs the view
 * created first, and each callback runs inside doIfFragmentAlive.
 */
package com.server.auditor.ssh.client.fragments.team

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.app.TermiusStorage
import com.server.auditor.ssh.client.contracts.ExpiredTeamOwnerView
import com.server.auditor.ssh.client.presenters.team.ExpiredTeamOwnerPresenter
import extensions.doIfFragmentAlive
import moxy.MvpAppCompatFragment
import moxy.ktx.moxyPresenter

/**
 * The start of the plans graph for a team owner whose team subscription has expired
 * (R.id.expiredTeamOwnerScreen): continuing under the owner's own username (on to the plans, with
 * this screen's arguments), or closing.
 */
class ExpiredTeamOwnerScreen : MvpAppCompatFragment(), ExpiredTeamOwnerView {

    private val presenter by moxyPresenter { ExpiredTeamOwnerPresenter() }

    private lateinit var title: TextView
    private lateinit var message: TextView
    private lateinit var continueButton: Button

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            // Raw pixels, not scaled by screen density, so the margin looks smaller on denser
            // screens.
            setPadding(48, 48, 48, 48)
            title = TextView(context).apply { setText(R.string.expired_team_owner_title) }
            message = TextView(context)
            continueButton = Button(context).apply { setOnClickListener { onActionClick() } }
            val close = Button(context).apply { setText(R.string.close); setOnClickListener { presenter.hideDialog() } }
            listOf(title, message, continueButton, close).forEach(::addView)
        }

    override fun initView() {
        doIfFragmentAlive {
            // The name comes from the stored API key; with no key stored, the text is filled with
            // an empty name.
            continueButton.text = getString(R.string.expired_team_owner_continue, TermiusStorage.getInstance().apiKey?.username.orEmpty())
        }
    }

    /**
     * Writes the same view as showMessage, so whichever of the two is called last is shown.
     */
    override fun showTeamName(teamName: String) {
        doIfFragmentAlive { message.text = teamName }
    }

    override fun showMessage(message: String) {
        doIfFragmentAlive { this.message.text = message }
    }

    override fun onActionClick() = presenter.continueWithUsername()

    override fun proceedWithUsername(username: String?) {
        // The username is not put into the navigation; this screen's own arguments are passed on
        // unchanged, so the isTrial and choosePlanSource it received reach the end-of-trial
        // screen.
        doIfFragmentAlive { findNavController().navigate(R.id.endOfTrialScreen, arguments) }
    }

    override fun showProgress() {
        // Only the continue button is disabled, and nothing in this class enables it again.
        doIfFragmentAlive { continueButton.isEnabled = false }
    }

    override fun openUrl(url: String) {
        doIfFragmentAlive { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) }
    }

    override fun closeFlow() = closeScreen()

    override fun closeScreen() {
        // The result is set before finish so the caller sees RESULT_CANCELED; closeFlow ends the
        // same way.
        doIfFragmentAlive { requireActivity().setResult(Activity.RESULT_CANCELED); requireActivity().finish() }
    }
}
