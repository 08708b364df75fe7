/*
 * Shows a plain, code-built page with a title, an upgrade button and a close button, and leaves
 * every decision to ExpiredEnterpriseBasicPresenter. The page starts invisible. The presenter is
 * told of each resume and each button click, and answers through the view methods: showScreen
 * reveals the page, showUpgradeStarted moves to the end-of-trial destination, openLink opens a URL
 * in another app, and close ends the activity. Each of those answers runs inside
 * doIfFragmentAlive.
 */
package com.server.auditor.ssh.client.fragments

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
import com.server.auditor.ssh.client.contracts.ExpiredEnterpriseBasicView
import com.server.auditor.ssh.client.presenters.ExpiredEnterpriseBasicPresenter
import extensions.doIfFragmentAlive
import moxy.MvpAppCompatFragment
import moxy.ktx.moxyPresenter

/**
 * The start of the plans graph once an Enterprise Basic plan has expired
 * (R.id.expiredEnterpriseBasicScreen): upgrading goes on to the plans (with this screen's
 * arguments), close leaves the flow.
 */
class ExpiredEnterpriseBasicScreen : MvpAppCompatFragment(), ExpiredEnterpriseBasicView {

    private val presenter by moxyPresenter { ExpiredEnterpriseBasicPresenter() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            // View.setPadding takes raw pixels, so the 48 on each side is not scaled by screen
            // density.
            setPadding(48, 48, 48, 48)
            // INVISIBLE keeps the page's space in the layout; the page only appears once the
            // presenter calls showScreen.
            visibility = View.INVISIBLE
            addView(TextView(context).apply { setText(R.string.expired_enterprise_basic_title) })
            addView(Button(context).apply { setText(R.string.upgrade_now); setOnClickListener { presenter.onUpgradeClick() } })
            addView(Button(context).apply { setText(R.string.close); setOnClickListener { presenter.onCloseClick() } })
        }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun showScreen() {
        doIfFragmentAlive { requireView().visibility = View.VISIBLE }
    }

    override fun showUpgradeStarted() {
        // The arguments bundle is passed on unchanged, so the next destination sees the same keys
        // this screen was given.
        doIfFragmentAlive { findNavController().navigate(R.id.endOfTrialScreen, arguments) }
    }

    override fun openLink(url: String) {
        doIfFragmentAlive { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) }
    }

    override fun close() {
        // The activity's caller receives RESULT_CANCELED before the activity finishes.
        doIfFragmentAlive { requireActivity().setResult(Activity.RESULT_CANCELED); requireActivity().finish() }
    }
}
