// Stand-in for Google Play services' AuthenticatorErrorResponse: an authenticator's refusal.
package com.google.android.gms.fido.fido2.api.common;

public class AuthenticatorErrorResponse extends AuthenticatorResponse {
    private final ErrorCode errorCode;
    private final String errorMessage;

    public AuthenticatorErrorResponse(ErrorCode errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public ErrorCode getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    @Override
    public byte[] getClientDataJSON() {
        return new byte[0];
    }
}
