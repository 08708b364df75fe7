/*
 * Holds the immutable state of the session logs screen: two refresh flags, table data, an optional
 * promotion and an access state for the empty view. New states are derived through copy or
 * copy$default. equals, hashCode and toString cover all five fields, so two states with equal
 * fields compare equal.
 */
package app.sessionlogs.presentation;

import com.server.auditor.ssh.client.ui.sessionlogs.data.SessionLogsScreenPromotion;

import app.logs.LogsAccessState;
import app.logs.SessionLogsTableData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SessionLogsUiState {

    private final boolean canPullToRefresh;
    private final LogsAccessState emptyState;
    private final boolean isRefreshing;
    /**
     * This is the only reference field the constructors do not null-check, so it may hold null.
     */
    private final SessionLogsScreenPromotion promotion;
    private final SessionLogsTableData sessionLogsTableData;

    /**
     * Intrinsics.checkNotNullParameter throws if sessionLogsTableData or emptyState is null.
     */
    public SessionLogsUiState(boolean isRefreshing, boolean canPullToRefresh, SessionLogsTableData sessionLogsTableData, SessionLogsScreenPromotion promotion, LogsAccessState emptyState) {
        Intrinsics.checkNotNullParameter(sessionLogsTableData, "sessionLogsTableData");
        Intrinsics.checkNotNullParameter(emptyState, "emptyState");
        this.isRefreshing = isRefreshing;
        this.canPullToRefresh = canPullToRefresh;
        this.sessionLogsTableData = sessionLogsTableData;
        this.promotion = promotion;
        this.emptyState = emptyState;
    }

    public SessionLogsUiState(boolean isRefreshing, boolean canPullToRefresh, SessionLogsTableData sessionLogsTableData, SessionLogsScreenPromotion promotion, LogsAccessState emptyState, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Each set bit in mask replaces one argument with its default, in parameter order. Bit 0
        // gives isRefreshing false, bit 1 gives canPullToRefresh false, bit 2 a new
        // SessionLogsTableData, bit 3 a null promotion, and bit 4 LogsAccessState.Common. For
        // example, mask 31 gives a fully default state, and mask 12 keeps both flags and
        // emptyState.
        this((mask & 1) != 0 ? false : isRefreshing, (mask & 2) != 0 ? false : canPullToRefresh, (mask & 4) != 0 ? new SessionLogsTableData(null, null, 3, null) : sessionLogsTableData, (mask & 8) != 0 ? null : promotion, (mask & 16) != 0 ? LogsAccessState.Common.INSTANCE : emptyState);
    }

    /**
     * Here a set bit means the current field is kept instead of the passed value, using the same
     * bit order as the defaults constructor. For example, i = 30 keeps everything except
     * isRefreshing, which takes z. The result still passes through copy and its null checks.
     */
    public static SessionLogsUiState copy$default(SessionLogsUiState sessionLogsUiState, boolean z, boolean z2, SessionLogsTableData sessionLogsTableData, SessionLogsScreenPromotion sessionLogsScreenPromotion, LogsAccessState logsAccessState, int i, Object obj) {
        if ((i & 1) != 0) {
            z = sessionLogsUiState.isRefreshing;
        }
        if ((i & 2) != 0) {
            z2 = sessionLogsUiState.canPullToRefresh;
        }
        if ((i & 4) != 0) {
            sessionLogsTableData = sessionLogsUiState.sessionLogsTableData;
        }
        if ((i & 8) != 0) {
            sessionLogsScreenPromotion = sessionLogsUiState.promotion;
        }
        if ((i & 16) != 0) {
            logsAccessState = sessionLogsUiState.emptyState;
        }
        return sessionLogsUiState.copy(z, z2, sessionLogsTableData, sessionLogsScreenPromotion, logsAccessState);
    }

    /**
     * Always builds a new instance, even when every argument equals the current fields.
     */
    public final SessionLogsUiState copy(boolean isRefreshing, boolean canPullToRefresh, SessionLogsTableData sessionLogsTableData, SessionLogsScreenPromotion promotion, LogsAccessState emptyState) {
        Intrinsics.checkNotNullParameter(sessionLogsTableData, "sessionLogsTableData");
        Intrinsics.checkNotNullParameter(emptyState, "emptyState");
        return new SessionLogsUiState(isRefreshing, canPullToRefresh, sessionLogsTableData, promotion, emptyState);
    }

    public final boolean getCanPullToRefresh() {
        return this.canPullToRefresh;
    }

    public final LogsAccessState getEmptyState() {
        return this.emptyState;
    }

    public final SessionLogsScreenPromotion getPromotion() {
        return this.promotion;
    }

    @Override
    public boolean equals(Object other) {
        // Compares the booleans first, then the references with Intrinsics.areEqual. areEqual
        // treats two nulls as equal, so two states without a promotion can match.
        if (this == other) {
            return true;
        }
        if (!(other instanceof SessionLogsUiState)) {
            return false;
        }
        SessionLogsUiState sessionLogsUiState = (SessionLogsUiState) other;
        if (this.isRefreshing != sessionLogsUiState.isRefreshing) {
            return false;
        }
        if (this.canPullToRefresh != sessionLogsUiState.canPullToRefresh) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sessionLogsTableData, sessionLogsUiState.sessionLogsTableData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.promotion, sessionLogsUiState.promotion)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.emptyState, sessionLogsUiState.emptyState)) {
            return false;
        }
        return true;
    }

    public final SessionLogsTableData getSessionLogsTableData() {
        return this.sessionLogsTableData;
    }

    public final boolean isRefreshing() {
        return this.isRefreshing;
    }

    @Override
    public int hashCode() {
        // Fields are combined with multiplier 31 in constructor order. With both flags false,
        // Boolean.hashCode gives 1237 each, so the first step is 1237 * 31 + 1237 = 39584 before
        // the table hash is added.
        int result = ((((Boolean.hashCode(this.isRefreshing) * 31) + Boolean.hashCode(this.canPullToRefresh)) * 31) + this.sessionLogsTableData.hashCode()) * 31;
        SessionLogsScreenPromotion sessionLogsScreenPromotion = this.promotion;
        // A null promotion contributes 0, consistent with equals treating two null promotions as
        // equal.
        return ((result + (sessionLogsScreenPromotion == null ? 0 : sessionLogsScreenPromotion.hashCode())) * 31) + this.emptyState.hashCode();
    }

    @Override
    public String toString() {
        boolean z = this.isRefreshing;
        boolean z2 = this.canPullToRefresh;
        SessionLogsTableData sessionLogsTableData = this.sessionLogsTableData;
        SessionLogsScreenPromotion sessionLogsScreenPromotion = this.promotion;
        LogsAccessState logsAccessState = this.emptyState;
        // Prints all five fields in constructor order using their own toString. A null promotion
        // prints as null.
        return "SessionLogsUiState(isRefreshing=" + z + ", canPullToRefresh=" + z2 + ", sessionLogsTableData=" + sessionLogsTableData + ", promotion=" + sessionLogsScreenPromotion + ", emptyState=" + logsAccessState + ")";
    }
}
