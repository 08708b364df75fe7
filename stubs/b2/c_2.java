// Minified name of androidx.compose.ui.Alignment: wraps the real one (of() in, getAlignment() out).
package b2;

import androidx.compose.ui.Alignment;

public final class c_2 {
    /** Alignment.Companion */
    public static final a_2 a = new a_2();

    private final Alignment alignment;

    private c_2(Alignment alignment) {
        this.alignment = alignment;
    }

    public static c_2 of(Alignment alignment) {
        return alignment == null ? null : new c_2(alignment);
    }

    /** The real Alignment. */
    public Alignment getAlignment() {
        return alignment;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof c_2 && ((c_2) other).alignment.equals(alignment);
    }

    @Override
    public int hashCode() {
        return alignment.hashCode();
    }

    /** Alignment.Companion: its members in the order of their real names. */
    public static final class a_2 {
        a_2() {
        }

        /** getBottom */
        public c_3 a() {
            // Each getter in this class puts the real value in a new wrapper on every call. The
            // real Alignment.Companion returns the same stored instance for each property. So two
            // calls to the same getter here are equal by equals() and hashCode() but not the same
            // object by ==, unlike the real one.
            return c_3.of(Alignment.Companion.getBottom());
        }

        /** getBottomCenter */
        public c_2 b() {
            return of(Alignment.Companion.getBottomCenter());
        }

        /** getBottomEnd */
        public c_2 c() {
            return of(Alignment.Companion.getBottomEnd());
        }

        /** getBottomStart */
        public c_2 d() {
            return of(Alignment.Companion.getBottomStart());
        }

        /** getCenter */
        public c_2 e() {
            return of(Alignment.Companion.getCenter());
        }

        /** getCenterEnd */
        public c_2 f() {
            return of(Alignment.Companion.getCenterEnd());
        }

        /** getCenterHorizontally */
        public b_2 g() {
            return b_2.of(Alignment.Companion.getCenterHorizontally());
        }

        /** getCenterStart */
        public c_2 h() {
            return of(Alignment.Companion.getCenterStart());
        }

        /** getCenterVertically */
        public c_3 i() {
            return c_3.of(Alignment.Companion.getCenterVertically());
        }

        /** getEnd */
        public b_2 j() {
            return b_2.of(Alignment.Companion.getEnd());
        }

        /** getStart */
        public b_2 k() {
            return b_2.of(Alignment.Companion.getStart());
        }

        /** getTop */
        public c_3 l() {
            return c_3.of(Alignment.Companion.getTop());
        }

        /** getTopCenter */
        public c_2 m() {
            return of(Alignment.Companion.getTopCenter());
        }

        /** getTopEnd */
        public c_2 n() {
            return of(Alignment.Companion.getTopEnd());
        }

        /** getTopStart */
        public c_2 o() {
            return of(Alignment.Companion.getTopStart());
        }
    }

    /** Alignment.Horizontal: wraps the real one. */
    public static final class b_2 {
        private final Alignment.Horizontal horizontal;

        private b_2(Alignment.Horizontal horizontal) {
            this.horizontal = horizontal;
        }

        public static b_2 of(Alignment.Horizontal horizontal) {
            return horizontal == null ? null : new b_2(horizontal);
        }

        /** The real Alignment.Horizontal. */
        public Alignment.Horizontal getHorizontal() {
            return horizontal;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof b_2 && ((b_2) other).horizontal.equals(horizontal);
        }

        @Override
        public int hashCode() {
            return horizontal.hashCode();
        }
    }

    /** Alignment.Vertical: wraps the real one. */
    public static final class c_3 {
        private final Alignment.Vertical vertical;

        private c_3(Alignment.Vertical vertical) {
            this.vertical = vertical;
        }

        public static c_3 of(Alignment.Vertical vertical) {
            return vertical == null ? null : new c_3(vertical);
        }

        /** The real Alignment.Vertical. */
        public Alignment.Vertical getVertical() {
            return vertical;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof c_3 && ((c_3) other).vertical.equals(vertical);
        }

        @Override
        public int hashCode() {
            return vertical.hashCode();
        }
    }
}
