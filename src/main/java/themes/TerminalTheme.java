package themes;

/**
 * A terminal colour scheme: its name, the default foreground and background, the cursor,
 * selection and UI accent colours, and the 16 ANSI palette colours (ARGB ints). The getters that
 * take a fallback return it when the scheme leaves that colour unset (0).
 */
public final class TerminalTheme {
    private final String name;
    private final int foreground;
    private final int boldForeground;
    private final int background;
    private final int cursorColor;
    private final int selectionColor;
    private final int uiColor;
    private final int[] palette;

    public TerminalTheme(String name, int foreground, int boldForeground, int background, int cursorColor,
                         int selectionColor, int uiColor, int[] palette) {
        this.name = name;
        this.foreground = foreground;
        this.boldForeground = boldForeground;
        this.background = background;
        this.cursorColor = cursorColor;
        this.selectionColor = selectionColor;
        this.uiColor = uiColor;
        this.palette = palette.clone();
    }

    public String getName() {
        return name;
    }

    public int getBackgroundColor(int fallback) {
        return background != 0 ? background : fallback;
    }

    public int background(int fallback) {
        return getBackgroundColor(fallback);
    }

    /** The text colour; bold text takes the scheme's bold colour when it has one. */
    public int getTextColor(int fallback, boolean bold) {
        if (bold && boldForeground != 0) {
            return boldForeground;
        }
        return foreground != 0 ? foreground : fallback;
    }

    public int text(int fallback, boolean bold) {
        return getTextColor(fallback, bold);
    }

    public int getSelectionColor() {
        return selectionColor;
    }

    public int selection() {
        return getSelectionColor();
    }

    /** The palette colour used to highlight with this ANSI index. */
    public int getHighlightColor(int index) {
        return getPaletteColor(index);
    }

    public int highlight(int index) {
        return getHighlightColor(index);
    }

    public int getCursorColor() {
        return cursorColor;
    }

    public int cursor() {
        return getCursorColor();
    }

    public int getUiColor() {
        return uiColor;
    }

    public int uiColor() {
        return getUiColor();
    }

    /** ANSI palette colour 0-15 (indexes out of range wrap). */
    public int getPaletteColor(int index) {
        return palette[Math.floorMod(index, palette.length)];
    }

    /** -1 is the default foreground, -2 the default background, 0-15 the palette. */
    public int getColor(int index) {
        if (index == -1) {
            return foreground;
        }
        if (index == -2) {
            return background;
        }
        return getPaletteColor(index);
    }

    /** The 16 palette colours, a copy. */
    public int[] getPalette() {
        return palette.clone();
    }
}
