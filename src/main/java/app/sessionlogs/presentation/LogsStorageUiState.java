/*
 * Immutable state for the logs storage screen. It bundles sync availability, the confirm-disabling
 * dialog state, an optional promotion, a flag for the custom-retention-policies message and the
 * per-vault logs settings list. The seven-argument constructor fills in fixed defaults chosen by a
 * bit mask. copy$default instead keeps the receiver's current value for each set bit, then
 * delegates to copy. equals, hashCode and toString cover all five fields, and promotion is the
 * only one hashCode treats as possibly null.
 */
package app.sessionlogs.presentation;

import app.logs.LogsPromotion;
import app.logs.VaultLogsSettingState;

import gw.k_2;
import gw.t_2;

import java.util.List;

import sv.v_2;

public final class LogsStorageUiState {
    private final boolean canShowNeedCustomRetentionPoliciesMessage;
    private final SessionLogsState confirmDisablingLogsDialogState;
    private final boolean isSyncAvailable;
    private final LogsPromotion promotion;
    /**
     * Stored exactly as passed, so the instance and whoever built the list hold the same List
     * object.
     */
    private final List<VaultLogsSettingState> vaultLogsSettingsState;

    public final boolean getCanShowNeedCustomRetentionPoliciesMessage() {
        return this.canShowNeedCustomRetentionPoliciesMessage;
    }

    public final SessionLogsState getConfirmDisablingLogsDialogState() {
        return this.confirmDisablingLogsDialogState;
    }

    public final LogsPromotion getPromotion() {
        return this.promotion;
    }

    public final List<VaultLogsSettingState> getVaultLogsSettingsState() {
        return this.vaultLogsSettingsState;
    }

    public final boolean isSyncAvailable() {
        return this.isSyncAvailable;
    }

    /**
     * Fields are assigned directly with no copying; confirmDisablingLogsDialogState and
     * vaultLogsSettingsState are first passed to t_2.g.
     */
    public LogsStorageUiState(boolean isSyncAvailable, SessionLogsState confirmDisablingLogsDialogState, LogsPromotion promotion, boolean canShowNeedCustomRetentionPoliciesMessage, List vaultLogsSettingsState) {
        t_2.g(confirmDisablingLogsDialogState, "confirmDisablingLogsDialogState");
        t_2.g(vaultLogsSettingsState, "vaultLogsSettingsState");
        this.isSyncAvailable = isSyncAvailable;
        this.confirmDisablingLogsDialogState = confirmDisablingLogsDialogState;
        this.promotion = promotion;
        this.canShowNeedCustomRetentionPoliciesMessage = canShowNeedCustomRetentionPoliciesMessage;
        this.vaultLogsSettingsState = vaultLogsSettingsState;
    }

    public LogsStorageUiState(boolean isSyncAvailable, SessionLogsState confirmDisablingLogsDialogState, LogsPromotion promotion, boolean canShowNeedCustomRetentionPoliciesMessage, List vaultLogsSettingsState, int defaults, k_2 marker) {
        // Each set bit swaps in a fixed default: 1 gives false for sync, 2 gives
        // SessionLogsState.InvisibleState.INSTANCE, 4 gives a null promotion, 8 gives a false
        // message flag and 16 gives v_2.o(). E.g. defaults = 31 ignores every passed value, and
        // defaults = 0 uses them all.
        this((defaults & 1) != 0 ? false : isSyncAvailable, (defaults & 2) != 0 ? SessionLogsState.InvisibleState.INSTANCE : confirmDisablingLogsDialogState, (defaults & 4) != 0 ? null : promotion, (defaults & 8) != 0 ? false : canShowNeedCustomRetentionPoliciesMessage, (defaults & 16) != 0 ? v_2.o() : vaultLogsSettingsState);
    }

