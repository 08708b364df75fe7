@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Runs [block] in a loop instead of on the call stack: each nested call
 * suspends the caller and is then resumed by [runLoop].
 */
internal class BlockContinuation(
    private var block: suspend BlockContinuation.(Any?) -> Any?,
    private var value: Any?
) : RestrictedContinuation(), Continuation<Any?> {
    // continuation waiting for the current step, null once the outermost call completed
    private var continuation: Continuation<Any?>? = this

    // NO_RESULT means the block still has to be run for the pending value
    private var result: Result<Any?> = NO_RESULT

    override val context: CoroutineContext
        get() = EmptyCoroutineContext

    /**
     * Stores the result of the current step for [runLoop].
     */
    override fun resumeWith(result: Result<Any?>) {
        // Only the outermost call resumes this object, so a null continuation tells runLoop to
        // stop.
        continuation = null
        this.result = result
    }

    /**
     * Suspends the caller and schedules [block] to be run with [value].
     */
    override suspend fun startWith(value: Any?): Any? =
        suspendCoroutineUninterceptedOrReturn { continuation ->
            this.continuation = continuation
            this.value = value
            // Suspending unwinds the caller's stack; result is still NO_RESULT, so runLoop runs
            // block next.
            COROUTINE_SUSPENDED
        }

    /**
     * Runs pending steps until the outermost call has a result.
     */
    fun runLoop(): Any? {
        while (true) {
            val result = this.result
            val continuation = this.continuation

            if (continuation == null) {
                // A failed outermost call is rethrown here.
                return result.getOrThrow()
            }

            if (result == NO_RESULT) {
                val outcome = try {
                    // The step may call startWith, which replaces continuation and value and
                    // suspends.
                    block.startCoroutineUninterceptedOrReturn(this, value, continuation)
                } catch (exception: Throwable) {
                    // A throwing step fails only its own caller, and the loop goes on.
                    continuation.resumeWith(Result.failure(exception))
                    continue
                }
                if (outcome !== COROUTINE_SUSPENDED) {
                    continuation.resumeWith(Result.success(outcome))
                }

                continue
            }

            // Reset first, so a startWith inside the resumed code schedules a new step.
            this.result = NO_RESULT
            continuation.resumeWith(result)
        }
    }
}
