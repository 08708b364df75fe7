/*
 * Compose modifiers for tap handling. tapPressInterceptor wraps a modifier through b2.j_2.c with a
 * composable block that keeps a coroutine scope and two state holders across recompositions and
 * attaches a TapPressInputHandler through y0_2.c. withSpanClick builds on it for text. Each tap
 * position is shifted and hit-tested against the current text layout. The annotation found in the
 * hit range goes to onSpanClick, whose boolean becomes the tap callback's result.
 */
package app.events;

import androidx.compose.runtime.b6_2;
import androidx.compose.runtime.c3_2;
import androidx.compose.runtime.j6_2;
import androidx.compose.runtime.r_2;
import androidx.compose.runtime.t_2;
import androidx.compose.runtime.w0_2;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import b2.m_2;

import fw.q_2;

import l3.d4_2;
import l3.x3_2;

import sv.v_2;

import tw.m0_2;
import tw.y1_2;

import v2.c0_2;
import v2.y0_2;

public abstract class TapPressInterceptorKt {
    public static final m_2 tapPressInterceptor(m_2 modifier, final fw.l_2 onTap) {
        gw.t_2.g(modifier, "<this>");
        gw.t_2.g(onTap, "onTap");
        return b2.j_2.c(modifier, null, new q_2() {
            public static final c0_2 readOffsetHolder(c3_2 state) {
                return readOffset(state);
            }

            public static final void writeOffsetHolder(c3_2 state, c0_2 value) {
                writeOffset(state, value);
            }

            public static final y1_2 readPressHolder(c3_2 state) {
                return readPress(state);
            }

            public static final void writePressHolder(c3_2 state, y1_2 value) {
                writePress(state, value);
            }

            private static final c0_2 readOffset(c3_2 state) {
                // The cast expects the holder to store only a c0_2 or null, and any other type
                // throws ClassCastException here.
                return (c0_2) state.getValue();
            }

            private static final void writeOffset(c3_2 state, c0_2 value) {
                state.setValue(value);
            }

            private static final y1_2 readPress(c3_2 state) {
                return (y1_2) state.getValue();
            }

            private static final void writePress(c3_2 state, y1_2 value) {
                state.setValue(value);
            }

            public final m_2 composeTapPress(m_2 composed, r_2 composer, int changed) {
                gw.t_2.g(composed, "$this$composed");
                composer.X(-585905723);
                if (t_2.k()) {
                    t_2.p(-585905723, changed, -1, "com.server.auditor.ssh.client.ui.util.tapPressInterceptor.<anonymous> (TapPressInterceptorModifier.kt:35)");
                }
                // The scope, the offset holder and the press holder are each created only when
                // composer.E() returns companion.a(), and are stored with composer.v. They keep
                // their identity across recompositions.
                Object rememberedScope = composer.E();
                r_2.a_2 companion = r_2.a;
                if (rememberedScope == companion.a()) {
                    rememberedScope = w0_2.k(wv.j_2.a, composer);
                    composer.v(rememberedScope);
                }
                m0_2 coroutineScope = (m0_2) rememberedScope;
                composer.X(1849434622);
                Object rememberedOffset = composer.E();
                if (rememberedOffset == companion.a()) {
                    rememberedOffset = b6_2.j(null, null, 2, null);
                    composer.v(rememberedOffset);
                }
                c3_2 offsetHolder = (c3_2) rememberedOffset;
                composer.R();
                composer.X(1849434622);
                Object rememberedPress = composer.E();
                if (rememberedPress == companion.a()) {
                    rememberedPress = b6_2.j(null, null, 2, null);
                    composer.v(rememberedPress);
                }
                c3_2 pressHolder = (c3_2) rememberedPress;
                composer.R();
                rv.m0_2 unit = rv.m0_2.a;
                composer.X(-1224400529);
                // The non-short-circuit | makes both composer.G and composer.W run. The handler is
                // rebuilt when either the scope or onTap changes, and the same two holders are
                // passed to the new handler.
                boolean inputsChanged = composer.G(coroutineScope) | composer.W(onTap);
                fw.l_2 callback = onTap;
                Object rememberedHandler = composer.E();
                if (inputsChanged || rememberedHandler == companion.a()) {
                    rememberedHandler = new TapPressInputHandler(coroutineScope, offsetHolder, pressHolder, callback);
                    composer.v(rememberedHandler);
                }
                composer.R();
                m_2 result = y0_2.c(composed, unit, (PointerInputEventHandler) rememberedHandler);
                if (t_2.k()) {
                    t_2.o();
                }
                composer.R();
                return result;
            }

            @Override
            public Object invoke(Object composed, Object composer, Object changed) {
                // Bridges the generic three-argument invoke to composeTapPress, unboxing changed
                // from a Number.
                return composeTapPress((m_2) composed, (r_2) composer, ((Number) changed).intValue());
            }
        }, 1, null);
    }

