package com.server.auditor.ssh.client.help

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.server.auditor.ssh.client.R

/**
 * The start page of the help and feedback dialog: a list with the feature-request page and the
 * open-source licences. The dialog sets the two callbacks that open those pages.
 */
class HelpAndFeedbackViewModel : Fragment() {

    /** Opens the feature-request web page at the given address. */
    var onProductBoardNavRequest: (String) -> Unit = {}

    /** Opens the licences page. */
    var onLicenseNavRequest: () -> Unit = {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val list = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        list.addView(item("Request a feature") {
            onProductBoardNavRequest(getString(R.string.support_new_request_url))
        })
        list.addView(item("Open-source licences") { onLicenseNavRequest() })
        return list
    }

    private fun item(title: String, onClick: () -> Unit): View =
        TextView(requireContext()).apply {
            text = title
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, resources.displayMetrics).toInt()
            setPadding(padding, padding, padding, padding)
            setOnClickListener { onClick() }
        }
}
