// Stand-in for Google Play services' AuthenticatorResponse: what an authenticator answered to a FIDO2 request.
package com.google.android.gms.fido.fido2.api.common;

public abstract class AuthenticatorResponse {
    /** The client data the authenticator signed (JSON bytes); empty for an error. */
    public abstract byte[] getClientDataJSON();
}
