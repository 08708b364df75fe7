/*
 * Wraps one native SRP client session through a login handshake. configure builds the session from
 * an identifier, a Base64-encoded password and a salt. The public value, server public value,
 * proof, verifier and salted key calls then work on that session. Each of these returns false, an
 * empty string or an empty byte array when no session is configured. dispose releases the session,
 * and errors from a failed configure stay readable through getLastErrorCode and
 * getLastErrorMessage2.
 */
package app.sync2;

import com.valmenex.termius.libtermius.srp.ClientSession;

import app.crypto.Base64Utils;
import gw.t_2;
import pw.d_2;

import java.nio.charset.Charset;

public final class SrpClient {
    private int lastErrorCode;
    private String lastErrorMessage = "";
    /**
     * Null until configure succeeds, and null again after dispose or a failed configure; each
     * method copies it into a local once before use.
     */
    private ClientSession session;

    public final boolean agreePublicValue(String publicData) {
        t_2.g(publicData, "publicData");
        ClientSession session = this.session;
        return session != null
                ? session.agreeServerPublicValue(publicData)
                : false;
    }

    /**
     * Can be called more than once: the field is cleared, so later calls see no session and do
     * nothing.
     */
    public final void dispose() {
        ClientSession session = this.session;
        if (session != null) {
            session.dispose();
        }
        this.session = null;
    }

    public final String getPublicValue() {
        String publicValue;
        ClientSession session = this.session;
        return session != null && (publicValue = session.getPublicValue()) != null
                ? publicValue
                : "";
    }

    public final String generateProof() {
        String proof;
        ClientSession session = this.session;
        return session != null && (proof = session.generateProof()) != null
                ? proof
                : "";
    }

    public final String generateVerifier() {
        String verifier;
        ClientSession session = this.session;
        return session != null && (verifier = session.generateVerifier()) != null
                ? verifier
                : "";
    }

    public final int getLastErrorCode() {
        return this.lastErrorCode;
    }

    public final String getLastErrorMessage2() {
        return this.lastErrorMessage;
    }

    public final byte[] getSaltedSecretKey(byte[] salt) {
        t_2.g(salt, "salt");
        ClientSession session = this.session;
        if (session != null) {
            byte[] saltedSecretKey = session.getSaltedSecretKey(salt);
            if (saltedSecretKey != null) {
                return saltedSecretKey;
            }
        }

        // The same empty array is returned when there is no session and when the session returns
        // null, so callers cannot tell these cases apart.
        return new byte[0];
    }

    /**
     * Clears the previous error and disposes any existing session before building a new one. As a
     * result, a failed configure leaves no session at all, not the old one.
     */
    public final boolean configure(String identifier, byte[] encodedPassword, byte[] salt) {
        t_2.g(identifier, "identifier");
        t_2.g(encodedPassword, "encodedPassword");
        t_2.g(salt, "salt");
        this.lastErrorCode = 0;
        this.lastErrorMessage = "";
        dispose();
        ClientSession session = new ClientSession();
        Charset charset = d_2.b;
        // encodedPassword holds Base64 text. Its bytes become a string in the charset and are
        // decoded, then the decoded bytes become a string again in the same charset before going
        // to the session.
        byte[] decodedPassword = Base64Utils.decode(new String(encodedPassword, charset));
        t_2.d(decodedPassword);

        boolean configured = session.configure(identifier, new String(decodedPassword, charset), salt, 1);
        if (configured) {
            this.session = session;
        } else {
            // The error is copied from the new session first, because that session is disposed
            // right after and never stored.
            this.lastErrorCode = session.getLastErrorCode();
            String error = session.getLastErrorMessage();
            t_2.f(error, "getLastErrorMessage(...)");
            this.lastErrorMessage = error;
            session.dispose();
        }

        return configured;
    }

    public final boolean validateServerProof(String serverProof) {
        t_2.g(serverProof, "serverProof");
        ClientSession session = this.session;
        return session != null
                ? session.validateServerProof(serverProof)
                : false;
    }
}
