package com.server.auditor.ssh.client.ssh.terminal

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import android.widget.FrameLayout
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import com.server.auditor.ssh.client.ssh.terminal.data.ArrowGestureDirection
import com.server.auditor.ssh.client.ssh.terminal.data.ArrowGestureLevel
import ui.arrow.ArrowGestureOverlay
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.assist.AiCommandClient
import app.sftp.SftpUploader
import app.terminal.themes.AiDialogColorProvider
import app.terminal.themes.TerminalFontState
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.models.connections.ConnectionType
import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.HomeScreenViewModel
import com.server.auditor.ssh.client.ssh.terminal.domain.TerminalViewGestureController
import com.valmenex.terminal.view.TerminalView
import com.valmenex.termius.libtermius.wrappers.SessionManager
import daltevex.DalteVexFailState
import keyboard.popup.AdditionalKeysPopup
import keyboard.popup.KeyboardCoverAdapter
import keyboard.popup.KeyboardCoverPopup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import locator.ServiceLocator
import locator.ServiceLocator2
import listeners.TerminalStatusListener
import upload.UploadError
import upload.UploadEvent
import upload.UploadListener
import upload.UploadSource

/**
 * One terminal page: the [TerminalView] of the session whose id it is created with, and a button
 * that opens the snippets dialog, and one that shows the extra keys (Esc, Tab, Ctrl, Alt, Home,
 * End, Page Up, Page Down) where it is touched, and one that lays the same keys as a grid over the
 * soft keyboard's area, and one that asks the shell assist for a command. Pinch zoom
 * changes the terminal font size, a tapped link opens, a file pasted from the keyboard is uploaded
 * to the session's server (a failed upload opens the tab strip's retry dialog), and the stored font
 * and size are drawn.
 */
class TerminalFragment : Fragment() {

    /** The page's views. */
    class Binding(val root: FrameLayout, val terminalView: TerminalView)

    /** The page's views while it has a view, else null. */
    var binding: Binding? = null
        private set

    /** The arrow-key swipe in progress: its direction, level and progress to the next level. */
    class ArrowGesture(val direction: ArrowGestureDirection, val level: ArrowGestureLevel, val progress: Float)

    /** The arrow-key swipe shown by the overlay, while one lasts. */
    val arrowGesture = mutableStateOf<ArrowGesture?>(null)

    private val sessionId: Int
        get() = requireArguments().getInt(ARG_SESSION_ID)

