/*
 * Visibility state for the logs screen: either the HiddenState singleton or a ShownState that
 * pairs a last-connection local id with a LogsScreenMode. Two ShownState values are equal only
 * when both the id and the mode match. hashCode is built from the same two fields, so it stays
 * consistent with equals.
 */
package app.sessionlogs.presentation;

import gw.k_2;
import gw.t_2;

public abstract class LogsScreenState {
    /**
     * The marker argument is ignored, and both subclasses pass null.
     */
    public LogsScreenState(k_2 marker) {
        this();
    }

    private LogsScreenState() {
    }

    public static final class HiddenState extends LogsScreenState {
        public static final HiddenState INSTANCE = new HiddenState();

        private HiddenState() {
            super(null);
        }
    }

    public static final class ShownState extends LogsScreenState {
        private final long lastConnectionLocalId;
        private final LogsScreenMode mode;

        public final long getLastConnectionLocalId() {
            return this.lastConnectionLocalId;
        }

        public final LogsScreenMode getMode() {
            return this.mode;
        }

        public ShownState(long lastConnectionLocalId, LogsScreenMode mode) {
            super(null);
            t_2.g(mode, "mode");
            this.lastConnectionLocalId = lastConnectionLocalId;
            this.mode = mode;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ShownState)) {
                return false;
            }
            ShownState shownState = (ShownState) obj;
            // The id is compared first as a primitive long, and mode equality then uses
            // LogsScreenMode's equals; so ShownState(5, ViewMode("x")) equals another
            // ShownState(5, ViewMode("x")).
            if (this.lastConnectionLocalId != shownState.lastConnectionLocalId) {
                return false;
            }
            return t_2.c(this.mode, shownState.mode);
        }

        public int hashCode() {
            // The id and mode are combined with a 31 multiplier; e.g. id 1 gives Long.hashCode(1)
            // = 1, so the result is 31 + mode.hashCode().
            return (Long.hashCode(this.lastConnectionLocalId) * 31) + this.mode.hashCode();
        }

        public String toString() {
            return "Shown(lastConnectionLocalId=" + this.lastConnectionLocalId + ", mode=" + this.mode + ")";
        }
    }
}
