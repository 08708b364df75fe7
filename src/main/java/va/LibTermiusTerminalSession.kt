package va

import android.media.AudioManager
import android.media.ToneGenerator
import android.os.VibrationEffect
import android.os.Vibrator
import app.terminal.themes.TerminalSettings
import com.server.auditor.ssh.client.app.TermiusApplication
import com.valmenex.termius.libtermius.wrappers.OnSessionStateChangedListener
import com.valmenex.termius.libtermius.wrappers.Session
import com.valmenex.terminal.transport.common.base.Transport
import emulation.TerminalEmulator
import sessionlistener.SessionStateListener
import sessions.TerminalSession
import themes.TerminalTheme
import ya.SessionLogWritingListener
import java.io.File

/**
 * A terminal session of the session core: a [TerminalSession] drawn with a colour scheme and font
 * size, that reports its state as [Session] codes and can record its output to a session log file.
 */
class LibTermiusTerminalSession(
    id: Int,
    transport: Transport,
    rows: Int,
    columns: Int,
    scrollbackLines: Int,
    encoding: String,
    var theme: TerminalTheme,
    var fontSize: Int,
) : TerminalSession(id, transport, rows, columns, scrollbackLines, encoding) {

    /** The session's screen and the terminal behaviour settings it runs with. */
    inner class Emulator {
        val screen: TerminalEmulator
            get() = getEmulator()

        var settings: TerminalSettings? = null
            private set

        /** The bell (BEL) rings as the settings say: a short vibration, a beep, both, or not at all. */
        fun applySettings(settings: TerminalSettings?) {
            this.settings = settings
            screen.bellListener = settings?.takeIf { it.isBellEnabled }?.let { bell -> { ring(bell) } }
        }

        /** Recolours the session with this scheme. */
        fun applyTheme(theme: TerminalTheme) {
            this@LibTermiusTerminalSession.theme = theme
            showTheme()
        }
    }

    init {
        showTheme()
    }

    /** The screen draws in the session's scheme: its text and background colours and its palette. */
    private fun showTheme() {
        getEmulator().setColorScheme(theme.getColor(-1), theme.getColor(-2), theme.palette)
    }

    val terminalEmulator = Emulator()

    /** The session's terminal (its screen, settings and colours). */
    val terminal: Emulator
        get() = terminalEmulator

    private var logListener: SessionLogWritingListener? = null

    /** Maps the session's state changes to [Session] codes: connected, failed, or no longer connected. */
    fun setOnSessionStateChangedListener(listener: OnSessionStateChangedListener) {
        setOnSessionStateChangedListener(object : SessionStateListener {
            override fun onFailed(code: Int, subcode: Int, message: String?) =
                listener.onSessionStateChanged(Session.SESSION_CONNECT_FAILED, message.orEmpty())

            override fun onConnect() = listener.onSessionStateChanged(Session.SESSION_CONNECTED, "")

            override fun onDisconnect() = listener.onSessionStateChanged(Session.SESSION_NOT_CONNECTED, "")

            override fun onMetadataUpdate() = Unit

            override fun onPause() = Unit

            override fun onResume() = Unit
        })
    }

    /**
     * Records the session's output to the file at [path] from now on, as plain bytes: [secretKey], the
     * native core's per-log key, is not used (README). The listener hears when the log is complete
     * (the session ended) or could not be opened.
     */
    fun setSessionLogWriter(path: String, secretKey: ByteArray, listener: SessionLogWritingListener) {
        logListener = listener
        try {
            sessionLog = SessionLog(File(path))
        } catch (e: Exception) {
            logListener = null
            listener.onSessionLogWritingFailed(LOG_OPEN_FAILED)
        }
    }

    override fun onDisconnectProcessingSuccessful() {
        super.onDisconnectProcessingSuccessful()
        logListener?.let {
            logListener = null
            it.onSessionLogWritingCompleted()
        }
    }

    companion object {
        const val LOG_OPEN_FAILED = 1
        const val BELL_MS = 100

        private val beep by lazy { ToneGenerator(AudioManager.STREAM_NOTIFICATION, ToneGenerator.MAX_VOLUME / 2) }

        private fun ring(settings: TerminalSettings) {
            if (settings.isBellVibration) {
                TermiusApplication.getTermiusAppContext().getSystemService(Vibrator::class.java)
                    ?.vibrate(VibrationEffect.createOneShot(BELL_MS.toLong(), VibrationEffect.DEFAULT_AMPLITUDE))
            }
            if (settings.isBellSound) beep.startTone(ToneGenerator.TONE_PROP_BEEP, BELL_MS)
        }
    }
}
