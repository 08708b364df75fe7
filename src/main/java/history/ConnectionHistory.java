/*
 * Holds a terminal events tracker and a history formatter given by its creator; both fields are
 * final and set only by the constructor.
 */
package history;

import tracking.TerminalEventsTracker;

/** The connection history, from the terminal events. */
public final class ConnectionHistory {
    private final TerminalEventsTracker terminalEventsTracker;
    private final HistoryFormatter historyFormatter;

    public ConnectionHistory(TerminalEventsTracker terminalEventsTracker, HistoryFormatter historyFormatter) {
        this.terminalEventsTracker = terminalEventsTracker;
        this.historyFormatter = historyFormatter;
    }
}
