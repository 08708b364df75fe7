package history;

/** Formats connection history entries. */
public final class HistoryFormatter {
    public HistoryFormatter() {
    }
}
