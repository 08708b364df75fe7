package crypto;

import java.io.Closeable;

import cryptors.AnnotationCryptor;
import cryptors.TeamCryptors;

/** The personal vault's cipher and the team vaults' cryptors of one upload; closing wipes their keys. */
public final class CryptorPair implements Closeable {
    private final AnnotationCryptor cipher;
    private final TeamCryptors cryptor;

    public CryptorPair(AnnotationCryptor cipher, TeamCryptors cryptor) {
        this.cipher = cipher;
        this.cryptor = cryptor;
    }

    public AnnotationCryptor getCipher() {
        return cipher;
    }

    public TeamCryptors getCryptor() {
        return cryptor;
    }

    @Override
    public void close() {
        cipher.close();
        cryptor.close();
    }
}
