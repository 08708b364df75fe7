// Decompiler's name (in package design) of androidx.compose.ui.text.font.FontFamily.Companion's Monospace
// getter, as TypographyDefaults imports it: hands on to the real one, wrapped as p3.l_2.
package design;

import androidx.compose.ui.text.font.FontFamily;

public final class EndOfTrialScreenDirections {
    private EndOfTrialScreenDirections() {
    }

    /** FontFamily.Monospace */
    public static p3.l_2 getMonospace() {
        return p3.l_2.of(FontFamily.Companion.getMonospace());
    }
}
