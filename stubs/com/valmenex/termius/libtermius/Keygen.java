// Stand-in for the native libtermius key tools: parses and writes keys through Apache MINA SSHD
// (PuTTY keys through its sshd-putty reader).
package com.valmenex.termius.libtermius;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;

import org.apache.sshd.common.NamedResource;
import org.apache.sshd.common.config.keys.FilePasswordProvider;
import org.apache.sshd.common.config.keys.PublicKeyEntry;
import org.apache.sshd.common.config.keys.writer.openssh.OpenSSHKeyEncryptionContext;
import org.apache.sshd.common.config.keys.writer.openssh.OpenSSHKeyPairResourceWriter;
import org.apache.sshd.common.util.security.SecurityUtils;
import org.apache.sshd.putty.PuttyKeyUtils;

public final class Keygen {
    private static final String PUTTY_HEADER = "PuTTY-User-Key-File-";

    private Keygen() {
    }

    private static KeyPair load(String privateKey, FilePasswordProvider passwords) throws Exception {
        Iterable<KeyPair> pairs = SecurityUtils.loadKeyPairIdentities(null, NamedResource.ofName("key"),
                new ByteArrayInputStream(privateKey.getBytes(StandardCharsets.UTF_8)), passwords);
        Iterator<KeyPair> it = pairs == null ? null : pairs.iterator();
        if (it == null || !it.hasNext()) {
            throw new IllegalArgumentException("No key found");
        }
        return it.next();
    }

    private static String write(KeyPair pair, String passphrase) throws Exception {
        OpenSSHKeyEncryptionContext encryption = null;
        if (passphrase != null && !passphrase.isEmpty()) {
            encryption = new OpenSSHKeyEncryptionContext();
            encryption.setCipherName("AES");
            encryption.setCipherType("256");
            encryption.setPassword(passphrase);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        OpenSSHKeyPairResourceWriter.INSTANCE.writePrivateKey(pair, "", encryption, out);
        return out.toString(StandardCharsets.UTF_8.name());
    }

    public static boolean validatePrivateKeyFormat(String privateKey) {
        if (privateKey == null) {
            return false;
        }
        if (checkPrivateKeyIsPuttyKey(privateKey)) {
            return true;
        }
        try {
            return SecurityUtils.getKeyPairResourceParser().canExtractKeyPairs(NamedResource.ofName("key"),
                    java.util.Arrays.asList(privateKey.split("\\r?\\n")));
        } catch (Exception e) {
            return false;
        }
    }

    /** True when reading the key asks for a passphrase. */
    public static boolean checkPrivateKeyEncrypted(String privateKey) {
        if (privateKey == null) {
            return false;
        }
        if (checkPrivateKeyIsPuttyKey(privateKey)) {
            return checkPuttyKeyIsEncrypted(privateKey);
        }
        AtomicBoolean asked = new AtomicBoolean(false);
        try {
            load(privateKey, (session, resource, retry) -> {
                asked.set(true);
                return null;
            });
        } catch (Exception e) {
            return asked.get();
        }
        return asked.get();
    }

    public static boolean checkPrivateKeyIsPuttyKey(String privateKey) {
        return privateKey != null && privateKey.trim().startsWith(PUTTY_HEADER);
    }

    public static boolean checkPuttyKeyIsEncrypted(String privateKey) {
        if (!checkPrivateKeyIsPuttyKey(privateKey)) {
            return false;
        }
        for (String line : privateKey.split("\\r?\\n")) {
            if (line.startsWith("Encryption:")) {
                return !"none".equals(line.substring("Encryption:".length()).trim());
            }
        }
        return false;
    }

    /**
     * Reads a PuTTY key (with the passphrase when it is encrypted) and returns it as an unencrypted
     * OpenSSH private key with its public key line; null when the text is no PuTTY key.
     */
    public static SshKey generateSshKeyFromPuttyKey(String privateKey, String passphrase, boolean encrypted) {
        if (!checkPrivateKeyIsPuttyKey(privateKey)) {
            return null;
        }
        try {
            FilePasswordProvider passwords = encrypted ? FilePasswordProvider.of(passphrase) : FilePasswordProvider.EMPTY;
            Collection<KeyPair> pairs = PuttyKeyUtils.DEFAULT_INSTANCE.loadKeyPairs(null, NamedResource.ofName("key"),
                    passwords, Arrays.asList(privateKey.trim().split("\\r?\\n")));
            if (pairs == null || pairs.isEmpty()) {
                throw new IllegalArgumentException("No key found");
            }
            KeyPair pair = pairs.iterator().next();
            return new SshKey(write(pair, null), PublicKeyEntry.toString(pair.getPublic()));
        } catch (Exception e) {
            throw new IllegalArgumentException("Unable to read the PuTTY key", e);
        }
    }

    /** Reads the key with the old passphrase and writes it again under the new one (none when null or empty). */
    public static SshKey resetPrivateKeyPassword(String privateKey, String passphrase, String newPassphrase) {
        try {
            KeyPair pair = load(privateKey, FilePasswordProvider.of(passphrase));
            return new SshKey(write(pair, newPassphrase), PublicKeyEntry.toString(pair.getPublic()));
        } catch (Exception e) {
            throw new IllegalArgumentException("Unable to read the private key", e);
        }
    }

    public static String generatePublicFromPrivate(String privateKey, String passphrase) {
        try {
            KeyPair pair = load(privateKey, FilePasswordProvider.of(passphrase));
            return PublicKeyEntry.toString(pair.getPublic());
        } catch (Exception e) {
            return null;
        }
    }
}
