/*
 * Renders a plus button and, when isPopupVisible is true, a popup of new-connection variants in
 * the same box. TabPlusButton folds each argument into dirty flags, skips the body when those
 * flags allow, then substitutes defaults. It derives colours and a ripple configuration from
 * primaryColor and isSelected, then nests two anonymous content functions. The outer one hands a
 * click action and background colour to se_2.e, and the inner one draws the icon and the popup.
 * Callbacks passed down are cached in the composer and rebuilt only when their source changes, and
 * a restart lambda re-enters through renderTabPlusButton.
 */
package app.ui.components;

import a1.g5_2;
import a1.gc_2;
import a1.se_2;

import androidx.compose.foundation.layout.d_2;
import androidx.compose.material3.c_2;
import androidx.compose.runtime.a4_2;
import androidx.compose.runtime.b5_2;
import androidx.compose.runtime.b6_2;
import androidx.compose.runtime.d0_2;
import androidx.compose.runtime.e0_2;
import androidx.compose.runtime.e4_2;
import androidx.compose.runtime.j6_2;
import androidx.compose.runtime.r6_2;
import androidx.compose.runtime.r_2;

import com.server.auditor.ssh.client.navigation.ui.compose.ComposeLocals;
import com.server.auditor.ssh.client.navigation.ui.compose.NewConnectionVariantsPopup;
import com.server.auditor.ssh.client.navigation.ui.compose.TabletDimens;

import fw.l_2;
import fw.p_2;

import g0.f_2;
import g0.g_2;

import gw.t_2;

import j2.r1_2;

import jr.e_2;

import z.b2_2;
import z.x_2;

import z0.b_2;

import z2.s0_2;

public abstract class TabPlusButtonKt {
    /**
     * Body of the default onClick; it does nothing.
     */
    private static rv.m0_2 noOp() {
        return rv.m0_2.a;
    }

