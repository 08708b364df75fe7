/*
 * Holds an immutable theme preview: a name, a selection flag and six colors stored as longs. Both
 * public constructors end in the private one. copy$default rebuilds an instance, taking each field
 * either from its arguments or from an existing instance according to a bit mask. Colors are
 * compared, hashed and printed through r1_2 helpers rather than as raw longs, and equals and
 * hashCode cover the same eight fields.
 */
package app.terminal.themes;

import gw.k_2;
import gw.t_2;

import j2.r1_2;

public final class TerminalThemePreviewColors {
    private final String name;
    private final long background;
    private final boolean isSelected;
    private final long text;
    private final long selection;
    private final long highlight;
    private final long cursor;
    private final long uiColor;

    /**
     * The k_2 marker is never read. It only keeps this signature apart from the private
     * constructor, which has the same eight leading parameters.
     */
    public TerminalThemePreviewColors(String name, long background, boolean isSelected, long text, long selection, long highlight, long cursor, long uiColor, k_2 marker) {
        this(name, background, isSelected, text, selection, highlight, cursor, uiColor);
    }

    private TerminalThemePreviewColors(String name, long background, boolean isSelected, long text, long selection, long highlight, long cursor, long uiColor) {
        t_2.g(name, "name");
        this.name = name;
        this.background = background;
        this.isSelected = isSelected;
        this.text = text;
        this.selection = selection;
        this.highlight = highlight;
        this.cursor = cursor;
        this.uiColor = uiColor;
    }

    /**
     * Only bit 4 of defaultsMask is read, and it replaces isSelected with false. For example, mask
     * 4 with isSelected true yields an unselected instance. The call passes null as the marker to
     * reach the nine-argument constructor.
     */
    public TerminalThemePreviewColors(String name, long background, boolean isSelected, long text, long selection, long highlight, long cursor, long uiColor, int defaultsMask, k_2 marker) {
        this(name, background, (defaultsMask & 4) != 0 ? false : isSelected, text, selection, highlight, cursor, uiColor, null);
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    public final String getName() {
        return this.name;
    }

    public final long getSelection() {
        return this.selection;
    }

    public final long getUiColor() {
        return this.uiColor;
    }

    public final long getBackground() {
        return this.background;
    }

    public final long getHighlight() {
        return this.highlight;
    }

    public final long getCursor() {
        return this.cursor;
    }

    public final long getText() {
        return this.text;
    }

    /**
     * Always builds a new instance. copy$default calls it after filling in defaults.
     */
    public final TerminalThemePreviewColors copy(String name, long background, boolean isSelected, long text, long selection, long highlight, long cursor, long uiColor) {
        t_2.g(name, "name");
        return new TerminalThemePreviewColors(name, background, isSelected, text, selection, highlight, cursor, uiColor, null);
    }

    /**
     * Each bit of defaultsMask, from 1 up to 128 in field order, swaps the matching argument for
     * the value held by colors, so only cleared bits keep the caller's argument. For example, mask
     * 6 keeps colors' background and isSelected and takes the rest from the arguments, while mask
     * 255 gives a field-for-field copy. The marker is not read.
     */
    public static TerminalThemePreviewColors copy$default(TerminalThemePreviewColors colors, String name, long background, boolean isSelected, long text, long selection, long highlight, long cursor, long uiColor, int defaultsMask, Object marker) {
        if ((defaultsMask & 1) != 0) {
            name = colors.name;
        }

        if ((defaultsMask & 2) != 0) {
            background = colors.background;
        }

        if ((defaultsMask & 4) != 0) {
            isSelected = colors.isSelected;
        }

        if ((defaultsMask & 8) != 0) {
            text = colors.text;
        }

        if ((defaultsMask & 16) != 0) {
            selection = colors.selection;
        }

        if ((defaultsMask & 32) != 0) {
            highlight = colors.highlight;
        }

        if ((defaultsMask & 64) != 0) {
            cursor = colors.cursor;
        }

        if ((defaultsMask & 128) != 0) {
            uiColor = colors.uiColor;
        }

        return colors.copy(name, background, isSelected, text, selection, highlight, cursor, uiColor);
    }

    /**
     * Returns false at the first differing field. The name is checked first, then the colors and
     * the flag in declaration order.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TerminalThemePreviewColors)) {
            return false;
        } else {
            TerminalThemePreviewColors that = (TerminalThemePreviewColors) other;
            if (!t_2.c(this.name, that.name)) {
                return false;
            } else if (!r1_2.p(this.background, that.background)) {
                return false;
            } else if (this.isSelected != that.isSelected) {
                return false;
            } else if (!r1_2.p(this.text, that.text)) {
                return false;
            } else if (!r1_2.p(this.selection, that.selection)) {
                return false;
            } else if (!r1_2.p(this.highlight, that.highlight)) {
                return false;
            } else if (!r1_2.p(this.cursor, that.cursor)) {
                return false;
            } else {
                return r1_2.p(this.uiColor, that.uiColor);
            }
        }
    }

    /**
     * Combines the fields with a 31 multiplier in declaration order, using r1_2.v for each color
     * and Boolean.hashCode for the flag.
     */
    public int hashCode() {
        int result = this.name.hashCode();
        result = (result * 31 + r1_2.v(this.background)) * 31 + Boolean.hashCode(this.isSelected);
        result = (result * 31 + r1_2.v(this.text)) * 31 + r1_2.v(this.selection);
        result = (result * 31 + r1_2.v(this.highlight)) * 31 + r1_2.v(this.cursor);
        result = result * 31 + r1_2.v(this.uiColor);
        return result;
    }

    public String toString() {
        StringBuilder builder = (new StringBuilder()).append("TerminalThemePreviewColors(name=")
                .append(this.name).append(", background=").append(r1_2.w(this.background))
                .append(", isSelected=").append(this.isSelected).append(", text=")
                .append(r1_2.w(this.text)).append(", selection=")
                .append(r1_2.w(this.selection)).append(", highlight=")
                .append(r1_2.w(this.highlight)).append(", cursor=")
                .append(r1_2.w(this.cursor)).append(", uiColor=")
                .append(r1_2.w(this.uiColor)).append(")");
        return builder.toString();
    }
}
