package navigation;

/** A terminal action bound to a hardware trigger (volume keys, shake), as the settings store it, e.g. "Disabled". */
public final class HardwareTriggerAction {
    private final String action;

    public HardwareTriggerAction(String action) {
        this.action = action;
    }
}
