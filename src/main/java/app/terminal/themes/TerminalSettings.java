/*
 * Reads terminal behaviour preferences from a KeyValueRepository once, in the constructor, and
 * exposes them through getters. Fields are assigned only there, so later repository changes show
 * up only in a newly built instance. Each key has a default that applies when it is missing.
 */
package app.terminal.themes;

import navigation.HardwareTriggerAction;

import locator.KeyValueRepository;

public class TerminalSettings {

    private HardwareTriggerAction volumeUpAction;

    private HardwareTriggerAction volumeDownAction;

    private HardwareTriggerAction shakeAction;

    private double shakeSensitivity;

    private boolean preventSleeping;

    private boolean additionalPopupShowing;

    /**
     * These false initializers are always overwritten in the constructor, where a missing key
     * yields true for all three bell flags.
     */
    private boolean bellSound = false;

    private boolean bellVibration = false;

    private boolean bellEnabled = false;

    private String tabsSettings;

    private String styleSetting;

    public TerminalSettings(KeyValueRepository keyValueRepository) {
        // Missing volume and shake keys default to "Disabled", which is passed unchanged to
        // HardwareTriggerAction.
        String volumeUpSetting = keyValueRepository.getString("volumeUp", "Disabled");
        this.volumeUpAction = new HardwareTriggerAction(volumeUpSetting);

        String volumeDownSetting = keyValueRepository.getString("volumeDown", "Disabled");
        this.volumeDownAction = new HardwareTriggerAction(volumeDownSetting);

        String shakeActionSetting = keyValueRepository.getString("shake_action", "Disabled");
        this.shakeAction = new HardwareTriggerAction(shakeActionSetting);

        // The stored int is widened to double, and values below 1, including 0 and negatives, are
        // raised to 1.
        double sensitivity = keyValueRepository.getInt("shake_sensitivity", 50);
        if (sensitivity < 1.0D) {
            sensitivity = 1.0D;
        }

        // Converts the sensitivity setting into a shake threshold: higher settings give a lower threshold.
        this.shakeSensitivity = (101.0D - sensitivity + 20.0D) / 100.0D * 5.4D;
        this.preventSleeping = keyValueRepository.getBoolean("preventSleeping", false);
        // This flag defaults to true when absent, unlike preventSleeping, which defaults to false.
        this.additionalPopupShowing = keyValueRepository.getBoolean("additional_popup_showing_settings", true);
        this.bellEnabled = keyValueRepository.getBoolean("bell_settings", true);
        this.bellVibration = keyValueRepository.getBoolean("bell_vibration", true);
        this.bellSound = keyValueRepository.getBoolean("bell_sound", true);
        this.tabsSettings = keyValueRepository.getString("terminal_tabs_settings", "show_always");
        this.styleSetting = keyValueRepository.getString("terminal_style_setting", "Material Light");
    }

    public HardwareTriggerAction getShakeAction() {
        return this.shakeAction;
    }

    public double getShakeSensitivity() {
        return this.shakeSensitivity;
    }

    public HardwareTriggerAction getVolumeDownAction() {
        return this.volumeDownAction;
    }

    public HardwareTriggerAction getVolumeUpAction() {
        return this.volumeUpAction;
    }

    public boolean isBellEnabled() {
        return this.bellEnabled;
    }

    public boolean isPreventSleeping() {
        return this.preventSleeping;
    }

    public boolean isBellSound() {
        return this.bellSound;
    }

    public boolean isBellVibration() {
        return this.bellVibration;
    }
}
