/*
 * Builds a popup that lists three connection variants and reports which one is chosen. showPopup
 * places a popup at an anchor offset, which defaults to getPopupOffset. The popup's surface holds
 * PopupSurfaceContent, which calls showPopupContent to draw a vertical list that addVariantItems
 * fills with the terminal, SFTP and serial item classes. Each item draws its row with
 * drawOptionItem; when its onClick runs, it passes its variant string to onSelect and then calls
 * onDismiss. isSelected and both callbacks pass down through every layer, and the colors chosen at
 * each layer depend on isSelected. showPopup, drawPopupContent and NewConnectionVariantOptionItem
 * each pack per-argument change flags into a dirty int, may skip their body, and may register a
 * lambda that calls them again with the same arguments.
 */
package com.server.auditor.ssh.client.navigation.ui.compose;

import a1.g5_2;
import a1.se_2;
import a1.vf_2;

import androidx.compose.runtime.b5_2;
import androidx.compose.runtime.e0_2;
import androidx.compose.runtime.e4_2;
import androidx.compose.runtime.r6_2;
import androidx.compose.runtime.r_2;
import androidx.compose.runtime.t_2;
import androidx.compose.ui.platform.m1_2;
import androidx.compose.ui.window.y_2;

import b0.p0_2;

import j2.r1_2;
import j2.t1_2;

import l3.f4_2;

import app.coroutines.m0_2;

import x3.n_2;

import z.b2_2;
import z.e2_2;
import z.r2_2;
import z.t2_2;

import z2.s0_2;

/**
 * Holds static members only; the two public wrappers at the end give the item classes and
 * PopupSurfaceContent access to the private composables.
 */
public abstract class NewConnectionVariantsPopup {
    /**
     * Default anchor for showPopup: density.C1 is applied to 25 units, cast to int, placed in both
     * halves of a long, and passed to n_2.f.
     */
    private static final long getPopupOffset(r_2 $composer, int $changed) {
        $composer.X(501748472);
        if (t_2.k()) {
            t_2.p(501748472, $changed, -1, "com.server.auditor.ssh.client.navigation.ui.compose.<get-NewConnectionPopUpOffset> (NewConnectionVariantsPopup.kt:216)");
        }
        x3.d_2 density = (x3.d_2) $composer.p(m1_2.g());
        float offsetDp = 25;
        // Same pixel value packed into the high (x) and low (y) 32 bits.
        long vT = n_2.f((long) (int) density.C1(x3.h_2.m(offsetDp)) << 32 | (int) density.C1(x3.h_2.m(offsetDp)) & 0xffffffffL);
        if (t_2.k()) {
            t_2.o();
        }
        $composer.R();
        return vT;
    }

