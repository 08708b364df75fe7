/*
 * Wraps the k7_2.s sheet call in a composable that fills in defaults for parameters the caller
 * leaves unset, tracks which arguments changed and forwards both to k7_2.s. dragHandle calls
 * q0_2.a.c with a color built from the surface and outline tokens. Each function packs one
 * three-bit slot per parameter into its flag ints and skips its body when the slots report no
 * change. Each then registers a lambda with the scope from l(), so its ...Update helper can call
 * it again with the captured arguments and bit 0 of changed set.
 */
package app.ui.components2;

import a1.fd_2;
import a1.k7_2;
import a1.n6_2;
import a1.q0_2;
import a1.t7_2;
import a1.w1_2;

import androidx.compose.runtime.b5_2;
import androidx.compose.runtime.e4_2;
import androidx.compose.runtime.r_2;

import b2.m_2;

import fw.a_2;
import fw.p_2;
import fw.q_2;

import gw.t_2;

import j2.o3_2;
import j2.r1_2;

import palette.ThemeColors;

import app.coroutines.m0_2;

import tokens.ColorTokens;

import x3.h_2;

public abstract class BottomSheetKt {
    /**
     * After bit 0, changed holds slots for the first ten parameters and changed1 holds slots for
     * dragHandle, properties and sheetContent. defaults has one bit per parameter in declaration
     * order, from 1 for onDismissRequest to 4096 for sheetContent. A set bit means the passed
     * value is replaced.
     */
    public static final void bottomSheet(final a_2 onDismissRequest, m_2 launchMode, fd_2 modifier,
                                         float tonalElevation, o3_2 shape, long containerColor, long contentColor, float tonalElevation1, long shadowElevation, p_2 scrimColor,
                                         p_2 dragHandle, t7_2 properties, final q_2 sheetContent, r_2 composer, final int changed, final int changed1, final int defaults) {
        int dirty = changed;
        int dirty1 = changed1;
        t_2.g(onDismissRequest, "onDismissRequest");
        t_2.g(sheetContent, "content");
        m_2 launchMode1;
        o3_2 shape1 = shape;
        p_2 scrimColor1;
        p_2 dragHandle1;
        t7_2 properties4;
        r_2 startedComposer = composer.h(1950463680);
        // A defaulted parameter gets its full slot (6 for onDismissRequest, bits 1-2). Otherwise,
        // when the caller left the slot at zero, the slot is set to 4 if G returns true and to 2
        // if it returns false.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (startedComposer.G(onDismissRequest) ? 4 : 2) | changed;
        }
        int launchModeDefault = defaults & 2;
        if (launchModeDefault != 0) {
            dirty |= 48;
            launchMode1 = launchMode;
        } else if ((changed & 48) == 0) {
            launchMode1 = launchMode;
            dirty |= startedComposer.W(launchMode1) ? 32 : 16;
        } else {
            launchMode1 = launchMode;
        }
        // These parameters take defaults computed from the composer. When defaulted they get the
        // low slot value (128 here), which counts toward skipping, and their slot is cleared again
        // once the default is computed.
        if ((changed & 384) == 0) {
            dirty |= (defaults & 4) == 0 && startedComposer.W(modifier) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= (defaults & 8) == 0 && startedComposer.c(tonalElevation) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= (defaults & 16) == 0 && startedComposer.W(shape) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            dirty |= (defaults & 32) == 0 && startedComposer.e(containerColor) ? 131072 : 65536;
        }
        if ((changed & 1572864) == 0) {
            dirty |= (defaults & 64) == 0 && startedComposer.e(contentColor) ? 1048576 : 524288;
        }
        // Defaulted tonalElevation1, launchMode and scrimColor get the full slot value, and their
        // bits are not cleared afterwards.
        int tonalElevationDefault = defaults & 128;
        if (tonalElevationDefault != 0) {
            dirty |= 12582912;
        } else if ((changed & 12582912) == 0) {
            dirty |= startedComposer.c(tonalElevation1) ? 8388608 : 4194304;
        }
        if ((changed & 100663296) == 0) {
            dirty |= (defaults & 256) == 0 && startedComposer.e(shadowElevation) ? 67108864 : 33554432;
        }
        int scrimColorDefault = defaults & 512;
        if (scrimColorDefault != 0) {
            dirty |= 805306368;
        } else if ((changed & 805306368) == 0) {
            dirty |= startedComposer.G(scrimColor) ? 536870912 : 268435456;
        }
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | ((defaults & 1024) == 0 && startedComposer.G(dragHandle) ? 4 : 2);
        }
        if ((changed1 & 48) == 0) {
            dirty1 |= (defaults & 2048) == 0 && startedComposer.W(properties) ? 32 : 16;
        }
        if ((defaults & 4096) != 0) {
            dirty1 |= 384;
        } else if ((changed1 & 384) == 0) {
            dirty1 |= startedComposer.G(sheetContent) ? 256 : 128;
        }
        // Skip recomposition only when no argument has changed
        if ((dirty & 306783379) != 306783378 || (dirty1 & 147) != 146 || !startedComposer.i()) {
            startedComposer.H();
            // Defaults are computed only when bit 0 of changed is clear or O() returns true;
            // otherwise the else branch keeps the passed values.
            if ((changed & 1) == 0 || startedComposer.O()) {
                if (launchModeDefault != 0) {
                    launchMode1 = m_2.a_5;
                }
                if ((defaults & 4) != 0) {
                    modifier = k7_2.T(false, null, startedComposer, 0, 3);
                    // -897 is ~896, which clears bits 7-9, the modifier slot, so the computed
                    // default goes to k7_2.s without the bit that counts as unchanged; the masks
                    // below do the same for other slots.
                    dirty &= -897;
                }
                if ((defaults & 8) != 0) {
                    tonalElevation = q0_2.a.k();
                    dirty &= -7169;
                }
                if ((defaults & 16) != 0) {
                    shape1 = q0_2.a.h(startedComposer, 6);
                    dirty &= -57345;
                }
                if ((defaults & 32) != 0) {
                    containerColor = q0_2.a.f(startedComposer, 6);
                    dirty &= -458753;
                }
                if ((defaults & 64) != 0) {
                    // This reads containerColor, so the containerColor block must run first.
                    // (dirty >> 15) & 14 moves containerColor's slot from bits 16-18 to bits 1-3
                    // for w1_2.g.
                    contentColor = w1_2.g(containerColor, startedComposer, (dirty >> 15) & 14);
                    dirty &= -3670017;
                }
                if (tonalElevationDefault != 0) {
                    tonalElevation1 = h_2.m(0);
                }
                if ((defaults & 256) != 0) {
                    shadowElevation = q0_2.a.j(startedComposer, 6);
                    dirty &= -234881025;
                }
                scrimColor1 = scrimColorDefault != 0 ? BottomSheetComposables.INSTANCE.getBottomSheetPreview() : scrimColor;
                if ((defaults & 1024) != 0) {
                    dragHandle1 = ContentColorProvider.INSTANCE;
                    // -15 clears bits 1-3 of dirty1, the dragHandle slot; -113 below clears bits
                    // 4-6 for properties.
                    dirty1 &= -15;
                } else {
                    dragHandle1 = dragHandle;
                }
                if ((defaults & 2048) != 0) {
                    properties4 = n6_2.a.a();
                    dirty1 &= -113;
                } else {
                    properties4 = properties;
                }
            } else {
                // The passed values are kept, including launchMode and the defaulted colors, but
                // the defaulted slots are still cleared as above.
                startedComposer.M();
                if ((defaults & 4) != 0) {
                    dirty &= -897;
                }
                if ((defaults & 8) != 0) {
                    dirty &= -7169;
                }
                if ((defaults & 16) != 0) {
                    dirty &= -57345;
                }
                if ((defaults & 32) != 0) {
                    dirty &= -458753;
                }
                if ((defaults & 64) != 0) {
                    dirty &= -3670017;
                }
                if ((defaults & 256) != 0) {
                    dirty &= -234881025;
                }
                if ((defaults & 1024) != 0) {
                    dirty1 &= -15;
                }
                properties4 = properties;
                scrimColor1 = scrimColor;
                if ((defaults & 2048) != 0) {
                    dirty1 &= -113;
                }
                dragHandle1 = dragHandle;
            }
            startedComposer.y();
            if (androidx.compose.runtime.t_2.k()) {
                androidx.compose.runtime.t_2.p(1950463680, dirty, dirty1, "com.server.auditor.ssh.client.ui.components.TermiusBottomSheet (TermiusBottomSheet.kt:48)");
            }
            // k7_2.s takes a literal false after tonalElevation and 0L after shape, so slots move:
            // dirty & 8190 keeps bits 1-12 for the first four arguments. The shifted masks place
            // shape at bits 16-18, contentColor at 22-24, tonalElevation1 at 25-27 and
            // shadowElevation at 28-30. Bits 13-15 and 19-21 stay zero, so containerColor's slot
            // is dropped.
            int dirtyShifted = dirty << 3;
            // In the second flag int, dirty >> 27 & 14 moves scrimColor from bits 28-30 to bits
            // 1-3. The shifted dirty1 places dragHandle, properties and sheetContent at bits 4-6,
            // 7-9 and 10-12.
            int dirty1Shifted = dirty1 << 3;
            // The container color itself is left to the library default; it only feeds the default content color
            k7_2.s(onDismissRequest, launchMode1, modifier, tonalElevation, false, shape1, 0L, contentColor, tonalElevation1, shadowElevation, scrimColor1, dragHandle1, properties4, sheetContent, startedComposer, dirty & 8190 | dirtyShifted & 458752 | dirtyShifted & 29360128 | dirtyShifted & 234881024 | dirtyShifted & 1879048192, dirty >> 27 & 14 | dirty1Shifted & 112 | dirty1Shifted & 896 | dirty1Shifted & 7168, 80);
            if (androidx.compose.runtime.t_2.k()) {
                androidx.compose.runtime.t_2.o();
            }
        } else {
            // Skipped: M() is called and the passed values are kept for the lambda.
            startedComposer.M();
            scrimColor1 = scrimColor;
            dragHandle1 = dragHandle;
            properties4 = properties;
        }
        // When l() returns null, nothing is registered. Otherwise the lambda captures the resolved
        // values, defaults included, with the original changed, changed1 and defaults.
        b5_2 scope = startedComposer.l();
        if (scope != null) {
            // Copies into final locals, since modifier and the other parameters are reassigned
            // above and an anonymous class captures only effectively final variables.
            final m_2 launchMode2 = launchMode1;
            final fd_2 modifier2 = modifier;
            final float tonalElevation3 = tonalElevation;
            final o3_2 shape2 = shape1;
            final long containerColor2 = containerColor;
            final long contentColor2 = contentColor;
            final float tonalElevation4 = tonalElevation1;
            final long shadowElevation2 = shadowElevation;
            final p_2 scrimColor2 = scrimColor1;
            final p_2 dragHandle2 = dragHandle1;
            final t7_2 properties5 = properties4;
            scope.a(new p_2() {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    m0_2 bottomSheetUpdate;
                    bottomSheetUpdate = BottomSheetKt.bottomSheetUpdate(onDismissRequest, launchMode2, modifier2, tonalElevation3, shape2, containerColor2, contentColor2, tonalElevation4, shadowElevation2, scrimColor2, dragHandle2, properties5, sheetContent, changed, changed1, defaults, (r_2) composerArg, ((Integer) changedArg).intValue());
                    return bottomSheetUpdate;
                }
            });
        }
    }

    private static final m0_2 bottomSheetUpdate(a_2 onDismissRequest, m_2 launchMode, fd_2 modifier, float tonalElevation,
                                                o3_2 shape, long containerColor, long contentColor, float tonalElevation1, long shadowElevation, p_2 scrimColor,
                                                p_2 dragHandle, t7_2 properties, q_2 sheetContent, int changed, int changed1, int defaults, r_2 composer, int force) {
        // Bit 0 is set on changed before it goes through e4_2.a; changed1 goes through e4_2.a
        // unaltered, and defaults is passed back as received.
        bottomSheet(onDismissRequest, launchMode, modifier, tonalElevation, shape, containerColor, contentColor, tonalElevation1, shadowElevation, scrimColor, dragHandle, properties, sheetContent, composer, e4_2.a(changed | 1), e4_2.a(changed1), defaults);
        return m0_2.a;
    }

    public static final void dragHandle(final q0_2 appTheme, r_2 composer, final int changed) {
        t_2.g(appTheme, "<this>");
        r_2 startedComposer = composer.h(-356345083);
        // The body runs when bit 0 of changed is set or i() returns false; otherwise only M() is
        // called.
        if ((changed & 1) != 0 || !startedComposer.i()) {
            if (androidx.compose.runtime.t_2.k()) {
                androidx.compose.runtime.t_2.p(-356345083, changed, -1, "com.server.auditor.ssh.client.ui.components.TermiusDragHandle (TermiusBottomSheet.kt:86)");
            }
            // The color passed to q0_2.a.c comes from ThemeColors.rememberColor over the surface
            // and outline tokens, then r1_2.n with 0.4f.
            q0_2.a.c(null, 0.0f, 0.0f, null, r1_2.n(ThemeColors.rememberColor(ColorTokens.getSurfaceColor(), ColorTokens.getOutlineColor(), startedComposer, 54), 0.4f, 0.0f, 0.0f, 0.0f, 14, null), startedComposer, 196608, 15);
            if (androidx.compose.runtime.t_2.k()) {
                androidx.compose.runtime.t_2.o();
            }
        } else {
            startedComposer.M();
        }
        b5_2 scope = startedComposer.l();
        if (scope != null) {
            scope.a(new p_2() {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    m0_2 dragHandleUpdate;
                    dragHandleUpdate = BottomSheetKt.dragHandleUpdate(appTheme, changed, (r_2) composerArg, ((Integer) changedArg).intValue());
                    return dragHandleUpdate;
                }
            });
        }
    }

    private static final m0_2 dragHandleUpdate(q0_2 appTheme, int changed, r_2 composer, int force) {
        // Same re-entry pattern as bottomSheetUpdate: bit 0 is set on changed before it goes
        // through e4_2.a.
        dragHandle(appTheme, composer, e4_2.a(changed | 1));
        return m0_2.a;
    }
}
