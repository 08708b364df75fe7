package jm;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.r_2;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import l3.f4_2;

/**
 * The app's own theme (a minified name of its design system): the colours and text styles of the current theme.
 * The values come from {@link #LocalColors} and {@link #LocalTypography} where a theme provides them, else from the
 * system's light or dark setting.
 */
public final class a_2 {
    /** INSTANCE */
    public static final a_2 a = new a_2();

    /** The colours a theme provides; null leaves them to the system's light or dark setting. */
    public static final ProvidableCompositionLocal<Colors> LocalColors = CompositionLocalKt.staticCompositionLocalOf(() -> null);

    /** The text styles a theme provides. */
    public static final ProvidableCompositionLocal<Typography> LocalTypography =
            CompositionLocalKt.staticCompositionLocalOf(() -> Typography.DEFAULT);

    private a_2() {
    }

    /** The colours of the current theme. */
    public Colors a(Object composer, int changed) {
        Colors provided = (Colors) r_2.unwrap(composer).consume(LocalColors);
        if (provided != null) {
            return provided;
        }
        return ir.a_2.isDark(composer) ? Colors.dark : Colors.light;
    }

    /** True where the current theme is the dark one: the provided theme's, else the system's setting. */
    public boolean isDark(Object composer) {
        Colors provided = (Colors) r_2.unwrap(composer).consume(LocalColors);
        return provided != null ? provided == Colors.dark : ir.a_2.isDark(composer);
    }

    /** The text styles of the current theme. */
    public Typography b(Object composer, int changed) {
        return (Typography) r_2.unwrap(composer).consume(LocalTypography);
    }

    /** The theme's colours, as packed Color values. */
    public static final class Colors {
        public static final Colors light = new Colors(0xFFD5D8DEL, 0xFFF1F2F4L, 0xFFFFFFFFL, 0xFFF7F8FAL, 0xFFE3E5E9L,
                0xFF2B7DE9L, 0xFF1E2128L, 0xFF6C727FL);
        public static final Colors dark = new Colors(0xFF3A3F4AL, 0xFF2A2E37L, 0xFF1E2128L, 0xFF24272FL, 0xFF2A2E37L,
                0xFF4D9BFFL, 0xFFFFFFFFL, 0xFFA3A8B3L);

        private final long border;
        private final long surface;
        private final long background;
        private final long panelBackground;
        private final long tabBackground;
        private final long accent;
        private final long textPrimary;
        private final long textSecondary;

        private Colors(long border, long surface, long background, long panelBackground, long tabBackground, long accent,
                long textPrimary, long textSecondary) {
            this.border = ColorKt.Color(border);
            this.surface = ColorKt.Color(surface);
            this.background = ColorKt.Color(background);
            this.panelBackground = ColorKt.Color(panelBackground);
            this.tabBackground = ColorKt.Color(tabBackground);
            this.accent = ColorKt.Color(accent);
            this.textPrimary = ColorKt.Color(textPrimary);
            this.textSecondary = ColorKt.Color(textSecondary);
        }

        /** Border of cells and fields. */
        public long b() {
            return border;
        }

        /** Surface of cards, cells and popups. */
        public long j() {
            return surface;
        }

        /** Screen and dialog background. */
        public long k() {
            return background;
        }

        /** Background of a screen shown in a side panel. */
        public long l() {
            return panelBackground;
        }

        /** Background of the tab strip's buttons. */
        public long o() {
            return tabBackground;
        }

        /** Accent: links, highlights, marked items. */
        public long q() {
            return accent;
        }

        /** Primary text and icons. */
        public long t() {
            return textPrimary;
        }

        /** Secondary, muted text. */
        public long u() {
            return textSecondary;
        }
    }

    /** The theme's text styles. */
    public static final class Typography {
        /** Color, letter spacing, background, text align and direction, line break and hyphens take their defaults. */
        private static final int DEFAULTS = 0x1 | 0x80 | 0x800 | 0x8000 | 0x10000 | 0x200000 | 0x400000;

        public static final Typography DEFAULT = new Typography(style(14, 20, 0), style(12, 16, 0), style(13, 18, 500),
                style(16, 22, 600), style(16, 22, 0), style(18, 24, 600), style(20, 26, 700), style(15, 20, 600));

        private final f4_2 body;
        private final f4_2 caption;
        private final f4_2 label;
        private final f4_2 emphasis;
        private final f4_2 progress;
        private final f4_2 topBarTitle;
        private final f4_2 title;
        private final f4_2 header;

        private Typography(f4_2 body, f4_2 caption, f4_2 label, f4_2 emphasis, f4_2 progress, f4_2 topBarTitle, f4_2 title,
                f4_2 header) {
            this.body = body;
            this.caption = caption;
            this.label = label;
            this.emphasis = emphasis;
            this.progress = progress;
            this.topBarTitle = topBarTitle;
            this.title = title;
            this.header = header;
        }

        /** A style of the given size and line height (sp) and weight (0 for the font's own). */
        private static f4_2 style(float size, float lineHeight, int weight) {
            return new f4_2(0L, TextUnitKt.getSp(size), weight == 0 ? null : p3.d0_2.of(new FontWeight(weight)), null, null,
                    null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, TextUnitKt.getSp(lineHeight), null, null, null,
                    0, 0, null, DEFAULTS, null);
        }

        /** Body text. */
        public f4_2 a() {
            return body;
        }

        /** Small caption text. */
        public f4_2 b() {
            return caption;
        }

        /** Step and info labels. */
        public f4_2 c() {
            return label;
        }

        /** Emphasised figures, such as sizes. */
        public f4_2 d() {
            return emphasis;
        }

        /** Text under a progress indicator. */
        public f4_2 i() {
            return progress;
        }

        /** Title of a top app bar or a dialog. */
        public f4_2 j() {
            return topBarTitle;
        }

        /** Title of an empty state or a screen section. */
        public f4_2 n() {
            return title;
        }

        /** Header of a list. */
        public f4_2 o() {
            return header;
        }
    }
}
