/*
 * Shows the paste form, pre-filled from the navigation arguments, and reports to the paste view
 * model. Save sends the trimmed key as a result. Back sends a navigate-back action in place of the
 * default back handling.
 */
package com.server.auditor.ssh.client.keymanager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.SshKeyPasteScreenViewModel
import java.io.Serializable

/**
 * The paste-a-private-key form hosted by the paste route: the pasted key is handed back through
 * [SshKeyPasteScreenViewModel] as [PastePrivateKeyResultData]; back leaves without a result.
 */
class SshPrivateKeyPasteScreen : Fragment() {

    /** A pasted private key, handed to the key editor. */
    data class PastePrivateKeyResultData(val privateKey: String) : Serializable

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = SshPrivateKeyPasteScreenArgs.fromBundle(requireArguments())
        val form = PasteTextForm(requireContext(), args.privateKey, getString(R.string.paste_ssh_key), getString(R.string.save))
        val model = SshKeyPasteScreenViewModel.getInstance()
        form.save.setOnClickListener {
            val privateKey = form.value
            // The value is trimmed, so a paste of only spaces or line breaks also lands here: the
            // field shows an error and no result is sent.
            if (privateKey.isEmpty()) {
                form.textField.error = getString(R.string.paste_ssh_key)
            } else {
                model.sendFragmentAction(
                    SshKeyPasteScreenViewModel.FragmentAction.ReturnResult(PastePrivateKeyResultData(privateKey))
                )
            }
        }
        // The callback is tied to the view's lifecycle, so it is removed when the view is
        // destroyed. It is created enabled, so it takes every back press while the view exists.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                model.sendFragmentAction(SshKeyPasteScreenViewModel.FragmentAction.NavigateBack)
            }
        })
        return form.root
    }
}
