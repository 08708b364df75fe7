/*
 * Holds the insensitive key-value repository it is given, keeping that one reference for the
 * object's lifetime.
 */
package promo;

import locator.InsensitiveKeyValueRepository;

/** Promotion state kept in the insensitive preferences. */
public final class PromoStorage {
    private final InsensitiveKeyValueRepository insensitiveKeyValueRepository;

    public PromoStorage(InsensitiveKeyValueRepository insensitiveKeyValueRepository) {
        this.insensitiveKeyValueRepository = insensitiveKeyValueRepository;
    }
}
