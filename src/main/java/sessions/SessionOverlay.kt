package sessions

/** Something shown over a terminal session's screen that goes away when the screen moves. */
fun interface SessionOverlay {
    fun dismiss()
}
