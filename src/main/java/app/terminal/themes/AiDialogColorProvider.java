/*
 * Derives four integer colors for an AI dialog from two ints, base and alpha, and returns them in
 * the immutable AiDialogColors holder. One shared provider is created in the static initializer
 * together with the two stored levels that createColors reads, so both constants are set before
 * any caller can reach instance. AiDialogColors adds value equality, hashing and a readable string
 * over its four fields.
 */
package app.terminal.themes;

import k4.c_2;

import iw.a_2;

public final class AiDialogColorProvider {
    public static final AiDialogColorProvider instance;
    private static final int dialogFieldAlpha;
    private static final int activeButtonAlpha;

    private AiDialogColorProvider() {
    }

    /**
     * Four of the locals come from c_2.k on alpha, with second arguments 255, 127,
     * dialogFieldAlpha and activeButtonAlpha; the fifth comes from c_2.c, which mixes base with
     * the 255 result at 0.2F. Nothing is cached, so each call builds a new holder.
     */
    public final AiDialogColorProvider.AiDialogColors createColors(int base, int alpha) {
        int placeholder = c_2.k(alpha, 255);
        int dialogBackground = c_2.k(alpha, 127);
        // Reads placeholder from the line above, so that line must run first; placeholder itself
        // is not passed on and only feeds this call.
        int fieldBackground = c_2.c(base, placeholder, 0.2F);
        int debouncedFieldBG = c_2.k(alpha, dialogFieldAlpha);
        int activeButtonBackground = c_2.k(alpha, activeButtonAlpha);
        return new AiDialogColorProvider.AiDialogColors(fieldBackground, debouncedFieldBG, dialogBackground, activeButtonBackground);
    }

    static {
        AiDialogColorProvider provider = new AiDialogColorProvider();
        instance = provider;
        // 25.5 is one tenth of 255 and 63.75 is one quarter of it; both pass through a_2.e and are
        // stored as ints.
        dialogFieldAlpha = a_2.e(25.5F);
        activeButtonAlpha = a_2.e(63.75F);
    }

    /**
     * All four fields are final and set only by the constructor, which stores its arguments in the
     * order given.
     */
    public static final class AiDialogColors {
        private final int dialogBackground;
        private final int fieldBackground;
        private final int placeholderColor;
        private final int activeButtonBackground;

        public AiDialogColors(int dialogBackground, int fieldBackground, int placeholderColor, int activeButtonBackground) {
            this.dialogBackground = dialogBackground;
            this.fieldBackground = fieldBackground;
            this.placeholderColor = placeholderColor;
            this.activeButtonBackground = activeButtonBackground;
        }

        public final int getActiveButtonBackground() {
            return this.activeButtonBackground;
        }

        public final int getDialogBackground() {
            return this.dialogBackground;
        }

        public final int getFieldBackground() {
            return this.fieldBackground;
        }

        public final int getPlaceholderColor() {
            return this.placeholderColor;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof AiDialogColorProvider.AiDialogColors)) {
                return false;
            } else {
                AiDialogColorProvider.AiDialogColors that = (AiDialogColorProvider.AiDialogColors) other;
                return this.dialogBackground == that.dialogBackground && this.fieldBackground == that.fieldBackground && this.placeholderColor == that.placeholderColor && this.activeButtonBackground == that.activeButtonBackground;
            }
        }

        /**
         * Uses the usual 31-multiplier chain over the same four fields that equals compares, so
         * equal holders produce equal hashes.
         */
        public int hashCode() {
            return ((Integer.hashCode(this.dialogBackground) * 31 + Integer.hashCode(this.fieldBackground)) * 31 + Integer.hashCode(this.placeholderColor)) * 31 + Integer.hashCode(this.activeButtonBackground);
        }

        public String toString() {
            return "AiDialogColors(dialogBackground=" + this.dialogBackground + ", fieldBackground=" + this.fieldBackground + ", placeholderColor=" + this.placeholderColor + ", activeButtonBackground=" + this.activeButtonBackground + ")";
        }
    }
}
