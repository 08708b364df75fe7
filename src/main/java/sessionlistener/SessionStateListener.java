package sessionlistener;

/**
 * Receives the state changes of one session, on the main looper.
 */
public interface SessionStateListener {
    void onFailed(int code, int subcode, String message);

    void onConnect();

    void onDisconnect();

    void onMetadataUpdate();

    void onPause();

    void onResume();
}
