/*
 * Builds a new TextButtonColors on each call, taking theme values for the arguments whose defaults
 * bit is set (1 text, 2 pressed, 4 hovered, 8 disabled). The work sits between X and R calls with
 * the same key.
 */
package app.ui.components2;

import androidx.compose.runtime.r_2;

import j2.r1_2;

import palette.ThemeColors;

import theme.ThemeProvider;

import tokens.ColorTokens;

public final class TextButtonDefaults {
    public static final TextButtonDefaults INSTANCE = new TextButtonDefaults();

    private TextButtonDefaults() {
    }

    public final TextButtonColors textButtonColors(long textColor, long pressedTextColor, long hoveredTextColor, long disabledTextColor, r_2 composer, int changed, int defaults) {
        TextButtonColors textButtonColors;
        composer.X(940896918);
        long primaryText = (defaults & 1) != 0 ? ThemeProvider.INSTANCE.getColors(composer, 6).getPrimaryText() : textColor;
        // The pressed default comes from the resolved text color, not the raw argument. With
        // defaults = 2 and an explicit textColor, pressed is r1_2.n of that explicit color with
        // 0.35f, so this line must follow the primaryText line.
        long pressedColor = (defaults & 2) != 0 ? r1_2.n(primaryText, 0.35f, 0.0f, 0.0f, 0.0f, 14, null) : pressedTextColor;
        long hoveredColor = (defaults & 4) != 0 ? ThemeColors.rememberColor(ColorTokens.getHoveredPrimary(), ColorTokens.getHoveredSecondary(), composer, 54) : hoveredTextColor;
        long disabledColor = (defaults & 8) != 0 ? ThemeColors.rememberColor(ColorTokens.getDisabledPrimary(), ColorTokens.getDisabledSecondary(), composer, 54) : disabledTextColor;
        if (androidx.compose.runtime.t_2.k()) {
            androidx.compose.runtime.t_2.p(940896918, changed, -1, "com.server.auditor.ssh.client.ui.components.TermiusTextButtonDefaults.textButtonColors (TermiusTextButton.kt:140)");
        }
        // The null fills the k_2 argument, which the public constructor ignores.
        textButtonColors = new TextButtonColors(primaryText, pressedColor, hoveredColor, disabledColor, null);
        if (androidx.compose.runtime.t_2.k()) {
            androidx.compose.runtime.t_2.o();
        }
        composer.R();
        return textButtonColors;
    }
}
