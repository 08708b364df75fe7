/*
 * Gives Kotlin callers the nine text styles of AppTypographyValues as Compose TextStyles, under
 * many role names. Each property reads the style of the matching AppTypographyValues field on
 * every access, so nothing is stored here and several names share one style. Only the companion's
 * default instance exists, and it wraps the shared DEFAULT values.
 */
package theme

import androidx.compose.ui.text.TextStyle

/** The app theme's text styles for Kotlin, as TextStyles: the same styles as [AppTypographyValues], under the same names. */
class AppTypography private constructor(private val values: AppTypographyValues) {
    /**
     * Accent text uses the link style: 14 sp on a 20 sp line at weight 500.
     */
    val accent: TextStyle get() = values.link.style

    val action: TextStyle get() = values.bodyStrong.style

    val badgeStyle: TextStyle get() = values.caption.style

    val body: TextStyle get() = values.body.style

    val body1: TextStyle get() = values.body.style

    val bodyLarge: TextStyle get() = values.bodyLarge.style

    val bodyMedium: TextStyle get() = values.body.style

    val bodySmall: TextStyle get() = values.caption.style

    val bodyStrong: TextStyle get() = values.bodyStrong.style

    val bodyStyle: TextStyle get() = values.body.style

    val bodyText: TextStyle get() = values.body.style

    val button: TextStyle get() = values.button.style

    val buttonTextStyle: TextStyle get() = values.button.style

    val caption: TextStyle get() = values.caption.style

    /**
     * Code has no style of its own and gets the 14 sp body style.
     */
    val code: TextStyle get() = values.body.style

    val common: TextStyle get() = values.body.style

    val fieldTextStyle: TextStyle get() = values.body.style

    val h2: TextStyle get() = values.header.style

    val header: TextStyle get() = values.header.style

    /**
     * heading1 maps to title (22 sp, weight 700), while heading2 maps to header (17 sp, weight
     * 600).
     */
    val heading1: TextStyle get() = values.title.style

    val heading2: TextStyle get() = values.header.style

    val general: TextStyle get() = values.body.style

    val header3: TextStyle get() = values.header.style

    val headline: TextStyle get() = values.title.style

    val itemText: TextStyle get() = values.body.style

    val itemTextStyle: TextStyle get() = values.body.style

    val label: TextStyle get() = values.label.style

    val labelStyle: TextStyle get() = values.label.style

    val link: TextStyle get() = values.link.style

    val sectionTitle: TextStyle get() = values.header.style

    /**
     * A selected label is drawn in bodyStrong rather than label, so it is 14 sp at weight 600.
     */
    val selectedLabel: TextStyle get() = values.bodyStrong.style

    val smallTitleStyle: TextStyle get() = values.header.style

    val subtitle: TextStyle get() = values.caption.style

    val tabTitle: TextStyle get() = values.label.style

    val title: TextStyle get() = values.title.style

    val titlePrimary: TextStyle get() = values.title.style

    val titleStyle: TextStyle get() = values.title.style

    val topBarTitle: TextStyle get() = values.header.style

    val welcomeButtonText: TextStyle get() = values.button.style

    val welcomeSubtitle: TextStyle get() = values.bodyLarge.style

    val welcomeText: TextStyle get() = values.bodyLarge.style

    val welcomeTitle: TextStyle get() = values.title.style

    companion object {
        /**
         * JvmStatic lets Java read this as a static getDefault(), which is how AppTheme fills its
         * typography field.
         */
        @JvmStatic
        val default = AppTypography(AppTypographyValues.DEFAULT)
    }
}
