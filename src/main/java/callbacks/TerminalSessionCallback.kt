package callbacks

/** Callback handed along with a queued terminal session start. */
interface TerminalSessionCallback
