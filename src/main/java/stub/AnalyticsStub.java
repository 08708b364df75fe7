package stub;

/**
 * Stand-in for the analytics service: records nothing. Analytics count as on (the user has not
 * turned them off), so what waits on that setting goes ahead.
 */
public final class AnalyticsStub {
    public AnalyticsStub() {
    }

    public final boolean isAnalyticsDisabled() {
        return false;
    }
}
