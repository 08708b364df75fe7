/*
 * Renders a 52 dp card row whose single child depends on a
 * DetailsScreenViewModel.SetAsDefaultSectionState: a 16 dp accent element while in progress, an
 * icon and the error title on error, an icon on success, and otherwise a title with a checked
 * control. The flags are tested in that order, so in-progress wins over error, and error wins over
 * success. The control's value lives in a state object held through the composer and built from
 * isChecked(). Toggling it writes that state first and only then calls onCheckAction, which takes
 * no argument. MelsaLiaMakePasskeyAsDefaultCard lays out the card and hands its state and callback
 * to ContentByState, which picks the case.
 */
package ui.sshid.components;

import a1.g5_2;
import a1.ue_2;
import a1.vf_2;
import a1.xe_2;
import a1.yb_2;

import androidx.compose.foundation.layout.d_2;
import androidx.compose.runtime.b5_2;
import androidx.compose.runtime.b6_2;
import androidx.compose.runtime.c3_2;
import androidx.compose.runtime.e0_2;
import androidx.compose.runtime.e4_2;
import androidx.compose.runtime.r6_2;
import androidx.compose.runtime.t_2;

import b2.m_2;

import com.server.auditor.ssh.client.R;
import com.server.auditor.ssh.client.ui.sshid.presentation.viewmodels.DetailsScreenViewModel;

import g0.g_2;

import l3.f4_2;

import palette.Palette;

import app.coroutines.m0_2;

import theme.AppTheme;

import w0.o_2;

import z.b2_2;
import z.i_2;
import z.n2_2;
import z.q2_2;
import z.r2_2;
import z.t2_2;

import z2.s0_2;

public abstract class MelsaLiaMakePasskeyAsDefaultCardKt {
    /**
     * Unboxes the Boolean held in checkedState. A null value inside it would throw here.
     */
    private static final boolean isChecked(c3_2 checkedState) {
        return ((Boolean) checkedState.getValue()).booleanValue();
    }

    private static final void setChecked(c3_2 checkedState, boolean checked) {
        checkedState.setValue(Boolean.valueOf(checked));
    }

    /**
     * The state is written before onCheckAction runs, so anything the callback reads through
     * checkedState already sees the new value.
     */
    private static final m0_2 handleCheckChanged(fw.a_2 onCheckAction, c3_2 checkedState, boolean checked) {
        setChecked(checkedState, checked);
        onCheckAction.a();
        return m0_2.a;
    }