    /**
     * The bits mean the same as in the constructor, but a set bit keeps the receiver's current
     * field rather than a fixed default. E.g. defaults = 29 keeps every field except
     * confirmDisablingLogsDialogState, which takes the passed value.
     */
    public static LogsStorageUiState copy$default(LogsStorageUiState logsStorageUiState, boolean isSyncAvailable, SessionLogsState confirmDisablingLogsDialogState, LogsPromotion promotion, boolean canShowNeedCustomRetentionPoliciesMessage, List vaultLogsSettingsState, int defaults, Object marker) {
        if ((defaults & 1) != 0) {
            isSyncAvailable = logsStorageUiState.isSyncAvailable;
        }
        if ((defaults & 2) != 0) {
            confirmDisablingLogsDialogState = logsStorageUiState.confirmDisablingLogsDialogState;
        }
        SessionLogsState dialogState = confirmDisablingLogsDialogState;
        if ((defaults & 4) != 0) {
            promotion = logsStorageUiState.promotion;
        }
        LogsPromotion logsPromotion = promotion;
        if ((defaults & 8) != 0) {
            canShowNeedCustomRetentionPoliciesMessage = logsStorageUiState.canShowNeedCustomRetentionPoliciesMessage;
        }
        boolean canShowMessage = canShowNeedCustomRetentionPoliciesMessage;
        if ((defaults & 16) != 0) {
            vaultLogsSettingsState = logsStorageUiState.vaultLogsSettingsState;
        }
        // Goes through copy, so the same t_2.g checks run as in a direct copy call.
        return logsStorageUiState.copy(isSyncAvailable, dialogState, logsPromotion, canShowMessage, vaultLogsSettingsState);
    }

    /**
     * Always returns a new instance and leaves the receiver unchanged.
     */
    public final LogsStorageUiState copy(boolean isSyncAvailable, SessionLogsState confirmDisablingLogsDialogState, LogsPromotion promotion, boolean canShowNeedCustomRetentionPoliciesMessage, List vaultLogsSettingsState) {
        t_2.g(confirmDisablingLogsDialogState, "confirmDisablingLogsDialogState");
        t_2.g(vaultLogsSettingsState, "vaultLogsSettingsState");
        return new LogsStorageUiState(isSyncAvailable, confirmDisablingLogsDialogState, promotion, canShowNeedCustomRetentionPoliciesMessage, vaultLogsSettingsState);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LogsStorageUiState)) {
            return false;
        }
        LogsStorageUiState logsStorageUiState = (LogsStorageUiState) obj;
        if (this.isSyncAvailable != logsStorageUiState.isSyncAvailable) {
            return false;
        }
        if (!t_2.c(this.confirmDisablingLogsDialogState, logsStorageUiState.confirmDisablingLogsDialogState)) {
            return false;
        }
        if (!t_2.c(this.promotion, logsStorageUiState.promotion)) {
            return false;
        }
        if (this.canShowNeedCustomRetentionPoliciesMessage != logsStorageUiState.canShowNeedCustomRetentionPoliciesMessage) {
            return false;
        }
        return t_2.c(this.vaultLogsSettingsState, logsStorageUiState.vaultLogsSettingsState);
    }

    public int hashCode() {
        // Fields are combined in the same order as equals with a 31 multiplier. A null promotion
        // adds 0, so hashCode still works when there is no promotion.
        int hashCode = ((Boolean.hashCode(this.isSyncAvailable) * 31) + this.confirmDisablingLogsDialogState.hashCode()) * 31;
        LogsPromotion logsPromotion = this.promotion;
        return ((((hashCode + (logsPromotion == null ? 0 : logsPromotion.hashCode())) * 31) + Boolean.hashCode(this.canShowNeedCustomRetentionPoliciesMessage)) * 31) + this.vaultLogsSettingsState.hashCode();
    }

    public String toString() {
        boolean syncAvailable = this.isSyncAvailable;
        SessionLogsState dialogState = this.confirmDisablingLogsDialogState;
        LogsPromotion logsPromotion = this.promotion;
        boolean canShowMessage = this.canShowNeedCustomRetentionPoliciesMessage;
        List list = this.vaultLogsSettingsState;
        return "LogsStorageUiState(isSyncAvailable=" + syncAvailable + ", confirmDisablingLogsDialogState=" + dialogState + ", promotion=" + logsPromotion + ", canShowNeedCustomRetentionPoliciesMessage=" + canShowMessage + ", vaultLogsSettingsState=" + list + ")";
    }
}
