// Minified name of androidx.navigation.ActionOnlyNavDirections: hands on to the real one.
package androidx.navigation;

import android.os.Bundle;

public final class a_2 implements k1_2 {
    private final ActionOnlyNavDirections directions;

    public a_2(int actionId) {
        this.directions = new ActionOnlyNavDirections(actionId);
    }

    @Override
    public int getActionId() {
        return directions.getActionId();
    }

    @Override
    public Bundle getArguments() {
        return directions.getArguments();
    }

    @Override
    public boolean equals(Object other) {
        // Never equal to a bare ActionOnlyNavDirections, only to another wrapper.
        return other instanceof a_2 && ((a_2) other).directions.equals(directions);
    }

    @Override
    public int hashCode() {
        return directions.hashCode();
    }
}
