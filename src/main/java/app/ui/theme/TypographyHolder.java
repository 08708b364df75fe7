/*
 * Keeps a single static z3_2 value, created once through d0_2.j from a lambda that builds a
 * fallback BrandTypography, and hands that same object to every caller of getTypographyState.
 */
package app.ui.theme;

import androidx.compose.runtime.d0_2;
import androidx.compose.runtime.z3_2;

public abstract class TypographyHolder {
    private static final z3_2 typographyState = d0_2.j(() -> createDefaultTypography());

    private static final BrandTypography createDefaultTypography() {
        // Fills all sixteen roles with one style, the displayLarge entry of
        // TypographyDefaults.getTextStyles(), so in this fallback the headers, body, buttons and
        // monospace role all receive the same f4_2 value.
        return new BrandTypography(TypographyDefaults.getTextStyles().getDisplayLarge(), TypographyDefaults.getTextStyles().getDisplayLarge(),
                TypographyDefaults.getTextStyles().getDisplayLarge(), TypographyDefaults.getTextStyles().getDisplayLarge(),
                TypographyDefaults.getTextStyles().getDisplayLarge(), TypographyDefaults.getTextStyles().getDisplayLarge(),
                TypographyDefaults.getTextStyles().getDisplayLarge(), TypographyDefaults.getTextStyles().getDisplayLarge(),
                TypographyDefaults.getTextStyles().getDisplayLarge(), TypographyDefaults.getTextStyles().getDisplayLarge(),
                TypographyDefaults.getTextStyles().getDisplayLarge(), TypographyDefaults.getTextStyles().getDisplayLarge(),
                TypographyDefaults.getTextStyles().getDisplayLarge(), TypographyDefaults.getTextStyles().getDisplayLarge(),
                TypographyDefaults.getTextStyles().getDisplayLarge(), TypographyDefaults.getTextStyles().getDisplayLarge());
    }

    public static final z3_2 getTypographyState() {
        return typographyState;
    }
}