    public static final m_2 withSpanClick(m_2 modifier, j6_2 textLayoutResultState, final fw.l_2 onSpanClick) {
        gw.t_2.g(modifier, "<this>");
        gw.t_2.g(textLayoutResultState, "textLayoutResultState");
        gw.t_2.g(onSpanClick, "onSpanClick");
        // The lambda casts each tap offset to i2.e_2 and forwards it together with the layout
        // state and the callback.
        return tapPressInterceptor(modifier, offset -> handleTapSpan(textLayoutResultState, onSpanClick, (i2.e_2) offset));
    }

    private static final boolean handleTapSpan(j6_2 textLayoutResultState, fw.l_2 onSpanClick, i2.e_2 offset) {
        // A null layout result gives false without calling onSpanClick.
        x3_2 layoutResult = (x3_2) textLayoutResultState.getValue();
        if (layoutResult != null) {
            // Hit-test a point 30 up and to the left of the tap, not going below zero.
            float x = Float.intBitsToFloat((int) (offset.t() >> 32));
            float shift = 30;
            float adjustedX = mw.m_2.d(x - shift, 0.0f);
            float adjustedY = mw.m_2.d(Float.intBitsToFloat((int) (offset.t() & 4294967295L)) - shift, 0.0f);
            // The mask keeps the sign-extended bits of y's int out of the high half, which holds
            // x.
            long adjustedOffset = i2.e_2.e((long) Float.floatToRawIntBits(adjustedX) << 32 | Float.floatToRawIntBits(adjustedY) & 4294967295L);
            long range = layoutResult.C(layoutResult.x(adjustedOffset));
            // The tap counts only when the shifted point lies inside the rectangle that
            // layoutResult.z returns for the computed range, and otherwise the result is false.
            if (isOffsetInside(layoutResult.z(d4_2.n(range), d4_2.i(range)).a(), adjustedOffset)) {
                // v_2.n0 reduces the annotations found in the range to one, or to null, and null
                // gives false.
                l3.e_2.d_2 annotation = (l3.e_2.d_2) v_2.n0(layoutResult.l().j().i(d4_2.n(range), d4_2.i(range)));
                if (annotation != null) {
                    return ((Boolean) onSpanClick.invoke(annotation)).booleanValue();
                }
                return false;
            }
            return false;
        }
        return false;
    }

    /**
     * The bounds are inclusive on all four sides, so a point exactly on an edge counts as inside,
     * and y is read only after x passes.
     */
    private static final boolean isOffsetInside(i2.g_2 rect, long offset) {
        float left = rect.l();
        float right = rect.m();
        float x = Float.intBitsToFloat((int) (offset >> 32));
        if (left <= x && x <= right) {
            float top = rect.o();
            float bottom = rect.i();
            float y = Float.intBitsToFloat((int) (offset & 4294967295L));
            if (top <= y && y <= bottom) {
                return true;
            }
        }
        return false;
    }

}