    /**
     * Bits in $default mark which arguments to replace: bit 1 replaces anchorOffset with
     * getPopupOffset, and bits 16 and 32 replace the callbacks with no-op lambdas. Bits 2, 4 and 8
     * only mark isSelected and the two colors as static in dirty; their passed values are still
     * used.
     */
    public static final void showPopup(long anchorOffset, boolean isSelected, long selectedColor, long selectedIconColor, fw.l_2 onSelect, fw.a_2 onDismiss, r_2 $composer, int $changed, int $default) {
        long anchorOffset2 = anchorOffset;
        fw.l_2 onSelect2;
        fw.a_2 onDismiss2;
        int dirty = $changed;
        r_2 $composer2 = $composer.h(-1904385376);
        // Each argument owns a 3-bit group in dirty, starting at bit 1 + 3k for k = 0..5 in
        // argument order. A group already set in $changed is kept. Otherwise it becomes 4·8^k when
        // the composer reports a change and 2·8^k when it does not, for example 32 or 16 for
        // isSelected.
        if (($changed & 6) == 0) {
            int iC;
            // A defaulted anchor is never compared and counts as unchanged (2), because the passed
            // value is not the one used once defaults are applied.
            if (($default & 1) == 0 && $composer2.e(anchorOffset2)) {
                iC = 4;
            } else {
                iC = 2;
            }
            dirty = iC | $changed;
        }
        // A defaulted argument sets both low bits of its group (48 for isSelected), which marks it
        // static.
        if (($default & 2) != 0) {
            dirty |= 48;
        } else if (($changed & 48) == 0) {
            dirty |= $composer2.b(isSelected) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            dirty |= 384;
        } else if (($changed & 384) == 0) {
            dirty |= $composer2.e(selectedColor) ? 256 : 128;
        }
        if (($default & 8) != 0) {
            dirty |= 3072;
        } else if (($changed & 3072) == 0) {
            dirty |= $composer2.e(selectedIconColor) ? 2048 : 1024;
        }
        int defaultOnSelect = $default & 16;
        if (defaultOnSelect != 0) {
            dirty |= 24576;
            onSelect2 = onSelect;
        } else if (($changed & 24576) == 0) {
            onSelect2 = onSelect;
            dirty |= $composer2.G(onSelect2) ? 16384 : 8192;
        } else {
            onSelect2 = onSelect;
        }
        int defaultOnDismiss = $default & 32;
        if (defaultOnDismiss != 0) {
            dirty |= 196608;
            onDismiss2 = onDismiss;
        } else if (($changed & 196608) == 0) {
            onDismiss2 = onDismiss;
            dirty |= $composer2.G(onDismiss2) ? 131072 : 65536;
        } else {
            onDismiss2 = onDismiss;
        }
        // 74899 tests bit 0 plus the low bit of every group, and 74898 requires bit 0 clear with
        // every group unchanged or static. Example: with all arguments unchanged, dirty is
        // 2|16|128|1024|8192|65536 = 74898, so the body is skipped if i() is also true. If
        // isSelected changed, 32 replaces 16, the masked value drops to 74882 and the body runs.
        if ((74899 & dirty) == 74898 && $composer2.i()) {
            $composer2.M();
        } else {
            $composer2.H();
            // Defaults are filled in only on this branch. On the other branch the passed values
            // stay, including a passed anchorOffset, and only the anchor bits are cleared.
            if ((dirty & 1) == 0 || $composer2.O()) {
                if (($default & 1) != 0) {
                    anchorOffset2 = getPopupOffset($composer2, 0);
                    // -15 is ~14, so this clears the anchor group and its flags no longer describe
                    // the substituted offset.
                    dirty &= -15;
                }
                if (defaultOnSelect != 0) {
                    $composer2.X(1849434622);
                    // The no-op lambda is built and handed to v() only when E() returns the
                    // r_2.a.a() marker; any other object E() returns is cast and used as onSelect.
                    Object it$iv = $composer2.E();
                    if (it$iv == r_2.a.a()) {
                        it$iv = (fw.l_2) it -> {
                            gw.t_2.g(it, "it");
                            return m0_2.a;
                        };
                        $composer2.v(it$iv);
                    }
                    onSelect2 = (fw.l_2) it$iv;
                    $composer2.R();
                }
                if (defaultOnDismiss != 0) {
                    $composer2.X(1849434622);
                    Object it$iv2 = $composer2.E();
                    if (it$iv2 == r_2.a.a()) {
                        it$iv2 = (fw.a_2) () -> m0_2.a;
                        $composer2.v(it$iv2);
                    }
                    onDismiss2 = (fw.a_2) it$iv2;
                    $composer2.R();
                }
            } else {
                $composer2.M();
                if (($default & 1) != 0) {
                    dirty &= -15;
                }
            }
            $composer2.y();
            if (t_2.k()) {
                t_2.p(-1904385376, dirty, -1, "com.server.auditor.ssh.client.navigation.ui.compose.NewConnectionVariantsPopup (NewConnectionVariantsPopup.kt:46)");
            }
            b2.c_2 currentTopStart = b2.c_2.a.o();
            y_2 popupProperties = new y_2(false, true, true, false, false, 24, null);
            // These copies exist because onSelect2 and onDismiss2 are reassigned above, and Java
            // only lets a lambda or inner class capture effectively final locals.
            fw.l_2 onSelect3 = onSelect2;
            fw.a_2 onDismiss3 = onDismiss2;
            // The flags argument forwards two groups. (dirty << 3) & 112 moves the anchor group
            // into bits 4–6, and (dirty >> 9) & 896 moves the onDismiss group into bits 7–9. For
            // example, a changed anchor (4) becomes 32 and a changed onDismiss (131072) becomes
            // 256; 27654 is a fixed part.
            androidx.compose.ui.window.c_2.c(currentTopStart, anchorOffset2, onDismiss2, popupProperties, u1.m_2.d(2004612163, true, new fw.p_2() {
                public final void renderSurface(r_2 $composer3, int $changed2) {
                    // The surface body is skipped only when bit 0 of $changed2 is clear, bit 1 is
                    // set and i() is true.
                    if (($changed2 & 3) == 2 && $composer3.i()) {
                        $composer3.M();
                        return;
                    }
                    if (t_2.k()) {
                        t_2.p(2004612163, $changed2, -1, "com.server.auditor.ssh.client.navigation.ui.compose.NewConnectionVariantsPopup.<anonymous> (NewConnectionVariantsPopup.kt:59)");
                    }
                    $composer3.X(-2008026056);
                    // When selected, the result of r1_2.n on selectedIconColor with 0.15 is
                    // combined with selectedColor through t1_2.g; otherwise the theme's j() color
                    // is used.
                    long surfaceColor = isSelected ? t1_2.g(r1_2.n(selectedIconColor, 0.15F, 0.0F, 0.0F, 0.0F, 14, null), selectedColor) : jm.a_2.a.a($composer3, 6).j();
                    $composer3.R();
                    g0.f_2 shape = g0.g_2.c(x3.h_2.m(20));
                    float elevation = x3.h_2.m(3);
                    // The surface is 220 wide, with the g0.g_2.c(20) shape and elevation 3. Its
                    // content receives isSelected, selectedIconColor and both callbacks, but not
                    // selectedColor.
                    se_2.c(androidx.compose.foundation.layout.d_2.u(b2.m_2.a_5, x3.h_2.m(220)), shape, surfaceColor, 0L, 0.0F, elevation,
                            null, u1.m_2.d(-255813602, true, new PopupSurfaceContent(isSelected, selectedIconColor, onSelect3, onDismiss3), $composer3, 54), $composer3, 12779526, 88);
                    if (t_2.k()) {
                        t_2.o();
                    }
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    renderSurface((r_2) p1, ((Number) p2).intValue());
                    return m0_2.a;
                }
            }, $composer2, 54), $composer2, ((dirty << 3) & 112) | 27654 | ((dirty >> 9) & 896), 0);
            if (t_2.k()) {
                t_2.o();
            }
        }
        // When the composer returns a restart scope, it gets a lambda that calls showPopup again
        // with the resolved arguments, $changed with bit 0 set, and the original $default.
        b5_2 endRestartGroup = $composer2.l();
        if (endRestartGroup != null) {
            // anchorOffset3 can hold the computed default. Because $default is passed unchanged, a
            // rerun that takes the default branch computes the offset again.
            long anchorOffset3 = anchorOffset2;
            fw.l_2 onSelect4 = onSelect2;
            fw.a_2 onDismiss4 = onDismiss2;
            endRestartGroup.a((composer, changed) -> {
                showPopup(anchorOffset3, isSelected, selectedColor, selectedIconColor, onSelect4, onDismiss4, (r_2) composer, e4_2.a($changed | 1), $default);
                return m0_2.a;
            });
        }
    }

