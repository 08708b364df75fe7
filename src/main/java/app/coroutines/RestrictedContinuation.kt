package app.coroutines

import kotlin.coroutines.RestrictsSuspension
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Scope of a block run by [BlockContinuation]: the block may only suspend by calling [startWith]
 * (a nested run), which the loop then picks up.
 */
@RestrictsSuspension
internal abstract class RestrictedContinuation {
    /** Runs the block again for [value] and returns its result to the caller. */
    abstract suspend fun startWith(value: Any?): Any?
}

/** Marks "no result yet": a step still has to be run. No real step ever yields this value. */
internal val NO_RESULT: Result<Any?> = Result.success(COROUTINE_SUSPENDED)
