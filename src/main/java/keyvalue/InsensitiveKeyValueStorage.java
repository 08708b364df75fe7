package keyvalue;

import locator.InsensitiveKeyValueRepository;

/** The insensitive preferences, handed to the code that moves entities between vaults. */
public final class InsensitiveKeyValueStorage {
    private final InsensitiveKeyValueRepository insensitiveKeyValueRepository;

    public InsensitiveKeyValueStorage(InsensitiveKeyValueRepository insensitiveKeyValueRepository) {
        this.insensitiveKeyValueRepository = insensitiveKeyValueRepository;
    }
}
