package com.server.auditor.ssh.client.pincode.pattern.widget;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

/** Turns a drawn lock pattern (the indices of its cells, in drawing order) into a SHA-1 hash string. */
public final class PatternHashing {
    private PatternHashing() {
    }

    /** Each cell becomes one byte (its index in the grid); the SHA-1 of those bytes is returned as hex. */
    public static String patternToSha1(List cells) {
        if (cells == null) {
            return "";
        }
        byte[] bytes = new byte[cells.size()];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = ((Number) cells.get(i)).byteValue();
        }
        byte[] hash;
        try {
            hash = MessageDigest.getInstance("SHA-1").digest(bytes);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        StringBuilder hex = new StringBuilder(hash.length * 2);
        for (byte b : hash) {
            hex.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
        }
        return hex.toString();
    }
}
