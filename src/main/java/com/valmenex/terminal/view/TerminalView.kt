/*
 * Renders a terminal session in an Android view and turns hardware keys, soft-keyboard input,
 * touches, mouse-wheel events and gestures into keys, characters or mouse reports for that
 * session. The session and settings arrive through setters, and the grid size comes from the
 * measured size minus padding divided by the character cell size. That size is pushed to the
 * session after layout and on settings changes. Outside copy mode, touches go to the gesture
 * controller, which calls back through the GestureListener overrides; in copy mode, the selection
 * manager takes touches and draws the highlight. Key input flows from onKey through
 * handleSpecialKeyOrKey into handleSpecialKey or sendChars, and sendChars consumes one-shot
 * Ctrl/Alt modifiers.
 */
package com.valmenex.terminal.view

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.provider.Settings
import android.text.InputType
import android.util.AttributeSet
import android.view.InputDevice
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.WindowInsets
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputContentInfo
import androidx.core.view.inputmethod.EditorInfoCompat
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.server.auditor.ssh.client.app.AppConfig
import com.server.auditor.ssh.client.app.TermiusApplication
import com.server.auditor.ssh.client.ssh.terminal.TerminalEvent
import com.server.auditor.ssh.client.ssh.terminal.data.ArrowGestureDirection
import com.server.auditor.ssh.client.ssh.terminal.data.ArrowGestureLevel
import com.server.auditor.ssh.client.ssh.terminal.domain.GestureSettings
import com.server.auditor.ssh.client.ssh.terminal.domain.TerminalViewGestureController
import com.server.auditor.ssh.client.utils.analytics.AvoAnalytics
import emulation.TerminalSurface
import events.EventBusProvider
import input.KeyCharacterMapHelper
import input.MouseReports
import input.TerminalKey
import java.nio.charset.Charset
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import listeners.TerminalInputConnection
import listeners.TerminalScrollHandler
import listeners.TerminalStatusListener
import app.logging.ErrorLogger
import selection.SelectionListener
import selection.TerminalSelectionManager
import sessions.TerminalSession
import settings.TerminalSettings
import types.TerminalType
import utils.CellFinder
import utils.TerminalUtils

/**
 * Registers itself as its own OnKeyListener in init, so hardware and soft-keyboard key events
 * reach onKey. It also serves as the gesture controller's listener, so gesture outcomes come back
 * through the override methods below.
 */
