// Stand-in for Google Play services' Fido2ApiClient: FIDO2 authenticators (security keys, the platform one) are a device service not rebuilt here.
package com.google.android.gms.fido.fido2;

import android.app.PendingIntent;
import android.content.Context;

import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialCreationOptions;

/**
 * Registers new FIDO2 credentials. No authenticator is reachable on this device, so there is no
 * registration screen to start: the pending intent is null and callers report that nothing can be
 * registered.
 */
public class Fido2ApiClient {
    private final Context context;

    public Fido2ApiClient(Context context) {
        this.context = context;
    }

    /** The system screen that registers a credential for options; null: no authenticator here. */
    public PendingIntent getRegisterPendingIntent(PublicKeyCredentialCreationOptions options) {
        return null;
    }
}
