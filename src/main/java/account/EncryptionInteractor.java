/*
 * Holds the collaborators the account's encryption work draws on: two local stores (TermiusStorage
 * and the insensitive key-value repository), the encryption and keys API repositories, and the
 * flag storage.
 */
package account;

import app.sync2.EncryptionApiRepository;
import app.sync2.KeysApiRepository;
import com.server.auditor.ssh.client.app.TermiusStorage;
import flags.FlagStorage;
import locator.InsensitiveKeyValueRepository;

/** The account's encryption state: stored keys, the encryption and keys APIs and the flags they set. */
public final class EncryptionInteractor {
    private final TermiusStorage termiusStorage;
    private final InsensitiveKeyValueRepository insensitiveKeyValueRepository;
    private final EncryptionApiRepository encryptionApiRepository;
    private final KeysApiRepository keysApiRepository;
    private final FlagStorage flagStorage;

    /**
     * Keeps each argument as given in a final field, with no null check, so these collaborators
     * cannot be swapped after construction.
     */
    public EncryptionInteractor(TermiusStorage termiusStorage, InsensitiveKeyValueRepository insensitiveKeyValueRepository, EncryptionApiRepository encryptionApiRepository, KeysApiRepository keysApiRepository, FlagStorage flagStorage) {
        this.termiusStorage = termiusStorage;
        this.insensitiveKeyValueRepository = insensitiveKeyValueRepository;
        this.encryptionApiRepository = encryptionApiRepository;
        this.keysApiRepository = keysApiRepository;
        this.flagStorage = flagStorage;
    }
}
