/*
 * Gives the process one AvoAnalytics object, created when the companion initializes and returned
 * by getInstance; the private constructor stops any other from being made. Every event and
 * property method has an empty body and ignores its arguments, and resolveAuthType always returns
 * null. Callers can therefore invoke any of them in any order and with any values, and nothing
 * changes.
 */
package com.server.auditor.ssh.client.utils.analytics

/**
 * Stand-in for the analytics service (Avo/Amplitude): one per process; every event and property
 * call records nothing.
 */
class AvoAnalytics private constructor() {
    /**
     * No state is kept, so clearTeamId and setTeamId have no effect on each other or on later
     * calls.
     */
    fun clearTeamId() {
    }

    /**
     * A parameter typed Any? accepts any object, including null, without a cast at the call site.
     */
    fun logChoosePlanScreenOpened(arg0: Any?) {
    }

    fun logExpiredScreenOpened(arg0: Any?) {
    }

    fun logProMonthlyBuy() {
    }

    fun logProYearlyBuy() {
    }

    fun logSignInError(arg0: Any?) {
    }

    fun logTrialActivationStart(arg0: Any?, arg1: Any?) {
    }

    fun logTrialPurchase(arg0: Any?, arg1: Any?) {
    }

    fun onSurveyOpened() {
    }

    fun reportConnectionsScreenOpened() {
    }

    fun reportFlagEnabled() {
    }

    fun reportTerminalColorSchemeApplied(arg0: Any?, arg1: Any?) {
    }

    fun reportTerminalOnboardingSlide(arg0: Any?, arg1: Any?) {
    }

    fun reportTwoFactorProviderScreenShown() {
    }

    fun reportTwoFactorProviderSelected(arg0: Any?) {
    }

    fun reportVersion(arg0: Any?) {
    }

    /**
     * Always returns null, so a caller must handle a null result. Passing that result on to
     * trackAuthType does nothing either.
     */
    fun resolveAuthType(arg0: Any?): Any? = null

    fun sendAddVariableClicked(arg0: Any?) {
    }

    fun sendChangeVault(arg0: Any?) {
    }

    fun sendMoveToVault(arg0: Any?) {
    }

    fun sendQuickImportFlowStarted() {
    }

    fun sendQuickImportOpened(arg0: Any?, arg1: Any?) {
    }

    fun sendSetupTeamVaultClicked() {
    }

    fun sendSetupTeamVaultOpened(arg0: Any?, arg1: Any?) {
    }

    /**
     * All five arguments are untyped and matched only by position, so the compiler cannot catch
     * swapped values.
     */
    fun sendSnippetCreated(arg0: Any?, arg1: Any?, arg2: Any?, arg3: Any?, arg4: Any?) {
    }

    fun sendSnippetVariableAdded(arg0: Any?, arg1: Any?) {
    }

    fun setKeyPickerOpened(arg0: Any?) {
    }

    fun setMonthlyPlanSelected(arg0: Any?) {
    }

    fun setPlanTrialActive(arg0: Any?) {
    }

    fun setSkipTrial(arg0: Any?, arg1: Any?) {
    }

    fun setSubscriptionActive(arg0: Any?) {
    }

    fun setTeamId(arg0: Any?) {
    }

    fun setIsTablet(isTablet: Boolean) {
    }

    fun reportDynamicRuleIntermediateHostShown() {
    }

    /**
     * Unlike most methods here, this one takes typed, non-null values. A Java caller that passes
     * null fails Kotlin's parameter null check on entry, even though the body is empty.
     */
    fun reportHostCreated(origin: Avo.HostCreationOrigin, method: Avo.HostCreationMethod) {
    }

    fun setTrialActive(arg0: Any?) {
    }

    fun setYearlyPlanSelected(arg0: Any?) {
    }

    fun setYearlySubscriptionActive(arg0: Any?) {
    }

    fun trackAuthType(arg0: Any?) {
    }

    fun trackBookmark(id: Any?, hasNickname: Any?) {
    }

    fun trackColorThemeChange(arg0: Any?, arg1: Any?) {
    }

    fun trackGroupEditorColorTheme(arg0: Any?, arg1: Any?) {
    }

    fun trackContactUs() {
    }

    fun trackCreateAccount() {
    }

    fun trackDeactivateProClicked(arg0: Any?) {
    }

    fun trackDoubleTapTab() {
    }

    fun trackEnableRetentionPromotionShown() {
    }

    fun trackEnableSharingPromotionShown() {
    }

    fun trackEnableSyncPromotionShown() {
    }

    fun trackExpiredTeamOwnerContinueClicked() {
    }

    fun trackExpiredTeamOwnerScreenShown() {
    }

    fun trackKeyAdded(arg0: Any?, arg1: Any?, arg2: Any?, arg3: Any?) {
    }

    fun trackKeyGenerated(arg0: Any?, arg1: Any?, arg2: Any?, arg3: Any?, arg4: Any?, arg5: Any?, arg6: Any?) {
    }

    fun trackKeyPickerDismissed(arg0: Any?) {
    }

    fun trackLoginError(arg0: Any?) {
    }

    fun trackLogoutConfirmationShown() {
    }

    fun trackNewVault(arg0: Any?) {
    }

    fun trackOversizedUnsyncedLogsPromotionShown() {
    }

    fun trackProTrialExtensionPromotionScreenShown() {
    }

    fun trackReloginSharingScreenShown() {
    }

    fun trackRequestExtensionClicked() {
    }

    fun trackScreenOpened() {
    }

    fun trackScreenShown(arg0: Any?) {
    }

    fun trackSessionLogBookmarkAdded(arg0: Any?, arg1: Any?) {
    }

    fun trackSessionLogBookmarkUpdated(arg0: Any?, arg1: Any?) {
    }

    fun trackSetupVaultPromotionShown() {
    }

    fun trackSharingButtonClicked(arg0: Any?, arg1: Any?) {
    }

    fun trackTeamVaultSetupStarted(arg0: Any?, arg1: Any?) {
    }

    fun trackTerminalZoom() {
    }

    fun trackUpgradeClick() {
    }

    fun trackUploadComplete(arg0: Any?, arg1: Any?) {
    }

    fun trackUploadFailure(arg0: Any?, arg1: Any?, arg2: Any?) {
    }

    fun trackUploadFinished(arg0: Any?) {
    }

    fun trackUploadStart(arg0: Any?) {
    }

    fun trackVaultLogsSettingChanged(arg0: Any?, arg1: Any?, arg2: Any?) {
    }

    fun trackWelcomeFlowPassed(arg0: Any?) {
    }

    companion object {
        /**
         * Created once, when the companion is initialized on first use of AvoAnalytics, so every
         * getInstance call returns this same object.
         */
        private val instance = AvoAnalytics()

        @JvmStatic
        fun getInstance(): AvoAnalytics = instance
    }
}
