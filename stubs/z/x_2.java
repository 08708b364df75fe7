// Minified name of androidx.compose.foundation.layout.BoxScopeInstance: wraps the real one.
package z;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;

public final class x_2 implements w_2 {
    /** BoxScopeInstance */
    public static final x_2 a = new x_2();

    private x_2() {
    }

    @Override
    public BoxScope getScope() {
        return BoxScopeInstance.INSTANCE;
    }
}
