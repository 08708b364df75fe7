// Readable name of androidx.compose.foundation.layout.PaddingValues that some callers hold: wraps the real one.
package layout;

import androidx.compose.foundation.layout.PaddingValues;

public final class PaddingSet {
    private final PaddingValues values;

    public PaddingSet(PaddingValues values) {
        this.values = values;
    }

    /** The real PaddingValues. */
    public PaddingValues getValues() {
        return values;
    }
}
