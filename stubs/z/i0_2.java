// Minified name of androidx.compose.foundation.layout.ColumnScopeInstance: wraps the real one.
package z;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;

public final class i0_2 implements h0_2 {
    /** ColumnScopeInstance */
    public static final i0_2 a = new i0_2();

    private i0_2() {
    }

    @Override
    public ColumnScope getScope() {
        return ColumnScopeInstance.INSTANCE;
    }
}
