/*
 * Builds two static typography tables during class initialization and hands them out through
 * getters. textStyles copies each of the fifteen styles of a TextStyleSet that was created with
 * null style arguments, passing each through f4_2.c with only the font family set to
 * FontFamilies.getDefault(). brandTypography is a BrandTypography whose sixteen roles are written
 * out in full, with a fixed size, weight and line height for each. Neither table is derived from
 * the other. Both are built eagerly and then only read, so there is no lazy state to manage.
 */
package app.ui.theme;

import androidx.compose.ui.text.font.FontWeight;

import paragraph.ParagraphStyleConfig;

import l3.f4_2;

import typography.TextStyleSet;

import units.TextUnits;

/**
 * Abstract and made up only of static members, so it is never instantiated directly. Its static
 * initializers run once, when the class is first used, in textual order: emptyTextStyle, then
 * textStyles, then the static block that assigns brandTypography. An exception in any of them
 * makes the whole class fail to initialize.
 */
public abstract class TypographyDefaults {
    /**
     * Passes null for all fifteen style slots plus two trailing arguments, so whatever styles its
     * getters return come from TextStyleSet itself. It must stay declared above textStyles,
     * because static fields initialize from top to bottom. If the order were swapped, textStyles
     * would call getDisplayLarge and the other getters on a field that is still null, and class
     * initialization would fail with a NullPointerException.
     */
    private static final TextStyleSet emptyTextStyle = new TextStyleSet(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 32767, null);
    // Every style of the default set, with only the brand font family replaced; the bit mask marks the arguments left at their defaults.
    private static final TextStyleSet textStyles = new TextStyleSet(
            f4_2.c(emptyTextStyle.getDisplayLarge(), 0L, 0L, null, null, null, design.FontFamilies.getDefault(), null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777183, null),
            f4_2.c(emptyTextStyle.getDisplayMedium(), 0L, 0L, null, null, null, design.FontFamilies.getDefault(), null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777183, null),
            f4_2.c(emptyTextStyle.getDisplaySmall(), 0L, 0L, null, null, null, design.FontFamilies.getDefault(), null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777183, null),
            f4_2.c(emptyTextStyle.getHeadlineLarge(), 0L, 0L, null, null, null, design.FontFamilies.getDefault(), null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777183, null),
            f4_2.c(emptyTextStyle.getHeadlineMedium(), 0L, 0L, null, null, null, design.FontFamilies.getDefault(), null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777183, null),
            f4_2.c(emptyTextStyle.getHeadlineSmall(), 0L, 0L, null, null, null, design.FontFamilies.getDefault(), null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777183, null),
            f4_2.c(emptyTextStyle.getTitleLarge(), 0L, 0L, null, null, null, design.FontFamilies.getDefault(), null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777183, null),
            f4_2.c(emptyTextStyle.getTitleMedium(), 0L, 0L, null, null, null, design.FontFamilies.getDefault(), null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777183, null),
            f4_2.c(emptyTextStyle.getTitleSmall(), 0L, 0L, null, null, null, design.FontFamilies.getDefault(), null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777183, null),
            f4_2.c(emptyTextStyle.getBodyLarge(), 0L, 0L, null, null, null, design.FontFamilies.getDefault(), null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777183, null),
            f4_2.c(emptyTextStyle.getBodyMedium(), 0L, 0L, null, null, null, design.FontFamilies.getDefault(), null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777183, null),
            f4_2.c(emptyTextStyle.getBodySmall(), 0L, 0L, null, null, null, design.FontFamilies.getDefault(), null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777183, null),
            f4_2.c(emptyTextStyle.getLabelLarge(), 0L, 0L, null, null, null, design.FontFamilies.getDefault(), null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777183, null),
            f4_2.c(emptyTextStyle.getLabelMedium(), 0L, 0L, null, null, null, design.FontFamilies.getDefault(), null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777183, null),
            f4_2.c(emptyTextStyle.getLabelSmall(), 0L, 0L, null, null, null, design.FontFamilies.getDefault(), null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777183, null));
    /**
     * Roles take arguments by position; as size over line height in sp at a given weight they are:
     * header1 32/54 at 900, header2 24/36 at 900, header3 18/27 at 700, header4 14/20 at 700,
     * subtitle1 14/21 at 700, subtitle2 14/21 at 500, body1 14/21 at 450, mediumBody1 14/21 at
     * 500, boldBody1 14/21 at 900, body2 12/18 at 450, boldBody2 12/18 at 900, button1 14/21 at
     * 500, button2 12/18 at 700, button3 10/12.5 at 700, button4 7/8.5 at 900, and monospace1
     * 12/18 at 400, the only one in the monospace family.
     */
    private static final BrandTypography brandTypography;

