package com.server.auditor.ssh.client.fragments.premium.trial

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import app.ui.binding.ProTrialExtensionPromotionBinding
import app.ui.binding.TeamTrialPromoExtensionBinding
import com.facebook.drawee.backends.pipeline.Fresco
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.app.TermiusStorage
import com.server.auditor.ssh.client.contracts.ProFlowView
import com.server.auditor.ssh.client.presenters.premium.trial.ProTrialExtensionPromotionPresenter
import extensions.doIfFragmentAlive
import moxy.MvpAppCompatFragment
import moxy.ktx.moxyPresenter

/**
 * The trial-extension promotion of the plans graph (R.id.promoExtensionScreen): request a longer
 * trial, or leave it for the Starter plan (the target action, as the end-of-trial screen passed it
 * under "targetAction"). A team owner's trial shows the team variant of the layout.
 */
class ProTrialExtensionPromotionScreen : MvpAppCompatFragment(), ProFlowView {

    private val presenter by moxyPresenter { ProTrialExtensionPromotionPresenter() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The promotion's art views are Fresco's: its image pipeline is set up on their first use.
        if (!Fresco.hasBeenInitialized()) Fresco.initialize(requireContext().applicationContext)
        val (root, buttons) = if (TermiusStorage.getInstance().isTeamAdmin()) {
            TeamTrialPromoExtensionBinding.inflate(inflater, container, false).run {
                root to listOf(requestExtensionButton, downgradeButton, actionBar.backButton)
            }
        } else {
            ProTrialExtensionPromotionBinding.inflate(inflater, container, false).run {
                root to listOf(requestExtensionButton, downgradeButton, actionBar.backButton)
            }
        }
        val (request, downgrade, back) = buttons
        request.setOnClickListener { presenter.onRequestExtensionClicked() }
        downgrade.setOnClickListener { presenter.onDeactivateProClicked() }
        back.setOnClickListener { presenter.navigateBack() }
        return root
    }

    override fun initView() = Unit

    override fun navigateBack() {
        doIfFragmentAlive { findNavController().popBackStack() }
    }

    override fun closeFlow() {
        doIfFragmentAlive { requireActivity().setResult(Activity.RESULT_CANCELED); requireActivity().finish() }
    }

    override fun navigateToProSuccessfullyDeactivatedScreen() {
        doIfFragmentAlive {
            findNavController().navigate(R.id.activationProgressScreen, bundleOf("targetAction" to arguments?.getSerializable("targetAction")))
        }
    }

    override fun navigateToRequestExtensionScreen() {
        doIfFragmentAlive { findNavController().navigate(R.id.proTrialExtensionRequestScreen) }
    }
}
