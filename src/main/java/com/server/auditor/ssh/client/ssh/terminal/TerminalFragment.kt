package com.server.auditor.ssh.client.ssh.terminal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.valmenex.terminal.view.TerminalView
import com.valmenex.termius.libtermius.wrappers.SessionManager

/** One terminal page: the [TerminalView] of the session whose id it is created with. */
class TerminalFragment : Fragment() {

    /** The page's views. */
    class Binding(val root: FrameLayout, val terminalView: TerminalView)

    /** The page's views while it has a view, else null. */
    var binding: Binding? = null
        private set

    private val sessionId: Int
        get() = requireArguments().getInt(ARG_SESSION_ID)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val terminalView = TerminalView(context)
        val root = FrameLayout(context)
        root.addView(terminalView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        binding = Binding(root, terminalView)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.terminalView?.setTerminalSession(SessionManager.getInstance().getTerminalSession(sessionId))
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /** Applies the terminal settings (font, size, behaviour) again after they changed. */
    fun applyTerminalStyles() {
        val terminalView = binding?.terminalView ?: return
        terminalView.setTerminalSettings(terminalView.getTerminalSettings())
    }

    companion object {
        private const val ARG_SESSION_ID = "session_id"

        fun newInstance(sessionId: Int): TerminalFragment =
            TerminalFragment().apply { arguments = bundleOf(ARG_SESSION_ID to sessionId) }
    }
}
