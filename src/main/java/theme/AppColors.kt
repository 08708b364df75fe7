/*
 * Wraps one AppColorValues as Compose Color properties for Kotlin callers, computing each Color on
 * every read from the packed field it names. The constructor is private, and of(dark) hands out
 * one of two instances built once in the companion from AppColorValues.of. Properties of the same
 * theme therefore read the same shared longs.
 */
package theme

import androidx.compose.ui.graphics.Color

/** The app theme's colours for Kotlin, as Compose Colors: the same roles as [AppColorValues], under the same names. */
class AppColors private constructor(private val values: AppColorValues) {
    /**
     * Color(ULong) is the value-class constructor, so the packed long is rewrapped bit for bit;
     * Color(Long) here would treat it as a fresh ARGB value and give a different colour.
     */
    private fun c(packed: Long) = Color(packed.toULong())

    /**
     * Each property is a getter with no backing field that reads a package-private field of
     * AppColorValues, so every read returns the same colour for a theme.
     */
    val accent: Color get() = c(values.accent)

    val activeTabBackground: Color get() = c(values.surface)

    val activeTabContent: Color get() = c(values.textPrimary)

    val background: Color get() = c(values.background)

    /**
     * backgroundPrimary and backgroundSecondary have no getter in AppColorValues; they read the
     * background and surface roles directly.
     */
    val backgroundPrimary: Color get() = c(values.background)

    val backgroundSecondary: Color get() = c(values.surface)

    val backgroundColor: Color get() = c(values.background)

    val border: Color get() = c(values.border)

    val borderColor: Color get() = c(values.border)

    val buttonBackgroundColor: Color get() = c(values.surface)

    val cardBackground: Color get() = c(values.surface)

    val compactBackground: Color get() = c(values.surface)

    val containerColor: Color get() = c(values.background)

    val contentBackground: Color get() = c(values.background)

    val contentPrimary: Color get() = c(values.textPrimary)

    val dialogBackground: Color get() = c(values.background)

    val dismissTextColor: Color get() = c(values.textSecondary)

    val dividerColor: Color get() = c(values.border)

    val error: Color get() = c(values.error)

    val footerBackground: Color get() = c(values.surface)

    val foreground: Color get() = c(values.textPrimary)

    val highlightBackground: Color get() = c(values.selected)

    val icon: Color get() = c(values.textPrimary)

    val iconBackground: Color get() = c(values.surface)

    val iconColor: Color get() = c(values.textPrimary)

    val iconSecondary: Color get() = c(values.textSecondary)

    val iconTint: Color get() = c(values.textPrimary)

    val inputBackground: Color get() = c(values.surface)

    val lightGray: Color get() = c(values.textSecondary)

    val lightGrayContent: Color get() = c(values.textSecondary)

    val linkColor: Color get() = c(values.accent)

    val lowEmphasizedSurface: Color get() = c(values.surface)

    val menuBackgroundColor: Color get() = c(values.surface)

    val mutedBackground: Color get() = c(values.surface)

    val mutedContent: Color get() = c(values.textSecondary)

    val mutedIconTint: Color get() = c(values.textSecondary)

    val noSyncIconTint: Color get() = c(values.textSecondary)

    val onSurface: Color get() = c(values.textPrimary)

    val overallBackground: Color get() = c(values.background)

    /**
     * panelBackground, panelTopBarBackground and topBarBackground are the only properties on the
     * panel role.
     */
    val panelBackground: Color get() = c(values.panel)

    val panelTopBarBackground: Color get() = c(values.panel)

    val popupBackground: Color get() = c(values.surface)

    val primary: Color get() = c(values.accent)

    val primaryBackground: Color get() = c(values.background)

    val primaryColor: Color get() = c(values.accent)

    val primaryText: Color get() = c(values.textPrimary)

    val progressColor: Color get() = c(values.accent)

    val promotionBackground: Color get() = c(values.selected)

    val screenBackground: Color get() = c(values.background)

    val secondary: Color get() = c(values.textSecondary)

    val secondaryBackground: Color get() = c(values.surface)

    val secondaryColor: Color get() = c(values.textSecondary)

    val secondaryForeground: Color get() = c(values.textSecondary)

    val secondaryText: Color get() = c(values.textSecondary)

    val secondaryTextColor: Color get() = c(values.textSecondary)

    val selectedBackground: Color get() = c(values.selected)

    /**
     * selectedColor is the accent, unlike selectedBackground and selectedTabBackground, which use
     * the selected role.
     */
    val selectedColor: Color get() = c(values.accent)

    val selectedTabBackground: Color get() = c(values.selected)

    val selectedTabContent: Color get() = c(values.textPrimary)

    val surface: Color get() = c(values.surface)

    val surfaceContainerLow: Color get() = c(values.surface)

    val tabActive: Color get() = c(values.accent)

    val tabBackground: Color get() = c(values.surface)

    val tabContent: Color get() = c(values.textSecondary)

    val tabIconBackground: Color get() = c(values.surface)

    val tabInactive: Color get() = c(values.textSecondary)

    val tabText: Color get() = c(values.textPrimary)

    /**
     * tertiary, like secondary and textHint, gives the secondary text role.
     */
    val tertiary: Color get() = c(values.textSecondary)

    val textColor: Color get() = c(values.textPrimary)

    val textHint: Color get() = c(values.textSecondary)

    val textPrimary: Color get() = c(values.textPrimary)

    val textSecondary: Color get() = c(values.textSecondary)

    val titleColor: Color get() = c(values.textPrimary)

    val topBarBackground: Color get() = c(values.panel)

    val topBarContainer: Color get() = c(values.background)

    val topBarSelectedContainer: Color get() = c(values.selected)

    val vaultRowBackground: Color get() = c(values.surface)

    /**
     * warning and error are each read by one property only.
     */
    val warning: Color get() = c(values.warning)

    /**
     * light and dark are created once here, so of() never allocates, and repeated calls with the
     * same flag return the same object.
     */
    companion object {
        // Each instance keeps the matching AppColorValues singleton, so the light and dark
        // wrappers share the longs of LIGHT and DARK.
        private val light = AppColors(AppColorValues.of(false))
        private val dark = AppColors(AppColorValues.of(true))

        /** The theme, for callers that reach it through this class (after light and dark: AppTheme reads them). */
        @JvmField
        val INSTANCE: AppTheme = AppTheme.INSTANCE

        /** The colours of the dark or the light theme. */
        @JvmStatic
        fun of(dark: Boolean): AppColors = if (dark) this.dark else light
    }
}
