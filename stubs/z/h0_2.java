// Minified name of androidx.compose.foundation.layout.ColumnScope: wraps the real one (of() in, getScope() out).
package z;

import androidx.compose.foundation.layout.ColumnScope;

public interface h0_2 extends z.ColumnScope {
    /** The real ColumnScope. */
    ColumnScope getScope();

    /** weight */
    default b2.m_2 a(b2.m_2 modifier, float weight, boolean fill) {
        return b2.m_2.of(getScope().weight(G3Bridge.mod(modifier), weight, fill));
    }

    /** align */
    default b2.m_2 b(b2.m_2 modifier, b2.c_2.b_2 alignment) {
        return b2.m_2.of(getScope().align(G3Bridge.mod(modifier), alignment.getHorizontal()));
    }

    /** weight$default: fill defaults to true */
    static b2.m_2 c(h0_2 scope, b2.m_2 modifier, float weight, boolean fill, int mask, Object marker) {
        return scope.a(modifier, weight, (mask & 2) != 0 || fill);
    }

    /** weight$default, for callers holding the real Modifier */
    static androidx.compose.ui.Modifier c(h0_2 scope, androidx.compose.ui.Modifier modifier, float weight, boolean fill, int mask, Object marker) {
        return c(scope, b2.m_2.of(modifier), weight, fill, mask, marker).getModifier();
    }

    /** weight$default, for callers holding the real scope and Modifier */
    static androidx.compose.ui.Modifier c(ColumnScope scope, androidx.compose.ui.Modifier modifier, float weight, boolean fill, int mask, Object marker) {
        return scope.weight(modifier, weight, (mask & 2) != 0 || fill);
    }

    /** Wraps a real ColumnScope. */
    static h0_2 of(ColumnScope scope) {
        if (scope == null) {
            return null;
        }
        if (scope == androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE) {
            return i0_2.a;
        }
        return () -> scope;
    }
}
