// Minified name of androidx.compose.ui.Modifier: wraps the real one (of() in, getModifier() out).
package b2;

import androidx.compose.ui.Modifier;

public class m_2 {
    /** Modifier.Companion, the empty modifier. */
    public static final a_2 a_5 = new a_2();

    private final Modifier modifier;

    m_2(Modifier modifier) {
        this.modifier = modifier;
    }

    /** Wraps a real Modifier; the empty one comes back as a_5. */
    public static m_2 of(Modifier modifier) {
        if (modifier == null) {
            return null;
        }
        return modifier == Modifier.Companion ? a_5 : new m_2(modifier);
    }

    /** The real Modifier this wraps. */
    public Modifier getModifier() {
        return modifier;
    }

    /** The real Modifier behind a wrapper (null stays null). */
    public static Modifier unwrap(m_2 modifier) {
        return modifier == null ? null : modifier.modifier;
    }

    /** then */
    public m_2 h(m_2 other) {
        return of(modifier.then(other.modifier));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof m_2 && ((m_2) other).modifier.equals(modifier);
    }

    @Override
    public int hashCode() {
        return modifier.hashCode();
    }

    @Override
    public String toString() {
        return modifier.toString();
    }

    /** Modifier.Companion */
    public static final class a_2 extends m_2 {
        a_2() {
            super(Modifier.Companion);
        }
    }
}
