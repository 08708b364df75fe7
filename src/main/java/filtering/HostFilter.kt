package filtering

/** The filter of a hosts list. */
object HostFilter {
    /** Where the filter stands; ScreenStateCombiner passes it on with the screen's state. */
    class State
}
