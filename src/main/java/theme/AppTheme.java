package theme;

import android.content.res.Configuration;
import android.content.res.Resources;

import l3.f4_2;

/**
 * The app's theme (its design system): the colours and text styles the screens read, by the names they use. Java
 * reads them through the composer (the current theme's light or dark setting) as packed values and TextStyle
 * wrappers; Kotlin reads {@link #colors} and {@link #typography} as Compose Colors and TextStyles.
 */
public final class AppTheme {
    public static final AppTheme INSTANCE = new AppTheme();

    /** INSTANCE, under the other names some callers use. */
    public static final AppTheme instance = INSTANCE;
    public static final AppTheme Instance = INSTANCE;

    /** The colours for Kotlin, after the system's light or dark setting when the theme was first read. */
    public static final AppColors colors = AppColors.of(systemIsDark());

    /** The text styles for Kotlin. */
    public static final AppTypography typography = AppTypography.getDefault();

    private AppTheme() {
    }

    private static boolean systemIsDark() {
        Configuration configuration = Resources.getSystem().getConfiguration();
        return (configuration.uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }

    /** The colours for Kotlin, after the system's current light or dark setting. */
    public static AppColors colors() {
        return AppColors.of(systemIsDark());
    }

    public static AppTypography typography() {
        return typography;
    }

    /** The colours of the current theme as packed values, for callers that hold the composer (minified or real). */
    public static AppColorValues colors(Object composer, int changed) {
        return AppColorValues.of(jm.a_2.a.isDark(composer));
    }

    public static AppColorValues getColors(Object composer, int changed) {
        return colors(composer, changed);
    }

    public static AppColorValues getTextColors(Object composer, int changed) {
        return colors(composer, changed);
    }

    /** The text styles, for callers that hold the composer. */
    public static AppTypographyValues typography(Object composer, int changed) {
        return AppTypographyValues.DEFAULT;
    }

    public static AppTypographyValues getTypography(Object composer, int changed) {
        return AppTypographyValues.DEFAULT;
    }

    /** The current theme as a whole. */
    public static Current current(Object composer, int changed) {
        return new Current(colors(composer, changed));
    }

    /** The current theme's parts. */
    public static final class Current {
        private final AppColorValues colors;

        Current(AppColorValues colors) {
            this.colors = colors;
        }

        public AppColorValues getColors() {
            return colors;
        }

        /** The theme's body text style. */
        public f4_2 getTextStyle() {
            return AppTypographyValues.DEFAULT.getBody();
        }
    }
}
