/*
 * Declares what a presenter can ask of the debug screen: showing content or an empty state,
 * switching logging, verbose mode and filtering, enabling export and buttons, showing refresh and
 * progress indicators, snackbars, error codes and a dialog, showing the keyboard, and closing the
 * screen.
 */
package com.server.auditor.ssh.client.debug;

import moxy.MvpView;

public interface DebugView extends MvpView {
    void showContent();

    void hideContent();

    void setAutoScroll(boolean autoScroll);

    void setDebugMenuVisible(boolean logging);

    void clearLogs();

    void showInfoSnackbar(String message);

    void setButtonEnabled(boolean enabled);

    void setRefreshing(boolean refreshing);

    void setExportEnabled(boolean enabled);

    void setLoggingEnabled(boolean enabled);

    void setVerbose(boolean enabled);

    void setFilterEnabled(boolean enabled);

    void setProgressVisible(boolean visible);

    void showErrorCode(int errorCode);

    void setSwitchChecked(boolean checked);

    void showDialog();

    void finishScreen();

    void showKeyboard();

    void showEmptyState();

    abstract class DefaultImpls {
        // Applies the default empty message when bit 0 of the mask is set.
        public static void showInfoSnackbar$default(DebugView view, String message, int mask, Object marker) {
            // A non-null marker is always rejected, so callers must pass null and let the mask
            // alone decide between the given message and the empty default.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showInfoSnackbar");
            }
            view.showInfoSnackbar((mask & 1) != 0 ? "" : message);
        }
    }
}
