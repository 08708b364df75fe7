package palette;

import androidx.compose.ui.graphics.ColorKt;

/** Packs an ARGB colour as the long a Compose Color holds. */
final class ColorValues {
    private ColorValues() {
    }

    static long packed(long argb) {
        return ColorKt.Color(argb);
    }
}
