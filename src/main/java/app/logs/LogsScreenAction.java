package app.logs;

import gw.k_2;

/**
 * Actions the logs screen can request. Subclasses call the marker constructor with null, and the
 * marker is ignored.
 */
public abstract class LogsScreenAction {
    private LogsScreenAction() {
    }

    public LogsScreenAction(k_2 marker) {
        this();
    }

    /**
     * A singleton compared by type, so any instance equals INSTANCE.
     */
    public static final class CloseScreen extends LogsScreenAction {
        public static final LogsScreenAction.CloseScreen INSTANCE = new LogsScreenAction.CloseScreen();

        private CloseScreen() {
            super((k_2) null);
        }

        @Override
        public boolean equals(Object other) {
            if(this == other) {
                return true;
            } else {
                return other instanceof LogsScreenAction.CloseScreen;
            }
        }

        @Override
        public int hashCode() {
            return 666753326;
        }

        @Override
        public String toString() {
            return "CloseScreen";
        }
    }

    /**
     * A singleton compared by type, with a fixed hash that stays consistent with that equality.
     */
    public static final class OpenAuthenticationFlow extends LogsScreenAction {
        public static final LogsScreenAction.OpenAuthenticationFlow INSTANCE = new LogsScreenAction.OpenAuthenticationFlow();

        private OpenAuthenticationFlow() {
            super((k_2) null);
        }

        @Override
        public boolean equals(Object other) {
            if(this == other) {
                return true;
            } else {
                return other instanceof LogsScreenAction.OpenAuthenticationFlow;
            }
        }

        @Override
        public int hashCode() {
            return 1381968070;
        }

        @Override
        public String toString() {
            return "OpenAuthenticationFlow";
        }
    }
}
