/*
 * Base for terminal sessions, each built on a SessionTransport whose session type must match its
 * own. connect() captures a main-looper Handler and then starts the transport, and a thrown error
 * is handed to the subclass's onConnectProcessingFailed. Subclasses report state changes through
 * the notify methods, which post listener callbacks to that handler, so nothing is delivered
 * before connect() has run. disconnect() runs at most once per flag and stamps the end time.
 */
package com.valmenex.terminal.sessions.common.base

import android.os.Handler
import android.os.Looper
import com.valmenex.termius.libtermius.wrappers.ConnectionLogger
import com.valmenex.termius.libtermius.wrappers.PortForwardingSessionTransport
import com.valmenex.terminal.transport.common.base.SessionTransport
import app.logging.ErrorLogger
import locator.ServiceLocator
import sessionlistener.SessionStateListener
import model.SessionType
import timber.log.Timber
import java.util.Calendar
import java.util.Date

abstract class AbstractSession protected constructor(
    val type: SessionType,
    @JvmField protected var mTransport: SessionTransport
) {

    private var mOnSessionStateChanged: SessionStateListener? = null
    private var mConnectHandler: Handler? = null
    var sessionEndTime : Date? = null
        private set
    var isDisconnectStarted = false
        private set
    @JvmField
    var network: String? = null

    init {
        // A mismatched transport type makes construction fail with IllegalArgumentException.
        if (mTransport.sessionType !== type) {
            throw IllegalArgumentException("Type of transport is incompatible!")
        }
    }

    private val now: Date
        get() = Calendar.getInstance().time

    /**
     * True only for a Background session whose transport is a port-forwarding transport with a
     * virtual chain rule; notifyOnConnect then skips the survey trigger.
     */
    private val isVirtualChainEnabled: Boolean
        get() {
            return if (type === SessionType.Background) {
                val transport = mTransport
                transport is PortForwardingSessionTransport && transport.isVirtualChainRule
            } else {
                false
            }
        }

    /**
     * Returns false only when the transport is already connected. It returns true even when
     * connect threw, because that failure is passed on as onConnectProcessingFailed(0, 0,
     * message).
     */
    fun connect(): Boolean {
        // State callbacks are delivered on the main looper.
        mConnectHandler = Handler(Looper.getMainLooper())
        if (mTransport.isConnected) {
            return false
        }

        try {
            mTransport.connect()
        } catch (e: Exception) {
            ErrorLogger.report(e)
            Timber.d(e)
            onConnectProcessingFailed(0, 0, e.message)
        }

        return true
    }

    @Throws(Exception::class)
    fun disconnect() {
        if (isDisconnectStarted) return
        // Setting the flag before the transport call makes repeated or reentrant calls return at
        // once.
        isDisconnectStarted = true
        mTransport.disconnect()
        onDisconnectProcessingSuccessful()
        // The end time is recorded only after both the transport disconnect and the subclass hook
        // have returned.
        sessionEndTime = now
    }

    fun getConnectionLogger(): ConnectionLogger {
        return mTransport.logger
    }

    val isConnected: Boolean
        get() = mTransport.isConnected

    fun setConnectionLogger(logger: ConnectionLogger?) {
        mTransport.logger = logger
    }

    protected abstract fun onConnectProcessingFailed(
        code: Int,
        subcode: Int,
        message: String?
    )

    protected abstract fun onDisconnectProcessingSuccessful()

    protected fun notifyFailed(code: Int, subcode: Int, message: String?) {
        // If connect() was never called, the handler is null and the notification is silently
        // dropped.
        mConnectHandler?.post { mOnSessionStateChanged?.onFailed(code, subcode, message) }
    }

    protected fun notifyOnConnect() {
        if (!isVirtualChainEnabled) {
            // The survey trigger runs on the calling thread, before the posted onConnect callback.
            ServiceLocator.INSTANCE.getCustomerSurveyTriggerInteractor().onConnectionEstablished()
        }
        mConnectHandler?.post { mOnSessionStateChanged?.onConnect() }
    }

    protected fun notifyOnDisconnect() {
        mConnectHandler?.post { mOnSessionStateChanged?.onDisconnect() }
    }

    protected fun notifyOnMetadataUpdate() {
        mConnectHandler?.post { mOnSessionStateChanged?.onMetadataUpdate() }
    }

    protected fun notifyOnPause() {
        mConnectHandler?.post { mOnSessionStateChanged?.onPause() }
    }

    protected fun notifyOnResume() {
        mConnectHandler?.post { mOnSessionStateChanged?.onResume() }
    }

    fun setOnSessionStateChangedListener(listener: SessionStateListener?) {
        // Posted callbacks read the listener when they run, so changing it also affects callbacks
        // that are already queued.
        mOnSessionStateChanged = listener
    }

    /**
     * Marks the session without touching the transport, so a later disconnect() becomes a no-op
     * and sessionEndTime stays null.
     */
    fun setDisconnectStarted() {
        isDisconnectStarted = true
    }

}
