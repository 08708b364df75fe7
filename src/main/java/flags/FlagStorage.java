/*
 * Keeps the InsensitiveKeyValueRepository it is given in a final field and has no methods of its
 * own.
 */
package flags;

import locator.InsensitiveKeyValueRepository;

/** Flags kept in the insensitive preferences. */
public final class FlagStorage {
    private final InsensitiveKeyValueRepository insensitiveKeyValueRepository;

    public FlagStorage(InsensitiveKeyValueRepository insensitiveKeyValueRepository) {
        this.insensitiveKeyValueRepository = insensitiveKeyValueRepository;
    }
}
