package tracking;

/** Tracks the connections the app opens; one per process. */
public final class ConnectionsTracker {
    public static final Companion Companion = new Companion();
    private static final ConnectionsTracker INSTANCE = new ConnectionsTracker();

    private ConnectionsTracker() {
    }

    public static final class Companion {
        private Companion() {
        }

        public final ConnectionsTracker getInstance() {
            return INSTANCE;
        }
    }
}
