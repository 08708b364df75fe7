// Minified name of androidx.compose.foundation.text.selection.TextSelectionColorsKt (LocalTextSelectionColors): hands on to the real one.
package t0;

import androidx.compose.foundation.text.selection.TextSelectionColors;
import androidx.compose.foundation.text.selection.TextSelectionColorsKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;

public final class u5_2 {
    private u5_2() {
    }

    /** getLocalTextSelectionColors */
    public static Local c() {
        // Each call wraps the same CompositionLocal in a new Local that does not override equals.
        // Two results of c() therefore never compare equal, though the real getter returns one
        // object each time.
        return new Local(TextSelectionColorsKt.getLocalTextSelectionColors());
    }

    /** LocalTextSelectionColors, a ProvidableCompositionLocal of TextSelectionColors. */
    public static final class Local {
        private final ProvidableCompositionLocal<TextSelectionColors> local;

        Local(ProvidableCompositionLocal<TextSelectionColors> local) {
            this.local = local;
        }

        /** provides(value) */
        public ProvidedValue<TextSelectionColors> d(TextSelectionColors value) {
            return local.provides(value);
        }
    }
}
