/*
 * Adds a click modifier that drops clicks arriving too soon after the last accepted one.
 * debounceClickable$default fills in a 500 ms delay and enabled=true for arguments flagged as
 * omitted, then calls debounceClickable. debounceClickable wraps the modifier through j_2.c with a
 * composable block. On each composition that block remembers a last-click time state starting at
 * 0, plus a click lambda rebuilt whenever the delay or onClick changes. It passes that lambda,
 * together with enabled, to b_2.q.
 */
package app.ui.components;

import androidx.compose.foundation.b_2;
import androidx.compose.runtime.b6_2;
import androidx.compose.runtime.r_2;

import b2.j_2;

import fw.q_2;

import gw.t_2;

public abstract class DebounceModifierKt {
    public static b2.m_2 debounceClickable$default(b2.m_2 modifier, long debounceDelay, boolean enabled, fw.a_2 onClick, int defaults, Object marker) {
        // Bit 1 of defaults stands for debounceDelay and bit 2 for enabled.
        if ((defaults & 1) != 0) {
            debounceDelay = 500;
        }
        if ((defaults & 2) != 0) {
            enabled = true;
        }
        return debounceClickable(modifier, debounceDelay, enabled, onClick);
    }

    public static final b2.m_2 debounceClickable(b2.m_2 $this$debounceClickable, final long debounceDelay, final boolean enabled, final fw.a_2 onClick) {
        t_2.g($this$debounceClickable, "<this>");
        t_2.g(onClick, "onClick");
        return j_2.c($this$debounceClickable, null, new q_2() {
            private static final long getLastClickTime(androidx.compose.runtime.c3_2 lastClickTime) {
                return ((Number) lastClickTime.getValue()).longValue();
            }

            private static final void setLastClickTime(androidx.compose.runtime.c3_2 lastClickTime, long time) {
                lastClickTime.setValue(time);
            }

            // Clicks arriving within the debounce delay of the last accepted click are ignored.
            private static final rv.m0_2 handleClick(long debounceDelay, fw.a_2 onClick, androidx.compose.runtime.c3_2 lastClickTime) {
                long currentTime = System.currentTimeMillis();
                // The comparison is strict: with a 500 ms delay, a click exactly 500 ms after the
                // last accepted one is dropped and one at 501 ms passes. Since the stored time
                // starts at 0, the first click passes whenever the wall clock exceeds the delay.
                if (currentTime - getLastClickTime(lastClickTime) > debounceDelay) {
                    // The time is stored before onClick runs, so a click fired again from inside
                    // onClick already falls within the window.
                    setLastClickTime(lastClickTime, currentTime);
                    onClick.a();
                }
                return rv.m0_2.a;
            }

            public final b2.m_2 debounceComposed(b2.m_2 $this$composed, r_2 composer, int changed) {
                t_2.g($this$composed, "$this$composed");
                composer.X(-1561453744);
                if (androidx.compose.runtime.t_2.k()) {
                    androidx.compose.runtime.t_2.p(-1561453744, changed, -1, "com.server.auditor.ssh.client.navigation.ui.compose.components.debounceClickable.<anonymous> (DebounceModifier.kt:19)");
                }
                composer.X(1849434622);
                // The state is created only when the composer returns the empty marker, so
                // lastClickTime persists across compositions and the window carries over.
                Object obj = composer.E();
                if (obj == r_2.a.a()) {
                    obj = b6_2.j(0L, null, 2, null);
                    composer.v(obj);
                }
                androidx.compose.runtime.c3_2 lastClickTime = (androidx.compose.runtime.c3_2) obj;
                composer.R();
                composer.X(-1746271574);
                // Using | instead of || calls both e() and W() every time; the lambda is rebuilt
                // when either input changed, and it keeps the same lastClickTime.
                boolean invalid = composer.e(debounceDelay) | composer.W(onClick);
                long delay = debounceDelay;
                fw.a_2 clickAction = onClick;
                Object rememberedClick = composer.E();
                if (invalid || rememberedClick == r_2.a.a()) {
                    rememberedClick = (fw.a_2) () -> handleClick(delay, clickAction, lastClickTime);
                    composer.v(rememberedClick);
                }
                fw.a_2 debouncedClick = (fw.a_2) rememberedClick;
                composer.R();
                // onClick is never called directly here, only through debouncedClick; enabled is
                // passed as given.
                b2.m_2 debouncedModifier = b_2.q($this$composed, enabled, null, null, null, debouncedClick, 14, null);
                if (androidx.compose.runtime.t_2.k()) {
                    androidx.compose.runtime.t_2.o();
                }
                // This closes the X opened at the top of debounceComposed; the inner X/R pairs
                // must stay nested inside it.
                composer.R();
                return debouncedModifier;
            }

            @Override
            public Object invoke(Object modifier, Object composer, Object changed) {
                return debounceComposed((b2.m_2) modifier, (r_2) composer, ((Number) changed).intValue());
            }
        }, 1, null);
    }
}
