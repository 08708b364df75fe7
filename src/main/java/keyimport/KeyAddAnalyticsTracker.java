/*
 * Reports key-picker analytics through the AvoAnalytics instance and tags every key-added and
 * dismiss event with one random session id. Each tracker draws its own UUID when it is
 * constructed, so events from one tracker can be grouped together and events from different
 * trackers told apart. The key-added methods differ only in the add option and item kind they
 * pass, and the location is always the key picker.
 */
package keyimport;

import com.server.auditor.ssh.client.utils.analytics.Avo;
import com.server.auditor.ssh.client.utils.analytics.AvoAnalytics;

import gw.Intrinsics;

import java.util.UUID;

public final class KeyAddAnalyticsTracker {

    /**
     * Fixed for the tracker's lifetime; a new tracker starts a new session.
     */
    private final String sessionId;
    private final AvoAnalytics analytics;

    public KeyAddAnalyticsTracker() {
        AvoAnalytics instance = AvoAnalytics.getInstance();
        this.analytics = instance;
        String sessionId = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(sessionId, "toString(...)");
        this.sessionId = sessionId;
    }

    /**
     * Biometric keys are reported with the SEPKEY add option and the BIOMETRIC_KEY item kind.
     */
    public final void trackBiometricKeyAdded() {
        this.analytics.trackKeyAdded(
                Avo.AddKeyOption.SEPKEY,
                this.sessionId,
                Avo.NewKeyLocation.KEY_PICKER,
                Avo.KeychainItem.BIOMETRIC_KEY
        );
    }

    public final void trackKeyPickerDismissed() {
        this.analytics.trackKeyPickerDismissed(this.sessionId);
    }

    public final void trackGenerateKeyAdded() {
        this.analytics.trackKeyAdded(
                Avo.AddKeyOption.GENERATE,
                this.sessionId,
                Avo.NewKeyLocation.KEY_PICKER,
                Avo.KeychainItem.SSH_KEY
        );
    }

    public final void trackImportCertificateAdded() {
        this.analytics.trackKeyAdded(
                Avo.AddKeyOption.IMPORT,
                this.sessionId,
                Avo.NewKeyLocation.KEY_PICKER,
                Avo.KeychainItem.SSH_CERTIFICATE
        );
    }

    public final void trackImportKeyAdded() {
        this.analytics.trackKeyAdded(
                Avo.AddKeyOption.IMPORT,
                this.sessionId,
                Avo.NewKeyLocation.KEY_PICKER,
                Avo.KeychainItem.SSH_KEY
        );
    }

    /**
     * Only sets a flag on the analytics object and sends no session id.
     */
    public final void markKeyPickerOpened() {
        this.analytics.setKeyPickerOpened(true);
    }

    public final void trackPasteCertificateAdded() {
        this.analytics.trackKeyAdded(
                Avo.AddKeyOption.PASTE,
                this.sessionId,
                Avo.NewKeyLocation.KEY_PICKER,
                Avo.KeychainItem.SSH_CERTIFICATE
        );
    }

    public final void trackPasteKeyAdded() {
        this.analytics.trackKeyAdded(
                Avo.AddKeyOption.PASTE,
                this.sessionId,
                Avo.NewKeyLocation.KEY_PICKER,
                Avo.KeychainItem.SSH_KEY
        );
    }
}
