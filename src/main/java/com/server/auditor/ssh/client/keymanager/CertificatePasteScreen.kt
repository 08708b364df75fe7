/*
 * Shows a text form that starts with the certificate from the navigation arguments, and reports
 * the outcome through the shared SshCertificateScreenViewModel instance. Save with non-empty text
 * sends ResultReceived with the pasted text. Back sends a Back action instead of closing the
 * screen directly.
 */
package com.server.auditor.ssh.client.keymanager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.SshCertificateScreenViewModel
import java.io.Serializable

/**
 * The paste-a-certificate form hosted by the paste route: the pasted certificate is handed back
 * through [SshCertificateScreenViewModel] as [PasteCertificateResultData]; back leaves without one.
 */
class CertificatePasteScreen : Fragment() {

    /** A pasted SSH certificate, handed to the key editor. */
    data class PasteCertificateResultData(val certificate: String) : Serializable

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = CertificatePasteScreenArgs.fromBundle(requireArguments())
        // The form starts filled with the argument text, and the same string resource serves as
        // both its title and the error shown for empty input below.
        val form = PasteTextForm(requireContext(), args.certificate, getString(R.string.pate_ssh_certificate), getString(R.string.save))
        val model = SshCertificateScreenViewModel.getInstance()
        form.save.setOnClickListener {
            val certificate = form.value
            // Empty input stays on this screen with an error on the field and nothing sent; text
            // of only spaces is not empty and is sent as is.
            if (certificate.isEmpty()) {
                form.textField.error = getString(R.string.pate_ssh_certificate)
            } else {
                model.sendAction(
                    SshCertificateScreenViewModel.ViewModelAction.ResultReceived(PasteCertificateResultData(certificate))
                )
            }
        }
        // The enabled callback takes over system back while the view is alive and is removed with
        // the view lifecycle, so re-created views do not stack callbacks.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                model.sendAction(SshCertificateScreenViewModel.ViewModelAction.Back)
            }
        })
        return form.root
    }
}
