/*
 * Keeps the insensitive key-value repository and the JSON instance it uses to encode and decode
 * the stored values.
 */
package com.server.auditor.ssh.client.interactors;

import kotlinx.serialization.json.Json;
import locator.InsensitiveKeyValueRepository;

/** Typed values kept as JSON in the insensitive preferences. */
public final class KeyValueInteractor {
    private final InsensitiveKeyValueRepository insensitiveKeyValueRepository;
    private final Json json;

    public KeyValueInteractor(InsensitiveKeyValueRepository insensitiveKeyValueRepository, Json json) {
        this.insensitiveKeyValueRepository = insensitiveKeyValueRepository;
        this.json = json;
    }
}
