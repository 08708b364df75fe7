// Stand-in for Google Play services' AuthenticatorAttestationResponse: a newly registered FIDO2 credential.
package com.google.android.gms.fido.fido2.api.common;

/** The credential's key handle, the signed client data and the CBOR attestation object (with the public key). */
public class AuthenticatorAttestationResponse extends AuthenticatorResponse {
    private final byte[] keyHandle;
    private final byte[] clientDataJSON;
    private final byte[] attestationObject;

    public AuthenticatorAttestationResponse(byte[] keyHandle, byte[] clientDataJSON, byte[] attestationObject) {
        this.keyHandle = keyHandle;
        this.clientDataJSON = clientDataJSON;
        this.attestationObject = attestationObject;
    }

    public byte[] getKeyHandle() {
        return keyHandle;
    }

    @Override
    public byte[] getClientDataJSON() {
        return clientDataJSON;
    }

    public byte[] getAttestationObject() {
        return attestationObject;
    }
}
