package com.server.auditor.ssh.client.models;

/** What the subscription screens show: the period left of the current plan, if any. */
public final class SubscriptionPeriodInfo {
    private final SubscriptionPeriod periodLeft;

    public SubscriptionPeriodInfo(SubscriptionPeriod periodLeft) {
        this.periodLeft = periodLeft;
    }

    public SubscriptionPeriod getPeriodLeft() {
        return periodLeft;
    }
}
