/*
 * Shows the screen after a Pro trial extension is rejected, acting as the Moxy view for
 * ProTrialExtensionRejectedScreenPresenter. The binding is inflated in onCreateView. When the
 * presenter calls initView, the fragment wires both buttons to the presenter and forwards
 * trial-state changes from the activity-scoped EndOfTrialViewModel to it. Back presses also go to
 * the presenter, through a callback added on attach and removed on detach. The presenter then
 * calls back to open the support page, finish the activity or pop back to the end-of-trial screen.
 */
package com.server.auditor.ssh.client.fragments.premium.trial

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.contracts.PlanFlowView
import com.server.auditor.ssh.client.presenters.premium.trial.EndOfTrialViewModel
import com.server.auditor.ssh.client.presenters.premium.trial.ProTrialExtensionRejectedScreenPresenter
import databinding.ProTrialExtensionRejectedScreenBinding
import dialogs.DialogBuilder
import extensions.doIfFragmentAlive
import moxy.MvpAppCompatFragment
import moxy.ktx.moxyPresenter

class ProTrialExtensionRejectedScreen : MvpAppCompatFragment(), PlanFlowView {
    private val presenter: ProTrialExtensionRejectedScreenPresenter by moxyPresenter {
        ProTrialExtensionRejectedScreenPresenter()
    }

    /**
     * Nullable so the view hierarchy is released in onDestroyView. Any access through
     * requireBinding while it is null throws IllegalStateException.
     */
    private var binding: ProTrialExtensionRejectedScreenBinding? = null

    private lateinit var onBackPressedCallback: OnBackPressedCallback

    /**
     * Scoped to the activity, so trial state set by other fragments of the same activity is
     * visible here.
     */
    private val viewModelLazy by activityViewModels<EndOfTrialViewModel>()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // addCallback(this) ties the callback to this fragment's lifecycle. The system back action
        // is handed to the presenter instead of the default pop.
        onBackPressedCallback = requireActivity().onBackPressedDispatcher
            .addCallback(this) { presenter.handleBackPress() }
                .apply { isEnabled = true }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = ProTrialExtensionRejectedScreenBinding.inflate(layoutInflater, container, false)
        applyWindowInsets()

        return requireBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDetach() {
        // Removed before super.onDetach so the dispatcher no longer routes back presses to a
        // detached fragment's presenter.
        onBackPressedCallback.remove()
        super.onDetach()
    }

    override fun openSupportSitePage() {
        doIfFragmentAlive {
            val supportUrl = getString(R.string.support_new_request_url)
            openUrl(supportUrl)
        }
    }

    override fun initView() {
        doIfFragmentAlive {
            setupClicks()
            observeSubscriptionStatus()
        }
    }

    override fun closeFlow() {
        doIfFragmentAlive {
            requireActivity().finish()
        }
    }

    override fun navigateToChoosePlanScreen() {
        doIfFragmentAlive {
            // With inclusive false, everything above endOfTrialScreen is popped and that screen
            // stays on top.
            findNavController().popBackStack(R.id.endOfTrialScreen, false)
        }
    }

    private fun setupClicks() {
        requireBinding().primaryButton.setOnClickListener { presenter.onPrimaryButtonClick() }
        requireBinding().secondaryButton.setOnClickListener { presenter.onSecondaryButtonClick() }
    }

    private fun observeSubscriptionStatus() {
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so a
        // later initView on a new view registers afresh. Each emitted state is mapped to the
        // matching presenter call.
        viewModel.subscriptionStatusLiveData
            .observe(
                viewLifecycleOwner,
                Observer { subscriptionStatus ->
                    when (subscriptionStatus) {
                        EndOfTrialViewModel.TrialState.ExtensionAcceptedState -> presenter.onExtensionAccepted()
                        EndOfTrialViewModel.TrialState.ExtensionRejectedState -> presenter.onExtensionRejected()
                    }
                }
            )
    }

    private fun openUrl(url: String) {
        val supportIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // resolveActivity returns null when no installed app handles the URL. In that case a
        // dialog shows the URL instead of letting startActivity fail.
        if (supportIntent.resolveActivity(requireActivity().packageManager) != null) {
            startActivity(supportIntent)
        } else {
            DialogBuilder(requireActivity())
                .setTitle(R.string.message_could_not_open_browser)
                .setMessage(url)
                .setPositiveButton(android.R.string.ok, null)
                .show()
        }
    }

    // Keeps the content below the status bar and the bottom container above the navigation bar.
    private fun applyWindowInsets() {
        // Only the top padding is replaced, with the status bar height. The insets are returned as
        // they came, so child views such as bottomContainer still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(requireBinding().root) { v, insets ->
            val systemBarInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars())
            v.setPadding(v.paddingLeft, systemBarInsets.top, v.paddingRight, v.paddingBottom)
            insets
        }

        ViewCompat.setOnApplyWindowInsetsListener(requireBinding().bottomContainer) { v, insets ->
            val systemBarInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
            // Only the bottom padding changes, so the buttons clear the navigation bar. The
            // container's own top and side padding is kept.
            v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, systemBarInsets.bottom)
            insets
        }
    }

    private fun requireBinding() = binding ?: throw IllegalStateException()

    private val viewModel get() = viewModelLazy
}
