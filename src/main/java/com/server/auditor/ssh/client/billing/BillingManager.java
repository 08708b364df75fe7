package com.server.auditor.ssh.client.billing;

import android.content.Context;

import com.server.auditor.ssh.client.app.TermiusApplication;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * The app's store connection. Stand-in for Google Play Billing: the store lists the Pro
 * subscriptions it sells (with their free trials) but answers unpaid (no purchases); only a test's
 * own call to setPurchasesForTest puts a purchase there.
 */
public final class BillingManager {
    public static final Companion Companion = new Companion();
    private static volatile BillingManager instance;

    private final Context context;
    private final CoroutineDispatcher ioDispatcher;
    private final List<Object> purchases = Collections.synchronizedList(new ArrayList<>());

    private BillingManager(Context context, CoroutineDispatcher ioDispatcher) {
        this.context = context;
        this.ioDispatcher = ioDispatcher;
    }

    public static BillingManager getInstance() {
        return Companion.getInstance$default(Companion, null, null, 3, null);
    }

    /** A subscription the store sells: what it buys, its price in US dollars and its free-trial days. */
    public static final class SubscriptionOffer {
        public final BillingSubscriptionType type;
        public final double price;
        public final int trialDays;

        SubscriptionOffer(BillingSubscriptionType type, double price, int trialDays) {
            this.type = type;
            this.price = price;
            this.trialDays = trialDays;
        }
    }

    /** The store's catalogue: the monthly and the annual Pro subscription, each with a free trial. */
    public final List<SubscriptionOffer> getSubscriptionOffers() {
        List<SubscriptionOffer> offers = new ArrayList<>();
        offers.add(new SubscriptionOffer(new BillingSubscriptionType.Pro(ProSubscriptionType.MonthlyFreeTrial.INSTANCE), 9.99, 3));
        offers.add(new SubscriptionOffer(new BillingSubscriptionType.Pro(ProSubscriptionType.AnnualFreeTrial.INSTANCE), 99.99, 14));
        return offers;
    }

    /** The purchases the store reports: none, unless a test set some. */
    public final List<Object> getPurchases() {
        synchronized (purchases) {
            return new ArrayList<>(purchases);
        }
    }

    /** True only while the store reports a purchase (never, unless a test set one). */
    public final boolean hasActiveSubscription() {
        return !purchases.isEmpty();
    }

    /** For tests only: the purchases the store reports from now on. */
    public final void setPurchasesForTest(List<?> testPurchases) {
        synchronized (purchases) {
            purchases.clear();
            purchases.addAll(testPurchases);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public final synchronized BillingManager getInstance(Context context, CoroutineDispatcher ioDispatcher) {
            if (instance == null) {
                instance = new BillingManager(context, ioDispatcher);
            }
            return instance;
        }

        /** Bit 0 of mask: the application context; bit 1: the io dispatcher. */
        public static BillingManager getInstance$default(Companion companion, Context context,
                CoroutineDispatcher ioDispatcher, int mask, Object marker) {
            if ((mask & 1) != 0) {
                context = TermiusApplication.getTermiusAppContext();
            }
            if ((mask & 2) != 0) {
                ioDispatcher = Dispatchers.getIO();
            }
            return companion.getInstance(context, ioDispatcher);
        }
    }
}
