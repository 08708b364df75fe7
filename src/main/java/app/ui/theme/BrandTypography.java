/*
 * Groups sixteen f4_2 values into one object, one for each named role: four headers, two
 * subtitles, five body variants, four buttons and one monospace. The constructor sets every
 * reference once and none is reassigned. Callers read each role through its getter, and nothing is
 * computed or cached. Equality, hashing and the string form all walk the same sixteen fields in
 * declaration order. TypographyDefaults and TypographyHolder each build an instance by passing the
 * sixteen arguments by position, so the parameter order is part of the contract.
 */
package app.ui.theme;

import gw.Intrinsics;

import l3.f4_2;

/**
 * Declared final, so no subclass can add state that equals would ignore, and the instanceof test
 * in equals is an exact type check.
 */
public final class BrandTypography {
    /**
     * Adding a role means adding it to the constructor, equals, hashCode and toString together;
     * otherwise two instances that differ only in that role would compare equal.
     */
    private final f4_2 header1;
    private final f4_2 header2;
    private final f4_2 header3;
    private final f4_2 header4;
    private final f4_2 subtitle1;
    private final f4_2 subtitle2;
    private final f4_2 body1;
    private final f4_2 mediumBody1;
    private final f4_2 boldBody1;
    private final f4_2 body2;
    private final f4_2 boldBody2;
    private final f4_2 button1;
    private final f4_2 button2;
    private final f4_2 button3;
    private final f4_2 button4;
    private final f4_2 monospace1;

    /**
     * Each argument goes to Intrinsics.checkNotNullParameter under its own name before any field
     * is assigned, and hashCode later calls hashCode on every field without its own null guard.
     * All sixteen parameters share one type, so swapping two arguments still compiles and shows up
     * only as the wrong value in one role.
     */
    public BrandTypography(f4_2 header1, f4_2 header2, f4_2 header3, f4_2 header4, f4_2 subtitle1, f4_2 subtitle2, f4_2 body1, f4_2 mediumBody1, f4_2 boldBody1, f4_2 body2, f4_2 boldBody2, f4_2 button1, f4_2 button2, f4_2 button3, f4_2 button4, f4_2 monospace1) {
        Intrinsics.checkNotNullParameter(header1, "header1");
        Intrinsics.checkNotNullParameter(header2, "header2");
        Intrinsics.checkNotNullParameter(header3, "header3");
        Intrinsics.checkNotNullParameter(header4, "header4");
        Intrinsics.checkNotNullParameter(subtitle1, "subtitle1");
        Intrinsics.checkNotNullParameter(subtitle2, "subtitle2");
        Intrinsics.checkNotNullParameter(body1, "body1");
        Intrinsics.checkNotNullParameter(mediumBody1, "mediumBody1");
        Intrinsics.checkNotNullParameter(boldBody1, "boldBody1");
        Intrinsics.checkNotNullParameter(body2, "body2");
        Intrinsics.checkNotNullParameter(boldBody2, "boldBody2");
        Intrinsics.checkNotNullParameter(button1, "button1");
        Intrinsics.checkNotNullParameter(button2, "button2");
        Intrinsics.checkNotNullParameter(button3, "button3");
        Intrinsics.checkNotNullParameter(button4, "button4");
        Intrinsics.checkNotNullParameter(monospace1, "monospace1");
        this.header1 = header1;
        this.header2 = header2;
        this.header3 = header3;
        this.header4 = header4;
        this.subtitle1 = subtitle1;
        this.subtitle2 = subtitle2;
        this.body1 = body1;
        this.mediumBody1 = mediumBody1;
        this.boldBody1 = boldBody1;
        this.body2 = body2;
        this.boldBody2 = boldBody2;
        this.button1 = button1;
        this.button2 = button2;
        this.button3 = button3;
        this.button4 = button4;
        this.monospace1 = monospace1;
    }

    public final f4_2 getBody1() {
        return this.body1;
    }

    public final f4_2 getBody2() {
        return this.body2;
    }

    public final f4_2 getBoldBody1() {
        return this.boldBody1;
    }

    public final f4_2 getBoldBody2() {
        return this.boldBody2;
    }

    public final f4_2 getButton1() {
        return this.button1;
    }

