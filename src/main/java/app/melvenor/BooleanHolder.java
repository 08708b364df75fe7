/*
 * Immutable holder for a single boolean flag set once at construction.
 */
package app.melvenor;

public class BooleanHolder {
    public final boolean enabled;

    public BooleanHolder(boolean enabled) {
        this.enabled = enabled;
    }
}
