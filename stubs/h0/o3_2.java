// Minified name of androidx.compose.foundation.text.KeyboardOptions: wraps the real one (of() in, getOptions() out).
package h0;

import androidx.compose.foundation.text.KeyboardOptions;

/**
 * Unlike KeyboardOptions, exposes no keyboardType, capitalization or other fields, nor copy();
 * read them through getOptions().
 */
public final class o3_2 {
    /** KeyboardOptions.Companion */
    public static final a_2 g = new a_2();

    private final KeyboardOptions options;

    private o3_2(KeyboardOptions options) {
        this.options = options;
    }

    public static o3_2 of(KeyboardOptions options) {
        return options == null ? null : new o3_2(options);
    }

    /** The real KeyboardOptions. */
    public KeyboardOptions getOptions() {
        return options;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof o3_2 && ((o3_2) other).options.equals(options);
    }

    @Override
    public int hashCode() {
        return options.hashCode();
    }

    /** KeyboardOptions.Companion */
    public static final class a_2 {
        a_2() {
        }

        /** getDefault */
        public o3_2 a() {
            return of(KeyboardOptions.Companion.getDefault());
        }
    }
}
