// Readable name of androidx.compose.foundation.layout.SizeKt that some callers import under this package, with the
// minified members they call: hands on to the minified one (androidx.compose.foundation.layout.d_2).
package z;

import androidx.compose.foundation.layout.d_2;
import androidx.compose.ui.Modifier;

import b2.c_2;
import b2.m_2;

public final class SizeKt {
    private SizeKt() {
    }

    /** defaultMinSize(minWidth, minHeight) with its $default mask */
    public static Modifier defaultMinSize(Modifier m, float minWidth, float minHeight, int mask, Object marker) {
        return d_2.b(m, minWidth, minHeight, mask, marker);
    }

    /** size(size) */
    public static Modifier size(Modifier m, float size) {
        return d_2.p(m, size);
    }

    /** fillMaxSize */
    public static m_2 f(m_2 m, float fraction, int mask, Object marker) {
        return d_2.f(m, fraction, mask, marker);
    }

    public static Modifier f(Modifier m, float fraction, int mask, Object marker) {
        return d_2.f(m, fraction, mask, marker);
    }

    public static Modifier f(Modifier m) {
        // The library compiles fillMaxSize only with its fraction or in the $default form; this
        // overload, which takes no fraction, has no library counterpart.
        return d_2.f(m);
    }

    /** fillMaxWidth */
    public static m_2 h(m_2 m, float fraction, int mask, Object marker) {
        return d_2.h(m, fraction, mask, marker);
    }

    public static Modifier h(Modifier m, float fraction, int mask, Object marker) {
        return d_2.h(m, fraction, mask, marker);
    }

    /** height */
    public static m_2 i(m_2 m, float height) {
        return d_2.i(m, height);
    }

    public static Modifier i(Modifier m, float height) {
        return d_2.i(m, height);
    }

    /** heightIn with its $default mask */
    public static m_2 k(m_2 m, float min, float max, int mask, Object marker) {
        return d_2.k(m, min, max, mask, marker);
    }

    public static Modifier k(Modifier m, float min, float max, int mask, Object marker) {
        return d_2.k(m, min, max, mask, marker);
    }

    /** size */
    public static m_2 p(m_2 m, float size) {
        return d_2.p(m, size);
    }

    public static Modifier p(Modifier m, float size) {
        return d_2.p(m, size);
    }

    /** width */
    public static m_2 u(m_2 m, float width) {
        return d_2.u(m, width);
    }

    public static Modifier u(Modifier m, float width) {
        return d_2.u(m, width);
    }

    /** wrapContentHeight */
    public static m_2 y(m_2 m, c_2.c_3 alignment, boolean unbounded, int mask, Object marker) {
        // The alignment parameter here is c_2.c_3 rather than the library's Alignment.Vertical.
        return d_2.y(m, alignment, unbounded, mask, marker);
    }

    public static Modifier y(Modifier m, c_2.c_3 alignment, boolean unbounded, int mask, Object marker) {
        return d_2.y(m, alignment, unbounded, mask, marker);
    }

    /** wrapContentSize */
    public static m_2 A(m_2 m, c_2 alignment, boolean unbounded, int mask, Object marker) {
        return d_2.A(m, alignment, unbounded, mask, marker);
    }

    public static Modifier A(Modifier m, c_2 alignment, boolean unbounded, int mask, Object marker) {
        return d_2.A(m, alignment, unbounded, mask, marker);
    }

    /** wrapContentWidth */
    public static m_2 C(m_2 m, c_2.b_2 alignment, boolean unbounded, int mask, Object marker) {
        return d_2.C(m, alignment, unbounded, mask, marker);
    }

    public static Modifier C(Modifier m, c_2.b_2 alignment, boolean unbounded, int mask, Object marker) {
        return d_2.C(m, alignment, unbounded, mask, marker);
    }
}
