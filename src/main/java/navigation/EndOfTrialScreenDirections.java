package navigation;

/** A terminal action bound to a hardware trigger (volume keys, shake), as the settings store it, e.g. "Disabled". */
public final class EndOfTrialScreenDirections {
    private final String action;

    public EndOfTrialScreenDirections(String action) {
        this.action = action;
    }
}
