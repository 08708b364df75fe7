package actionmode;

/**
 * Whether a list is in action (multi-selection) mode, telling its Callback when the mode starts,
 * when its menu must be rebuilt, and when it ends.
 */
public class ActionModeHelper {

    public interface Callback {
        /** Build the action menu for the current selection. */
        void onCreateActionMenu();

        /** Action mode ended. */
        void onActionModeFinished();
    }

    private boolean active;

    public boolean isActive() {
        return active;
    }

    /** Restores the mode (e.g. after the view is recreated) without calling back. */
    public void setActive(boolean active) {
        this.active = active;
    }

    public void start(Callback callback) {
        active = true;
        callback.onCreateActionMenu();
    }

    /** Rebuilds the action menu while the mode is active. */
    public void invalidate(Callback callback) {
        if (active) {
            callback.onCreateActionMenu();
        }
    }

    /** Ends the mode; the callback hears of it once, so calling this again does nothing. */
    public void finish(Callback callback) {
        if (!active) {
            return;
        }
        active = false;
        callback.onActionModeFinished();
    }
}
