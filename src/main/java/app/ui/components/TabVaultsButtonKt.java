/*
 * Composes the vault tab button. It resolves defaulted parameters, derives background and content
 * colours, a width State and a title State from the selection flag and VaultsState, and provides a
 * ripple configuration around se_2.e. se_2.e receives the click action, a tab-height modifier, a
 * 10 dp shape and the background colour, and its content is a TabVaultsButtonContent built from
 * these values. Bits 1, 2, 4 and 8 of defaults stand for selected, accentColor,
 * vaultsSelectorState and onClick. The unbox helpers are exposed publicly for
 * TabVaultsButtonContent.
 */
package app.ui.components;

import a1.gc_2;
import a1.se_2;

import androidx.compose.foundation.layout.d_2;
import androidx.compose.material3.c_2;
import androidx.compose.runtime.r_2;
import androidx.compose.runtime.d0_2;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.e4_2;
import androidx.compose.runtime.b5_2;
import androidx.compose.runtime.b6_2;
import androidx.compose.runtime.State;

import com.server.auditor.ssh.client.R;

import fw.a_2;
import fw.p_2;

import g0.f_2;
import g0.g_2;

import gw.t_2;

import j2.r1_2;

import palette.FixedColors;

import sv.v_2;

import theme.AppTheme;

import vaults.VaultItem;
import vaults.VaultsState;

