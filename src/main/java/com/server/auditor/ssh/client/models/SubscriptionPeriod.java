package com.server.auditor.ssh.client.models;

/** A length of subscription time, such as what is left of a trial. */
public final class SubscriptionPeriod {
    private final long durationMillis;

    public SubscriptionPeriod(long durationMillis) {
        this.durationMillis = durationMillis;
    }

    public long getDurationMillis() {
        return durationMillis;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SubscriptionPeriod && ((SubscriptionPeriod) o).durationMillis == durationMillis;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(durationMillis);
    }
}
