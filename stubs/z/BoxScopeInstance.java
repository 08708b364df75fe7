// Readable name of androidx.compose.foundation.layout.BoxScopeInstance used by some callers: a BoxScope (w_2) over the real instance.
package z;

import androidx.compose.foundation.layout.BoxScope;

public final class BoxScopeInstance implements w_2 {
    /** BoxScopeInstance */
    public static final BoxScopeInstance INSTANCE = new BoxScopeInstance();

    /** BoxScopeInstance, as the minified callers name it */
    public static final BoxScopeInstance a = INSTANCE;

    private BoxScopeInstance() {
    }

    @Override
    public BoxScope getScope() {
        return androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
    }
}
