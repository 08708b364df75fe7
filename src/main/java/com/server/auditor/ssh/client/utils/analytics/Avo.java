/*
 * Groups, as nested enums, the fixed value sets that analytics calls take; the class itself holds
 * no state. Analytics.reportSetupTeamVaultStarted takes an OpenedFrom and reportSyncScreenOpened
 * takes a From. AvoAnalytics.reportHostCreated takes a HostCreationOrigin and a
 * HostCreationMethod.
 */
package com.server.auditor.ssh.client.utils.analytics;

/** The analytics tracking plan's value sets (Avo), used with the analytics stand-in. */
public final class Avo {
    /**
     * The private constructor keeps the class from being instantiated. Nested enums are static, so
     * callers write Avo.KeySource.GENERATED directly.
     */
    private Avo() {
    }

    /**
     * Each enum's ordinals follow declaration order, so reordering constants changes ordinal() and
     * compareTo results. Appending a constant at the end keeps the ordinals of the existing ones.
     */
    public enum AddKeyOption {
        GENERATE,
        IMPORT,
        PASTE,
        SEPKEY
    }

    public enum BuyNowButtonLocation {
        INTRODUCTORY_OFFER_SCREEN
    }

    /**
     * Constant names such as NOT_MINUSPERSONAL are what name() returns and what valueOf accepts,
     * so renaming one changes both.
     */
    public enum ChangeToVault {
        NOT_MINUSPERSONAL
    }

    public enum ChangeVaultAction {
        MOVE
    }

    public enum ChangeVaultSource {
        EDIT_FORM
    }

    public enum ChoosePlanSource {
        AGENT_FORWARDING_SCREEN,
        HOST_CHAINING_SCREEN,
        PROXIES_SCREEN,
        SERIAL,
        SESSION_LOGS,
        SESSION_LOGS_BOOKMARK,
        STARTUP_SNIPPET,
        SYNCHRONIZATION_SCREEN
    }

    public enum ConnectionOrigin {
        CONNECTIONS_SCREEN_RECENT,
        CONNECT_IN_CONTEXT_MENU,
        DUPLICATED_TAB,
        NEW_TAB_BUTTON,
        QUICK_CONNECT,
        QUICK_CONNECT_RECENT,
        TAB_CONTEXT_MENU
    }

    public enum CurrentVault {
        PERSONAL
    }

    public enum Entity {
        SNIPPET
    }

    public enum From {
        IMPORT_HOSTS,
        NAV_PANEL
    }

    public enum HostCreationMethod {
        ACTIVE_CONNECTION
    }

    public enum HostCreationOrigin {
        CONNECTIONS_SCREEN
    }

    public enum KeySource {
        GENERATED
    }

    public enum KeychainItem {
        BIOMETRIC_KEY,
        SSH_CERTIFICATE,
        SSH_KEY
    }

    public enum KeychainItemLocation {
        LOCAL
    }

    public enum NewKeyLocation {
        KEY_PICKER
    }

    public enum NewVaultSource {
        VAULTS_FILTER
    }

    public enum OnScreen {
        KNOWN_HOSTS
    }

    public enum OpenedFrom {
        CONTEXT_KNOWN_HOSTS,
        CONTEXT_MULTISELECT_KNOWN_HOSTS,
        EDIT_SNIPPET,
        SFTP_SCREEN,
        VAULT_PICKER
    }

    public enum SetupSSHidSource {
        KEYCHAIN,
        KEY_PICKER
    }

    public enum SharedEntity {
        KNOWN_HOSTS,
        KNOWN_HOSTS_MULTIMINUSSELECT
    }

    public enum SharingButtonLocation {
        KNOWN_HOSTS_CONTEXT_MENU,
        KNOWN_HOSTS_MULTIMINUSSELECT_CONTEXT_MENU
    }

    public enum TerminalOnboardingSlideName {
        LONGMINUSPRESS_FOR_ARROW_KEYS,
        TAB
    }

    public enum TerminalOnboardingSource {
        HELP_BUTTON,
        ON_FIRST_SESSION
    }

    public enum UploadFailureReason {
        UPLOAD_FAILURE_REASON_MULTICHANNELS,
        UPLOAD_FAILURE_REASON_OTHER
    }
}
