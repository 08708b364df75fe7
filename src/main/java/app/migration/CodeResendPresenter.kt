/*
 * Tracks whether a verification code can be resent and reports that state to a callback as a
 * countdown runs. sendCode shows progress, then requestCode either replays the running countdown
 * or asks the repository for a code. Repository results that impose a wait start the
 * CountdownTimer with this presenter as its tick listener. The codeInvalid and codeExpired flags,
 * set by handleResendAction, decide which callback each tick and finish reaches. Every path
 * through requestCode, notifyResendState and markCodeInvalid ends with onCodeSendingFinished.
 */
package app.migration

import app.logging.ErrorLogger
import app.sync2.CountdownTimer
import app.util.DateTimeUtils
import app.util.exhaustive
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.app.TermiusApplication
import com.server.auditor.ssh.client.app.repo.NewCryptoCodeRepo
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

class CodeResendPresenter(
    private val callback: CodeResendCallback,
    private val codeRepo: NewCryptoCodeRepo,
    private val timerRepo: CountdownTimer
) : CountdownTimer.TickCallback {

    companion object

    /**
     * At most one of the two flags is true after any of their setters: markCodeExpired,
     * markCodeInvalid and both wait branches of requestCode reset the other flag.
     */
    private var codeExpired = false
    private var codeInvalid = false

    interface CodeResendCallback {
        fun onInfoIsNotAvailable()
        fun onInvalidCodeResendNotYetAvailable(seconds: Int)
        fun onInfoCodeResendNotYetAvailable(seconds: Int)
        fun onExpiredCodeResendAvailable()
        fun onInfoCodeResendAvailable()
        fun onInvalidCodeResendAvailable()
        fun onInvalidCodeResendAvailableByTimer()
        fun onRequestCodeNetworkErrorRetryAvailable()
        fun onRequestCodeErrorRetryAvailable(error: String?)
        fun onCodeSendingProgress()
        fun onCodeSendingFinished()
    }

    /**
     * codeInvalid is checked before codeExpired, so the invalid-code message takes priority if
     * both were ever true.
     */
    override fun onFinished() = when {
        codeInvalid -> callback.onInvalidCodeResendAvailableByTimer()
        codeExpired -> callback.onExpiredCodeResendAvailable()
        else -> callback.onInfoCodeResendAvailable()
    }

    override fun onTick(seconds: Int) = when {
        codeInvalid -> callback.onInvalidCodeResendNotYetAvailable(seconds)
        // An expired code stops the countdown rather than reporting seconds, because
        // markCodeExpired has already offered a resend.
        codeExpired -> timerRepo.cancel()
        else -> callback.onInfoCodeResendNotYetAvailable(seconds)
    }

    private fun markCodeExpired() {
        codeExpired = true
        codeInvalid = false
        timerRepo.cancel()
        callback.onExpiredCodeResendAvailable()
    }

    private fun markCodeInvalid() {
        codeInvalid = true
        codeExpired = false

        when {
            timerRepo.isRunning -> callback.onInvalidCodeResendNotYetAvailable(timerRepo.remainingSeconds)
            else -> callback.onInvalidCodeResendAvailable()
        }

        callback.onCodeSendingFinished()
    }

    /**
     * -1 only reports the current state, 0 marks the code invalid, 1 marks it expired, and any
     * other value is ignored.
     */
    fun handleResendAction(action: Int) = when (action) {
        -1 -> notifyResendState()
        0 -> markCodeInvalid()
        1 -> markCodeExpired()
        else -> Unit
    }

    private fun notifyResendState() {
        // While the countdown runs, the ticks report the state, so nothing is sent here apart from
        // the finish signal.
        if (!timerRepo.isRunning) when {
            codeInvalid -> callback.onInvalidCodeResendAvailable()
            codeExpired -> callback.onExpiredCodeResendAvailable()
            else -> callback.onInfoCodeResendAvailable()
        }

        callback.onCodeSendingFinished()
    }

    suspend fun sendCode(scope: CoroutineScope) {
        callback.onInfoIsNotAvailable()
        callback.onCodeSendingProgress()
        requestCode(scope)
    }

    private suspend fun requestCode(scope: CoroutineScope) {
        // A running countdown means a wait is still in force, so the current remaining time is
        // replayed through onTick instead of calling the repository again.
        if (timerRepo.isRunning) {
            onTick(timerRepo.remainingSeconds)
            callback.onCodeSendingFinished()
            return
        }

        when (val result = codeRepo.requestCode()) {
            is NewCryptoCodeRepo.CodeRequestResult.CodeResendNotYetAvailable -> {
                // Shift the server's retry time by the offset between server and local clocks.
                val nowMs = DateTimeUtils.toMillis(result.info.now)
                // For example, server now 10,000 ms and local now 9,000 ms give an offset of 1,000
                // ms, so a retry at 70,000 ms server time becomes 69,000 ms, and 69 s is passed to
                // the timer.
                val nextMs = DateTimeUtils.toMillis(result.info.nextRetryAvailableAt)
                val localMs = System.currentTimeMillis()
                val offsetMs = nowMs - localMs
                val correctedRemainingTimeMs = nextMs - offsetMs
                val correctedRemainingTimeS = correctedRemainingTimeMs / 1000L

                codeExpired = false
                codeInvalid = false
                timerRepo.start(scope, correctedRemainingTimeS, this)
                // remainingSeconds is read only after start, so the first message carries the
                // timer's own value.
                callback.onInfoCodeResendNotYetAvailable(timerRepo.remainingSeconds)
                callback.onCodeSendingFinished()
            }

            is NewCryptoCodeRepo.CodeRequestResult.CodeRequestRejected -> {
                // The wait time is taken from the digits of the rejection message.
                val correctedRemainingS = result.message.filter { it.isDigit() }.toIntOrNull() ?: 0
                
                // All digits in the message are concatenated, so "wait 45 seconds" gives 45, and a
                // message with no digits, or one too long for an Int, gives 0.
                Timber.d(result.message)
                
                val remainingTimeS = correctedRemainingS + System.currentTimeMillis() / 1000L

                codeExpired = false
                codeInvalid = false
                timerRepo.start(scope, remainingTimeS, this)
                callback.onCodeSendingFinished()
            }

            is NewCryptoCodeRepo.CodeRequestResult.CodeRequestNetworkError -> {
                callback.onCodeSendingFinished()
                // Unlike the other error branches, the network branch finishes progress before
                // offering the retry.
                callback.onRequestCodeNetworkErrorRetryAvailable()
            }

            is NewCryptoCodeRepo.CodeRequestResult.CodeRequestUnexpectedError -> {
                ErrorLogger.log(result.exception)
                // The unexpected-error text comes from app resources, because the exception itself
                // is only logged.
                callback.onRequestCodeErrorRetryAvailable(TermiusApplication.getAppContext().getString(R.string.new_crypto_migration_unexpected_error))
                callback.onCodeSendingFinished()
            }

            is NewCryptoCodeRepo.CodeRequestResult.CodeRequestServerError -> {
                callback.onRequestCodeErrorRetryAvailable(result.error.detail)
                callback.onCodeSendingFinished()
            }
        }.exhaustive
    }


}