    /**
     * Bits 1 and 2 of $default only mark selectedColor and isSelected as static. Bits 4 and 8 swap
     * in no-op callbacks, and bit 16 uses b2.m_2.a_5 as the modifier. The dirty groups follow
     * argument order: selectedColor in bits 1–3 through modifier in bits 13–15.
     */
    private static final void drawPopupContent(long selectedColor, boolean isSelected, fw.l_2 onSelect, fw.a_2 onDismiss, b2.m_2 modifier, r_2 $composer, int $changed, int $default) {
        fw.l_2 onSelect2 = onSelect;
        fw.a_2 onDismiss2 = onDismiss;
        b2.m_2 modifier2 = modifier;
        int dirty = $changed;
        r_2 $composer2 = $composer.h(22036157);
        if (($default & 1) != 0) {
            dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            dirty = ($composer2.e(selectedColor) ? 4 : 2) | $changed;
        }
        if (($default & 2) != 0) {
            dirty |= 48;
        } else if (($changed & 48) == 0) {
            dirty |= $composer2.b(isSelected) ? 32 : 16;
        }
        int defaultOnSelect = $default & 4;
        if (defaultOnSelect != 0) {
            dirty |= 384;
        } else if (($changed & 384) == 0) {
            dirty |= $composer2.G(onSelect2) ? 256 : 128;
        }
        int defaultOnDismiss = $default & 8;
        if (defaultOnDismiss != 0) {
            dirty |= 3072;
        } else if (($changed & 3072) == 0) {
            dirty |= $composer2.G(onDismiss2) ? 2048 : 1024;
        }
        int defaultModifier = $default & 16;
        if (defaultModifier != 0) {
            dirty |= 24576;
        } else if (($changed & 24576) == 0) {
            dirty |= $composer2.W(modifier2) ? 16384 : 8192;
        }
        // 9363 tests bit 0 and the low bit of all five groups; with everything unchanged, dirty is
        // 2|16|128|1024|8192 = 9362 and the body may be skipped.
        if ((dirty & 9363) == 9362 && $composer2.i()) {
            $composer2.M();
        } else {
            if (defaultOnSelect != 0) {
                $composer2.X(1849434622);
                Object it$iv = $composer2.E();
                if (it$iv == r_2.a.a()) {
                    it$iv = (fw.l_2) it -> {
                        gw.t_2.g(it, "it");
                        return m0_2.a;
                    };
                    $composer2.v(it$iv);
                }
                onSelect2 = (fw.l_2) it$iv;
                $composer2.R();
            }
            if (defaultOnDismiss != 0) {
                $composer2.X(1849434622);
                Object it$iv2 = $composer2.E();
                if (it$iv2 == r_2.a.a()) {
                    it$iv2 = (fw.a_2) () -> m0_2.a;
                    $composer2.v(it$iv2);
                }
                onDismiss2 = (fw.a_2) it$iv2;
                $composer2.R();
            }
            modifier2 = defaultModifier != 0 ? b2.m_2.a_5 : modifier2;
            if (t_2.k()) {
                t_2.p(22036157, dirty, -1, "com.server.auditor.ssh.client.navigation.ui.compose.NewConnectionVariantsPopupContent (NewConnectionVariantsPopup.kt:93)");
            }
            e2_2 contentPadding = b2_2.g(0.0F, x3.h_2.m(10), 1, null);
            z.i_2.f_2 listArrangement = z.i_2.a.o(x3.h_2.m(10));
            $composer2.X(-1224400529);
            // A group equals 4·8^k only when that argument was reported changed. Defaulted groups
            // (6, 48, 384, 3072) and unchanged ones never match, so the list lambda is rebuilt
            // only on a real change or when E() returns the marker. The modifier is not captured,
            // so it is not checked.
            int invalid$iv = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0)
                    | ((dirty & 0x1c00) != 2048 ? 0 : 1);
            Object it$iv3 = $composer2.E();
            if (invalid$iv != 0 || it$iv3 == r_2.a.a()) {
                // Effectively final copies, needed because the lambda captures them.
                fw.l_2 itemsOnSelect = onSelect2;
                fw.a_2 itemsOnDismiss = onDismiss2;
                it$iv3 = (fw.l_2) listScope -> addVariantItems(selectedColor, isSelected, itemsOnSelect, itemsOnDismiss, (p0_2) listScope);
                $composer2.v(it$iv3);
            }
            fw.l_2 listContent = (fw.l_2) it$iv3;
            $composer2.R();
            // (dirty >> 12) & 14 moves the modifier group from bits 13–15 down to bits 1–3, so a
            // changed modifier (16384) becomes 4; 24960 and 490 are fixed parts.
            b0.d_2.c(modifier2, null, contentPadding, false, listArrangement, null, null, false, null, listContent, $composer2, ((dirty >> 12) & 14) | 24960, 490);
            if (t_2.k()) {
                t_2.o();
            }
        }
        b5_2 endRestartGroup = $composer2.l();
        if (endRestartGroup != null) {
            fw.l_2 onSelect3 = onSelect2;
            fw.a_2 onDismiss3 = onDismiss2;
            b2.m_2 modifier3 = modifier2;
            endRestartGroup.a((composer, changed) -> {
                drawPopupContent(selectedColor, isSelected, onSelect3, onDismiss3, modifier3, (r_2) composer, e4_2.a($changed | 1), $default);
                return m0_2.a;
            });
        }
    }

    /**
     * Runs with the list receiver and no composer. Three p0_2.f calls add the terminal, SFTP and
     * serial items in that order, and each item object holds the same color, selection flag and
     * callbacks.
     */
    private static final m0_2 addVariantItems(long selectedColor, boolean isSelected, fw.l_2 onSelect, fw.a_2 onDismiss, p0_2 $this$LazyColumn) {
        gw.t_2.g($this$LazyColumn, "$this$LazyColumn");
        p0_2.f($this$LazyColumn, null, null, u1.m_2.b(619546568, true, new TerminalVariantItem(selectedColor, isSelected, onSelect, onDismiss)), 3, null);
        p0_2.f($this$LazyColumn, null, null, u1.m_2.b(-226666447, true, new SftpVariantItem(selectedColor, isSelected, onSelect, onDismiss)), 3, null);
        p0_2.f($this$LazyColumn, null, null, u1.m_2.b(-344303216, true, new SerialVariantItem(selectedColor, isSelected, onSelect, onDismiss)), 3, null);
        return m0_2.a;
    }

    /**
     * Draws one row: an icon of size 16, a spacer 10 wide, then the title filling the rest, with
     * onClick in the row modifier. Groups in argument order: title bits 1–3, selectedIconColor
     * 4–6, isSelected 7–9, icon 10–12, onClick 13–15. There is no $default, so every argument is
     * required.
     */
    private static final void NewConnectionVariantOptionItem(String title, long selectedIconColor, boolean isSelected, o2.d_2 icon, fw.a_2 onClick, r_2 $composer, int $changed) {
        int dirty = $changed;
        r_2 $composer2 = $composer.h(1807333984);
        if (($changed & 6) == 0) {
            int iC;
            if ($composer2.W(title)) {
                iC = 4;
            } else {
                iC = 2;
            }
            dirty = iC | $changed;
        }
        if (($changed & 48) == 0) {
            dirty |= $composer2.e(selectedIconColor) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            dirty |= $composer2.b(isSelected) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            dirty |= $composer2.W(icon) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            dirty |= $composer2.G(onClick) ? 16384 : 8192;
        }
        // Example: if all five arguments are unchanged, dirty is 2|16|128|1024|8192 = 9362, so the
        // row is skipped when i() is true.
        if ((dirty & 9363) == 9362 && $composer2.i()) {
            $composer2.M();
        } else {
            if (t_2.k()) {
                t_2.p(1807333984, dirty, -1, "com.server.auditor.ssh.client.navigation.ui.compose.NewConnectionVariantPopupOptionItem (NewConnectionVariantsPopup.kt:147)");
            }
            b2.c_2.c_3 verticalArrangement = b2.c_2.a.i();
            // onClick enters the modifier first, through androidx.compose.foundation.b_2.q; d_2.h
            // and then b2_2.o with 20 and 10 wrap it in that order.
            b2.m_2 clickableModifier2 = androidx.compose.foundation.layout.d_2.h(androidx.compose.foundation.b_2.q(b2.m_2.a_5, false, null, null, null, onClick, 15, null), 0.0F, 1, null);
            b2.m_2 modifier = b2_2.o(clickableModifier2, x3.h_2.m(20), x3.h_2.m(10));
            s0_2 rowMeasurePolicy = z.n2_2.b(z.i_2.a.g(), verticalArrangement, $composer2, 48);
            int compositeKeyHash = Long.hashCode(androidx.compose.runtime.m_2.b($composer2, 0));
            e0_2 localMap$iv = $composer2.t();
            b2.m_2 materializedModifier = b2.j_2.e($composer2, modifier);
            androidx.compose.ui.node.c_2.a_2 node = androidx.compose.ui.node.c_2.i_4;
            fw.a_2 constructor$iv = node.b();
            if ($composer2.k() == null) {
                androidx.compose.runtime.m_2.d();
            }
            $composer2.J();
            if ($composer2.f()) {
                $composer2.a(constructor$iv);
            } else {
                $composer2.u();
            }
            r_2 updater = r6_2.c($composer2);
            // The updater receives the measure policy, the locals, the composite key hash,
            // node.a() and the materialized modifier in this order.
            r6_2.i(updater, rowMeasurePolicy, node.d());
            r6_2.i(updater, localMap$iv, node.f());
            r6_2.i(updater, compositeKeyHash, node.c());
            r6_2.g(updater, node.a());
            r6_2.i(updater, materializedModifier, node.e());
            r2_2 rowScope = r2_2.a;
            $composer2.X(-869948094);
            // The icon and text use selectedIconColor when selected; otherwise the icon takes the
            // theme's u() color and the text takes t().
            long vT = isSelected ? selectedIconColor : jm.a_2.a.a($composer2, 6).u();
            $composer2.R();
            // The icon group is shifted right 9 into bits 1–3, and the title group is shifted left
            // 3 into bits 4–6, matching the argument order icon, title. For example, a changed
            // icon (2048) becomes 4.
            g5_2.e(icon, title, androidx.compose.foundation.layout.d_2.p(b2.m_2.a_5, x3.h_2.m(16)), vT, $composer2, ((dirty >> 9) & 14) | 384 | ((dirty << 3) & 112), 0);
            t2_2.a(androidx.compose.foundation.layout.d_2.u(b2.m_2.a_5, x3.h_2.m(10)), $composer2, 6);
            jm.a_2 theme = jm.a_2.a;
            f4_2 placeholderTextStyle = theme.b($composer2, 6).a();
            $composer2.X(-869934752);
            long vT2 = isSelected ? selectedIconColor : theme.a($composer2, 6).t();
            $composer2.R();
            // dirty & 14 forwards the title group unchanged, because title is the first argument
            // here as well.
            vf_2.j(title, androidx.compose.foundation.layout.d_2.h(b2.m_2.a_5, 0.0F, 1, null), vT2, null, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, placeholderTextStyle, $composer2, (dirty & 14) | 48, 0, 131064);
            $composer2.x();
            if (t_2.k()) {
                t_2.o();
            }
        }
        b5_2 endRestartGroup = $composer2.l();
        if (endRestartGroup != null) {
            // Calls the row again with the same arguments and $changed with bit 0 set.
            endRestartGroup.a((composer, changed) -> {
                NewConnectionVariantOptionItem(title, selectedIconColor, isSelected, icon, onClick, (r_2) composer, e4_2.a($changed | 1));
                return m0_2.a;
            });
        }
    }

    /**
     * Public entry used by the three item classes; forwards every argument as is.
     */
    public static final void drawOptionItem(String title, long selectedIconColor, boolean isSelected, o2.d_2 icon, fw.a_2 onClick, r_2 $composer, int $changed) {
        NewConnectionVariantOptionItem(title, selectedIconColor, isSelected, icon, onClick, $composer, $changed);
    }

    /**
     * Public entry used by PopupSurfaceContent; forwards every argument, including $default, as
     * is.
     */
    public static final void showPopupContent(long selectedColor, boolean isSelected, fw.l_2 onSelect, fw.a_2 onDismiss, b2.m_2 modifier, r_2 $composer, int $changed, int $default) {
        drawPopupContent(selectedColor, isSelected, onSelect, onDismiss, modifier, $composer, $changed, $default);
    }
}
