package app.crypto;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** Base64 and digest helpers. */
public final class Base64Utils {
    private Base64Utils() {
    }

    /** The bytes that Base64 text stands for. */
    public static byte[] decode(String text) {
        return java.util.Base64.getMimeDecoder().decode(text);
    }

    /** The UTF-8 bytes of a password's chars (see PasswordEncodingUtils); the chars stay untouched. */
    public static byte[] encode(char[] chars) {
        return app.security.PasswordEncodingUtils.charsToBytes(chars);
    }

    /** The chars of a password's UTF-8 bytes (see PasswordEncodingUtils); the bytes stay untouched. */
    public static char[] decode(byte[] bytes) {
        return app.security.PasswordEncodingUtils.bytesToChars(bytes);
    }

    /** The SHA-1 digest of the UTF-8 bytes of text, as lower-case hex. */
    public static String getSHA1(String text) {
        return toHex(digest("SHA-1", text.getBytes(StandardCharsets.UTF_8)));
    }

    /**
     * The SHA-256 digest, as lower-case hex, of the password that encodedPassword holds as Base64
     * text (the form SrpClient.configure takes it in). Throws IllegalStateException when it is not Base64.
     */
    public static String decodeHexAndGetSHA256(byte[] encodedPassword) {
        byte[] password;
        try {
            password = decode(new String(encodedPassword, StandardCharsets.UTF_8));
        } catch (IllegalArgumentException e) {
            throw new IllegalStateException(e);
        }
        return toHex(digest("SHA-256", password));
    }

    static byte[] digest(String algorithm, byte[] input) {
        try {
            return MessageDigest.getInstance(algorithm).digest(input);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The bytes that the hex text in hexText stands for; throws IllegalStateException when it is not hex. */
    public static byte[] decodeHex(byte[] hexText) {
        if (hexText.length % 2 != 0) {
            throw new IllegalStateException("Odd number of hex digits");
        }
        byte[] decoded = new byte[hexText.length / 2];
        for (int i = 0; i < decoded.length; i++) {
            int high = Character.digit(hexText[2 * i], 16);
            int low = Character.digit(hexText[2 * i + 1], 16);
            if (high < 0 || low < 0) {
                throw new IllegalStateException("Not a hex digit");
            }
            decoded[i] = (byte) ((high << 4) | low);
        }
        return decoded;
    }

    /** The bytes as lower-case hex text. */
    public static String toHex(byte[] bytes) {
        StringBuilder hex = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            hex.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
        }
        return hex.toString();
    }
}
