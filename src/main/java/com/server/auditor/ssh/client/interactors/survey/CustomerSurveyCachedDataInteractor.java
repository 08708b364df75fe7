package com.server.auditor.ssh.client.interactors.survey;

import kotlinx.serialization.json.Json;
import locator.InsensitiveKeyValueRepository;

/** The customer survey data cached as JSON in the insensitive preferences. */
public final class CustomerSurveyCachedDataInteractor {
    private final InsensitiveKeyValueRepository insensitiveKeyValueRepository;
    private final Json json;

    public CustomerSurveyCachedDataInteractor(InsensitiveKeyValueRepository insensitiveKeyValueRepository, Json json) {
        this.insensitiveKeyValueRepository = insensitiveKeyValueRepository;
        this.json = json;
    }
}
