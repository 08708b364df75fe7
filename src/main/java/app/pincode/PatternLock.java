package app.pincode;

import java.util.List;

/** The app-lock pattern: whether a lock is on, whether the user has unlocked it, and the stored pattern. */
public interface PatternLock {
    void setAuthenticated(boolean authenticated);

    void setLockEnabled(boolean lockEnabled);

    boolean isLockEnabled();

    boolean isPatternSet();

    boolean isLocked();

    boolean hasPattern();

    boolean isPatternUnlocked();

    void setPattern(List patternCells);

    boolean checkPattern(List patternCells);

    void savePattern();

    void resetToEmptyPattern();
}