    static {
        // Each style sets only size, weight, font family, line height and line height style; the bit mask marks the rest as defaults.
        brandTypography = new BrandTypography(
                new f4_2(0L, TextUnits.sp(32), p3.d0_2.of(new FontWeight(900)), null, null, design.FontFamilies.getDefault(), null, 0L, null, null, null, 0L, null, null, null, 0, 0, TextUnits.sp(54), null, null, new ParagraphStyleConfig(ParagraphStyleConfig.Alignment.Companion.getDefault(), ParagraphStyleConfig.Direction.Companion.getDefault(), null), 0, 0, null, 15597529, null),
                new f4_2(0L, TextUnits.sp(24), p3.d0_2.of(new FontWeight(900)), null, null, design.FontFamilies.getDefault(), null, 0L, null, null, null, 0L, null, null, null, 0, 0, TextUnits.sp(36), null, null, new ParagraphStyleConfig(ParagraphStyleConfig.Alignment.Companion.getDefault(), ParagraphStyleConfig.Direction.Companion.getDefault(), null), 0, 0, null, 15597529, null),
                new f4_2(0L, TextUnits.sp(18), p3.d0_2.of(new FontWeight(700)), null, null, design.FontFamilies.getDefault(), null, 0L, null, null, null, 0L, null, null, null, 0, 0, TextUnits.sp(27), null, null, new ParagraphStyleConfig(ParagraphStyleConfig.Alignment.Companion.getDefault(), ParagraphStyleConfig.Direction.Companion.getDefault(), null), 0, 0, null, 15597529, null),
                new f4_2(0L, TextUnits.sp(14), p3.d0_2.of(new FontWeight(700)), null, null, design.FontFamilies.getDefault(), null, 0L, null, null, null, 0L, null, null, null, 0, 0, TextUnits.sp(20), null, null, new ParagraphStyleConfig(ParagraphStyleConfig.Alignment.Companion.getDefault(), ParagraphStyleConfig.Direction.Companion.getDefault(), null), 0, 0, null, 15597529, null),
                new f4_2(0L, TextUnits.sp(14), p3.d0_2.of(new FontWeight(700)), null, null, design.FontFamilies.getDefault(), null, 0L, null, null, null, 0L, null, null, null, 0, 0, TextUnits.sp(21), null, null, new ParagraphStyleConfig(ParagraphStyleConfig.Alignment.Companion.getDefault(), ParagraphStyleConfig.Direction.Companion.getDefault(), null), 0, 0, null, 15597529, null),
                new f4_2(0L, TextUnits.sp(14), p3.d0_2.of(new FontWeight(500)), null, null, design.FontFamilies.getDefault(), null, 0L, null, null, null, 0L, null, null, null, 0, 0, TextUnits.sp(21), null, null, new ParagraphStyleConfig(ParagraphStyleConfig.Alignment.Companion.getDefault(), ParagraphStyleConfig.Direction.Companion.getDefault(), null), 0, 0, null, 15597529, null),
                new f4_2(0L, TextUnits.sp(14), p3.d0_2.of(new FontWeight(450)), null, null, design.FontFamilies.getDefault(), null, 0L, null, null, null, 0L, null, null, null, 0, 0, TextUnits.sp(21), null, null, new ParagraphStyleConfig(ParagraphStyleConfig.Alignment.Companion.getDefault(), ParagraphStyleConfig.Direction.Companion.getDefault(), null), 0, 0, null, 15597529, null),
                new f4_2(0L, TextUnits.sp(14), p3.d0_2.of(new FontWeight(500)), null, null, design.FontFamilies.getDefault(), null, 0L, null, null, null, 0L, null, null, null, 0, 0, TextUnits.sp(21), null, null, new ParagraphStyleConfig(ParagraphStyleConfig.Alignment.Companion.getDefault(), ParagraphStyleConfig.Direction.Companion.getDefault(), null), 0, 0, null, 15597529, null),
                new f4_2(0L, TextUnits.sp(14), p3.d0_2.of(new FontWeight(900)), null, null, design.FontFamilies.getDefault(), null, 0L, null, null, null, 0L, null, null, null, 0, 0, TextUnits.sp(21), null, null, new ParagraphStyleConfig(ParagraphStyleConfig.Alignment.Companion.getDefault(), ParagraphStyleConfig.Direction.Companion.getDefault(), null), 0, 0, null, 15597529, null),
                new f4_2(0L, TextUnits.sp(12), p3.d0_2.of(new FontWeight(450)), null, null, design.FontFamilies.getDefault(), null, 0L, null, null, null, 0L, null, null, null, 0, 0, TextUnits.sp(18), null, null, new ParagraphStyleConfig(ParagraphStyleConfig.Alignment.Companion.getDefault(), ParagraphStyleConfig.Direction.Companion.getDefault(), null), 0, 0, null, 15597529, null),
                new f4_2(0L, TextUnits.sp(12), p3.d0_2.of(new FontWeight(900)), null, null, design.FontFamilies.getDefault(), null, 0L, null, null, null, 0L, null, null, null, 0, 0, TextUnits.sp(18), null, null, new ParagraphStyleConfig(ParagraphStyleConfig.Alignment.Companion.getDefault(), ParagraphStyleConfig.Direction.Companion.getDefault(), null), 0, 0, null, 15597529, null),
                new f4_2(0L, TextUnits.sp(14), p3.d0_2.of(new FontWeight(500)), null, null, design.FontFamilies.getDefault(), null, 0L, null, null, null, 0L, null, null, null, 0, 0, TextUnits.sp(21), null, null, new ParagraphStyleConfig(ParagraphStyleConfig.Alignment.Companion.getDefault(), ParagraphStyleConfig.Direction.Companion.getDefault(), null), 0, 0, null, 15597529, null),
                new f4_2(0L, TextUnits.sp(12), p3.d0_2.of(new FontWeight(700)), null, null, design.FontFamilies.getDefault(), null, 0L, null, null, null, 0L, null, null, null, 0, 0, TextUnits.sp(18), null, null, new ParagraphStyleConfig(ParagraphStyleConfig.Alignment.Companion.getDefault(), ParagraphStyleConfig.Direction.Companion.getDefault(), null), 0, 0, null, 15597529, null),
                new f4_2(0L, TextUnits.sp(10), p3.d0_2.of(new FontWeight(700)), null, null, design.FontFamilies.getDefault(), null, 0L, null, null, null, 0L, null, null, null, 0, 0, TextUnits.fractionalSp(12.5d), null, null, new ParagraphStyleConfig(ParagraphStyleConfig.Alignment.Companion.getDefault(), ParagraphStyleConfig.Direction.Companion.getDefault(), null), 0, 0, null, 15597529, null),
                new f4_2(0L, TextUnits.sp(7), p3.d0_2.of(new FontWeight(900)), null, null, design.FontFamilies.getDefault(), null, 0L, null, null, null, 0L, null, null, null, 0, 0, TextUnits.fractionalSp(8.5d), null, null, new ParagraphStyleConfig(ParagraphStyleConfig.Alignment.Companion.getDefault(), ParagraphStyleConfig.Direction.Companion.getDefault(), null), 0, 0, null, 15597529, null),
                new f4_2(0L, TextUnits.sp(12), p3.d0_2.of(new FontWeight(400)), null, null, design.FontFamilies.getMonospace(), null, 0L, null, null, null, 0L, null, null, null, 0, 0, TextUnits.sp(18), null, null, new ParagraphStyleConfig(ParagraphStyleConfig.Alignment.Companion.getDefault(), ParagraphStyleConfig.Direction.Companion.getDefault(), null), 0, 0, null, 15597529, null));
    }

    /**
     * Returns the one instance assigned in the static block, so every caller shares it.
     * BrandTypography has only getters, so callers cannot replace its roles. In that block, the
     * fractionalSp calls give button3 and button4 their non-whole line heights of 12.5 and 8.5 sp;
     * every other line height is a whole number passed to sp.
     */
    public static final BrandTypography getBrandTypography() {
        return brandTypography;
    }

    /**
     * Returns the fifteen-style set built from emptyTextStyle, shared by all callers.
     * TypographyHolder reads only its displayLarge entry, sixteen times, to fill its fallback
     * BrandTypography, so changing that one style here changes every role of the fallback.
     */
    public static final TextStyleSet getTextStyles() {
        return textStyles;
    }
}
