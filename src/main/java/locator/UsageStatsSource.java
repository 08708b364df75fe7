package locator;

/** The source of the app's usage stats that the survey repositories read. */
public final class UsageStatsSource {
    public static final UsageStatsSource INSTANCE = new UsageStatsSource();

    private UsageStatsSource() {
    }
}
