package app.terminal.themes;

import com.server.auditor.ssh.client.fragments.editors.choisemanagers.TypefaceModel;

import gw.t_2;

/**
 * Represents the font size and typeface settings to apply in the terminal.
 *
 * @param fontSizeSp   The font size in sp.
 * @param selectedFont The selected typeface.
 */
public final class TerminalFontState {

    private final TypefaceModel selectedFont;

    private final int fontSizeSp;

    /**
     * Values are stored as given. The size is not range-checked, and the font may be null, which
     * hashCode maps to 0.
     */
    public TerminalFontState(int fontSizeSp, TypefaceModel selectedFont) {
        this.fontSizeSp = fontSizeSp;
        this.selectedFont = selectedFont;
    }

    /**
     * The font size in sp.
     */
    public final int getFontSizeSp() {
        return this.fontSizeSp;
    }

    /**
     * The selected typeface.
     */
    public final TypefaceModel getSelectedFont() {
        return this.selectedFont;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TerminalFontState)) {
            return false;
        } else {
            TerminalFontState that = (TerminalFontState) other;
            // Equality uses the same two fields as hashCode, so equal states hash alike as long as
            // TypefaceModel's equals and hashCode agree.
            if (this.fontSizeSp != that.fontSizeSp) {
                return false;
            } else return t_2.c(this.selectedFont, that.selectedFont);
        }
    }

    public int hashCode() {
        int result = Integer.hashCode(this.fontSizeSp) * 31;
        TypefaceModel font = this.selectedFont;
        return result + (font == null ? 0 : font.hashCode());
    }

    public String toString() {
        return "TerminalFontState(fontSizeSp=" + this.fontSizeSp + ", selectedFont=" + this.selectedFont + ")";
    }
}
