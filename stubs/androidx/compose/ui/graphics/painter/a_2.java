// Minified name of androidx.compose.ui.graphics.painter.Painter: wraps the real one (of() in, getPainter() out).
package androidx.compose.ui.graphics.painter;

public final class a_2 {
    /** Painter.$stable, the stability flag the Compose compiler emits for the class. */
    public static final int u = Painter.$stable;

    private final Painter painter;

    private a_2(Painter painter) {
        this.painter = painter;
    }

    public static a_2 of(Painter painter) {
        return painter == null ? null : new a_2(painter);
    }

    /** The real Painter. */
    public Painter getPainter() {
        return painter;
    }

    /** The real Painter behind a wrapper or a real one (null stays null). */
    public static Painter unwrap(Object painter) {
        return painter instanceof a_2 ? ((a_2) painter).painter : (Painter) painter;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof a_2 && ((a_2) other).painter.equals(painter);
    }

    @Override
    public int hashCode() {
        return painter.hashCode();
    }
}
