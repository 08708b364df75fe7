/*
 * Decrypts cipher text with a crypto system built fresh from each supplied key, and keeps the
 * flags that system reported. Read getLastFlags right after crypt to get the flags for that call.
 */
package app.sync2;

import crypto.CryptoSystem;
import gw.k_2;
import gw.t_2;

public final class CryptoEncryptor {
    public static final Companion Companion;
    public static final int BLOCK_SIZE = 8;
    private final CryptoSystem.CryptoSystemFactory cryptoSystemFactory;
    /**
     * Flags from the most recent crypt call; zero until crypt has completed once.
     */
    private int lastFlags;

    public CryptoEncryptor(CryptoSystem.CryptoSystemFactory cryptoSystemFromEncryptionKeyFactory) {
        t_2.g(cryptoSystemFromEncryptionKeyFactory, "cryptoSystemFromEncryptionKeyFactory");
        this.cryptoSystemFactory = cryptoSystemFromEncryptionKeyFactory;
    }

    /**
     * A new crypto system is created per call, so no key state carries between calls. Flags are
     * read only after decrypt returns, so if decrypt throws, lastFlags keeps its previous value.
     */
    public final byte[] crypt(byte[] encryptionKey, byte[] cipherText) {
        t_2.g(encryptionKey, "encryptionKey");
        t_2.g(cipherText, "cipherText");
        CryptoSystem cryptoSystem = this.cryptoSystemFactory.create(encryptionKey);
        byte[] result = cryptoSystem.decrypt(cipherText);
        this.lastFlags = cryptoSystem.getFlags();
        return result;
    }

    public final int getLastFlags() {
        return this.lastFlags;
    }

    static {
        Companion companion = new Companion(null);
        Companion = companion;
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(k_2 defaultConstructorMarker) {
            this();
        }
    }
}
