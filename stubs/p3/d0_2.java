// Minified name of androidx.compose.ui.text.font.FontWeight: wraps the real one.
package p3;

import androidx.compose.ui.text.font.FontWeight;

public final class d0_2 {
    /** FontWeight.Companion */
    public static final a_2 b = new a_2();

    private final FontWeight weight;

    private d0_2(FontWeight weight) {
        this.weight = weight;
    }

    public static d0_2 of(FontWeight weight) {
        return weight == null ? null : new d0_2(weight);
    }

    /** The real FontWeight. */
    public FontWeight getWeight() {
        return weight;
    }

    /** The real FontWeight behind a wrapper (null stays null). */
    public static FontWeight unwrap(d0_2 weight) {
        return weight == null ? null : weight.weight;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof d0_2 && ((d0_2) other).weight.equals(weight);
    }

    @Override
    public int hashCode() {
        return weight.hashCode();
    }

    /** FontWeight.Companion: getters named in the order of their real names. */
    public static final class a_2 {
        a_2() {
        }

        /** getBold */
        public d0_2 b() {
            return of(FontWeight.Companion.getBold());
        }

        /** getLight */
        public d0_2 e() {
            return of(FontWeight.Companion.getLight());
        }
    }
}
