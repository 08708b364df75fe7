// Stand-in for Google Play services' FIDO2 entry point (com.google.android.gms.fido.Fido): FIDO2 authenticators are a device service not rebuilt here.
package com.google.android.gms.fido;

import android.content.Context;

import com.google.android.gms.fido.fido2.Fido2ApiClient;

/** Hands out the FIDO2 client. */
public final class Fido {
    private Fido() {
    }

    public static Fido2ApiClient getFido2ApiClient(Context context) {
        return new Fido2ApiClient(context);
    }
}
