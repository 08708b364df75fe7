/*
 * Holds the store manager, billing API, promo and trial storage and analytics, and answers
 * purchase queries from the store.
 */
package com.server.auditor.ssh.client.billing;

import com.server.auditor.ssh.client.utils.analytics.Analytics;

import java.util.List;

import promo.PromoStorage;
import trial.TrialStorage;

/** Purchases and plans: the store (BillingManager), the billing API and the stored promo and trial state. */
public final class BillingInteractor {
    private final BillingManager billingManager;
    private final BillingApiRepository billingApiRepository;
    private final PromoStorage promoStorage;
    private final TrialStorage trialStorage;
    private final Analytics analytics;

    public BillingInteractor(BillingManager billingManager, BillingApiRepository billingApiRepository,
            PromoStorage promoStorage, TrialStorage trialStorage, Analytics analytics) {
        this.billingManager = billingManager;
        this.billingApiRepository = billingApiRepository;
        this.promoStorage = promoStorage;
        this.trialStorage = trialStorage;
        this.analytics = analytics;
    }

    /**
     * With only a manager, the billing API, promo storage and trial storage are null, and
     * analytics is the shared Analytics instance.
     */
    public BillingInteractor(BillingManager billingManager) {
        this(billingManager, null, null, null, Analytics.getInstance());
    }

    /** What the store reports as bought. */
    public final List<Object> getPurchases() {
        // BillingManager hands back a fresh copy, so callers may change the list without touching
        // the store's own.
        return billingManager.getPurchases();
    }
}
