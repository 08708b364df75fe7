package app.logs;

/**
 * A promotion the logs storage screen shows above the vault list; the screen shows none when its
 * state holds null.
 */
public abstract class LogsPromotion {

    private LogsPromotion() {
    }

    /** Logged out with at least 100 MB of logs on the device: offers to create an account. */
    public static final class Oversized extends LogsPromotion {
        private final int logsSizeMb;

        public Oversized(int logsSizeMb) {
            this.logsSizeMb = logsSizeMb;
        }

        public int getLogsSizeMb() {
            return logsSizeMb;
        }

        @Override
        public boolean equals(Object other) {
            return this == other || (other instanceof Oversized && ((Oversized) other).logsSizeMb == logsSizeMb);
        }

        @Override
        public int hashCode() {
            return Integer.hashCode(logsSizeMb);
        }

        @Override
        public String toString() {
            return "Oversized(logsSizeMb=" + logsSizeMb + ")";
        }
    }
}
