/*
 * Builds nine text styles once and exposes them to Java under many getter names, each of which
 * returns one of those nine fields. The styles are instance fields of DEFAULT, the only instance,
 * so they are made when that static field is initialised. Every getter then returns the same
 * objects on each call. Each style comes from style(), which fixes size, line height and weight
 * and leaves everything else to its defaults.
 */
package theme;

import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import l3.f4_2;

/**
 * The app theme's text styles as the minified TextStyle wrapper the Java screens pass: nine roles, read under the
 * names the screens use. {@link AppTypography} gives the same styles to Kotlin as TextStyles.
 */
public final class AppTypographyValues {
    /** Color, letter spacing, background, text align and direction, line break and hyphens take their defaults. */
    private static final int DEFAULTS = 0x1 | 0x80 | 0x800 | 0x8000 | 0x10000 | 0x200000 | 0x400000;

    /**
     * DEFAULTS is a compile-time constant, so its value is already set when this initialiser
     * constructs DEFAULT and the field initialisers below call style().
     */
    public static final AppTypographyValues DEFAULT = new AppTypographyValues();

    /**
     * Body text is 14 sp on a 20 sp line, and weight 0 means the font's own weight applies.
     */
    final f4_2 body = style(14, 20, 0);
    final f4_2 bodyLarge = style(16, 22, 0);
    /**
     * Uses the same metrics as body, with weight 600 so it stands out.
     */
    final f4_2 bodyStrong = style(14, 20, 600);
    final f4_2 button = style(15, 20, 600);
    final f4_2 caption = style(12, 16, 0);
    final f4_2 header = style(17, 22, 600);
    final f4_2 label = style(13, 18, 500);
    final f4_2 link = style(14, 20, 500);
    /**
     * The largest style is 22 sp on a 28 sp line at weight 700.
     */
    final f4_2 title = style(22, 28, 700);

    private AppTypographyValues() {
    }

    /** A style of the given size and line height (sp) and weight (0 for the font's own). */
    private static f4_2 style(float size, float lineHeight, int weight) {
        // Weight 0 puts null in the weight slot, so body, bodyLarge and caption set no weight. Any
        // other weight, such as 600 for header, is wrapped in a FontWeight. Sizes go through
        // getSp, so they scale with the user's font size.
        return new f4_2(0L, TextUnitKt.getSp(size), weight == 0 ? null : p3.d0_2.of(new FontWeight(weight)), null, null, null, null, 0L,
                null, null, null, 0L, null, null, null, 0, 0, TextUnitKt.getSp(lineHeight), null, null, null, 0, 0, null, DEFAULTS, null);
    }

    public f4_2 getAccent() {
        return link;
    }

    public f4_2 getAction() {
        return bodyStrong;
    }

    public f4_2 getBadgeStyle() {
        return caption;
    }

    public f4_2 getBody() {
        return body;
    }

    public f4_2 getBodyLarge() {
        return bodyLarge;
    }

    /**
     * There is no separate medium style, so this returns body.
     */
    public f4_2 getBodyMedium() {
        return body;
    }

    public f4_2 getBodySmall() {
        return caption;
    }

    public f4_2 getBodyStrong() {
        return bodyStrong;
    }

    public f4_2 getBodyStyle() {
        return body;
    }

    public f4_2 getBodyText() {
        return body;
    }

    public f4_2 getButton() {
        return button;
    }

    public f4_2 getButtonTextStyle() {
        return button;
    }

    public f4_2 getCaption() {
        return caption;
    }

    public f4_2 getCode() {
        return body;
    }

    public f4_2 getFieldTextStyle() {
        return body;
    }

    public f4_2 getHeader() {
        return header;
    }

    public f4_2 getHeadline() {
        return title;
    }

    public f4_2 getItemText() {
        return body;
    }

    public f4_2 getItemTextStyle() {
        return body;
    }

    public f4_2 getLabel() {
        return label;
    }

    public f4_2 getLabelStyle() {
        return label;
    }

    public f4_2 getLink() {
        return link;
    }

    public f4_2 getSectionTitle() {
        return header;
    }

    public f4_2 getSelectedLabel() {
        return bodyStrong;
    }

    public f4_2 getSmallTitleStyle() {
        return header;
    }

    public f4_2 getSubtitle() {
        return caption;
    }

    public f4_2 getTabTitle() {
        return label;
    }

    public f4_2 getTitle() {
        return title;
    }

    public f4_2 getTitlePrimary() {
        return title;
    }

    public f4_2 getTitleStyle() {
        return title;
    }

    public f4_2 getTopBarTitle() {
        return header;
    }

    /**
     * A screen title uses header (17 sp) rather than the 22 sp title.
     */
    public f4_2 getScreenTitle() {
        return header;
    }

    public f4_2 getButtonLabel() {
        return button;
    }

    public f4_2 getWelcomeButtonText() {
        return button;
    }

    public f4_2 getWelcomeSubtitle() {
        return bodyLarge;
    }

    public f4_2 getWelcomeText() {
        return bodyLarge;
    }

    public f4_2 getWelcomeTitle() {
        return title;
    }

    /**
     * The unprefixed methods from here on return the same fields as the get-prefixed ones; for
     * example, body() and getBody() give one object.
     */
    public f4_2 body() {
        return body;
    }

    public f4_2 bodyCaption() {
        return caption;
    }

    public f4_2 bodyLarge() {
        return bodyLarge;
    }

    public f4_2 bodyText() {
        return body;
    }

    public f4_2 buttonTextStyle() {
        return button;
    }

    public f4_2 caption() {
        return caption;
    }

    public f4_2 getButtonStyle() {
        return button;
    }

    public f4_2 headline() {
        return title;
    }

    /**
     * labelStrong is bodyStrong (14 sp, weight 600), not a bolder label.
     */
    public f4_2 labelStrong() {
        return bodyStrong;
    }

    public f4_2 textStyle() {
        return body;
    }

    public f4_2 title() {
        return title;
    }
}
