/*
 * Treats a progress percentage as complete once it reaches 100. Values above 100 also count as
 * complete, and anything below 100 does not.
 */
package app.sessionlogs;

import gw.k_2;

public final class ProgressThresholdChecker {
    public static final Companion Companion = new Companion(null);

    public final boolean isComplete(int percent) {
        return percent >= 100;
    }

    public static final class Companion {
        public Companion(k_2 marker) {
            this();
        }

        private Companion() {
        }
    }
}
