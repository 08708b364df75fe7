/*
 * Immutable UI state for the view-logs-on-desktop promotion, holding whether the user is
 * authorized and the URL for a log link. equals and hashCode combine both fields, and copy and
 * copy$default build new instances.
 */
package app.sessionlogs.presentation;

import gw.t_2;

public final class ViewLogsOnDesktopPromoUiState {
    private final boolean isAuthorized;
    private final String logLinkUrl;

    /**
     * logLinkUrl must be non-null, since hashCode calls logLinkUrl.hashCode() directly.
     */
    public ViewLogsOnDesktopPromoUiState(boolean isAuthorized, String logLinkUrl) {
        t_2.g(logLinkUrl, "logLinkUrl");
        this.isAuthorized = isAuthorized;
        this.logLinkUrl = logLinkUrl;
    }

    /**
     * Mask bit 1 keeps isAuthorized from state and bit 2 keeps logLinkUrl. For example, mask 2
     * with isAuthorized = true returns the new flag with the old URL. marker is ignored.
     */
    public static ViewLogsOnDesktopPromoUiState copy$default(ViewLogsOnDesktopPromoUiState state, boolean isAuthorized, String logLinkUrl, int mask, Object marker) {
        if ((mask & 1) != 0) {
            isAuthorized = state.isAuthorized;
        }
        if ((mask & 2) != 0) {
            logLinkUrl = state.logLinkUrl;
        }
        return state.copy(isAuthorized, logLinkUrl);
    }

    public final ViewLogsOnDesktopPromoUiState copy(boolean isAuthorized, String logLinkUrl) {
        t_2.g(logLinkUrl, "logLinkUrl");
        return new ViewLogsOnDesktopPromoUiState(isAuthorized, logLinkUrl);
    }

    public final String getLogLinkUrl() {
        return this.logLinkUrl;
    }

    public final boolean isAuthorized() {
        return this.isAuthorized;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ViewLogsOnDesktopPromoUiState)) {
            return false;
        }
        ViewLogsOnDesktopPromoUiState otherState = (ViewLogsOnDesktopPromoUiState) other;
        if (this.isAuthorized != otherState.isAuthorized) {
            return false;
        }
        return t_2.c(this.logLinkUrl, otherState.logLinkUrl);
    }

    /**
     * Computed as 31 × Boolean.hashCode(flag) + URL hash, where Boolean.hashCode is 1231 for true
     * and 1237 for false. States that are equal under equals therefore hash alike.
     */
    public int hashCode() {
        return (Boolean.hashCode(this.isAuthorized) * 31) + this.logLinkUrl.hashCode();
    }

    public String toString() {
        return "ViewLogsOnDesktopPromoUiState(isAuthorized=" + this.isAuthorized + ", logLinkUrl=" + this.logLinkUrl + ")";
    }
}
