// Stand-in for Google Play services' PublicKeyCredentialCreationOptions: what a new FIDO2 credential is registered for.
package com.google.android.gms.fido.fido2.api.common;

/** The relying party, the user the credential belongs to, and the challenge the authenticator signs. */
public class PublicKeyCredentialCreationOptions {
    private final String rpId;
    private final String rpName;
    private final byte[] userId;
    private final String userName;
    private final byte[] challenge;

    public PublicKeyCredentialCreationOptions(String rpId, String rpName, byte[] userId, String userName, byte[] challenge) {
        this.rpId = rpId;
        this.rpName = rpName;
        this.userId = userId;
        this.userName = userName;
        this.challenge = challenge;
    }

    public String getRpId() {
        return rpId;
    }

    public String getRpName() {
        return rpName;
    }

    public byte[] getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public byte[] getChallenge() {
        return challenge;
    }
}
