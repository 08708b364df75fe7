/*
 * Hashes a byte array with SHA-256 and returns the digest as Base64 text. Flag 2 is
 * Base64.NO_WRAP, so the result has no line breaks. Any failure, including a checked exception
 * from MessageDigest, is rethrown unchanged through sneakyThrow.
 */
package app.sessionlogs;

import android.util.Base64;

import gw.k_2;
import gw.t_2;

import java.security.MessageDigest;

public final class Sha256Hasher {
    public static final Companion Companion = new Companion(null);

    public final String sha256(byte[] content) {
        t_2.g(content, "content");
        try {
            return Base64.encodeToString(MessageDigest.getInstance("SHA-256").digest(content), 2);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable propagates as is. The
        // declared return type exists only so callers can write throw.
        throw (T) thrown;
    }

    public static final class Companion {
        public Companion(k_2 marker) {
            this();
        }

        private Companion() {
        }
    }
}