    /**
     * Computes three 3-bit change slots (modifier in bits 1-3, state in bits 4-6, callback in bits
     * 7-9), each taking 2/4, 16/32 or 128/256. Omitted arguments force a slot to 6, 0x30 or 0x180.
     */
    private static final void ContentByState(m_2 modifier, final DetailsScreenViewModel.SetAsDefaultSectionState setAsDefaultSectionState, final fw.a_2 onCheckAction, androidx.compose.runtime.r_2 outerComposer, final int changed, final int defaults) {
        int dirty = changed;
        androidx.compose.runtime.r_2 composer = outerComposer.h(-1052782881);
        int modifierDefault = defaults & 1;
        m_2 contentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            contentModifier = modifier;
        } else if ((changed & 6) == 0) {
            contentModifier = modifier;
            dirty = (composer.W(modifier) ? 4 : 2) | changed;
        } else {
            contentModifier = modifier;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.W(setAsDefaultSectionState) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.G(onCheckAction) ? 256 : 128;
        }
        // 0x93 keeps bit 0 and the low bit of each slot, and 146 equals 2 | 16 | 128. For example,
        // dirty 0x1F6 masks to 146 and may skip.
        if ((dirty & 0x93) == 146 && composer.i()) {
            composer.M();
        } else {
            if (modifierDefault != 0) {
                contentModifier = m_2.a_5;
            }
            if (t_2.k()) {
                t_2.p(-1052782881, dirty, -1, "com.server.auditor.ssh.client.ui.sshid.components.ContentByState (MelsaLiaMakePasskeyAsDefaultCard.kt:75)");
            }
            composer.X(1849434622);
            Object remembered = composer.E();
            androidx.compose.runtime.r_2.a_2 composerCompanion = androidx.compose.runtime.r_2.a;
            // A new state object is built from isChecked() only when composer.E() returned
            // composerCompanion.a(). Otherwise the stored object is reused, so a later isChecked()
            // value is not read here.
            if (remembered == composerCompanion.a()) {
                remembered = b6_2.j(setAsDefaultSectionState.isChecked(), null, 2, null);
                composer.v(remembered);
            }
            final c3_2 checkedState = (c3_2) remembered;
            composer.R();
            // Only the first matching flag is rendered, so a state that reports both in-progress
            // and error shows only the in-progress element.
            if (setAsDefaultSectionState.isInProgress()) {
                composer.X(-1603297269);
                long accent = AppTheme.INSTANCE.getColors(composer, 6).getAccent();
                float strokeWidth = x3.h_2.m(2);
                // The caller's modifier gets a 16 dp size through d_2.p. The accent color and a 2
                // dp stroke width are passed alongside it.
                yb_2.p(d_2.p(contentModifier, x3.h_2.m(16)), accent, strokeWidth, 0L, 0, 0.0f, composer, 384, 56);
                composer.R();
            } else if (setAsDefaultSectionState.isErrorHappened()) {
                composer.X(-1603018672);
                o2.d_2 errorIcon = o_2.a(u0.a_2.a.a());
                AppTheme theme = AppTheme.INSTANCE;
                long accent = theme.getColors(composer, 6).getAccent();
                g5_2.e(errorIcon, null, d_2.p(contentModifier, x3.h_2.m(16)), accent, composer, 48, 0);
                // The 5 dp gap is built on contentModifier as well, so a caller's modifier applies
                // to both the icon and the gap.
                t2_2.a(d_2.u(contentModifier, x3.h_2.m(5)), composer, 0);
                String errorTitle = g3.h_2.b(R.string.card_to_make_passkey_as_default_error_title, composer, 6);
                f4_2 errorStyle = theme.getTypography(composer, 6).getBody();
                vf_2.j(errorTitle, null, theme.getColors(composer, 6).getTextPrimary(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, errorStyle, composer, 0, 0, 131066);
                composer.R();
            } else if (setAsDefaultSectionState.isSuccessfullyChanged()) {
                composer.X(-1602410266);
                o2.d_2 successIcon = w0.c_2.a(u0.a_2.a.a());
                long accent = AppTheme.INSTANCE.getColors(composer, 6).getAccent();
                g5_2.e(successIcon, null, d_2.p(contentModifier, x3.h_2.m(16)), accent, composer, 48, 0);
                composer.R();
            } else {
                composer.X(-1602117254);
                b2.c_2.c_3 verticalAlignment = b2.c_2.a.i();
                m_2 rowModifier = d_2.h(contentModifier, 0.0f, 1, null);
                // The default case lays out the title, a spacer and the control in a full-width
                // row, using the i_2.a.g() arrangement and vertical alignment b2.c_2.a.i().
                s0_2 measurePolicy = n2_2.b(i_2.a.g(), verticalAlignment, composer, 48);
                // Emit the row layout node
                int compositeKeyHash = Long.hashCode(androidx.compose.runtime.m_2.b(composer, 0));
                e0_2 localMap = composer.t();
                m_2 materializedModifier = b2.j_2.e(composer, rowModifier);
                androidx.compose.ui.node.c_2.a_2 nodeCompanion = androidx.compose.ui.node.c_2.i_4;
                fw.a_2 nodeFactory = nodeCompanion.b();
                if (composer.k() == null) {
                    androidx.compose.runtime.m_2.d();
                }
                composer.J();
                if (composer.f()) {
                    composer.a(nodeFactory);
                } else {
                    composer.u();
                }
                androidx.compose.runtime.r_2 updater = r6_2.c(composer);
                r6_2.i(updater, measurePolicy, nodeCompanion.d());
                r6_2.i(updater, localMap, nodeCompanion.f());
                r6_2.i(updater, compositeKeyHash, nodeCompanion.c());
                r6_2.g(updater, nodeCompanion.a());
                r6_2.i(updater, materializedModifier, nodeCompanion.e());
                r2_2 rowScope = r2_2.a;
                String title = g3.h_2.b(R.string.card_to_make_passkey_as_default_title, composer, 6);
                AppTheme theme = AppTheme.INSTANCE;
                f4_2 titleStyle = theme.getTypography(composer, 6).getBody();
                vf_2.j(title, null, theme.getColors(composer, 6).getTextPrimary(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 131066);
                // The spacer receives contentModifier with 1.0f through q2_2.c on rowScope,
                // placing it between the title and the control.
                t2_2.a(q2_2.c(rowScope, contentModifier, 1.0f, false, 2, null), composer, 0);
                boolean isChecked = isChecked(checkedState);
                composer.X(-1633490746);
                // A new lambda is stored when the callback slot (mask 0x380) equals 256 or when
                // nothing is stored yet. For example, slot 128, or 384 when the argument was
                // omitted, reuses the stored lambda.
                boolean actionChanged = (dirty & 0x380) == 256;
                Object onCheckedChange = composer.E();
                if (actionChanged || onCheckedChange == composerCompanion.a()) {
                    // The lambda captures onCheckAction and checkedState and forwards each boolean
                    // it receives to handleCheckChanged.
                    onCheckedChange = (fw.l_2) value -> handleCheckChanged(onCheckAction, checkedState, (Boolean) value);
                    composer.v(onCheckedChange);
                }
                fw.l_2 onCheckedChangeListener = (fw.l_2) onCheckedChange;
                composer.R();
                // Among the color arguments, only Palette.getCheckedColor() and the theme
                // background (given twice) are set. Every other color is passed as 0L.
                xe_2.c(isChecked, onCheckedChangeListener, null, null, false, ue_2.a.b(0L, 0L, 0L, 0L, Palette.getCheckedColor(), theme.getColors(composer, 6).getBackground(), theme.getColors(composer, 6).getBackground(), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composer, 24576, ue_2.c << 18, 65423), null, composer, 0, 92);
                composer.x();
                composer.R();
            }
            if (t_2.k()) {
                t_2.o();
            }
        }
        b5_2 scope = composer.l();
        if (scope != null) {
            final m_2 capturedModifier = contentModifier;
            scope.a((nextComposer, flags) -> recomposeContentByState(capturedModifier, setAsDefaultSectionState, onCheckAction, changed, defaults, (androidx.compose.runtime.r_2) nextComposer, (Integer) flags));
        }
    }

    private static final m0_2 recomposeContentByState(m_2 modifier, DetailsScreenViewModel.SetAsDefaultSectionState setAsDefaultSectionState, fw.a_2 onCheckAction, int changed, int defaults, androidx.compose.runtime.r_2 composer, int flags) {
        ContentByState(modifier, setAsDefaultSectionState, onCheckAction, composer, e4_2.a(changed | 1), defaults);
        return m0_2.a;
    }

    /**
     * The card's own modifier is the only one the caller controls, since ContentByState is always
     * called with a null modifier.
     */
    public static final void MelsaLiaMakePasskeyAsDefaultCard(m_2 modifier, final DetailsScreenViewModel.SetAsDefaultSectionState setAsDefaultSectionState, final fw.a_2 onCheckAction, androidx.compose.runtime.r_2 outerComposer, final int changed, final int defaults) {
        int dirty = changed;
        gw.t_2.g(setAsDefaultSectionState, "setAsDefaultSectionState");
        gw.t_2.g(onCheckAction, "onCheckAction");
        androidx.compose.runtime.r_2 composer = outerComposer.h(-1065843174);
        int modifierDefault = defaults & 1;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.W(modifier) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.W(setAsDefaultSectionState) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.G(onCheckAction) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.i()) {
            composer.M();
        } else {
            if (modifierDefault != 0) {
                modifier = m_2.a_5;
            }
            if (t_2.k()) {
                t_2.p(-1065843174, dirty, -1, "com.server.auditor.ssh.client.ui.sshid.components.MelsaLiaMakePasskeyAsDefaultCard (MelsaLiaMakePasskeyAsDefaultCard.kt:47)");
            }
            b2.c_2.c_3 verticalAlignment = b2.c_2.a.i();
            i_2.f_2 horizontalArrangement = i_2.a.d();
            // Full width and a 52 dp height are applied to the caller's modifier before the
            // background is added.
            m_2 sizedModifier = d_2.i(d_2.h(modifier, 0.0f, 1, null), x3.h_2.m(52));
            long cardBackground = AppTheme.INSTANCE.getColors(composer, 6).getCardBackground();
            float cornerRadius = 15;
            // The same cornerRadius drives the g_2.c shape and the first dp given to b2_2.o, with
            // 2 dp as the second.
            m_2 cardModifier = b2_2.o(t.i_2.c(sizedModifier, cardBackground, g_2.c(x3.h_2.m(cornerRadius))), x3.h_2.m(cornerRadius), x3.h_2.m(2));
            s0_2 measurePolicy = n2_2.b(horizontalArrangement, verticalAlignment, composer, 54);
            // Emit the row layout node
            int compositeKeyHash = Long.hashCode(androidx.compose.runtime.m_2.b(composer, 0));
            e0_2 localMap = composer.t();
            m_2 materializedModifier = b2.j_2.e(composer, cardModifier);
            androidx.compose.ui.node.c_2.a_2 nodeCompanion = androidx.compose.ui.node.c_2.i_4;
            fw.a_2 nodeFactory = nodeCompanion.b();
            if (composer.k() == null) {
                androidx.compose.runtime.m_2.d();
            }
            composer.J();
            if (composer.f()) {
                composer.a(nodeFactory);
            } else {
                composer.u();
            }
            androidx.compose.runtime.r_2 updater = r6_2.c(composer);
            r6_2.i(updater, measurePolicy, nodeCompanion.d());
            r6_2.i(updater, localMap, nodeCompanion.f());
            r6_2.i(updater, compositeKeyHash, nodeCompanion.c());
            r6_2.g(updater, nodeCompanion.a());
            r6_2.i(updater, materializedModifier, nodeCompanion.e());
            r2_2 rowScope = r2_2.a;
            // defaults 1 makes ContentByState use m_2.a_5. The mask 0x3f0 passes the state and
            // callback slots on and clears bit 0 and the modifier slot. For example, dirty 0x1F6
            // becomes 0x1F0.
            ContentByState(null, setAsDefaultSectionState, onCheckAction, composer, dirty & 0x3f0, 1);
            composer.x();
            if (t_2.k()) {
                t_2.o();
            }
        }
        // This captures the modifier after any default has been filled in, though on the skip path
        // it is still the value that was passed in.
        final m_2 capturedModifier = modifier;
        b5_2 scope = composer.l();
        if (scope != null) {
            scope.a((nextComposer, flags) -> recomposeMelsaLiaMakePasskeyAsDefaultCard(capturedModifier, setAsDefaultSectionState, onCheckAction, changed, defaults, (androidx.compose.runtime.r_2) nextComposer, (Integer) flags));
        }
    }

    /**
     * Bit 0 is OR'd into changed before e4_2.a, and every captured argument is passed back
     * unchanged.
     */
    private static final m0_2 recomposeMelsaLiaMakePasskeyAsDefaultCard(m_2 modifier, DetailsScreenViewModel.SetAsDefaultSectionState setAsDefaultSectionState, fw.a_2 onCheckAction, int changed, int defaults, androidx.compose.runtime.r_2 composer, int flags) {
        MelsaLiaMakePasskeyAsDefaultCard(modifier, setAsDefaultSectionState, onCheckAction, composer, e4_2.a(changed | 1), defaults);
        return m0_2.a;
    }
}