    private val homeScreenViewModel: HomeScreenViewModel
        get() = ViewModelProvider(requireActivity())[HomeScreenViewModel::class.java]

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val terminalView = TerminalView(context)
        val root = FrameLayout(context)
        root.addView(terminalView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        // The arrow-key swipe's overlay: its direction, level and progress while the swipe lasts.
        val arrowOverlay = ComposeView(context).apply {
            id = R.id.terminal_arrow_overlay
            setContent {
                val gesture = arrowGesture.value
                if (gesture != null) {
                    ArrowGestureOverlay(
                        gesture.direction,
                        gesture.level,
                        gesture.progress,
                        if (gesture.level.ordinal == 0) 0L else TerminalViewGestureController.REPEAT_MS / gesture.level.ordinal,
                        Color(0xFF4C8DF6),
                        Color.Black,
                        Color.White,
                    )
                }
            }
        }
        root.addView(arrowOverlay, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        terminalView.setArrowGestureListener(object : TerminalView.ArrowGestureListener {
            override fun onGestureStart() = Unit

            override fun onGestureEnd() {
                arrowGesture.value = null
            }

            override fun onArrowSent() = Unit

            override fun onGestureUpdate(direction: ArrowGestureDirection, level: ArrowGestureLevel, step: Float) {
                arrowGesture.value = ArrowGesture(direction, level, step)
            }
        })
        // Opens the tab strip's snippets dialog (snippets, packages and command history) for this session.
        val snippetsButton = Button(context).apply {
            id = R.id.terminal_snippets_button
            setText(R.string.run_snippet)
            setOnClickListener { homeScreenViewModel.updateIsSnippetsDialogVisible(true) }
        }
        root.addView(snippetsButton, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.END))
        // The extra keys open at the touch that lifts off this button.
        val keysButton = Button(context).apply {
            id = R.id.terminal_keys_button
            setText(R.string.terminal_extra_keys)
            setOnTouchListener { button, event ->
                if (event.action == MotionEvent.ACTION_UP) showExtraKeys(button, event)
                true
            }
        }
        root.addView(keysButton, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.START))
        // Lays the extra keys as a grid over the soft keyboard's area, or takes the grid away.
        val keyboardCoverButton = Button(context).apply {
            id = R.id.terminal_keyboard_cover_button
            setText(R.string.terminal_keyboard_cover)
            setOnClickListener { toggleKeyboardCover() }
        }
        root.addView(keyboardCoverButton, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL))
        // Asks the shell assist for a command described in words.
        val assistButton = Button(context).apply {
            id = R.id.terminal_ai_assist_button
            setText(R.string.terminal_ai_assist)
            setOnClickListener { showShellAssist() }
        }
        root.addView(assistButton, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.END))
        binding = Binding(root, terminalView)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val terminalView = binding?.terminalView ?: return
        val session = SessionManager.getInstance().getTerminalSession(sessionId)
        terminalView.setTerminalSession(session)
        terminalView.setPinchEnabledSettings(true)
        terminalView.setOnTerminalStatusChangedListener(statusListener)
        terminalView.setOnFileContentPasted { content ->
            SftpUploader.startUpload(requireContext(), sessionId, UploadSource(content.contentUri))
        }
        session?.uploadEventListener = UploadListener { event -> onUploadEvent(event) }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                homeScreenViewModel.fontState.collect { applyFont(it) }
            }
        }
    }

    override fun onDestroyView() {
        keyboardCover?.dismiss()
        keyboardCover = null
        SessionManager.getInstance().getTerminalSession(sessionId)?.uploadEventListener = null
        binding = null
        super.onDestroyView()
    }

    /** A failed upload into a missing or unwritable folder offers a retry into another one. */
    private fun onUploadEvent(event: UploadEvent) {
        val state = when (val error = (event as? UploadEvent.Failure)?.error) {
            is UploadError.DirectoryNotFound -> DalteVexFailState.RemoteDirectoryNotFound(error.source)
            is UploadError.TransferFailed -> DalteVexFailState.RemoteDirectoryNotWritable(error.source)
            else -> return
        }
        view?.post { if (isAdded) homeScreenViewModel.updateShowDalteVexFailDialog(state) }
    }

    /** The stored font size (sp) and typeface (a bundled font, else monospace). */
    private fun applyFont(fontState: TerminalFontState) {
        val terminalView = binding?.terminalView ?: return
        val settings = terminalView.getTerminalSettings() ?: settings.TerminalSettings()
        settings.textSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP, fontState.fontSizeSp.toFloat(), resources.displayMetrics
        )
        val path = fontState.selectedFont?.typefacePath
        settings.typeface = runCatching { Typeface.createFromAsset(requireContext().assets, path) }.getOrNull()
            ?: Typeface.MONOSPACE
        terminalView.setTerminalSettings(settings)
        terminalView.invalidate()
    }

    /** A picked key goes to the terminal as its key press; Ctrl and Alt apply to the next key typed. */
    private fun showExtraKeys(anchor: View, event: MotionEvent) {
        val popup = AdditionalKeysPopup(requireActivity(), ArrayList(EXTRA_KEYS.map { it.first }))
        popup.setOnKeyClickListener(::pressExtraKey)
        popup.showAtTouch(anchor, event)
    }

    private fun pressExtraKey(position: Int) {
        val terminalView = binding?.terminalView ?: return
        when (val keyCode = EXTRA_KEYS[position].second) {
            KeyEvent.KEYCODE_CTRL_LEFT -> terminalView.setUseCtrl(true, false)
            KeyEvent.KEYCODE_ALT_LEFT -> terminalView.setUseAlt(true, false)
            else -> terminalView.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, keyCode))
        }
    }

    /** The extra keys' grid over the soft keyboard, while it is shown. */
    private var keyboardCover: KeyboardCoverPopup? = null

    /** Shows the extra keys as a grid in the soft keyboard's place, below the terminal; a second touch takes it away. */
    private fun toggleKeyboardCover() {
        keyboardCover?.let {
            it.dismiss()
            keyboardCover = null
            return
        }
        val page = binding ?: return
        val adapter = KeyboardCoverAdapter(requireContext(), EXTRA_KEYS.map { it.first }, ::pressExtraKey)
        val itemWidth = (64 * resources.displayMetrics.density).toInt()
        keyboardCover = KeyboardCoverPopup(page.root, requireContext(), adapter, itemWidth, page.terminalView).apply {
            showAtAnchor()
            addLayoutListener()
        }
    }

    /**
     * The shell assist dialog, in colours worked out from the session's: the prompt goes with the
     * session's OS, shell and connection; the command that comes back is typed into the terminal
     * (not run), and a failure's message stays in the dialog.
     */
    private fun showShellAssist() {
        val page = binding ?: return
        val session = SessionManager.getInstance().getTerminalSession(sessionId) ?: return
        val connection = SessionManager.getInstance().getActiveConnection(sessionId)
        val (background, foreground) = session.getEmulator().getColorScheme().let { it[0] to it[1] }
        val colors = AiDialogColorProvider.instance.createColors(background, foreground)
        val context = requireContext()
        val prompt = EditText(context).apply {
            id = R.id.terminal_ai_prompt
            setHint(R.string.terminal_ai_prompt_hint)
            setTextColor(foreground)
            setHintTextColor(colors.placeholderColor)
            setBackgroundColor(colors.fieldBackground)
        }
        val message = TextView(context).apply { setTextColor(foreground) }
        val generate = Button(context).apply {
            setText(R.string.terminal_ai_generate)
            setTextColor(foreground)
            setBackgroundColor(colors.activeButtonBackground)
        }
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            val pad = (16 * resources.displayMetrics.density).toInt()
            setPadding(pad, pad, pad, pad)
            setBackgroundColor(colors.dialogBackground)
            listOf(prompt, message, generate).forEach { addView(it) }
        }
        val dialog = AlertDialog.Builder(context).setView(content).create()
        val host = connection?.hostId?.let { ServiceLocator2.getInstance().hostsRepository.getItemByLocalId(it) }
        val osName = host?.osModelType?.name ?: if (connection?.type == ConnectionType.local) "android" else ""
        val shellName = connection?.localProperties?.shell?.substringAfterLast('/').orEmpty()
        val sessionInfo = listOfNotNull(connection?.type?.name, connection?.alias, connection?.host).joinToString(" ")
        generate.setOnClickListener {
            generate.isEnabled = false
            viewLifecycleOwner.lifecycleScope.launch {
                val client = AiCommandClient(ServiceLocator.INSTANCE.syncApiFactory, Dispatchers.IO)
                when (val result = client.requestShellCommand(prompt.text.toString(), osName, shellName, sessionInfo)) {
                    is AiCommandClient.CommandResult.Success -> {
                        page.terminalView.pasteText(result.response)
                        dialog.dismiss()
                    }
                    is AiCommandClient.CommandResult.Failed -> message.text = result.error
                }
                generate.isEnabled = true
            }
        }
        dialog.show()
    }

    private val statusListener = object : TerminalStatusListener {
        override fun onZoomChanged(direction: TerminalViewGestureController.ZoomDirection) =
            homeScreenViewModel.updateFontSize(direction)

        override fun onLinksFound(view: View, links: ArrayList<String>, event: MotionEvent) {
            val link = links.firstOrNull() ?: return
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
            } catch (e: ActivityNotFoundException) {
                // No installed app opens this link; it is ignored.
            }
        }

        override fun onSpecialKeySent(keyName: String) = Unit

        override fun onSelectionCancelled() = Unit

        override fun onOutOfMemory() = Unit

        override fun onScrollStarted() = Unit

        override fun onCellTapped(view: View, mouseTrackingMode: Int, column: Int, row: Int) = Unit

        override fun onModifierChanged(view: View, modifier: input.TerminalKey, active: Boolean) = Unit

        override fun onKeyboardVisibilityChanged(view: View, visible: Boolean) = Unit
    }

    /** Applies the terminal settings (font, size, behaviour) again after they changed. */
    fun applyTerminalStyles() {
        applyFont(homeScreenViewModel.fontState.value)
    }

    companion object {
        private const val ARG_SESSION_ID = "session_id"

        /** The extra keys: their labels and the keys they press. */
        private val EXTRA_KEYS = listOf(
            "Esc" to KeyEvent.KEYCODE_ESCAPE,
            "Tab" to KeyEvent.KEYCODE_TAB,
            "Ctrl" to KeyEvent.KEYCODE_CTRL_LEFT,
            "Alt" to KeyEvent.KEYCODE_ALT_LEFT,
            "Home" to KeyEvent.KEYCODE_MOVE_HOME,
            "End" to KeyEvent.KEYCODE_MOVE_END,
            "Page Up" to KeyEvent.KEYCODE_PAGE_UP,
            "Page Down" to KeyEvent.KEYCODE_PAGE_DOWN,
        )

        fun newInstance(sessionId: Int): TerminalFragment =
            TerminalFragment().apply { arguments = bundleOf(ARG_SESSION_ID to sessionId) }
    }
}
