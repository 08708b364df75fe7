/*
 * Keeps the SyncServiceHelper passed in at construction in a final field for the whole life of the
 * interactor.
 */
package com.server.auditor.ssh.client.interactors.survey;

import com.server.auditor.ssh.client.synchronization.SyncServiceHelper;

/** Syncs survey answers through the sync service. */
public final class SurveySyncInteractor {
    private final SyncServiceHelper syncServiceHelper;

    public SurveySyncInteractor(SyncServiceHelper syncServiceHelper) {
        this.syncServiceHelper = syncServiceHelper;
    }
}
