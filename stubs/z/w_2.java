// Minified name of androidx.compose.foundation.layout.BoxScope: wraps the real one (of() in, getScope() out).
package z;

import androidx.compose.foundation.layout.BoxScope;

public interface w_2 {
    /** The real BoxScope. */
    BoxScope getScope();

    /** matchParentSize */
    default b2.m_2 c(b2.m_2 modifier) {
        return b2.m_2.of(getScope().matchParentSize(G3Bridge.mod(modifier)));
    }

    /** align */
    default b2.m_2 d(b2.m_2 modifier, b2.c_2 alignment) {
        return b2.m_2.of(getScope().align(G3Bridge.mod(modifier), alignment.getAlignment()));
    }

    /** Wraps a real BoxScope. */
    static w_2 of(BoxScope scope) {
        if (scope == null) {
            return null;
        }
        if (scope == androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE) {
            return x_2.a;
        }
        return () -> scope;
    }
}
