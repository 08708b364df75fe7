// Stand-in for Google Play services' PublicKeyCredential: a FIDO2 credential as the authenticator returns it.
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcel;
import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A credential: its id and the authenticator's response (an attestation for a new credential, or
 * an error). It travels between the authenticator screen and the app as bytes (a Parcel), and is
 * handed on to servers as WebAuthn JSON.
 */
public class PublicKeyCredential {
    private static final int ATTESTATION = 1;
    private static final int ERROR = 2;

    private final byte[] rawId;
    private final AuthenticatorResponse response;

    public PublicKeyCredential(byte[] rawId, AuthenticatorResponse response) {
        this.rawId = rawId;
        this.response = response;
    }

    public String getType() {
        return "public-key";
    }

    public byte[] getRawId() {
        return rawId;
    }

    /** The credential id, base64url without padding. */
    public String getId() {
        return base64Url(rawId);
    }

    public AuthenticatorResponse getResponse() {
        return response;
    }

    public byte[] serializeToBytes() {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeByteArray(rawId);
            if (response instanceof AuthenticatorErrorResponse) {
                AuthenticatorErrorResponse error = (AuthenticatorErrorResponse) response;
                parcel.writeInt(ERROR);
                parcel.writeInt(error.getErrorCode().getCode());
                parcel.writeString(error.getErrorMessage());
            } else {
                AuthenticatorAttestationResponse attestation = (AuthenticatorAttestationResponse) response;
                parcel.writeInt(ATTESTATION);
                parcel.writeByteArray(attestation.getKeyHandle());
                parcel.writeByteArray(attestation.getClientDataJSON());
                parcel.writeByteArray(attestation.getAttestationObject());
            }
            return parcel.marshall();
        } finally {
            parcel.recycle();
        }
    }

    /** The credential written by serializeToBytes; IllegalArgumentException for other bytes. */
    public static PublicKeyCredential deserializeFromBytes(byte[] bytes) {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            byte[] rawId = parcel.createByteArray();
            int kind = parcel.readInt();
            if (kind == ERROR) {
                ErrorCode code = ErrorCode.toErrorCode(parcel.readInt());
                return new PublicKeyCredential(rawId, new AuthenticatorErrorResponse(code, parcel.readString()));
            }
            if (kind == ATTESTATION) {
                byte[] keyHandle = parcel.createByteArray();
                byte[] clientData = parcel.createByteArray();
                byte[] attestationObject = parcel.createByteArray();
                if (rawId != null && keyHandle != null && clientData != null && attestationObject != null) {
                    return new PublicKeyCredential(rawId, new AuthenticatorAttestationResponse(keyHandle, clientData, attestationObject));
                }
            }
            throw new IllegalArgumentException("Not a serialized public key credential");
        } finally {
            parcel.recycle();
        }
    }

    /** WebAuthn JSON: id, rawId, type and the response's fields (base64url) or error. */
    public String toJson() {
        try {
            JSONObject json = new JSONObject();
            json.put("id", getId());
            json.put("rawId", getId());
            json.put("type", getType());
            JSONObject responseJson = new JSONObject();
            if (response instanceof AuthenticatorAttestationResponse) {
                AuthenticatorAttestationResponse attestation = (AuthenticatorAttestationResponse) response;
                responseJson.put("clientDataJSON", base64Url(attestation.getClientDataJSON()));
                responseJson.put("attestationObject", base64Url(attestation.getAttestationObject()));
            } else if (response instanceof AuthenticatorErrorResponse) {
                AuthenticatorErrorResponse error = (AuthenticatorErrorResponse) response;
                responseJson.put("code", error.getErrorCode().getCode());
                responseJson.put("message", error.getErrorMessage());
            }
            json.put("response", responseJson);
            return json.toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String base64Url(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }
}
