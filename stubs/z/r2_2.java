// Minified name of androidx.compose.foundation.layout.RowScopeInstance: wraps the real one.
package z;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;

public final class r2_2 implements q2_2 {
    /** RowScopeInstance */
    public static final r2_2 a = new r2_2();

    private r2_2() {
    }

    @Override
    public RowScope getScope() {
        return RowScopeInstance.INSTANCE;
    }
}