    /**
     * Bits of i2 mark parameters the caller left to default, in argument order: 1 primaryColor, 2
     * secondaryColor, 4 isSelected, 8 isPopupVisible, 16 onClick, then 32 and 64 for the two
     * callbacks. Only primaryColor, secondaryColor and onClick get a substitute value below.
     */
    public static final void TabPlusButton(r1_2 primaryColor, r1_2 secondaryColor, final boolean isSelected, final boolean isPopupVisible, fw.a_2 onClick, final l_2 onNewConnectionVariantSelected, final fw.a_2 onDismissNewConnectionVariantsPopup, r_2 composer, final int i, final int i2) {
        int dirty = i;
        fw.a_2 onClick2;
        r1_2 secondaryColor2;
        r1_2 primaryColor2;
        t_2.g(onNewConnectionVariantSelected, "onNewConnectionVariantSelected");
        t_2.g(onDismissNewConnectionVariantsPopup, "onDismissNewConnectionVariantsPopup");
        r_2 composer2 = composer.h(-574023810);
        // Each parameter k owns a three-bit slot of dirty starting at bit 3k+1, with its value
        // stored as v << 3k. A defaulted parameter gets 6, so 6, 48, 384 ... 1572864 are 6 << 3k.
        // A flagged-in parameter gets 4 when the composer check reports true and 2 otherwise.
        int primaryDefault = i2 & 1;
        if (primaryDefault != 0) {
            dirty = i | 6;
            primaryColor2 = primaryColor;
        } else {
            // When the caller's slot already has non-zero bits, they are kept as given and no
            // composer check is made.
            if ((i & 6) == 0) {
                primaryColor2 = primaryColor;
                dirty = i | (composer2.W(primaryColor2) ? 4 : 2);
            } else {
                primaryColor2 = primaryColor;
            }
        }
        int secondaryDefault = i2 & 2;
        if (secondaryDefault != 0) {
            dirty |= 48;
            secondaryColor2 = secondaryColor;
        } else {
            if ((i & 48) == 0) {
                secondaryColor2 = secondaryColor;
                dirty |= composer2.W(secondaryColor2) ? 32 : 16;
            } else {
                secondaryColor2 = secondaryColor;
            }
        }
        if ((i2 & 4) != 0) {
            dirty |= 384;
        } else if ((i & 384) == 0) {
            // Booleans are compared through composer2.b, function parameters through composer2.G,
            // and the colours through composer2.W.
            dirty |= composer2.b(isSelected) ? 256 : 128;
        }
        if ((i2 & 8) != 0) {
            dirty |= 3072;
        } else if ((i & 3072) == 0) {
            dirty |= composer2.b(isPopupVisible) ? 2048 : 1024;
        }
        int onClickDefault = i2 & 16;
        if (onClickDefault != 0) {
            dirty |= 24576;
            onClick2 = onClick;
        } else if ((i & 24576) == 0) {
            onClick2 = onClick;
            dirty |= composer2.G(onClick2) ? 16384 : 8192;
        } else {
            onClick2 = onClick;
        }
        if ((i2 & 32) != 0) {
            dirty |= 196608;
        } else if ((i & 196608) == 0) {
            dirty |= composer2.G(onNewConnectionVariantSelected) ? 131072 : 65536;
        }
        if ((i2 & 64) != 0) {
            dirty |= 1572864;
        } else if ((i & 1572864) == 0) {
            dirty |= composer2.G(onDismissNewConnectionVariantsPopup) ? 1048576 : 524288;
        }
        // 599186 is 2 + 16 + 128 + 1024 + 8192 + 65536 + 524288, the lowest bit of all seven
        // slots, and 599187 adds bit 0. The body is skipped only when bit 0 is clear, every slot
        // has its lowest bit set, and composer2.i() is true.
        if ((599187 & dirty) == 599186 && composer2.i()) {
            composer2.M();
        } else {
            // Defaults are substituted only after the skip test. On the skip path the locals still
            // hold the passed values, and the restart lambda captures those.
            if (primaryDefault != 0) {
                primaryColor2 = null;
            }
            if (secondaryDefault != 0) {
                secondaryColor2 = null;
            }
            if (onClickDefault != 0) {
                // The no-op is cached without a key, so once stored the same instance is returned
                // on every later pass.
                composer2.X(1849434622);
                Object remembered = composer2.E();
                if (remembered == r_2.a.a()) {
                    remembered = (fw.a_2) () -> noOp();
                    composer2.v(remembered);
                }
                onClick2 = (fw.a_2) remembered;
                composer2.R();
            }
            if (androidx.compose.runtime.t_2.k()) {
                androidx.compose.runtime.t_2.p(-574023810, dirty, -1, "com.server.auditor.ssh.client.navigation.ui.compose.components.TabPlusButton (TabPlusButton.kt:41)");
            }
            boolean isTablet2 = ((TabletDimens) composer2.p(ComposeLocals.getLocalTabletDimens())).isTablet();
            int primaryDirty = dirty & 14;
            // primaryDirty keeps the primaryColor flags in the first slot. (dirty >> 3) & 112
            // moves isSelected's slot (bits 7–9) down to bits 4–6, the second slot, matching its
            // place as second argument; flag 256 becomes 32.
            final long iconBackgroundColor = ConnectionsTabBarKt.tabIconBackgroundColor(primaryColor2, composer2, primaryDirty);
            final long tabContentColor = ConnectionsTabBarKt.tabForegroundColor(primaryColor2, isSelected, composer2, ((dirty >> 3) & 112) | primaryDirty);
            // These final copies exist because onClick2, primaryColor2 and secondaryColor2 are
            // reassigned above, and Java lambdas and anonymous classes may capture only
            // effectively final locals.
            final fw.a_2 clickAction = onClick2;
            final r1_2 primary = primaryColor2;
            gc_2 rippleConfiguration = new gc_2(tabContentColor, new b_2(0.3f, 0.1f, 0.1f, 0.2f), null);
            // The value given is 5 on tablets and 8 otherwise. The icon below reads it back
            // through getButtonSize.
            final j6_2 buttonSize = b6_2.p(x3.h_2.h(x3.h_2.m(isTablet2 ? 5 : 8)), composer2, 0);
            // The ripple configuration built from tabContentColor is provided to all of the
            // content through d0_2.c.
            a4_2 providedRipple = c_2.c().d(rippleConfiguration);
            final r1_2 secondary = secondaryColor2;
            d0_2.c(providedRipple, u1.m_2.d(-1460302786, true, new p_2() {
                private static rv.m0_2 performClick(fw.a_2 action) {
                    action.a();
                    return rv.m0_2.a;
                }

                // The outer content gives se_2.e a modifier of height getTabItemHeight(), a shape,
                // iconBackgroundColor and the cached click wrapper around clickAction.
                public final void invoke(r_2 composer3, int changed) {
                    if ((changed & 3) == 2 && composer3.i()) {
                        composer3.M();
                        return;
                    }
                    if (androidx.compose.runtime.t_2.k()) {
                        androidx.compose.runtime.t_2.p(-1460302786, changed, -1, "com.server.auditor.ssh.client.navigation.ui.compose.components.TabPlusButton.<anonymous> (TabPlusButton.kt:64)");
                    }
                    b2.m_2 modifier = d_2.p(b2.m_2.a_5, ConnectionsTabBarKt.getTabItemHeight());
                    f_2 shape = g_2.c(x3.h_2.m(10));
                    composer3.X(5004770);
                    // The click wrapper is rebuilt when composer3.W reports clickAction changed,
                    // or when the slot still holds the r_2.a.a() marker on first use.
                    boolean clickChanged = composer3.W(clickAction);
                    Object rememberedClick = composer3.E();
                    if (clickChanged || rememberedClick == r_2.a.a()) {
                        rememberedClick = (fw.a_2) () -> performClick(clickAction);
                        composer3.v(rememberedClick);
                    }
                    fw.a_2 onClick4 = (fw.a_2) rememberedClick;
                    composer3.R();
                    se_2.e(onClick4, modifier, false, shape, iconBackgroundColor, 0L, 0.0f, 0.0f, null, null, u1.m_2.d(889104713, true, new p_2() {
                        private static rv.m0_2 dismissPopup(fw.a_2 onDismiss) {
                            onDismiss.a();
                            return rv.m0_2.a;
                        }

                        // Despite its parameter name, this receives the variant string the popup
                        // reports. It checks that string as "it" before forwarding it to
                        // onVariantSelected.
                        private static rv.m0_2 selectVariant(l_2 onVariantSelected, String vaultName) {
                            t_2.g(vaultName, "it");
                            onVariantSelected.invoke(vaultName);
                            return rv.m0_2.a;
                        }

                        // The inner content builds a box holding the plus icon and, only while
                        // isPopupVisible is true, the variants popup.
                        public final void invoke(r_2 composer4, int changed2) {
                            if ((changed2 & 3) == 2 && composer4.i()) {
                                composer4.M();
                                return;
                            }
                            if (androidx.compose.runtime.t_2.k()) {
                                androidx.compose.runtime.t_2.p(889104713, changed2, -1, "com.server.auditor.ssh.client.navigation.ui.compose.components.TabPlusButton.<anonymous>.<anonymous> (TabPlusButton.kt:73)");
                            }
                            b2.m_2 boxModifier = d_2.y(d_2.C(b2.m_2.a_5, null, false, 3, null), null, false, 3, null);
                            // Box layout node holding the plus icon and the variants popup
                            s0_2 measurePolicy = z.r_2.i(b2.c_2.a.o(), false);
                            int compositeKeyHash = Long.hashCode(androidx.compose.runtime.m_2.b(composer4, 0));
                            e0_2 localMap = composer4.t();
                            b2.m_2 materializedModifier = b2.j_2.e(composer4, boxModifier);
                            androidx.compose.ui.node.c_2.a_2 nodeCompanion = androidx.compose.ui.node.c_2.i_4;
                            fw.a_2 factory = nodeCompanion.b();
                            if (composer4.k() == null) {
                                androidx.compose.runtime.m_2.d();
                            }
                            composer4.J();
                            if (composer4.f()) {
                                composer4.a(factory);
                            } else {
                                composer4.u();
                            }
                            r_2 updater = r6_2.c(composer4);
                            r6_2.i(updater, measurePolicy, nodeCompanion.d());
                            r6_2.i(updater, localMap, nodeCompanion.f());
                            r6_2.i(updater, compositeKeyHash, nodeCompanion.c());
                            r6_2.g(updater, nodeCompanion.a());
                            r6_2.i(updater, materializedModifier, nodeCompanion.e());
                            x_2 boxScope = x_2.a;
                            // The icon's size comes from the buttonSize state, read at the moment
                            // this inner content runs.
                            g5_2.e(e_2.a(jr.k_2.a), null, d_2.p(b2_2.n(b2.m_2.a_5, TabPlusButtonKt.getButtonSize(buttonSize)), x3.h_2.m(14)), tabContentColor, composer4, 48, 0);
                            // This group is opened before the isPopupVisible check and closed
                            // after it, so it stays balanced whether or not the popup is emitted.
                            composer4.X(-1549532013);
                            if (isPopupVisible) {
                                // The flag is true only for a selected button with a non-null
                                // primaryColor, so a defaulted primaryColor always gives false.
                                boolean shouldNewItemIndicatorShowPopup = isSelected && primary != null;
                                composer4.X(-1549524056);
                                // Null colours fall back to values from jm.a_2.a.a(composer4, 6):
                                // u() for startedColor and j() for sampleColor. Otherwise x() of
                                // the given colour is used.
                                long startedColor = primary == null ? jm.a_2.a.a(composer4, 6).u() : primary.x();
                                composer4.R();
                                composer4.X(-1549519799);
                                long sampleColor = secondary == null ? jm.a_2.a.a(composer4, 6).j() : secondary.x();
                                composer4.R();
                                composer4.X(5004770);
                                // Both popup callbacks are cached, each rebuilt only when
                                // composer4.W reports its source callback changed.
                                boolean variantChanged = composer4.W(onNewConnectionVariantSelected);
                                Object rememberedVariant = composer4.E();
                                if (variantChanged || rememberedVariant == r_2.a.a()) {
                                    rememberedVariant = (l_2) variant -> selectVariant(onNewConnectionVariantSelected, (String) variant);
                                    composer4.v(rememberedVariant);
                                }
                                l_2 onVaultClick = (l_2) rememberedVariant;
                                composer4.R();
                                composer4.X(5004770);
                                boolean dismissChanged = composer4.W(onDismissNewConnectionVariantsPopup);
                                Object rememberedDismiss = composer4.E();
                                if (dismissChanged || rememberedDismiss == r_2.a.a()) {
                                    rememberedDismiss = (fw.a_2) () -> dismissPopup(onDismissNewConnectionVariantsPopup);
                                    composer4.v(rememberedDismiss);
                                }
                                fw.a_2 onDismiss = (fw.a_2) rememberedDismiss;
                                composer4.R();
                                // The secondary-derived sampleColor is passed before the
                                // primary-derived startedColor.
                                NewConnectionVariantsPopup.showPopup(0L, shouldNewItemIndicatorShowPopup, sampleColor, startedColor, onVaultClick, onDismiss, composer4, 0, 1);
                            }
                            composer4.R();
                            composer4.x();
                            if (androidx.compose.runtime.t_2.k()) {
                                androidx.compose.runtime.t_2.o();
                            }
                        }

                        @Override
                        public Object invoke(Object o, Object o1) {
                            invoke((r_2) o, ((Number) o1).intValue());
                            return rv.m0_2.a;
                        }
                    }, composer3, 54), composer3, 48, 6, 996);
                    if (androidx.compose.runtime.t_2.k()) {
                        androidx.compose.runtime.t_2.o();
                    }
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((r_2) o, ((Number) o1).intValue());
                    return rv.m0_2.a;
                }
            }, composer2, 54), composer2, a4_2.i | 48);
            if (androidx.compose.runtime.t_2.k()) {
                androidx.compose.runtime.t_2.o();
            }
        }
        // The restart lambda captures primaryColor2, secondaryColor2 and onClick2 as they stand
        // here, together with the original i and i2. The next pass therefore re-applies the same
        // defaults.
        b5_2 endRestartGroup = composer2.l();
        if (endRestartGroup != null) {
            final r1_2 restartPrimary = primaryColor2;
            final r1_2 restartSecondary = secondaryColor2;
            final fw.a_2 restartOnClick = onClick2;
            endRestartGroup.a((restartComposer, changed) -> renderTabPlusButton(restartPrimary, restartSecondary, isSelected, isPopupVisible, restartOnClick, onNewConnectionVariantSelected, onDismissNewConnectionVariantsPopup, i, i2, (r_2) restartComposer, (Integer) changed));
        }
    }

    /**
     * Casts the state's current value to x3.h_2 and returns its r() float. getButtonSize exposes
     * this to the inner content.
     */
    private static final float readButtonSize(j6_2 buttonSize) {
        return ((x3.h_2) buttonSize.getValue()).r();
    }

    /**
     * changedValue is ignored. Bit 0 is forced with i | 1 before e4_2.a, and i2 is passed
     * unchanged.
     */
    private static final rv.m0_2 renderTabPlusButton(r1_2 primaryColor, r1_2 secondaryColor, boolean isSelected, boolean isPopupVisible, fw.a_2 onClick, l_2 onNewConnectionVariantSelected, fw.a_2 onDismissNewConnectionVariantsPopup, int i, int i2, r_2 composer, int changedValue) {
        TabPlusButton(primaryColor, secondaryColor, isSelected, isPopupVisible, onClick, onNewConnectionVariantSelected, onDismissNewConnectionVariantsPopup, composer, e4_2.a(i | 1), i2);
        return rv.m0_2.a;
    }

    public static final float getButtonSize(j6_2 buttonSize) {
        return readButtonSize(buttonSize);
    }
}
