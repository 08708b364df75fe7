package ui.melsalia.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import collections.CollectionUtils;

import graphics.Brush;
import graphics.TerminalColor;

import palette.ThemeColors;

import text.TextStyle;

public abstract class MelsaLiaGradientKt {
    // Text style filled with a linear gradient between the two brand colors.
    public static final TextStyle melsaLiaGradientStyle(Composer composer, int i) {
        composer.startReplaceGroup(1462244992);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1462244992, i, -1, "com.example.ssh.client.ui.melsalia.components.MelsaLiaGradient (MelsaLiaGradient.kt:13)");
        }
        TextStyle textStyle = new TextStyle(Brush.Companion.linearGradientWithDefaults(Brush.Companion, CollectionUtils.listOf(new TerminalColor[]{TerminalColor.box(ThemeColors.getGradientStart()), TerminalColor.box(ThemeColors.getGradientEnd())}), 0L, 0L, 0, 14, null), 0.0f, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 33554430, null);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return textStyle;
    }
}