class TerminalView : View, View.OnKeyListener, TerminalSurface,
    TerminalViewGestureController.GestureListener {

    /**
     * Its scrollbar is refreshed after each buffer scroll done in scrollOrSendKeys.
     */
    private var terminalScrollerView: TerminalScrollerView? = null
    /**
     * Last 1-based (column, row) sent as a mouse press or move. A drag that stays in this cell
     * sends nothing, and a release resets it to null.
     */
    private var lastTouchCell: Pair<Int, Int>? = null
    /**
     * Supplies the character width and height used for grid size and pixel-to-cell math. init
     * installs a default instance, so after construction it is null only if a caller sets it to
     * null.
     */
    private var terminalSettings: TerminalSettings? = null
    private var terminalSession: TerminalSession? = null
    /**
     * Pending delayed analytics call for zoom; each new zoom gesture cancels and replaces it.
     */
    private var refreshJob: Job? = null
    private var terminalStatusListener: TerminalStatusListener? = null
    private var arrowGestureListener: ArrowGestureListener? = null
    private var onFileContentPasted: ((content: InputContentInfo) -> Unit)? = null

    /**
     * One-shot unless ctrlSticky is set; sendChars clears it after the next send.
     */
    private var ctrlActive = false
    private var ctrlSticky = false

    private var altActive = false
    private var altSticky = false

    /**
     * When true, touches go to the selection manager instead of the gesture controller, onDraw
     * paints the selection, and refreshLayout stops snapping the view to the bottom.
     */
    private var copyMode = false
    private var mode: Mode = Mode.DEFAULT_MODE

    private var selectionManager: TerminalSelectionManager? = null

    private var attachedView = false
    private var pinchEnabled = false

    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Main)
    private val scrollHandler = TerminalScrollHandler()
    private val job: Job = SupervisorJob()
    /**
     * Used by the gesture controller only when no lifecycle owner is found in the view tree; the
     * supervisor job keeps one failed child from cancelling the others.
     */
    private val fallbackScope = CoroutineScope(Dispatchers.Main + job)
    /**
     * Each lambda is evaluated when the controller calls it, so the controller always sees current
     * state. It gets the pinch flag, the character height (1 when no settings), mouse-mode
     * support, and whether the emulator is at the bottom.
     */
    private val terminalViewGestureController = TerminalViewGestureController(
        context,
        resources.displayMetrics.density,
        { findViewTreeLifecycleOwner()?.lifecycleScope ?: fallbackScope },
        { pinchEnabled },
        { (terminalSettings?.getCharHeight() ?: 1).toFloat() },
        { isModeSupported() },
        { terminalSession?.getEmulator()?.isScrolledToBottom() == true },
        GestureSettings(),
        this
    )

    /**
     * Each constructor runs init after the superclass is built, so field initializers have already
     * run.
     */
    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) :
            super(context, attrs, defStyle) { init(context) }

    /**
     * Snaps a scrolled-back view to the bottom before sending, so the user sees where the key
     * lands. Does nothing without a session.
     */
    private fun sendKey(key: TerminalKey) {
        val session = terminalSession ?: return

        val emulator = session.getEmulator()
        if (!emulator.isScrolledToBottom()) {
            emulator.scrollToBottom()
            invalidateIfNeeded(true)
        }

        session.sendKey(key)
    }

    /**
     * Debounces zoom analytics: each call cancels the previous job. For example, three zoom steps
     * 200 ms apart produce one tracking call, 500 ms after the third step.
     */
    private fun restartRefreshJob() {
        refreshJob?.cancel()
        refreshJob = scope.launch {
            delay(500)
            AvoAnalytics.getInstance().trackTerminalZoom()
        }
    }

    /**
     * Attaches the view only when the new session is non-null and copies the current attached flag
     * into its emulator. The selection manager is rebuilt so it takes the new emulator's colour
     * scheme, which drops any existing selection.
     */
    fun setTerminalSession(session: TerminalSession?) {
        terminalSession = session
        if (hasSession()) {
            session?.attachView(this)
            session?.getEmulator()?.setAttached(attachedView)
        }

        session?.getEmulator()?.applySettings(terminalSettings)
        setupSelectionManager()
    }

    /**
     * Reapplies the settings to any current emulator and resizes it. Before the first measure, the
     * terminal width is 0, so columns is 0 and updateTerminalSize returns false without resizing.
     */
    fun setTerminalSettings(settings: TerminalSettings?) {
        terminalSettings = settings
        val session = terminalSession
        session?.getEmulator()?.applySettings(terminalSettings)
        updateTerminalSize()
    }

    /**
     * The listener is told only when Alt is turned on; turning it off here sends no notification.
     */
    fun setUseAlt(set: Boolean, sticky: Boolean) {
        altActive = set
        altSticky = sticky
        if (set) {
            notifyModifierChanged(TerminalKey.Key_Alt, set)
        }
    }

    fun isAltActive(): Boolean = altActive

    fun setUseCtrl(set: Boolean, sticky: Boolean) {
        ctrlActive = set
        ctrlSticky = sticky
        if (set) {
            notifyModifierChanged(TerminalKey.Key_Ctrl, set)
        }
    }

    fun isCtrlActive(): Boolean = ctrlActive

    /**
     * Entry point for text committed by the experimental input connection.
     */
    private fun sendTextToSession(string: String) {
        sendChars(string.toCharArray())
    }

    /**
     * Redraw is posted only when an emulator exists.
     */
    fun setCursorEnabled(enabled: Boolean) {
        if (terminalSession?.getEmulator() != null) {
            terminalSession?.getEmulator()?.setCursorEnabled(enabled)
            invalidateIfNeeded(true)
        }
    }

    /**
     * Enters copy mode and passes the event to the selection manager after giving it the current
     * settings and session. Nothing happens unless settings, session and manager all exist.
     */
    fun handleTouch(event: MotionEvent) {
        val settings = terminalSettings
        val session = terminalSession
        if (settings != null && session != null) {
            val manager = selectionManager
            if (manager != null) {
                copyMode = true
                manager.setTerminalSettings(settings)
                manager.setTerminalSession(session)
                manager.onTouch(this, event)
                invalidateIfNeeded(true)
            }
        }
    }

    /**
     * On R and later, uses the window insets. When that yields null (no Activity or no insets), or
     * below R, it compares frame heights. Example: a display of 2400, a frame top of 80 and a
     * frame height of 1400 gives 1400 < 2320, so the keyboard counts as shown. A missing or
     * zero-height frame reports false.
     */
    fun isImeVisible(): Boolean {
        if (isInEditMode) return false
        var imeVisible: Boolean? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            isImeVisibleFromInsets()
        } else {
            null
        }
        if (imeVisible == null) {
            // Fall back to comparing the visible frame with the display height
            val displayHeight = TerminalUtils.getDisplayBounds(context).height()
            val visibleFrame = TerminalUtils.getVisibleFrame(context)
            if (visibleFrame == null || visibleFrame.height() == 0) {
                return false
            }
            imeVisible = visibleFrame.height() < displayHeight - visibleFrame.top
        }
        return imeVisible
    }

    /**
     * Besides stopping the parent from stealing touches, on Q and later it excludes the whole view
     * from system gesture areas while disallowing. This lets edge swipes reach the terminal; an
     * empty list removes the exclusion.
     */
    override fun onDisallowInterceptTouch(requestDisallow: Boolean) {
        val parent = parent
        parent?.requestDisallowInterceptTouchEvent(requestDisallow)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
            systemGestureExclusionRects =
                if(requestDisallow) {
                    listOf(
                        Rect(
                        0, 0,
                        width, height
                    )
                    )
                } else {
                    emptyList()
                }
        }
    }

    /**
     * Sends a press report at the 1-based touched cell using the emulator's mouse encoding, and
     * remembers that cell for drag de-duplication.
     */
    override fun onMousePress(event: MotionEvent) {
        val session = terminalSession ?: return
        val mouseEvent = session.getEmulator().getMouseEncoding()
        val cell = cellAt(event)
        lastTouchCell = cell
        session.writeString(
            MouseReports.press(mouseEvent, cell.first, cell.second)
        )
    }

    /**
     * True only for tracking modes 0, 2 and 3, and false without a session. The same answer goes
     * to the gesture controller and the scroll handler.
     */
    fun isModeSupported(): Boolean {
        val session = terminalSession ?: return false
        val mouseTrackingMode = session.getEmulator().getMouseTrackingMode()

        return mouseTrackingMode == 0 ||
            mouseTrackingMode == 2 ||
            mouseTrackingMode == 3
    }

    /**
     * Sends a move report only when the finger enters a new cell. The first drag after a release
     * always sends, because lastTouchCell is then null.
     */
    override fun onMouseDrag(event: MotionEvent) {
        val session = terminalSession ?: return
        val mouseEvent = session.getEmulator().getMouseEncoding()
        val cell = cellAt(event)
        if (lastTouchCell != null && lastTouchCell == cell) return

        lastTouchCell = cell
        session.writeString(
            MouseReports.move(mouseEvent, cell.first, cell.second)
        )
    }

    /**
     * Uses the application-cursor-mode Home sequence when the emulator has that mode on.
     */
    override fun onHomeGesture() {
        val emulator = terminalSession?.getEmulator()
        if (emulator?.isCursorKeysAppMode() == true) {
            sendKey(TerminalKey.Key_Home_APP)
        } else {
            sendKey(TerminalKey.Key_Home)
        }
        terminalStatusListener?.onSpecialKeySent("Home")
    }

    /**
     * Shift+Tab is caught on ACTION_DOWN before normal dispatch and sent directly. This skips the
     * scroll-to-bottom and the Ctrl/Alt state; the matching key-up goes through the default
     * dispatch.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (isShiftTabEvent(event = event)) {
            terminalSession?.sendKey(TerminalKey.Key_ShiftTab)
            return true;
        }
        return super.dispatchKeyEvent(event)
    }

    private fun isShiftTabEvent(event: KeyEvent): Boolean {
        return event.keyCode == KeyEvent.KEYCODE_TAB && event.isShiftPressed && event.action == KeyEvent.ACTION_DOWN
    }

    override fun onEndGesture() {
        val emulator = terminalSession?.getEmulator()
        if (emulator?.isCursorKeysAppMode() == true) {
            sendKey(TerminalKey.Key_End_APP)
        } else {
            sendKey(TerminalKey.Key_End)
        }
        terminalStatusListener?.onSpecialKeySent("End")
    }

    override fun onPageDownGesture() {
        sendKey(TerminalKey.Key_Page_Down)
        terminalStatusListener?.onSpecialKeySent("Page Down")
    }

    /**
     * Reports release at the lifted cell even if it equals the last drag cell, then resets
     * de-duplication.
     */
    override fun onMouseRelease(event: MotionEvent) {
        val session = terminalSession ?: return
        val mouseEvent = session.getEmulator().getMouseEncoding()
        val cell = cellAt(event)
        session.writeString(
            MouseReports.release(mouseEvent, cell.first, cell.second)
        )
        lastTouchCell = null
    }

    override fun onPageUpGesture() {
        sendKey(TerminalKey.Key_Page_Up)
        terminalStatusListener?.onSpecialKeySent("Page Up")
    }

    override fun onScrollGestureStarted() = notifyScrollStart()

    override fun onInvalidateRequested() {
        invalidateIfNeeded(true)
    }

    /**
     * The elvis to Unit makes this expression return Unit when no arrow listener is set.
     */
    override fun onArrowGestureStarted() = arrowGestureListener?.onGestureStart() ?: Unit

    override fun onScroll(scale: Int, x: Int, y: Int) = scrollByWheel(scale, x, y)

    /**
     * Builds a synthetic ACTION_DOWN at the given point so the selection manager starts a
     * selection as if touched there. The event is recycled right after handleTouch returns, so
     * nothing may keep it.
     */
    override fun onSelectionTouch(x: Float, y: Float) {
        val eventTime = SystemClock.uptimeMillis()
        val forwardedTouchEvent = MotionEvent.obtain(
            eventTime,
            eventTime,
            MotionEvent.ACTION_DOWN,
            x,
            y,
            0
        )
        handleTouch(forwardedTouchEvent)
        forwardedTouchEvent.recycle()
    }

    override fun onResize(rows: Int, columns: Int) = resizeSession(rows, columns)

    /**
     * Zoom is reported to the status listener at once, while analytics is debounced through
     * restartRefreshJob.
     */
    override fun onZoomGesture(direction: TerminalViewGestureController.ZoomDirection) {
        terminalStatusListener?.onZoomChanged(direction)
        restartRefreshJob()
    }

    /**
     * NONE sends no key and fires no onArrowSent.
     */
    override fun onArrowGesture(direction: ArrowGestureDirection) {
        when (direction) {
            ArrowGestureDirection.UP -> sendUpArrow()
            ArrowGestureDirection.DOWN -> sendDownArrow()
            ArrowGestureDirection.LEFT -> sendLeftArrow()
            ArrowGestureDirection.RIGHT -> sendRightArrow()
            ArrowGestureDirection.NONE -> return
        }
    }

    override fun onArrowGestureFinished() = arrowGestureListener?.onGestureEnd() ?: Unit

    override fun onArrowGestureMoved(direction: ArrowGestureDirection, level: ArrowGestureLevel, step: Float) {
        arrowGestureListener?.onGestureUpdate(direction, level, step)
    }

    override fun onSingleTap(event: MotionEvent) {
        selectWordAt(event)
    }

    /**
     * Decodes the bytes with the session's encoding, falling back to UTF-8 when the session
     * reports none or Charset.forName throws for an unknown name. Null bytes leave the clipboard
     * untouched. Empty text clears the clipboard; below P, clearPrimaryClip does not exist, so an
     * empty clip is set instead.
     */
    override fun copyToClipboard(bytes: ByteArray?) {
        val text = bytes?.let {
            var charset: Charset
            try {
                val codeName: String? = terminalSession?.getEncoding()
                charset = if (codeName != null) {
                    Charset.forName(codeName) ?: Charsets.UTF_8
                } else {
                    Charsets.UTF_8
                }
            } catch (ex: Exception) {
                charset = Charsets.UTF_8
            }
            String(it, charset)
        } ?: return

        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
        if (text.isNotEmpty()) {
            clipboard?.setPrimaryClip(ClipData.newPlainText(null, text))
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                clipboard?.clearPrimaryClip()
            } else {
                clipboard?.setPrimaryClip(ClipData.newPlainText(null, ""))
            }
        }
    }

    /**
     * Replaces the manager with a fresh one, discarding its selection and state.
     */
    fun resetSelectionManager() {
        setupSelectionManager()
    }

    /**
     * A single char goes through sendKeyChar with the current Ctrl/Alt, so the session can combine
     * them. Longer input is written raw with no modifiers. Either way, non-sticky modifiers are
     * then released and reported. Example: a one-shot Ctrl followed by 'c' gives sendKeyChar('c',
     * true, false), then ctrlActive becomes false. An empty array writes an empty string and still
     * releases the modifiers.
     */
    private fun sendChars(chars: CharArray) {
        if (chars.size == 1) {
            val key = chars.singleOrNull()
            if (key != null) {
                terminalSession?.sendKeyChar(key, ctrlActive, altActive)
            }
        } else {
            terminalSession?.writeString(String(chars))
        }

        if (!altSticky && altActive) {
            altActive = false
            notifyModifierChanged(TerminalKey.Key_Alt, false)
        }

        if (!ctrlSticky && ctrlActive) {
            ctrlActive = false
            notifyModifierChanged(TerminalKey.Key_Ctrl, false)
        }
    }

    /**
     * Returns false when the grid has a non-positive size or there is no session; otherwise it
     * returns the session's own resize result.
     */
    private fun updateTerminalSize(): Boolean {
        val rows = this.rows
        val columns = this.columns
        if (rows <= 0 || columns <= 0 || !hasSession()) return false
        return terminalSession?.resize(
            rows,
            columns,
            terminalWidth,
            terminalHeight
        ) ?: false
    }

    /**
     * An ACTION_MULTIPLE event with KEYCODE_UNKNOWN carries a whole string in characters; that
     * string is newline-normalized and maybe bracketed. Any other event is mapped to one char by
     * the helper. Exceptions are printed and swallowed, so that key is simply dropped.
     */
    private fun sendKeyEventChars(keyCode: Int, event: KeyEvent) {
        try {
            val chars = if (event.action == KeyEvent.ACTION_MULTIPLE
                && event.keyCode == KeyEvent.KEYCODE_UNKNOWN) {
                normalizeNewlines(event.characters)
            } else {
                val mappedKey = KeyCharacterMapHelper.getChar(keyCode, event)
                charArrayOf(mappedKey)
            }
            sendChars(chars)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * If any CRLF is present, only CRLF pairs become CR and lone LFs stay. Otherwise every LF
     * becomes CR. Example: "a\r\nb\nc" becomes "a\rb\nc", while "a\nb" becomes "a\rb". The result
     * is then bracketed if the emulator asks for it.
     */
    private fun normalizeNewlines(string: String) : CharArray {
        val normalized = wrapBracketedPaste(
            if (string.contains("\r\n"))
            string.replace("\r\n", "\r")
        else
            string.replace("\n", "\r"))
        return normalized.toCharArray()
    }

    /**
     * Wraps text in the ESC[200~ / ESC[201~ bracketed-paste markers only while the emulator has
     * that mode on.
     */
    private fun wrapBracketedPaste(text: String): String {
        val session = terminalSession
        return if (session?.getEmulator()?.isBracketedPasteMode() == true) "\u001B[200~$text\u001B[201~" else text
    }

    /**
     * Handles only key-down and multiple-key actions, so onKey's key-up calls return false here.
     * Ctrl and Alt seen in the event's meta state set the one-shot flags that sendChars later
     * consumes. Special keys are tried first. System keys such as volume return false so the
     * platform handles them, and everything else is sent as characters.
     */
    private fun handleSpecialKeyOrKey(keyCode: Int, event: KeyEvent): Boolean {
        if (event.action != KeyEvent.ACTION_DOWN && event.action != KeyEvent.ACTION_MULTIPLE) {
            return false
        }
        if (!hasSession()) return false

        val emulator = terminalSession?.getEmulator()
        if (emulator != null && !emulator.isScrolledToBottom()) {
            emulator.scrollToBottom()
            invalidateIfNeeded(true)
        }

        if (event.isCtrlPressed) {
            ctrlActive = true
        }
        if (event.metaState and KeyEvent.META_ALT_LEFT_ON > 0) {
            altActive = true
        }

        if (handleSpecialKey(event)) {
            return true
        }

        if (event.isSystem) {
            return false
        }

        return sendKeyAsChars(keyCode, event)
    }

    /**
     * Always reports the key as consumed, even when sendKeyEventChars dropped it after an
     * exception.
     */
    private fun sendKeyAsChars(keyCode: Int, event: KeyEvent): Boolean {
        sendKeyEventChars(keyCode, event)
        return true
    }

    /**
     * Same pipeline as handleSpecialKeyOrKey, but it acts on ACTION_UP. It is reached only from
     * the pre-IME path for the listed manufacturers.
     */
    private fun handleKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        if (event.action != KeyEvent.ACTION_UP) {
            return false
        }
        if (!hasSession()) return false

        val emulator = terminalSession?.getEmulator()
        if (emulator != null && !emulator.isScrolledToBottom()) {
            emulator.scrollToBottom()
            invalidateIfNeeded(true)
        }

        if (event.isCtrlPressed) {
            ctrlActive = true
        }
        if (event.metaState and KeyEvent.META_ALT_LEFT_ON > 0) {
            altActive = true
        }

        if (handleSpecialKey(event)) {
            return true
        }

        if (event.isSystem) {
            return false
        }

        return sendKeyAsChars(keyCode, event)
    }

    /**
     * Returns true when the key was turned into a terminal action. Cursor, Home and End keys pick
     * the application-mode variant when the emulator's cursor-keys mode is on. Unhandled codes
     * return false so the caller maps them to characters.
     */
    private fun handleSpecialKey(event: KeyEvent): Boolean {
        val emulator = terminalSession?.getEmulator()
        val cursorKeysApplicationMode = emulator?.isCursorKeysAppMode() == true

        when (event.keyCode) {
            KeyEvent.KEYCODE_ALT_LEFT -> {
                // Another modifier besides left Alt is held
                if (event.metaState and KeyEvent.META_ALT_LEFT_ON.inv() > 0) {
                    altActive = true
                }
                return true
            }
            KeyEvent.KEYCODE_ESCAPE -> {
                terminalSession?.sendKey(TerminalKey.Key_Esc)
                return true
            }
            KeyEvent.KEYCODE_CTRL_LEFT, KeyEvent.KEYCODE_CTRL_RIGHT -> {
                ctrlActive = true
                return true
            }
            KeyEvent.KEYCODE_DPAD_LEFT -> {
                // In normal cursor mode, a left/right press with the configured word-jump modifier
                // is not consumed. It then falls through to character mapping with Ctrl/Alt
                // applied instead of a plain arrow.
                if (!cursorKeysApplicationMode && isWordModifierPressed(event)) {
                    return false
                }
                val key = if (cursorKeysApplicationMode) {
                    TerminalKey.Key_LeftArrow_APP
                } else {
                    TerminalKey.Key_LeftArrow
                }
                terminalSession?.sendKey(key)
                return true
            }
            KeyEvent.KEYCODE_DPAD_RIGHT -> {
                if (!cursorKeysApplicationMode && isWordModifierPressed(event)) {
                    return false
                }
                val key = if (cursorKeysApplicationMode) {
                    TerminalKey.Key_RightArrow_APP
                } else {
                    TerminalKey.Key_RightArrow
                }
                terminalSession?.sendKey(key)
                return true
            }
            KeyEvent.KEYCODE_DPAD_UP -> {
                val key = if (cursorKeysApplicationMode) {
                    TerminalKey.Key_UpArrow_APP
                } else {
                    TerminalKey.Key_UpArrow
                }
                terminalSession?.sendKey(key)
                return true
            }
            KeyEvent.KEYCODE_DPAD_DOWN -> {
                val key = if (cursorKeysApplicationMode) {
                    TerminalKey.Key_DownArrow_APP
                } else {
                    TerminalKey.Key_DownArrow
                }
                terminalSession?.sendKey(key)
                return true
            }
            KeyEvent.KEYCODE_PAGE_UP -> {
                terminalSession?.sendKey(TerminalKey.Key_Page_Up)
                return true
            }
            KeyEvent.KEYCODE_PAGE_DOWN -> {
                terminalSession?.sendKey(TerminalKey.Key_Page_Down)
                return true
            }
            KeyEvent.KEYCODE_FORWARD_DEL -> {
                terminalSession?.sendKey(TerminalKey.Key_Delete)
                return true
            }
            KeyEvent.KEYCODE_MOVE_HOME -> {
                val key = if (cursorKeysApplicationMode) {
                    TerminalKey.Key_Home_APP
                } else {
                    TerminalKey.Key_Home
                }
                terminalSession?.sendKey(key)
                return true
            }
            KeyEvent.KEYCODE_MOVE_END -> {
                val key = if (cursorKeysApplicationMode) {
                    TerminalKey.Key_End_APP
                } else {
                    TerminalKey.Key_End
                }
                terminalSession?.sendKey(key)
                return true
            }
            // Writes CR, plus LF in newline mode. Both paths end as consumed: the CR-only path
            // leaves the when block and reaches the final return true.
            KeyEvent.KEYCODE_ENTER -> {
                val sessionEmulator = terminalSession?.getEmulator()
                val lineFeedAfterCr = sessionEmulator?.isNewLineMode() == true
                terminalSession?.writeChar('\r')
                if (lineFeedAfterCr) {
                    terminalSession?.writeChar('\n')
                    return true
                }
            }
            KeyEvent.KEYCODE_DEL -> {
                // Null settings count as false, so Backspace then sends the normal backspace key.
                val value = terminalSettings?.isBackspaceAsCtrlH()
                if (value == true) {
                    terminalSession?.sendKeyChar('H', true, false)
                    return true
                } else {
                    terminalSession?.sendKey(TerminalKey.Key_BackSpace)
                    return true
                }
            }
            // These function keys use one sequence regardless of terminal type; F5 to F10 below
            // depend on VT100.
            KeyEvent.KEYCODE_F1,
            KeyEvent.KEYCODE_F2,
            KeyEvent.KEYCODE_F3,
            KeyEvent.KEYCODE_F4,
            KeyEvent.KEYCODE_F11,
            KeyEvent.KEYCODE_F12 -> {
                terminalSession?.sendKey(functionKey(event.keyCode))
                return true
            }
            KeyEvent.KEYCODE_F5,
            KeyEvent.KEYCODE_F6,
            KeyEvent.KEYCODE_F7,
            KeyEvent.KEYCODE_F8,
            KeyEvent.KEYCODE_F9,
            KeyEvent.KEYCODE_F10 -> {
                val vt100 = terminalSession?.getTerminalType() == TerminalType.VT100
                terminalSession?.sendKey(functionKeyVt(event.keyCode, vt100))
                return true
            }
            else -> return false
        }

        // Reached only by Enter when newline mode is off.
        return true
    }

    /**
     * The else branch stands for F12; callers pass only the six codes listed in handleSpecialKey.
     */
    private fun functionKey(code: Int): TerminalKey {
        return when (code) {
            KeyEvent.KEYCODE_F1 -> TerminalKey.Key_F1
            KeyEvent.KEYCODE_F2 -> TerminalKey.Key_F2
            KeyEvent.KEYCODE_F3 -> TerminalKey.Key_F3
            KeyEvent.KEYCODE_F4 -> TerminalKey.Key_F4
            KeyEvent.KEYCODE_F11 -> TerminalKey.Key_F11_XTERM
            else -> TerminalKey.Key_F12_XTERM
        }
    }

    /**
     * The else branch stands for F10, the one code of F5 to F10 not listed.
     */
    private fun functionKeyVt(code: Int, vt100: Boolean): TerminalKey {
        return when (code) {
            KeyEvent.KEYCODE_F5 -> if (vt100) TerminalKey.Key_F5_VT100 else TerminalKey.Key_F5_XTERM
            KeyEvent.KEYCODE_F6 -> if (vt100) TerminalKey.Key_F6_VT100 else TerminalKey.Key_F6_XTERM
            KeyEvent.KEYCODE_F7 -> if (vt100) TerminalKey.Key_F7_VT100 else TerminalKey.Key_F7_XTERM
            KeyEvent.KEYCODE_F8 -> if (vt100) TerminalKey.Key_F8_VT100 else TerminalKey.Key_F8_XTERM
            KeyEvent.KEYCODE_F9 -> if (vt100) TerminalKey.Key_F9_VT100 else TerminalKey.Key_F9_XTERM
            else -> if (vt100) TerminalKey.Key_F10_VT100 else TerminalKey.Key_F10_XTERM
        }
    }

    private fun resetModifiers() {
        ctrlActive = false
        ctrlSticky = false
        altActive = false
        altSticky = false
    }

    /**
     * Called from every constructor. Because terminalSettings is still null here, a default is
     * installed; its resize attempt is a no-op, since nothing is measured and there is no session.
     * The view must be focusable to receive key events and to show the soft keyboard.
     */
    private fun init(context: Context) {
        resetModifiers()
        if (terminalSettings == null) {
            setTerminalSettings(TerminalSettings())
        }
        isFocusable = true
        copyMode = false
        setOnKeyListener(this)
    }

    /**
     * Selection drags near an edge scroll through scrollOrSendKeys with a fixed cursor position of
     * 1,1. Cancelling leaves copy mode, redraws and informs the listener. The manager gets the
     * status listener current at creation; later changes are forwarded by
     * setOnTerminalStatusChangedListener.
     */
    private fun setupSelectionManager() {
        val selectionManageListener = object : SelectionListener {

            override fun onSelectionCopied(copyTextManually: Boolean) {
                // Nothing to do here
            }

            override fun onSelectionScroll(deltaRow: Int, forward: Boolean) {
                scrollOrSendKeys(deltaRow, forward, 1, 1)
            }

            override fun onCancel() {
                setCopyMode(false)
                invalidateIfNeeded(true)
                terminalStatusListener?.onSelectionCancelled()
            }
        }

        val viewContext = context
        val emulator = terminalSession?.getEmulator()

        selectionManager = TerminalSelectionManager(
            viewContext,
            emulator?.getColorScheme(),
            terminalStatusListener
        ).also {
            it.setListener(selectionManageListener)
        }
    }

    /**
     * With true it schedules a redraw through postInvalidate, which may be called off the UI
     * thread; with false it calls invalidate, which must run on the UI thread.
     */
    private fun invalidateIfNeeded(updateView: Boolean = false) {
        if (updateView) {
            postInvalidate()
        } else {
            invalidate()
        }
    }

    /**
     * The link finder gets the column shifted back by one and the 1-based row unchanged. With no
     * link there, the tap and the mouse tracking mode go to the listener; otherwise the found
     * links and the original event go to the listener.
     */
    fun selectWordAt(event: MotionEvent) {
        val cell = cellAt(event)
        val col = cell.first
        val row = cell.second
        val session = terminalSession ?: return
        val emulator = session.getEmulator()

        val mouseTrackingMode = emulator.getMouseTrackingMode()
        val finder = CellFinder(session)
        val matches = finder.findLinks(col - 1, row)

        if (matches.isEmpty()) {
            notifyCellTapped(mouseTrackingMode, col, row)
            return
        }

        notifyLinksFound(matches, event)
    }

    private fun cellAt(event: MotionEvent): Pair<Int, Int> {
        val column = TerminalUtils.xToColumn(
            event.x.toInt(),
            columns,
            terminalSettings?.getCharWidth() ?: 0
        ) + 1
        // Rows and columns are shifted to start at 1. Missing char sizes are passed as 0.
        val row = TerminalUtils.yToRow(
            event.y.toInt(),
            rows,
            terminalSettings?.getCharHeight() ?: 0
        ) + 1
        return column to row
    }

    /**
     * Returns null when the context is not an Activity or insets are missing, so the caller falls
     * back to frame sizes. A visible keyboard counts only if its bottom inset exceeds 300 px: an
     * inset of 120 gives false, and one of 800 gives true.
     */
    private fun isImeVisibleFromInsets(): Boolean? {
        val activity = context as? Activity
        val rootInsets = activity?.window?.decorView?.rootWindowInsets
        val imeVisible = rootInsets?.isVisible(WindowInsets.Type.ime())
        return if (imeVisible == true) {
            val imeHeight = rootInsets?.getInsets(WindowInsets.Type.ime())?.bottom ?: 0
            imeHeight > 300
        } else imeVisible
    }

    /**
     * Each call stores the current default input method ID in preferences, as an empty string when
     * unset. The pinyin method gets a plain text type, the preference flag gets a no-suggestions
     * text type, and otherwise the visible-password variation is used. Declaring image, video and
     * application MIME types lets keyboards insert rich content, which ends in
     * handleCommitContent.
     */
    override fun onCreateInputConnection(outAttrs: EditorInfo): InputConnection {
        // ORs a fixed option mask into whatever options the framework already set, keeping the
        // existing bits.
        outAttrs.imeOptions = outAttrs.imeOptions or 0x52080006
        EditorInfoCompat.setContentMimeTypes(outAttrs, arrayOf("image/*", "video/*", "application/*"))
        val systemDefaultImeID =
            Settings.Secure.getString(
                TermiusApplication.getInstance().contentResolver,
                Settings.Secure.DEFAULT_INPUT_METHOD);
        val prefs = AppConfig.getInstance().getPreferences()
        val experimentTurnedOn = prefs.getBoolean("use_normal_input_type_in_terminal", false)
        val editor = prefs.edit()
        editor.putString("recent_used_input_method", systemDefaultImeID ?: "")
        editor.apply()

        if (PINYIN_INPUT_ID == systemDefaultImeID) {
            outAttrs.inputType = InputType.TYPE_CLASS_TEXT
        } else if (experimentTurnedOn) {
            outAttrs.inputType = InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS or InputType.TYPE_CLASS_TEXT
        } else {
            outAttrs.inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD or InputType.TYPE_CLASS_TEXT
        }
        // With the flag on, a custom connection sends text and keys through the callbacks.
        // Otherwise a non-editor BaseInputConnection delivers committed text as key events, which
        // sendKeyEventChars handles through its ACTION_MULTIPLE branch.
        return if (experimentTurnedOn) {
            TerminalInputConnection(
                this,
                ::sendTextToSession,
                ::handleExperimentalKeyEvent,
                ::handleCommitContent
            )
        } else {
            object : BaseInputConnection(this, false) {
                /**
                 * A (0, 0) request still sends one Backspace. Otherwise one Backspace key-down is
                 * sent per character before the cursor, so (3, 0) sends three, and afterLength is
                 * ignored. Each event goes through the view's key dispatch to onKey.
                 */
                override fun deleteSurroundingText(beforeLength: Int, afterLength: Int): Boolean {
                    if (afterLength == 0 && beforeLength == 0) return sendKeyEvent(
                        KeyEvent(
                            KeyEvent.ACTION_DOWN,
                            KeyEvent.KEYCODE_DEL
                        )
                    )
                    for (i in 0 until beforeLength) {
                        sendKeyEvent(
                            KeyEvent(
                                KeyEvent.ACTION_DOWN,
                                KeyEvent.KEYCODE_DEL
                            )
                        )
                    }
                    return true
                }

                override fun commitContent(
                    inputContentInfo: InputContentInfo,
                    flags: Int,
                    opts: Bundle?
                ): Boolean {
                    return handleCommitContent(inputContentInfo)
                }
            }
        }
    }

    /**
     * Returns false when no paste callback is set. Read permission is requested before the
     * callback so it can open the content URI, and any exception is reported to the keyboard as
     * false.
     */
    private fun handleCommitContent(inputContentInfo: InputContentInfo): Boolean {
        val callback = onFileContentPasted ?: return false
        return try {
            inputContentInfo.requestPermission()
            callback(inputContentInfo)
            true
        } catch (ex: Exception) {
            false
        }
    }

    /**
     * Routes keyboard-generated key events through the same onKey path as hardware keys.
     */
    private fun handleExperimentalKeyEvent(keyEvent: KeyEvent): Boolean {
        return onKey(this, keyEvent.keyCode, keyEvent)
    }

    override fun onDoubleTap(event: MotionEvent) {
        sendTab(event)
    }

    /**
     * Writes a raw tab, bypassing sendChars, so pending one-shot modifiers stay set.
     */
    fun sendTab(event: MotionEvent) {
        if (hasSession() && terminalSession != null) {
            terminalSession?.writeChar('\t')
            terminalStatusListener?.onSpecialKeySent("Tab")
            AvoAnalytics.getInstance().trackDoubleTapTab()
        }
    }

    /**
     * Draws nothing until a session exists and the view has a non-zero content size. The emulator
     * draws with the top and left padding as its origin, and the selection is painted on top only
     * in copy mode. Running out of memory abandons the frame, logs it and informs the listener
     * instead of crashing.
     */
    override fun onDraw(canvas: Canvas) {
        if (isInEditMode) return
        val session = terminalSession ?: return
        try {
            // Make sure we can draw characters in the view.
            if (terminalHeight == 0 || terminalWidth == 0) {
                return
            }

            session.getEmulator().draw(canvas, paddingTop, paddingLeft)
            if (copyMode && selectionManager?.hasSelection() == true) {
                selectionManager?.draw(canvas)
            }
        } catch (outOfMemoryError: OutOfMemoryError) {
            ErrorLogger.logException(outOfMemoryError)
            terminalStatusListener?.onOutOfMemory()
        }
    }

    /**
     * Handles pointer wheel scrolling: the vertical axis is negated and doubled, then rounded.
     * Example: wheel up +1.0 gives -2 and a backward scroll; down -0.5 gives 1 and a forward
     * scroll. A tiny value such as 0.2 rounds to 0, yet the event is still consumed.
     */
    override fun onGenericMotionEvent(event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_SCROLL && event.isFromSource(InputDevice.SOURCE_CLASS_POINTER)) {
            val verticalScroll = event.getAxisValue(MotionEvent.AXIS_VSCROLL)
            if (verticalScroll != 0f) {
                val ticks = (-verticalScroll * 2).roundToInt()
                scrollByWheel(ticks, event.x.toInt(), event.y.toInt())
                return true
            }
        }
        return super.onGenericMotionEvent(event)
    }

    /**
     * In copy mode, any key first informs the selection manager. Back is left to the system. The
     * default View key-down handling runs before terminal handling, and the key counts as consumed
     * if either one handled it.
     */
    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        if (copyMode) {
            selectionManager?.onKeyPressed()
        }
        // Back is left to the system
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false
        }
        val keyDownSuccess = super.onKeyDown(keyCode, event)
        val specialKeySuccess = handleSpecialKeyOrKey(keyCode, event)

        return specialKeySuccess || keyDownSuccess
    }

    /**
     * Ctrl with a listed key code is handled before the soft keyboard sees it; all other keys
     * follow the normal pre-IME path.
     */
    override fun onKeyPreIme(keyCode: Int, event: KeyEvent): Boolean {
        return if (event.isCtrlPressed && keyCode in CTRL_PRE_IME_KEYCODES) {
            handlePreImeKey(keyCode, event)
        } else super.onKeyPreIme(keyCode, event)
    }

    /**
     * Devices from the listed manufacturers are handled on key-up; all others on key-down and
     * multiple.
     */
    private fun handlePreImeKey(keyCode: Int, event: KeyEvent): Boolean {
        return if (Build.MANUFACTURER in AMAZON_MANUFACTURERS) {
            handleKeyUp(keyCode, event)
        } else {
            handleSpecialKeyOrKey(keyCode, event)
        }
    }

    /**
     * Setting 1 means Ctrl alone and setting 2 means Ctrl+Shift; Alt must not be held in either
     * case. A null or any other setting never counts as the word-jump modifier.
     */
    private fun isWordModifierPressed(event: KeyEvent): Boolean {
        val modifier = terminalSettings?.getWordJumpModifier()
        return when (modifier) {
            MODIFIER_CTRL -> event.isCtrlPressed && !event.isShiftPressed && !event.isAltPressed
            MODIFIER_CTRL_SHIFT -> event.isCtrlPressed && event.isShiftPressed && !event.isAltPressed
            else -> false
        }
    }

    /**
     * Outside copy mode, the gesture controller decides first. In copy mode, the selection manager
     * gets fresh settings and session on each event and the view redraws directly, since this runs
     * on the UI thread.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!copyMode) {
            if (terminalViewGestureController.handleTouchEvent(event)) {
                return true
            }
            return super.onTouchEvent(event)
        }
        if (!hasSession()) {
            return super.onTouchEvent(event)
        }
        val manager = selectionManager
        var handled = false
        if (manager != null) {
            val session = terminalSession
            val settings = terminalSettings
            if (session != null && settings != null) {
                manager.setTerminalSettings(settings)
                manager.setTerminalSession(session)
                handled = manager.onTouch(this, event)
            }
            invalidateIfNeeded(false)
        }
        return handled || super.onTouchEvent(event)
    }

    /**
     * Resizes, closes any overlay, then schedules a redraw.
     */
    fun refreshTerminal() {
        updateTerminalSize()
        terminalSession?.getOverlay()?.dismiss()
        invalidateIfNeeded(true)
    }

    /**
     * Like the other three arrow senders: chooses the application-mode variant, scrolls to the
     * bottom through sendKey, then tells the arrow listener an arrow went out.
     */
    private fun sendRightArrow() {
        val emulator = terminalSession?.getEmulator()
        if (emulator?.isCursorKeysAppMode() == true) {
            sendKey(TerminalKey.Key_RightArrow_APP)
        } else {
            sendKey(TerminalKey.Key_RightArrow)
        }
        arrowGestureListener?.onArrowSent() ?: Unit
    }

    private fun sendLeftArrow() {
        val emulator = terminalSession?.getEmulator()
        if (emulator?.isCursorKeysAppMode() == true) {
            sendKey(TerminalKey.Key_LeftArrow_APP)
        } else {
            sendKey(TerminalKey.Key_LeftArrow)
        }
        arrowGestureListener?.onArrowSent() ?: Unit
    }

    private fun sendUpArrow() {
        val emulator = terminalSession?.getEmulator()
        if (emulator?.isCursorKeysAppMode() == true) {
            sendKey(TerminalKey.Key_UpArrow_APP)
        } else {
            sendKey(TerminalKey.Key_UpArrow)
        }
        arrowGestureListener?.onArrowSent() ?: Unit
    }

    private fun sendDownArrow() {
        val emulator = terminalSession?.getEmulator()
        if (emulator?.isCursorKeysAppMode() == true) {
            sendKey(TerminalKey.Key_DownArrow_APP)
        } else {
            sendKey(TerminalKey.Key_DownArrow)
        }
        arrowGestureListener?.onArrowSent() ?: Unit
    }

    private fun notifyScrollStart() {
        terminalStatusListener?.onScrollStarted() ?: Unit
    }

    private val scaledScreenDensity: Float
        get() = context.resources.displayMetrics.scaledDensity

    private fun hasSession(): Boolean {
        return terminalSession != null
    }

    /**
     * Falls back to column 1 with no settings or a non-positive character width; otherwise it
     * returns a 1-based column.
     */
    private fun columnToCell(xPx: Int): Int {
        val charWidth = terminalSettings?.getCharWidth() ?: return 1
        if (charWidth <= 0) return 1
        return TerminalUtils.xToColumn(xPx, columns, charWidth) + 1
    }

    private fun rowToCell(yPx: Int): Int {
        val charHeight = terminalSettings?.getCharHeight() ?: return 1
        if (charHeight <= 0) return 1
        return TerminalUtils.yToRow(yPx, rows, charHeight) + 1
    }

    /**
     * The emulator's zero-based cursor position is shifted to 1-based before it goes to the scroll
     * handler.
     */
    fun scrollToRow(targetRow: Int, snapToEdges: Boolean) {
        val session = terminalSession ?: return
        val emulator = session.getEmulator() ?: return
        val cursorCol = emulator.getCursorColumn() + 1
        val caretRow = emulator.getCursorRow() + 1
        scrollOrSendKeys(targetRow, snapToEdges, cursorCol, caretRow)
    }

    fun setTerminalScrollerView(scrollerView: TerminalScrollerView?) {
        terminalScrollerView = scrollerView
    }

    fun getTerminalScrollerView(): TerminalScrollerView? = terminalScrollerView

    /**
     * A positive count scrolls forward. The pointer position is given to the scroll handler as a
     * 1-based cell. When the config allows it, a scroll event with the emulator's shell type, or
     * an empty string without one, is posted on the event bus.
     */
    fun scrollByWheel(count: Int, xPx: Int, yPx: Int) {
        val cellX = columnToCell(xPx)
        val cellY = rowToCell(yPx)
        scrollOrSendKeys(count, count > 0, cellX, cellY)

        if (AppConfig.getInstance().isTerminalScrollEventEnabled()) {
            val eventBus = EventBusProvider.getBus()
            val shellTypeString = terminalSession?.getEmulator()?.getShellType() ?: ""
            eventBus.post(TerminalEvent.Scroll(shellTypeString))
        }
    }

    /**
     * Closes any session overlay first. The scroll handler then gets the first chance to redirect
     * the scroll, based on copy mode, mouse-mode support and the cursor cell. Only if it declines
     * is the emulator's buffer scrolled, the scrollbar updated and a redraw posted.
     */
    private fun scrollOrSendKeys(
        deltaRow: Int,
        forward: Boolean,
        cursorCol: Int,
        caretRow: Int
    ) {
        val session = terminalSession ?: return
        session.getOverlay()?.dismiss()
        val redirected = scrollHandler.handleScroll(
            session,
            deltaRow,
            copyMode,
            isModeSupported(),
            cursorCol,
            caretRow
        )
        if (redirected) return
        session.getEmulator().let { emulator ->
            if (forward) {
                emulator.scrollForward(deltaRow)
            } else {
                emulator.scrollBackward(deltaRow)
            }
        }
        terminalScrollerView?.updateScrollbar()
        invalidateIfNeeded(true)
    }

    /**
     * Encodes a button report in the emulator's current mouse encoding and writes it to the
     * session.
     */
    fun sendMouseReport(button: Int, releaseCode: Int) {
        val session = terminalSession ?: return
        val trackingMode = session.getEmulator().getMouseEncoding()
        session.writeString(
            MouseReports.report(trackingMode, button, releaseCode)
        )
    }

    /**
     * Unlike updateTerminalSize, this passes the sizes from the gesture controller without
     * checking for positive values.
     */
    private fun resizeSession(rows: Int, columns: Int) {
        terminalSession?.resize(
            rows,
            columns,
            terminalWidth,
            terminalHeight
        )
    }

    private fun notifyCellTapped(mouseTrackingMode: Int, column: Int, row: Int) {
        terminalStatusListener?.onCellTapped(this, mouseTrackingMode, column, row)
    }

    private fun notifyLinksFound(links: ArrayList<String>, event: MotionEvent) {
        terminalStatusListener?.onLinksFound(this, links, event)
    }

    private fun notifyModifierChanged(modifier: TerminalKey, active: Boolean) {
        terminalStatusListener?.onModifierChanged(this, modifier, active)
    }

    /**
     * Leaves copy mode and writes the text, bracketed when the emulator asks, without newline
     * normalization. Null text writes an empty string. The selection is stopped and cleared only
     * when a session exists.
     */
    fun pasteText(text: String?) {
        copyMode = false
        invalidateIfNeeded(true)
        terminalSession?.let {
            it.writeString(text?.let { wrapped -> wrapBracketedPaste(wrapped) } ?: "")
            selectionManager?.setSelecting(false)
            selectionManager?.reset()
        }
    }

    /**
     * Declares the view a text editor so a soft keyboard can be shown for it.
     */
    override fun onCheckIsTextEditor(): Boolean = true

    /**
     * Columns are the floor of the content width over the character width, or 1 when no width is
     * known. Example: a width of 1000 with 24 px cells gives 41.
     */
    val columns: Int
        get() {
            val charWidth = terminalSettings?.getCharWidth() ?: 0
            return if (charWidth == 0) 1 else (terminalWidth / charWidth).coerceAtLeast(0)
        }

    /**
     * Same rule for rows: a height of 1800 with 40 px cells gives 45, and 1 when no height is
     * known.
     */
    val rows: Int
        get() {
            val charHeight = terminalSettings?.getCharHeight() ?: 0
            return if (charHeight == 0) 1 else (terminalHeight / charHeight).coerceAtLeast(0)
        }

    /**
     * Measured width minus horizontal padding, 0 before the first measure.
     */
    val terminalWidth: Int
        get() = measuredWidth - paddingLeft - paddingRight

    val terminalHeight: Int
        get() = measuredHeight - paddingTop - paddingBottom

    fun getTerminalSettings(): TerminalSettings? = terminalSettings

    fun getTerminalSelectionManager(): TerminalSelectionManager? = selectionManager

    fun getTerminalViewGestureController(): TerminalViewGestureController = terminalViewGestureController

    /**
     * Posting defers refreshLayout until after the measure pass, so it reads the new measured
     * size.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        post { refreshLayout() }
    }

    /**
     * Acts only while marked attached. Each pass reports keyboard visibility; then, if a session
     * exists, it snaps to the bottom unless in copy mode and pushes the new grid size.
     */
    private fun refreshLayout() {
        if (attachedView) {
            val imeVisible: Boolean = isImeVisible()
            terminalStatusListener?.onKeyboardVisibilityChanged(this, imeVisible)

            if (hasSession()) {
                val emulator = terminalSession?.getEmulator()

                if (emulator?.isScrolledToBottom() != true && !copyMode) {
                    emulator?.scrollToBottom()
                }

                updateTerminalSize()
            }
        }
    }

    fun getTerminalSession(): TerminalSession? = terminalSession

    fun setArrowGestureListener(listener: ArrowGestureListener?) {
        arrowGestureListener = listener
    }

    fun getArrowGestureListener() = arrowGestureListener

    fun getOnFileContentPasted(): ((content: InputContentInfo) -> Unit)? = onFileContentPasted

    fun setOnFileContentPasted(function1: ((content: InputContentInfo) -> Unit)?) {
        onFileContentPasted = function1
    }

    /**
     * Also forwards the listener to the current selection manager so it reports to the new one.
     */
    fun setOnTerminalStatusChangedListener(status: TerminalStatusListener?) {
        this.terminalStatusListener = status
        selectionManager?.setStatusListener(status)
    }

    /**
     * The flag is kept so a later setTerminalSession can copy it into the new emulator, and it
     * gates refreshLayout.
     */
    fun setAttachedView(value: Boolean) {
        if (hasSession()) {
            terminalSession?.getEmulator()?.setAttached(value)
        }
        attachedView = value
    }

    /**
     * Does not redraw; callers needing the highlight removed must invalidate.
     */
    fun setCopyMode(value: Boolean) {
        copyMode = value
    }

    fun setMode(value: Mode) {
        mode = value
    }

    fun setPinchEnabledSettings(value: Boolean) {
        pinchEnabled = value
    }

    companion object {
        /**
         * Compared with the settings' word-jump modifier in isWordModifierPressed.
         */
        private const val MODIFIER_CTRL = 1
        private const val MODIFIER_CTRL_SHIFT = 2
        private const val PINYIN_INPUT_ID = "com.google.android.inputmethod.pinyin/.PinyinIME"
        val fontSizes: IntArray = intArrayOf(4, 6, 8, 10, 12, 15, 18, 21)
        /**
         * Key codes that, with Ctrl held, are handled before the soft keyboard in onKeyPreIme.
         */
        private val CTRL_PRE_IME_KEYCODES = listOf(KeyEvent.KEYCODE_SPACE)

        private val AMAZON_MANUFACTURERS = listOf("Amazon")
        private val GOOGLE_IME_PACKAGES = listOf("com.google.android.inputmethod")
    }

    enum class Mode {
        DEFAULT_MODE,
        COPY_MODE,
        PASTE_MODE
    }

    /**
     * The gesture controller's arrow callbacks are relayed here: onGestureStart when a gesture
     * begins, onGestureUpdate as it moves, onArrowSent after each arrow key is sent, and
     * onGestureEnd when it finishes.
     */
    interface ArrowGestureListener {
        fun onGestureStart()

        fun onGestureEnd()

        fun onArrowSent()

        fun onGestureUpdate(
            direction: ArrowGestureDirection,
            level: ArrowGestureLevel,
            step: Float
        )
    }
}
