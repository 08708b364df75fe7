/*
 * Keeps an in-memory pattern hash and lock flags for a pattern lock, backed by a key-value store
 * under one fixed key. initDefaults loads the stored bytes, falling back to a fixed default, and
 * sets the lock as enabled unless they equal the hash of a fixed disabled marker. setPattern and
 * checkPattern turn a list of cells into bytes the same way, and then either keep the result or
 * compare with it. savePattern writes the in-memory bytes back under the key that initDefaults
 * reads. isLocked and isPatternUnlocked both combine the patternSet and authenticated flags.
 */
package app.biometric;

import app.crypto.Base64Utils;
import app.keyvalue.KeyValueStorage;
import app.pincode.PatternLock;

import com.server.auditor.ssh.client.pincode.pattern.widget.PatternHashing;

import gw.k_2;

import java.util.Arrays;
import java.util.List;

import pw.d_2;

public final class PatternLockManager implements PatternLock {
    private final KeyValueStorage keyValueStorage;
    private boolean authenticated;
    private boolean lockEnabled;
    private boolean isPatternSet;
    /**
     * Encoded hash of the current pattern; it stays null until initDefaults or setPattern assigns
     * it.
     */
    private byte[] pattern;
    /**
     * Bytes that mark the lock as turned off; only initDefaults fills this field, so
     * resetToEmptyPattern has to run after it.
     */
    private byte[] emptyPattern;
    // Returned by the storage when no pattern has been saved
    private static final byte[] defaultPattern = new byte[]{-11, -2, -8, -2};
    public static final PatternLockManager.Companion companion = new PatternLockManager.Companion((k_2) null);
    public static final int patternSize = 8;

    public PatternLockManager(KeyValueStorage keyValueStorage) {
        this.keyValueStorage = keyValueStorage;
    }

    /**
     * Must run before the methods that read pattern or emptyPattern; it also clears authenticated,
     * so the manager is never authenticated right after this call.
     */
    public void initDefaults() {
        String emptyPatternHash = Base64Utils.getSHA1("disabled_lock_pattern");
        byte[] emptyPatternBytes = emptyPatternHash.getBytes(d_2.b);
        this.emptyPattern = emptyPatternBytes;
        this.pattern = keyValueStorage.getBytes("70696E5F73637265656E5F6C6F636B5F636F6465", defaultPattern);
        boolean isEmpty = Arrays.equals(this.pattern, this.emptyPattern);
        // Any stored value other than the disabled marker enables the lock.
        this.setLockEnabled(!isEmpty);
        this.setAuthenticated(false);
    }

    public boolean isAuthenticated() {
        return this.authenticated;
    }

    @Override
    public void setAuthenticated(boolean authenticated) {
        this.authenticated = authenticated;
    }

    @Override
    public void setLockEnabled(boolean lockEnabled) {
        this.lockEnabled = lockEnabled;
    }

    @Override
    public boolean isLockEnabled() {
        return this.lockEnabled;
    }

    @Override
    public boolean isPatternSet() {
        return this.isPatternSet;
    }

    public void setPatternSet(boolean patternSet) {
        this.isPatternSet = patternSet;
    }

    @Override
    public boolean isLocked() {
        // Locked means a pattern is set but not yet authenticated. isPatternUnlocked covers the
        // case where both flags are true. With no pattern set, both methods return false.
        boolean patternSet = this.isPatternSet();
        boolean locked = false;
        if(patternSet) {
            boolean notAuthenticated = !this.isAuthenticated();
            if(notAuthenticated) {
                locked = true;
            }
        }

        return locked;
    }

    @Override
    public boolean hasPattern() {
        // Compares with the fixed default returned for a missing key, not with the disabled
        // marker, so it only tells whether the in-memory bytes differ from that default.
        boolean isDefault = Arrays.equals(this.pattern, defaultPattern);
        return !isDefault;
    }

    @Override
    public boolean isPatternUnlocked() {
        boolean result;
        if(this.isPatternSet()) {
            result = true;
        } else {
            result = false;
        }

        if(result && this.isAuthenticated()) {
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    @Override
    public void setPattern(List patternCells) {
        // Changes only the in-memory hash; savePattern must follow for the new pattern to survive
        // the next initDefaults.
        String hash = PatternHashing.patternToSha1(patternCells);
        byte[] hashBytes = hash.getBytes(d_2.b);
        this.pattern = hashBytes;
    }

    @Override
    public boolean checkPattern(List patternCells) {
        String hash = PatternHashing.patternToSha1(patternCells);
        byte[] hashBytes = hash.getBytes(d_2.b);
        byte[] currentPattern = this.pattern;

        // A match needs the same cells to produce the same string bytes; authenticated is left
        // unchanged whatever the result.
        return Arrays.equals(currentPattern, hashBytes);
    }

    @Override
    public void savePattern() {
        KeyValueStorage storage = this.keyValueStorage;
        String key = "70696E5F73637265656E5F6C6F636B5F636F6465";
        byte[] currentPattern = this.pattern;

        // Writes under the same key that initDefaults reads from.
        storage.putBytes(key, currentPattern);
    }

    @Override
    public void resetToEmptyPattern() {
        byte[] empty = this.emptyPattern;

        // Lock state and storage are untouched: lockEnabled keeps its value, and savePattern is
        // needed to persist the reset.
        this.pattern = empty;
        this.setAuthenticated(false);
    }

    /**
     * Holds no state; its public constructor ignores the k_2 argument.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(k_2 marker) {
            this();
        }
    }
}