    /**
     * Returns true at once for the same reference, and false for anything that is not a
     * BrandTypography, including null, since instanceof is false for null. Otherwise it compares
     * the sixteen fields pairwise with Intrinsics.areEqual and stops at the first mismatch,
     * because && short-circuits.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BrandTypography)) {
            return false;
        }
        BrandTypography brandTypography = (BrandTypography) other;
        return Intrinsics.areEqual(this.header1, brandTypography.header1) && Intrinsics.areEqual(this.header2, brandTypography.header2) && Intrinsics.areEqual(this.header3, brandTypography.header3) && Intrinsics.areEqual(this.header4, brandTypography.header4) && Intrinsics.areEqual(this.subtitle1, brandTypography.subtitle1) && Intrinsics.areEqual(this.subtitle2, brandTypography.subtitle2) && Intrinsics.areEqual(this.body1, brandTypography.body1) && Intrinsics.areEqual(this.mediumBody1, brandTypography.mediumBody1) && Intrinsics.areEqual(this.boldBody1, brandTypography.boldBody1) && Intrinsics.areEqual(this.body2, brandTypography.body2) && Intrinsics.areEqual(this.boldBody2, brandTypography.boldBody2) && Intrinsics.areEqual(this.button1, brandTypography.button1) && Intrinsics.areEqual(this.button2, brandTypography.button2) && Intrinsics.areEqual(this.button3, brandTypography.button3) && Intrinsics.areEqual(this.button4, brandTypography.button4) && Intrinsics.areEqual(this.monospace1, brandTypography.monospace1);
    }

    public final f4_2 getButton2() {
        return this.button2;
    }

    public final f4_2 getButton3() {
        return this.button3;
    }

    public final f4_2 getHeader1() {
        return this.header1;
    }

    /**
     * Folds the field hashes left to right as h = h * 31 + next, starting from header1's hash; for
     * two fields with hashes 1 and 2 that gives 1 * 31 + 2 = 33. Int overflow wraps silently. It
     * covers exactly the fields equals compares, so equal instances hash alike as long as f4_2's
     * own equals and hashCode agree.
     */
    @Override
    public int hashCode() {
        return (((((((((((((((((((((((((((((this.header1.hashCode() * 31) + this.header2.hashCode()) * 31) + this.header3.hashCode()) * 31) + this.header4.hashCode()) * 31) + this.subtitle1.hashCode()) * 31) + this.subtitle2.hashCode()) * 31) + this.body1.hashCode()) * 31) + this.mediumBody1.hashCode()) * 31) + this.boldBody1.hashCode()) * 31) + this.body2.hashCode()) * 31) + this.boldBody2.hashCode()) * 31) + this.button1.hashCode()) * 31) + this.button2.hashCode()) * 31) + this.button3.hashCode()) * 31) + this.button4.hashCode()) * 31) + this.monospace1.hashCode();
    }

    public final f4_2 getHeader2() {
        return this.header2;
    }

    public final f4_2 getHeader3() {
        return this.header3;
    }

    public final f4_2 getHeader4() {
        return this.header4;
    }

    public final f4_2 getMediumBody1() {
        return this.mediumBody1;
    }

    public final f4_2 getMonospace1() {
        return this.monospace1;
    }

    public final f4_2 getSubtitle1() {
        return this.subtitle1;
    }

    public final f4_2 getSubtitle2() {
        return this.subtitle2;
    }

    /**
     * Prints every field as name=value in declaration order, using each f4_2 value's own toString.
     */
    @Override
    public String toString() {
        return "TermiusBrandTypography(header1=" + this.header1 + ", header2=" + this.header2 + ", header3=" + this.header3 + ", header4=" + this.header4 + ", subtitle1=" + this.subtitle1 + ", subtitle2=" + this.subtitle2 + ", body1=" + this.body1 + ", mediumBody1=" + this.mediumBody1 + ", boldBody1=" + this.boldBody1 + ", body2=" + this.body2 + ", boldBody2=" + this.boldBody2 + ", button1=" + this.button1 + ", button2=" + this.button2 + ", button3=" + this.button3 + ", button4=" + this.button4 + ", monospace1=" + this.monospace1 + ')';
    }
}
