// Minified name of androidx.compose.foundation.layout.RowScope: wraps the real one (of() in, getScope() out).
package z;

import androidx.compose.foundation.layout.RowScope;

public interface q2_2 extends z.RowScope, layout.RowContentScope {
    /** The real RowScope. */
    RowScope getScope();

    /** weight */
    default b2.m_2 a(b2.m_2 modifier, float weight, boolean fill) {
        return b2.m_2.of(getScope().weight(G3Bridge.mod(modifier), weight, fill));
    }

    /** align */
    default b2.m_2 b(b2.m_2 modifier, b2.c_2.c_3 alignment) {
        return b2.m_2.of(getScope().align(G3Bridge.mod(modifier), alignment.getVertical()));
    }

    /** weight$default: fill defaults to true */
    static b2.m_2 c(q2_2 scope, b2.m_2 modifier, float weight, boolean fill, int mask, Object marker) {
        return scope.a(modifier, weight, (mask & 2) != 0 || fill);
    }

    /** alignByBaseline */
    default b2.m_2 d(b2.m_2 modifier) {
        return b2.m_2.of(getScope().alignByBaseline(G3Bridge.mod(modifier)));
    }

    /** weight$default, for callers holding the real Modifier */
    static androidx.compose.ui.Modifier c(q2_2 scope, androidx.compose.ui.Modifier modifier, float weight, boolean fill, int mask, Object marker) {
        return c(scope, b2.m_2.of(modifier), weight, fill, mask, marker).getModifier();
    }

    /** weight$default, for callers holding the real scope and Modifier */
    static androidx.compose.ui.Modifier c(RowScope scope, androidx.compose.ui.Modifier modifier, float weight, boolean fill, int mask, Object marker) {
        return scope.weight(modifier, weight, (mask & 2) != 0 || fill);
    }

    /** Wraps a real RowScope. */
    static q2_2 of(RowScope scope) {
        if (scope == null) {
            return null;
        }
        if (scope == androidx.compose.foundation.layout.RowScopeInstance.INSTANCE) {
            return r2_2.a;
        }
        return () -> scope;
    }
}
