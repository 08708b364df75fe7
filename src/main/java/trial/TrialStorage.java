/*
 * Holds the insensitive key-value repository it is given and has no methods that read or write
 * through it.
 */
package trial;

import locator.InsensitiveKeyValueRepository;

/** Trial state kept in the insensitive preferences. */
public final class TrialStorage {
    private final InsensitiveKeyValueRepository insensitiveKeyValueRepository;

    public TrialStorage(InsensitiveKeyValueRepository insensitiveKeyValueRepository) {
        this.insensitiveKeyValueRepository = insensitiveKeyValueRepository;
    }
}
