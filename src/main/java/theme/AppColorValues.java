/*
 * Holds one theme's ten colour roles as packed Compose Color longs and exposes them to Java
 * through many alias getters. Two shared instances, LIGHT and DARK, are built once when the class
 * loads, and of(dark) picks between them. AppColors, in the same package, reads the
 * package-private fields directly. Every getter returns one of the ten fields unchanged, so two
 * names for the same role always give the same value.
 */
package theme;

import androidx.compose.ui.graphics.ColorKt;

/**
 * The app theme's colours as packed Color values (the longs Java and the minified code pass): ten roles, read
 * under the many names the screens use. {@link AppColors} holds the same roles as Compose Colors for Kotlin.
 */
public final class AppColorValues {
    /**
     * Arguments follow the constructor's order: accent, background, border, surface, panel,
     * selected, textPrimary, textSecondary, error, warning; DARK below uses the same order.
     */
    static final AppColorValues LIGHT = new AppColorValues(0xFF2B7DE9L, 0xFFFFFFFFL, 0xFFD5D8DEL, 0xFFF1F2F4L, 0xFFF7F8FAL, 0xFFE1ECFBL, 0xFF1E2128L, 0xFF6C727FL, 0xFFD93A3AL, 0xFFE69A17L);
    static final AppColorValues DARK = new AppColorValues(0xFF4D9BFFL, 0xFF1E2128L, 0xFF3A3F4AL, 0xFF2A2E37L, 0xFF24272FL, 0xFF2C3D57L, 0xFFFFFFFFL, 0xFFA3A8B3L, 0xFFF06262L, 0xFFF5B543L);

    /**
     * Package-private so that AppColors can read them without getters; each holds the packed
     * result of ColorKt.Color, not the literal passed in.
     */
    final long accent;
    final long background;
    final long border;
    final long surface;
    final long panel;
    final long selected;
    final long textPrimary;
    final long textSecondary;
    final long error;
    final long warning;

    private AppColorValues(long accent, long background, long border, long surface, long panel, long selected, long textPrimary, long textSecondary, long error, long warning) {
        // ColorKt.Color(long) takes the low 32 bits as an sRGB ARGB colour and packs them into the
        // high half, so the stored value must be rewrapped as a Color and never passed through
        // Color(long) again.
        this.accent = ColorKt.Color(accent);
        this.background = ColorKt.Color(background);
        this.border = ColorKt.Color(border);
        this.surface = ColorKt.Color(surface);
        this.panel = ColorKt.Color(panel);
        this.selected = ColorKt.Color(selected);
        this.textPrimary = ColorKt.Color(textPrimary);
        this.textSecondary = ColorKt.Color(textSecondary);
        this.error = ColorKt.Color(error);
        this.warning = ColorKt.Color(warning);
    }

    /** The colours of the dark or the light theme. */
    public static AppColorValues of(boolean dark) {
        // No allocation: the same two instances are returned on every call, and AppColors.of
        // builds its wrappers from them.
        return dark ? DARK : LIGHT;
    }

    /**
     * The get-prefixed getters are plain aliases; for example, getActiveTabBackground and
     * getCardBackground both return surface.
     */
    public long getAccent() {
        return accent;
    }

    public long getActiveTabBackground() {
        return surface;
    }

    public long getActiveTabContent() {
        return textPrimary;
    }

    public long getBackground() {
        return background;
    }

    public long getBackgroundColor() {
        return background;
    }

    public long getBorder() {
        return border;
    }

    public long getBorderColor() {
        return border;
    }

    public long getButtonBackgroundColor() {
        return surface;
    }

    public long getCardBackground() {
        return surface;
    }

    public long getCompactBackground() {
        return surface;
    }

    public long getContainerColor() {
        return background;
    }

    public long getContentBackground() {
        return background;
    }

    public long getContentPrimary() {
        return textPrimary;
    }

    public long getDialogBackground() {
        return background;
    }

    public long getDismissTextColor() {
        return textSecondary;
    }

    public long getDividerColor() {
        return border;
    }

    public long getError() {
        return error;
    }

    public long getFooterBackground() {
        return surface;
    }

    public long getForeground() {
        return textPrimary;
    }

    /**
     * The highlight, promotion, selected-background, selected-tab and top-bar-selected names all
     * resolve to the selected role.
     */
    public long getHighlightBackground() {
        return selected;
    }

    public long getIcon() {
        return textPrimary;
    }

    public long getIconBackground() {
        return surface;
    }

    public long getIconColor() {
        return textPrimary;
    }

    public long getIconSecondary() {
        return textSecondary;
    }

    public long getIconTint() {
        return textPrimary;
    }

    public long getInputBackground() {
        return surface;
    }

    public long getLightGray() {
        return textSecondary;
    }

    public long getLightGrayContent() {
        return textSecondary;
    }