public abstract class TabVaultsButtonKt {
    /**
     * dirty uses 3-bit slots at shifts 0, 3, 6 and 9 for the four parameters. A parameter marked
     * in defaults gets both of its slot bits (6, 48, 384, 3072) without consulting the composer.
     */
    public static final void TabVaultsButton(boolean selected, r1_2 accentColor, VaultsState vaultsSelectorState, a_2 onClick, r_2 composer, int changed, int defaults) {
        int dirty;
        a_2 clickAction;
        t_2.g(vaultsSelectorState, "vaultsSelectorState");
        r_2 restartGroup = composer.h(1886068727);
        // The default bit only marks dirty here. The false value for selected is assigned after
        // the skip test.
        int selectedDefault = defaults & 1;
        if (selectedDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = changed | (restartGroup.b(selected) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int accentColorDefault = defaults & 2;
        if (accentColorDefault != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= restartGroup.W(accentColor) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            // vaultsSelectorState is checked with G() rather than W() to choose 256 or 128.
            dirty |= restartGroup.G(vaultsSelectorState) ? 256 : 128;
        }
        int onClickDefault = defaults & 8;
        if (onClickDefault != 0) {
            dirty |= 3072;
            clickAction = onClick;
        } else {
            if ((changed & 3072) == 0) {
                clickAction = onClick;
                dirty |= restartGroup.G(clickAction) ? 2048 : 1024;
            } else {
                clickAction = onClick;
            }
        }
        boolean isSelected = selected;
        r1_2 color = accentColor;
        // Mask 1171 is 1|2|16|128|1024, and skipping needs exactly 1170. A defaulted slot passes
        // because 6, 48, 384 and 3072 each contain the 2/16/128/1024 bit.
        if ((dirty & 1171) == 1170 && restartGroup.i()) {
            restartGroup.M();
        } else {
            if (selectedDefault != 0) {
                isSelected = false;
            }
            String selectedTitle = null;
            if (accentColorDefault != 0) {
                color = null;
            }
            // A defaulted onClick becomes a noOp lambda stored through v() the first time E()
            // returns r_2.a.a(). Later runs reuse the stored lambda.
            if (onClickDefault != 0) {
                restartGroup.X(1849434622);
                Object remembered = restartGroup.E();
                if (remembered == r_2.a.a()) {
                    remembered = (a_2) () -> noOp();
                    restartGroup.v(remembered);
                }
                clickAction = (a_2) remembered;
                restartGroup.R();
            }
            if (androidx.compose.runtime.t_2.k()) {
                androidx.compose.runtime.t_2.p(1886068727, dirty, -1, "com.server.auditor.ssh.client.navigation.ui.compose.components.TabVaultsButton (TabVaultsButton.kt:57)");
            }
            // The no-sync icon and the picker appear only on a selected button. For example, a
            // selected button with an unsynced state and two vaults shows both.
            boolean showNoSync = isSelected && !vaultsSelectorState.isSynced();
            boolean showVaultPicker = isSelected && !vaultsSelectorState.getAvailableVaults().isEmpty();
            restartGroup.X(35861643);
            // An accent colour overrides the selection colours. With no accent colour, the muted
            // theme background is used when unselected and FixedColors.getSelectedBackground()
            // when selected.
            long background = color != null ? r1_2.n(color.x(), 0.1f, 0.0f, 0.0f, 0.0f, 14, null)
                    : !isSelected ? AppTheme.INSTANCE.getColors(restartGroup, 6).getMutedBackground() : FixedColors.getSelectedBackground();
            restartGroup.R();
            restartGroup.X(35868078);
            long content;
            if (color != null) {
                content = color.x();
            } else if (!isSelected) {
                content = AppTheme.INSTANCE.getColors(restartGroup, 6).getMutedContent();
            } else {
                content = FixedColors.getSelectedContent();
            }
            restartGroup.R();
            // The button is wider when selected so that the vault title fits
            State widthState = b6_2.p(x3.h_2.h(x3.h_2.m(isSelected ? 140 : 80)), restartGroup, 0);
            // The ripple configuration uses the same content colour as the icons and text.
            gc_2 rippleConfiguration = new gc_2(content, new z0.b_2(0.3f, 0.1f, 0.1f, 0.2f), null);
            String title;
            // With no available vaults, the no-account string is used whatever the selection
            // state.
            if (vaultsSelectorState.getAvailableVaults().isEmpty()) {
                restartGroup.X(1112562877);
                title = g3.h_2.b(R.string.filter_vault_no_account_title, restartGroup, 6);
                restartGroup.R();
            } else {
                restartGroup.X(1112654296);
                if (isSelected && !vaultsSelectorState.isAllVaultsSelected()) {
                    restartGroup.X(1112814473);
                    // When selected and not all vaults are chosen, the first entry of
                    // getSelectedVaults() names the button. A null entry leaves selectedTitle
                    // null, and the generic filter title is used instead.
                    VaultItem.Vault firstVault = (VaultItem.Vault) v_2.n0(vaultsSelectorState.getSelectedVaults());
                    if (firstVault != null) {
                        selectedTitle = firstVault.getTitle();
                    }
                    title = selectedTitle == null ? g3.h_2.b(R.string.filter_vault_title, restartGroup, 6) : selectedTitle;
                    restartGroup.R();
                } else {
                    restartGroup.X(1112731424);
                    title = g3.h_2.b(R.string.filter_vault_title, restartGroup, 6);
                    restartGroup.R();
                }
                restartGroup.R();
            }
            // The title is wrapped in a State so TabVaultsButtonContent reads it through
            // accessUnboxString.
            State titleState = b6_2.p(title, restartGroup, 0);
            a_2 click = clickAction;
            long contentColor = content;
            boolean hasVaults = showVaultPicker;
            boolean noSync = showNoSync;
            // The ripple configuration is provided around the content lambda, so it applies to
            // everything se_2.e composes.
            d0_2.c(c_2.c().d(rippleConfiguration), u1.m_2.d(-704740169, true, new p_2() {
                public final void content(r_2 innerComposer, int innerChanged) {
                    if ((innerChanged & 3) == 2 && innerComposer.i()) {
                        innerComposer.M();
                        return;
                    }
                    if (androidx.compose.runtime.t_2.k()) {
                        androidx.compose.runtime.t_2.p(-704740169, innerChanged, -1,
                                "com.server.auditor.ssh.client.navigation.ui.compose.components.TabVaultsButton.<anonymous> (TabVaultsButton.kt:100)");
                    }
                    f_2 shape = g_2.c(x3.h_2.m(10));
                    // Height comes from NavTabsKt.getTabHeight(). The width is set inside
                    // TabVaultsButtonContent from widthState.
                    b2.m_2 modifier = d_2.i(d_2.C(b2.m_2.a_5, null, false, 3, null), NavTabsKt.getTabHeight());
                    se_2.e(click, modifier, false, shape, background, 0L, 0.0f, 0.0f, null, null,
                            u1.m_2.d(1688953730, true, new TabVaultsButtonContent(widthState, contentColor, hasVaults, noSync, titleState), innerComposer, 54), innerComposer, 48, 6, 996);
                    if (androidx.compose.runtime.t_2.k()) {
                        androidx.compose.runtime.t_2.o();
                    }
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    content((r_2) composerArg, ((Number) changedArg).intValue());
                    return rv.m0_2.a;
                }
            }, restartGroup, 54), restartGroup, ProvidedValue.$stable | 48);
            if (androidx.compose.runtime.t_2.k()) {
                androidx.compose.runtime.t_2.o();
            }
        }
        b5_2 updateScope = restartGroup.l();
        if (updateScope != null) {
            // The captured values are the resolved ones, so a re-run receives false, null or the
            // remembered noOp where defaults applied. defaults is passed along unchanged.
            boolean finalSelected = isSelected;
            r1_2 finalColor = color;
            a_2 finalClick = clickAction;
            // Recompose with the same arguments when this scope is invalidated
            updateScope.a((nextComposer, nextChanged) -> invokeTabVaultsButton(finalSelected, finalColor, vaultsSelectorState, finalClick, changed, defaults, (r_2) nextComposer, (Integer) nextChanged));
        }
    }

    private static final rv.m0_2 noOp() {
        return rv.m0_2.a;
    }

    /**
     * Reads the State's value as x3.h_2 and returns its r() float.
     */
    private static final float unboxDp(State state) {
        return ((x3.h_2) state.getValue()).r();
    }

    /**
     * Casts the State's value to String. Any other value type throws ClassCastException.
     */
    private static final String unboxString(State state) {
        return (String) state.getValue();
    }

    /**
     * Re-enters TabVaultsButton with changed | 1. That sets bit value 1, which makes the 1170 skip
     * test fail on the re-run.
     */
    private static final rv.m0_2 invokeTabVaultsButton(boolean selected, r1_2 accentColor, VaultsState vaultsSelectorState, a_2 onClick, int changed, int defaults, r_2 composer, int nextChanged) {
        TabVaultsButton(selected, accentColor, vaultsSelectorState, onClick, composer, e4_2.a(changed | 1), defaults);
        return rv.m0_2.a;
    }

    /**
     * Public wrapper so TabVaultsButtonContent can read the width State through the private
     * unboxDp.
     */
    public static final float accessUnboxDp(State state) {
        return unboxDp(state);
    }

    public static final String accessUnboxString(State state) {
        return unboxString(state);
    }
}
