package app.callback

/** Told when an operation that reports through callbacks has succeeded. */
interface SuccessCallback {
    fun onSuccess()
}
