// Readable name of androidx.compose.ui.text.style.TextOverflow (an int in Java) used by some callers: hands on to
// the minified one (w3.v_2).
package textstyle;

public final class Overflow {
    /** TextOverflow.Companion */
    public static final Companion Companion = new Companion();

    private Overflow() {
    }

    /** TextOverflow.Companion */
    public static final class Companion {
        private Companion() {
        }

        /** getEllipsis */
        public int ellipsis() {
            return w3.v_2.a.b();
        }
    }
}
