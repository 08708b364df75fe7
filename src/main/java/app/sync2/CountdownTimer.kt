/*
 * Counts down whole seconds to a deadline given in epoch seconds and reports each remaining value
 * through a TickCallback, using a coroutine launched on the injected dispatcher. start cancels any
 * earlier run and reports the first value synchronously, then polls once a second. cancel stops
 * the job and resets remainingSeconds to 0.
 */
package app.sync2

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Обратный отсчёт в секундах до заданного момента времени;
 * диспатчер таймера передаётся через конструктор.
 */
class CountdownTimer(private val timerDispatcher: CoroutineDispatcher) {

    companion object

    var remainingSeconds = 0
        private set
    private var timerJob: Job? = null

    private fun currentTime(): Long {
        return System.currentTimeMillis() / 1_000
    }

    interface TickCallback {
        fun onTick(value: Int)
        fun onFinished()
    }

    val isRunning: Boolean
        get() = timerJob?.isActive == true && timerJob?.isCancelled == false

    fun cancel() {
        timerJob?.cancel()
        timerJob = null
        remainingSeconds = 0
    }

    fun start(scope: CoroutineScope, until: Long, callback: TickCallback) {
        timerJob?.cancel()
        // For example, until 1000 at now 990 gives 10; a deadline already past gives zero or less,
        // so the loop exits at once and onFinished follows.
        remainingSeconds = (until - currentTime()).toInt()
        callback.onTick(remainingSeconds)
        timerJob = scope.launch(timerDispatcher) {
            while (true) {
                if (!scope.isActive || remainingSeconds <= 0) break
                delay(1000)
                // Recomputing from the clock, instead of decrementing, keeps delay drift from
                // adding up; a final value of 0 is not ticked.
                remainingSeconds = (until - currentTime()).toInt()
                if (remainingSeconds > 0) {
                    callback.onTick(remainingSeconds)
                }
            }
            callback.onFinished()
        }
    }
}
