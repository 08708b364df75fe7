// Readable-named alias of androidx.compose.material3.Typography (its fifteen styles), as TypographyDefaults
// builds it from Java: wraps the real one; styles go in and out as the code's TextStyle (l3.f4_2).
package typography

import androidx.compose.material3.Typography
import l3.f4_2

/**
 * No equals or hashCode is defined, so two sets built from the same fifteen styles compare unequal
 * here, unlike Material3's Typography, which compares its styles one by one.
 */
class TextStyleSet private constructor(val typography: Typography) {
    /** Typography(displayLarge, ..., labelSmall) with its $default mask (a set bit takes the default). */
    constructor(
        displayLarge: f4_2?, displayMedium: f4_2?, displaySmall: f4_2?, headlineLarge: f4_2?,
        headlineMedium: f4_2?, headlineSmall: f4_2?, titleLarge: f4_2?, titleMedium: f4_2?,
        titleSmall: f4_2?, bodyLarge: f4_2?, bodyMedium: f4_2?, bodySmall: f4_2?, labelLarge: f4_2?,
        labelMedium: f4_2?, labelSmall: f4_2?, mask: Int, @Suppress("UNUSED_PARAMETER") marker: Any?,
    ) : this(
        Typography().let { d ->
            fun pick(bit: Int, given: f4_2?, default: androidx.compose.ui.text.TextStyle) =
                if (mask and (1 shl bit) != 0) default else f4_2.unwrap(given)!!
            Typography(
                pick(0, displayLarge, d.displayLarge), pick(1, displayMedium, d.displayMedium),
                pick(2, displaySmall, d.displaySmall), pick(3, headlineLarge, d.headlineLarge),
                pick(4, headlineMedium, d.headlineMedium), pick(5, headlineSmall, d.headlineSmall),
                pick(6, titleLarge, d.titleLarge), pick(7, titleMedium, d.titleMedium),
                pick(8, titleSmall, d.titleSmall), pick(9, bodyLarge, d.bodyLarge),
                pick(10, bodyMedium, d.bodyMedium), pick(11, bodySmall, d.bodySmall),
                pick(12, labelLarge, d.labelLarge), pick(13, labelMedium, d.labelMedium),
                pick(14, labelSmall, d.labelSmall),
            )
        }
    )

    /** Typography(displayLarge, ..., labelSmall) */
    constructor(
        displayLarge: f4_2, displayMedium: f4_2, displaySmall: f4_2, headlineLarge: f4_2,
        headlineMedium: f4_2, headlineSmall: f4_2, titleLarge: f4_2, titleMedium: f4_2,
        titleSmall: f4_2, bodyLarge: f4_2, bodyMedium: f4_2, bodySmall: f4_2, labelLarge: f4_2,
        labelMedium: f4_2, labelSmall: f4_2,
    ) : this(
        displayLarge, displayMedium, displaySmall, headlineLarge, headlineMedium, headlineSmall,
        titleLarge, titleMedium, titleSmall, bodyLarge, bodyMedium, bodySmall, labelLarge,
        labelMedium, labelSmall, 0, null,
    )

    val displayLarge: f4_2 get() = f4_2.of(typography.displayLarge)!!
    val displayMedium: f4_2 get() = f4_2.of(typography.displayMedium)!!
    val displaySmall: f4_2 get() = f4_2.of(typography.displaySmall)!!
    val headlineLarge: f4_2 get() = f4_2.of(typography.headlineLarge)!!
    val headlineMedium: f4_2 get() = f4_2.of(typography.headlineMedium)!!
    val headlineSmall: f4_2 get() = f4_2.of(typography.headlineSmall)!!
    val titleLarge: f4_2 get() = f4_2.of(typography.titleLarge)!!
    val titleMedium: f4_2 get() = f4_2.of(typography.titleMedium)!!
    val titleSmall: f4_2 get() = f4_2.of(typography.titleSmall)!!
    val bodyLarge: f4_2 get() = f4_2.of(typography.bodyLarge)!!
    val bodyMedium: f4_2 get() = f4_2.of(typography.bodyMedium)!!
    val bodySmall: f4_2 get() = f4_2.of(typography.bodySmall)!!
    val labelLarge: f4_2 get() = f4_2.of(typography.labelLarge)!!
    val labelMedium: f4_2 get() = f4_2.of(typography.labelMedium)!!
    val labelSmall: f4_2 get() = f4_2.of(typography.labelSmall)!!
}
