/*
 * Wraps SystemClock.elapsedRealtime in one shared instance, giving milliseconds since boot,
 * including time spent in deep sleep.
 */
package app.sync2;

import android.os.SystemClock;

public final class ElapsedRealtimeClock {
    public static final ElapsedRealtimeClock INSTANCE = new ElapsedRealtimeClock();

    private ElapsedRealtimeClock() {
    }

    public final long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }
}
