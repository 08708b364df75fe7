// Stand-in for the native core's SRP-6a client session (libtermius srp.ClientSession): the same
// calls, done with BigInteger over the RFC 5054 2048-bit group and SHA-256; values are hex strings.
package com.valmenex.termius.libtermius.srp;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

public final class ClientSession {
    private static final BigInteger N = new BigInteger(
            "AC6BDB41324A9A9BF166DE5E1389582FAF72B6651987EE07FC3192943DB56050A37329CBB4A099ED8193E0757767A13D"
            + "D52312AB4B03310DCD7F48A9DA04FD50E8083969EDB767B0CF6095179A163AB3661A05FBD5FAAAE82918A9962F0B93B8"
            + "55F97993EC975EEAA80D740ADBF4FF747359D041D5C33EA71D281E446B14773BCA97B43A23FB801676BD207A436C6481"
            + "F1D2B9078717461A5B9D32E688F87748544523B524B0D57D5EA77A2775D2ECFA032CFBDBF52FB3786160279004E57AE6"
            + "AF874E7303CE53299CCC041C7BC308D82A5698F3A8D0C38271AE35F8E9DBFBB694B5C803D89F7AE435DE236D525F5475"
            + "9B65E372FCD68EF20FA7111F9E4AFF73", 16);
    private static final BigInteger G = BigInteger.valueOf(2);

    private String identifier;
    private byte[] salt;
    private BigInteger x;
    private BigInteger a;
    private BigInteger publicA;
    private BigInteger publicB;
    private byte[] sessionKey;
    private byte[] clientProof;
    private int lastErrorCode;
    private String lastErrorMessage = "";

    /** Sets up the session for identifier, password and salt; mode selects nothing else here. */
    public boolean configure(String identifier, String password, byte[] salt, int mode) {
        if (identifier.isEmpty() || salt.length == 0) {
            return fail(1, "Identifier and salt are required");
        }
        this.identifier = identifier;
        this.salt = salt.clone();
        byte[] inner = hash((identifier + ":" + password).getBytes(StandardCharsets.UTF_8));
        this.x = new BigInteger(1, hash(this.salt, inner));
        this.a = new BigInteger(256, new SecureRandom()).mod(N);
        this.publicA = G.modPow(a, N);
        return true;
    }

    public String getPublicValue() {
        return publicA == null ? null : publicA.toString(16);
    }

    public String generateVerifier() {
        return x == null ? null : G.modPow(x, N).toString(16);
    }

    public boolean agreeServerPublicValue(String value) {
        if (x == null) {
            return fail(2, "Session is not configured");
        }
        BigInteger b = new BigInteger(value, 16);
        if (b.mod(N).signum() == 0) {
            return fail(3, "Invalid server public value");
        }
        publicB = b;
        BigInteger u = new BigInteger(1, hash(pad(publicA), pad(b)));
        BigInteger k = new BigInteger(1, hash(pad(N), pad(G)));
        BigInteger base = b.subtract(k.multiply(G.modPow(x, N))).mod(N);
        sessionKey = hash(pad(base.modPow(a.add(u.multiply(x)), N)));
        return true;
    }

    public String generateProof() {
        if (sessionKey == null) {
            return null;
        }
        byte[] hn = hash(pad(N));
        byte[] hg = hash(pad(G));
        for (int i = 0; i < hn.length; i++) {
            hn[i] ^= hg[i];
        }
        clientProof = hash(hn, hash(identifier.getBytes(StandardCharsets.UTF_8)), salt, pad(publicA), pad(publicB), sessionKey);
        return new BigInteger(1, clientProof).toString(16);
    }

    public boolean validateServerProof(String proof) {
        if (clientProof == null) {
            return fail(4, "No client proof yet");
        }
        byte[] expected = hash(pad(publicA), clientProof, sessionKey);
        return new BigInteger(proof, 16).equals(new BigInteger(1, expected)) || fail(5, "Server proof does not match");
    }

    /** A key derived from the session key and salt; null before the server value is agreed. */
    public byte[] getSaltedSecretKey(byte[] salt) {
        return sessionKey == null ? null : hash(salt, sessionKey);
    }

    public int getLastErrorCode() {
        return lastErrorCode;
    }

    public String getLastErrorMessage() {
        return lastErrorMessage;
    }

    public void dispose() {
        x = null;
        a = null;
        sessionKey = null;
        clientProof = null;
    }

    private boolean fail(int code, String message) {
        lastErrorCode = code;
        lastErrorMessage = message;
        return false;
    }

    private static byte[] pad(BigInteger value) {
        byte[] bytes = value.toByteArray();
        int length = (N.bitLength() + 7) / 8;
        byte[] out = new byte[length];
        int copy = Math.min(bytes.length, length);
        System.arraycopy(bytes, bytes.length - copy, out, length - copy, copy);
        return out;
    }

    private static byte[] hash(byte[]... parts) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            for (byte[] part : parts) {
                digest.update(part);
            }
            return digest.digest();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
