package tracking;

import android.content.Context;

import com.server.auditor.ssh.client.app.TermiusApplication;

/** Tracks terminal events; one per process, made on first use with the application context. */
public final class TerminalEventsTracker {
    public static final Companion Companion = new Companion();
    private static volatile TerminalEventsTracker instance;

    private final Context context;

    private TerminalEventsTracker(Context context) {
        this.context = context;
    }

    public static final class Companion {
        private Companion() {
        }

        public final synchronized TerminalEventsTracker getInstance(Context context) {
            if (instance == null) {
                instance = new TerminalEventsTracker(context);
            }
            return instance;
        }

        /** Bit 0 of mask: the context takes its default, the application context. */
        public static TerminalEventsTracker getInstance$default(Companion companion, Context context, int mask,
                Object marker) {
            if ((mask & 1) != 0) {
                context = TermiusApplication.getTermiusAppContext();
            }
            return companion.getInstance(context);
        }
    }
}