    public long getLinkColor() {
        return accent;
    }

    public long getLowEmphasizedSurface() {
        return surface;
    }

    public long getMenuBackgroundColor() {
        return surface;
    }

    public long getMutedBackground() {
        return surface;
    }

    public long getMutedContent() {
        return textSecondary;
    }

    public long getMutedIconTint() {
        return textSecondary;
    }

    public long getNoSyncIconTint() {
        return textSecondary;
    }

    public long getOnSurface() {
        return textPrimary;
    }

    public long getOverallBackground() {
        return background;
    }

    /**
     * The panel role is read only by the panel, panel-top-bar and top-bar background getters.
     */
    public long getPanelBackground() {
        return panel;
    }

    public long getPanelTopBarBackground() {
        return panel;
    }

    public long getPopupBackground() {
        return surface;
    }

    public long getPrimary() {
        return accent;
    }

    public long getPrimaryBackground() {
        return background;
    }

    public long getPrimaryColor() {
        return accent;
    }

    public long getPrimaryText() {
        return textPrimary;
    }

    public long getProgressColor() {
        return accent;
    }

    public long getPromotionBackground() {
        return selected;
    }

    public long getScreenBackground() {
        return background;
    }

    public long getSecondary() {
        return textSecondary;
    }

    public long getSecondaryBackground() {
        return surface;
    }

    public long getSecondaryColor() {
        return textSecondary;
    }

    public long getSecondaryForeground() {
        return textSecondary;
    }

    public long getSecondaryText() {
        return textSecondary;
    }

    public long getSecondaryTextColor() {
        return textSecondary;
    }

    public long getSelectedBackground() {
        return selected;
    }

    /**
     * getSelectedColor gives the accent, while getSelectedBackground gives the selected role; they
     * are different fields.
     */
    public long getSelectedColor() {
        return accent;
    }

    public long getSelectedTabBackground() {
        return selected;
    }

    public long getSelectedTabContent() {
        return textPrimary;
    }

    public long getSurface() {
        return surface;
    }

    public long getSurfaceContainerLow() {
        return surface;
    }

    /**
     * For tabs, getTabActive is the accent, getTabInactive and getTabContent the secondary text,
     * and getTabText the primary text.
     */
    public long getTabActive() {
        return accent;
    }

    public long getTabBackground() {
        return surface;
    }

    public long getTabContent() {
        return textSecondary;
    }

    public long getTabIconBackground() {
        return surface;
    }

    public long getTabInactive() {
        return textSecondary;
    }

    public long getTabText() {
        return textPrimary;
    }

    public long getTertiary() {
        return textSecondary;
    }

    public long getTextColor() {
        return textPrimary;
    }

    public long getTextHint() {
        return textSecondary;
    }

    /** Icons and texts that stand in for missing content (e.g. "no matches"). */
    public long getPlaceholder() {
        return textSecondary;
    }

    public long getTextPrimary() {
        return textPrimary;
    }

    /**
     * The transparent button's content uses the accent, like links and progress.
     */
    public long getTransparentButtonContent() {
        return accent;
    }

    public long getTextSecondary() {
        return textSecondary;
    }

    public long getTitleColor() {
        return textPrimary;
    }

    /**
     * The top bar's background is the panel role, but its container is the plain background.
     */
    public long getTopBarBackground() {
        return panel;
    }

    public long getTopBarContainer() {
        return background;
    }

    public long getTopBarSelectedContainer() {
        return selected;
    }

    public long getVaultRowBackground() {
        return surface;
    }

    public long getWarning() {
        return warning;
    }

    /**
     * From here the accessors drop the get prefix; each again returns one field unchanged. For
     * example, mediumColor and mutedTextColor both give textSecondary.
     */
    public long accent() {
        return accent;
    }

    public long background() {
        return background;
    }

    public long backgroundColor() {
        return background;
    }

    public long cardBackground() {
        return surface;
    }

    public long contentColor() {
        return textPrimary;
    }

    /**
     * criticalColor is the only name without a get prefix that gives the error role.
     */
    public long criticalColor() {
        return error;
    }

    public long iconColor() {
        return textPrimary;
    }

    public long mediumColor() {
        return textSecondary;
    }

    public long mutedTextColor() {
        return textSecondary;
    }

    public long screenBackground() {
        return background;
    }

    public long secondaryText() {
        return textSecondary;
    }

    public long surface() {
        return surface;
    }

    public long surfaceColor() {
        return surface;
    }

    public long textColor() {
        return textPrimary;
    }

    public long textPrimary() {
        return textPrimary;
    }

    public long textSecondary() {
        return textSecondary;
    }

    /**
     * warningSurfaceColor returns the same warning field as getWarning; there is no separate
     * warning-surface role.
     */
    public long warningSurfaceColor() {
        return warning;
    }
}
