// Stand-in for the native libtermius key tools: parses and writes keys through Apache MINA SSHD.
package com.valmenex.termius.libtermius;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;

import org.apache.sshd.common.NamedResource;
import org.apache.sshd.common.config.keys.FilePasswordProvider;
import org.apache.sshd.common.config.keys.PublicKeyEntry;
import org.apache.sshd.common.config.keys.writer.openssh.OpenSSHKeyEncryptionContext;
import org.apache.sshd.common.config.keys.writer.openssh.OpenSSHKeyPairResourceWriter;
import org.apache.sshd.common.util.security.SecurityUtils;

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
     * The public key line is read from the PuTTY file's public blob; the private key text is kept
     * as given.
     */
    public static SshKey generateSshKeyFromPuttyKey(String privateKey, String passphrase, boolean encrypted) {
        if (!checkPrivateKeyIsPuttyKey(privateKey)) {
            return null;
        }
        String[] lines = privateKey.split("\\r?\\n");
        String algorithm = lines[0].substring(lines[0].indexOf(':') + 1).trim();
        StringBuilder blob = new StringBuilder();
        for (int i = 0; i < lines.length; i++) {
            if (lines[i].startsWith("Public-Lines:")) {
                int count = Integer.parseInt(lines[i].substring("Public-Lines:".length()).trim());
                for (int j = 1; j <= count && i + j < lines.length; j++) {
                    blob.append(lines[i + j].trim());
                }
                break;
            }
        }
        if (blob.length() == 0) {
            return null;
        }
        return new SshKey(privateKey, algorithm + " " + blob);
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
