/*
 * Shows the success screen after a team vault setup: a fragment whose view is an inflated binding
 * holding a ComposeView. The ComposeView renders a header with a checkmark and a confetti
 * animation, a description and per-type counts that depend on the state, and a footer button. The
 * view model is created lazily from the navigation arguments (invited colleague count and shared
 * entity sections), and its UI state is collected inside the composition. The footer button sets
 * activity result 1000 and finishes the activity, while back presses go to a callback registered
 * in onAttach and passed to h in onDetach. Each drawing method computes change flags, then either
 * skips or builds its nodes, and ends by registering a restart lambda that calls it again.
 */
package com.server.auditor.ssh.client.fragments;

import a1.f3_2;
import a1.pc_2;
import a1.vf_2;
import a1.y5_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.e0_2;
import androidx.compose.foundation.layout.d_2;
import androidx.compose.runtime.b5_2;
import androidx.compose.runtime.e4_2;
import androidx.compose.runtime.j6_2;
import androidx.compose.runtime.r6_2;
import androidx.compose.runtime.t_2;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.z2_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.t0_2;
import androidx.lifecycle.l1_2;
import androidx.navigation.x_2;

import attrs.ThemeAttrs;

import b2.c_2;
import b2.j_2;

import buttons.ButtonsKt;

import com.server.auditor.ssh.client.R;
import com.server.auditor.ssh.client.models.SetupTeamVaultShareEntitiesSectionType;
import com.server.auditor.ssh.client.viewmodels.SetupTeamVaultSuccessViewModel;

import databinding.SetupTeamVaultSuccessScreenBinding;

import factories.SetupTeamVaultSuccessViewModelFactory;

import g2.g_2;

import g3.e_2;

import gw.n0_2;

import insets.InsetsListener;

import j2.g2_2;
import j2.h1_2;
import j2.r1_2;
import j2.z0_2;

import java.util.Iterator;
import java.util.List;

import l2.f_2;

import l3.f4_2;
import l3.k3_2;

import moxy.MvpAppCompatFragment;

import palette.GradientColors;

import pw.s_2;

import app.coroutines.m0_2;
import app.coroutines.n_2;
import app.coroutines.r_2;

import singletons.SetupTeamVaultSuccessSingletons;

import t.h3_2;
import t.i_2;
import t.s3_2;
import t.w1_2;

import theme.AppTheme;
import theme.AppThemeKt;

import v4.c1_2;
import v4.f2_2;

import x3.h_2;

import z.b2_2;
import z.h0_2;
import z.i0_2;
import z.n2_2;
import z.q2_2;
import z.r2_2;
import z.t2_2;

import z2.s0_2;

/**
 * The lifecycle order matters. onAttach registers the back callback; onCreateView inflates the
 * binding before insets and Compose content are set up; onDestroyView drops the binding; onDetach
 * uses the saved callback.
 */
public final class SetupTeamVaultSuccessScreen extends MvpAppCompatFragment {

    /**
     * Non-null only between onCreateView and onDestroyView. getBinding throws
     * IllegalStateException outside that window.
     */
    private SetupTeamVaultSuccessScreenBinding binding;
    /**
     * Set in onAttach and read in onDetach, so onDetach depends on onAttach having run on the same
     * instance.
     */
    private e0_2 onBackPressedCallback;

    /**
     * Reads SetupTeamVaultSuccessScreenArgs from the fragment's arguments Bundle through
     * ArgumentsProvider. A read while the fragment has no arguments throws.
     */
    private final x_2 args = new x_2(
            n0_2.b(SetupTeamVaultSuccessScreenArgs.class),
            new SetupTeamVaultSuccessScreen$ArgumentsProvider(this)
    );
    /**
     * Lazy handle to the view model. When the view model has to be built, factoryProducer runs
     * createViewModelFactory, which reads the navigation arguments at that moment.
     */
    private final n_2 viewModelLazy;

    public SetupTeamVaultSuccessScreen() {
        SetupTeamVaultSuccessScreen screen = this;
        // The factory is produced on demand, so the arguments are read when the view model is
        // first needed and not inside this constructor.
        fw.a_2 factoryProducer = () -> createViewModelFactory(screen);
        SetupTeamVaultSuccessScreen$FragmentProvider fragmentProvider = new SetupTeamVaultSuccessScreen$FragmentProvider(this);
        // One lazy owner feeds both the store provider and the extras provider below. It resolves
        // to this fragment through FragmentProvider.
        n_2 ownerLazy = rv.o_2.b(r_2.NONE, new SetupTeamVaultSuccessScreen$ViewModelStoreOwnerProvider(fragmentProvider));
        viewModelLazy = t0_2.b(
                this,
                n0_2.b(SetupTeamVaultSuccessViewModel.class),
                new SetupTeamVaultSuccessScreen$ViewModelStoreProvider(ownerLazy),
                new SetupTeamVaultSuccessScreen$CreationExtrasProvider(null, ownerLazy),
                factoryProducer
        );
    }

    /**
     * Draws the footer column on the termius_background_foreground color, in this order: a divider
     * in colorDividerAlt, a margin spacer, the accent button and a closing margin spacer.
     */
    private final void footer(androidx.compose.runtime.r_2 composer2, int changed) {
        int $dirty = changed;
        androidx.compose.runtime.r_2 $composer = composer2.h(-772914361);
        // Only this fragment is tracked for change, under mask 6. G(this) yields 4 or 2.
        if ((changed & 6) == 0) {
            $dirty = ($composer.G(this) ? 4 : 2) | changed;
        }
        // With changed 0 and G(this) false, $dirty is 2, so the body is skipped when composer.i()
        // is also true. With G(this) true, $dirty is 4 and the footer is rebuilt.
        if (($dirty & 3) == 2 && $composer.i()) {
            $composer.M();
        } else {
            if (t_2.k()) {
                t_2.p(-772914361, $dirty, -1, "com.server.auditor.ssh.client.fragments.SetupTeamVaultSuccessScreen.Footer (SetupTeamVaultSuccessScreen.kt:382)");
            }
            b2.m_2.a_2 companion = b2.m_2.a_5;
            b2.m_2 modifier = i_2.d(d_2.h(companion, 0.0F, 1, null), ThemeAttrs.colorAttr(R.attr.termius_background_foreground, $composer, 6), null, 2, null);
            s0_2 measurePolicy = z.e0_2.a(z.i_2.a.h(), c_2.a.k(), $composer, 0);
            int hashCode = Long.hashCode(androidx.compose.runtime.m_2.b($composer, 0));
            androidx.compose.runtime.e0_2 localMap = $composer.t();
            b2.m_2 materialized = j_2.e($composer, modifier);
            androidx.compose.ui.node.c_2.a_2 nodeCompanion = androidx.compose.ui.node.c_2.i_4;
            fw.a_2 constructor = nodeCompanion.b();
            if ($composer.k() == null) {
                androidx.compose.runtime.m_2.d();
            }
            $composer.J();
            if ($composer.f()) {
                $composer.a(constructor);
            } else {
                $composer.u();
            }
            androidx.compose.runtime.r_2 composer$iv$iv = r6_2.c($composer);
            r6_2.i(composer$iv$iv, measurePolicy, nodeCompanion.d());
            r6_2.i(composer$iv$iv, localMap, nodeCompanion.f());
            r6_2.i(composer$iv$iv, hashCode, nodeCompanion.c());
            r6_2.g(composer$iv$iv, nodeCompanion.a());
            r6_2.i(composer$iv$iv, materialized, nodeCompanion.e());
            i0_2 columnScope = i0_2.a;
            f3_2.c(null, 0.0F, g3.a_2.a(R.color.colorDividerAlt, $composer, 6), $composer, 0, 3);
            t2_2.a(d_2.i(companion, e_2.b(R.dimen.default_screen_edge_margin, $composer, 6)), $composer, 0);
            // The click lambda is kept in the composer. It is rebuilt only when G(this) reports a
            // change or the stored value equals r_2.a.a(), so later runs reuse the same onClick
            // instance.
            $composer.X(5004770);
            boolean invalid = $composer.G(this);
            Object cached = $composer.E();
            if (invalid || cached == androidx.compose.runtime.r_2.a.a()) {
                SetupTeamVaultSuccessScreen screen = this;
                cached = (fw.a_2) () -> footerButtonClicked(screen);
                $composer.v(cached);
            }
            fw.a_2 onClick = (fw.a_2) cached;
            $composer.R();
            // The button's modifier applies default_screen_edge_margin through b2_2.p before
            // d_2.h. Its label comes from SetupTeamVaultSuccessSingletons, and the 3072 flags
            // value is passed along unchanged.
            ButtonsKt.accentButton(onClick,
                    d_2.h(b2_2.p(companion, e_2.b(R.dimen.default_screen_edge_margin, $composer, 6), 0.0F, 2, null), 0.0F, 1, null),
                    false, SetupTeamVaultSuccessSingletons.INSTANCE.getFooterButtonContent(), $composer, 3072, 4);
            t2_2.a(d_2.i(companion, e_2.b(R.dimen.default_screen_edge_margin, $composer, 6)), $composer, 0);
            $composer.x();
            if (t_2.k()) {
                t_2.o();
            }
        }
        // Whether the body ran or was skipped, a restart lambda is registered when l() returns a
        // scope. That lambda calls footer again with changed | 1 passed through e4_2.a.
        b5_2 endRestartGroup = $composer.l();
        if (endRestartGroup != null) {
            endRestartGroup.a((recomposer, force) -> restartFooter(this, changed, (androidx.compose.runtime.r_2) recomposer, (Integer) force));
        }
    }

    /**
     * Sets result code 1000 on the hosting activity and finishes it. Back presses are consumed by
     * handleBackPressed, so this button is the screen's own way out.
     */
    private static final m0_2 footerButtonClicked(SetupTeamVaultSuccessScreen screen) {
        screen.finishWithResult(1000);
        return m0_2.a;
    }

    /**
     * Restart target for footer. It rebuilds the flags from the captured changed value and does
     * not read force.
     */
    private static final m0_2 restartFooter(SetupTeamVaultSuccessScreen screen, int changed, androidx.compose.runtime.r_2 composer, int force) {
        screen.footer(composer, e4_2.a(changed | 1));
        return m0_2.a;
    }

    /**
     * Draws the header column, in this order: an m(46) spacer, then a box sized with m(124) and
     * m(120) that holds the m(72) ic_gradient_checkmark icon followed by the confetti animation,
     * then an m(20) spacer, the title and another m(20) spacer.
     */
    private final void header(androidx.compose.runtime.r_2 composer2, int changed) {
        androidx.compose.runtime.r_2 $composer = composer2.h(1691378233);
        // The header has no tracked parameters, so bit 0 of changed decides alone. With it clear
        // and composer.i() true the body is skipped; with it set the header is drawn.
        if ((changed & 1) == 0 && $composer.i()) {
            $composer.M();
        } else {
            if (t_2.k()) {
                t_2.p(1691378233, changed, -1, "com.server.auditor.ssh.client.fragments.SetupTeamVaultSuccessScreen.Header (SetupTeamVaultSuccessScreen.kt:220)");
            }
            // The confetti composition is loaded from raw resource confetti, and its progress
            // comes from ca.a_2.c over that composition. Both are read through getValue in the
            // helpers below.
            ca.l_2 confettiComposition$delegate = ca.p_2.r(ca.n_2.a_2.a(ca.n_2.a_2.b(R.raw.confetti)), null, null, null, null, null, $composer, 6, 62);
            ca.i_2 confettiProgress = ca.a_2.c(getConfettiComposition(confettiComposition$delegate), false, false, false, null, 0.0F, 0, null, false, false, $composer, 0, 1022);
            b2.m_2.a_2 companion = b2.m_2.a_5;
            b2.m_2 modifier = d_2.h(companion, 0.0F, 1, null);
            z.i_2.n_2 verticalArrangement = z.i_2.a.h();
            c_2.a_2 alignments = c_2.a;
            s0_2 measurePolicy = z.e0_2.a(verticalArrangement, alignments.k(), $composer, 0);
            int hashCode = Long.hashCode(androidx.compose.runtime.m_2.b($composer, 0));
            androidx.compose.runtime.e0_2 localMap = $composer.t();
            b2.m_2 materialized = j_2.e($composer, modifier);
            androidx.compose.ui.node.c_2.a_2 nodeCompanion = androidx.compose.ui.node.c_2.i_4;
            fw.a_2 constructor = nodeCompanion.b();
            if ($composer.k() == null) {
                androidx.compose.runtime.m_2.d();
            }
            $composer.J();
            if ($composer.f()) {
                $composer.a(constructor);
            } else {
                $composer.u();
            }
            androidx.compose.runtime.r_2 composer$iv$iv = r6_2.c($composer);
            r6_2.i(composer$iv$iv, measurePolicy, nodeCompanion.d());
            r6_2.i(composer$iv$iv, localMap, nodeCompanion.f());
            r6_2.i(composer$iv$iv, hashCode, nodeCompanion.c());
            r6_2.g(composer$iv$iv, nodeCompanion.a());
            r6_2.i(composer$iv$iv, materialized, nodeCompanion.e());
            h0_2 columnScope = i0_2.a;
            t2_2.a(d_2.i(companion, h_2.m(46)), $composer, 6);
            c_2 centerAlignment = alignments.e();
            // The box is aligned in the column with alignments.g(), and its children are placed
            // with centerAlignment.
            b2.m_2 modifier2 = d_2.r(columnScope.b(companion, alignments.g()), h_2.m(124), h_2.m(120));
            s0_2 boxMeasurePolicy = z.r_2.i(centerAlignment, false);
            int hashCode2 = Long.hashCode(androidx.compose.runtime.m_2.b($composer, 0));
            androidx.compose.runtime.e0_2 localMap2 = $composer.t();
            b2.m_2 materialized2 = j_2.e($composer, modifier2);
            fw.a_2 constructor2 = nodeCompanion.b();
            if ($composer.k() == null) {
                androidx.compose.runtime.m_2.d();
            }
            $composer.J();
            if ($composer.f()) {
                $composer.a(constructor2);
            } else {
                $composer.u();
            }
            androidx.compose.runtime.r_2 composer$iv$iv2 = r6_2.c($composer);
            r6_2.i(composer$iv$iv2, boxMeasurePolicy, nodeCompanion.d());
            r6_2.i(composer$iv$iv2, localMap2, nodeCompanion.f());
            r6_2.i(composer$iv$iv2, hashCode2, nodeCompanion.c());
            r6_2.g(composer$iv$iv2, nodeCompanion.a());
            r6_2.i(composer$iv$iv2, materialized2, nodeCompanion.e());
            z.x_2 boxScope = z.x_2.a;
            w1_2.d(g3.i_2.b(o2.d_2.k, R.drawable.ic_gradient_checkmark, $composer, 54), null, d_2.p(companion, h_2.m(72)), null, null, 0.0F, null, $composer, 432, 120);
            com.airbnb.lottie.i_2 composition = getConfettiComposition(confettiComposition$delegate);
            $composer.X(5004770);
            boolean invalid = $composer.W(confettiProgress);
            // The progress lambda is rebuilt only when W(confettiProgress) reports a change or the
            // stored value equals r_2.a.a(). The lambda reads the progress each time it is called,
            // not once here.
            Object cached = $composer.E();
            if (invalid || cached == androidx.compose.runtime.r_2.a.a()) {
                cached = (fw.a_2) () -> confettiProgressProvider(confettiProgress);
                $composer.v(cached);
            }
            fw.a_2 progressProvider = (fw.a_2) cached;
            $composer.R();
            // The animation gets the provider lambda instead of a float, so the progress value is
            // not read while the header composes.
            ca.e_2.b(composition, progressProvider, null, false, false, false, false, null, false, null, null, null, false, false, null, null, false, $composer, 0, 0, 131068);
            $composer.x();
            // One spacer height, m(20), is used above and below the title.
            float spacerHeight = 20;
            t2_2.a(d_2.i(companion, h_2.m(spacerHeight)), $composer, 6);
            // The brush is built by h1_2.a_2.e from the GradientColors start and end values.
            // sectionItem builds the same brush for its icons.
            h1_2 gradientBrush = h1_2.a_2.e(h1_2.b, sv.v_2.r(new r1_2[]{r1_2.j(GradientColors.getGradientStart()), r1_2.j(GradientColors.getGradientEnd())}), 0L, 0L, 0, 14, null);
            $composer.X(1452319878);
            l3.e_2.b_2 builder = new l3.e_2.b_2(0, 1, null);
            // Both strings come from resources. The helper string has to occur inside the content
            // string for the span below to land on the intended words, so translations must keep
            // the two consistent.
            String content = g3.h_2.b(R.string.your_team_vault_has_been_configured, $composer, 6);
            String highlight = g3.h_2.b(R.string.your_team_vault_has_been_configured_highlight_helper, $composer, 6);
            builder.g(content);
            // The gradient style covers the highlighted part of the title.
            int highlightStart = s_2.k0(content, highlight, 0, false, 6, null);
            // The span runs from highlightStart to highlightStart plus the highlight's length. For
            // example, a 10-character highlight found at 14 covers characters 14 up to 24.
            builder.c(new k3_2(gradientBrush, 0.0F, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 131070, null), highlightStart, highlightStart + highlight.length());
            l3.e_2 title = builder.r();
            $composer.R();
            f4_2 headerStyle = AppTheme.INSTANCE.getTypography($composer, 6).getTitle();
            int textAlign = w3.j_2.b.a();
            // The title uses the theme's title typography and text alignment w3.j_2.b.a(), and it
            // is aligned in the column with alignments.g().
            vf_2.k(title, columnScope.b(companion, alignments.g()), 0L, null, 0L, null, null, null, 0L, null, w3.j_2.h(textAlign), 0L, 0, false, 0, 0, null, null, headerStyle, $composer, 0, 0, 261116);
            t2_2.a(d_2.i(companion, h_2.m(spacerHeight)), $composer, 6);
            $composer.x();
            if (t_2.k()) {
                t_2.o();
            }
        }
        // Registers the restart lambda, which calls header again with changed | 1 passed through
        // e4_2.a.
        b5_2 endRestartGroup = $composer.l();
        if (endRestartGroup != null) {
            endRestartGroup.a((recomposer, force) -> restartHeader(this, changed, (androidx.compose.runtime.r_2) recomposer, (Integer) force));
            return;
        }
    }

    /**
     * Wrapped as a lambda so the animation reads the progress when it asks for it.
     */
    private static final float confettiProgressProvider(ca.i_2 progress) {
        return getConfettiProgressValue(progress);
    }

    private static final m0_2 restartHeader(SetupTeamVaultSuccessScreen screen, int changed, androidx.compose.runtime.r_2 composer, int force) {
        screen.header(composer, e4_2.a(changed | 1));
        return m0_2.a;
    }

    private static final com.airbnb.lottie.i_2 getConfettiComposition(ca.l_2 confettiComposition$delegate) {
        return (com.airbnb.lottie.i_2) confettiComposition$delegate.getValue();
    }

    /**
     * Progress values arrive boxed as a Number and are unboxed to float.
     */
    private static final float getConfettiProgressValue(ca.i_2 progress) {
        return ((Number) progress.getValue()).floatValue();
    }

    /**
     * Hosts ScreenContentLambda in pc_2.f. It supplies the termius_background_foreground container
     * color, a content color derived from the y5_2 color set, and the scroll state the lambda
     * applies to its inner column.
     */
    private final void screenContent(SetupTeamVaultSuccessViewModel.UiState uiState, androidx.compose.runtime.r_2 composer2, int changed) {
        int $dirty = changed;
        androidx.compose.runtime.r_2 $composer = composer2.h(1310022808);
        // uiState is tracked under mask 6, where W gives 4 or 2. This fragment is tracked under
        // mask 0x30, where G gives 32 or 16.
        if ((changed & 6) == 0) {
            $dirty = ($composer.W(uiState) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            $dirty |= $composer.G(this) ? 32 : 16;
        }
        // Skipped only when uiState reads unchanged (2), the fragment reads unchanged (16), bit 0
        // is clear and composer.i() is true. For example, changed 0 with both checks false gives 2
        // | 16 = 18.
        if (($dirty & 0x13) == 18 && $composer.i()) {
            $composer.M();
        } else {
            if (t_2.k()) {
                t_2.p(1310022808, $dirty, -1, "com.server.auditor.ssh.client.fragments.SetupTeamVaultSuccessScreen.ScreenContent (SetupTeamVaultSuccessScreen.kt:151)");
            }
            // The scroll state is obtained here, outside the content lambda, and handed to each
            // new lambda instance.
            s3_2 scrollState = h3_2.d(0, $composer, 0, 1);
            long containerColor = ThemeAttrs.colorAttr(R.attr.termius_background_foreground, $composer, 6);
            long contentColor = a1.w1_2.g(y5_2.a.a($composer, y5_2.b).a(), $composer, 0);
            // The group key -1126779481 given here is the same key the lambda passes to its own
            // trace call.
            pc_2.f(b2.m_2.a_5, null, null, null, null, 0, containerColor, contentColor, null,
                    u1.m_2.d(-1126779481, true, new SetupTeamVaultSuccessScreen$ScreenContentLambda(scrollState, this, uiState), $composer, 54),
                    $composer, 805306374, 318);
            if (t_2.k()) {
                t_2.o();
            }
        }
        // Registers the restart lambda, which calls screenContent again with the captured uiState
        // and changed | 1 passed through e4_2.a.
        b5_2 endRestartGroup = $composer.l();
        if (endRestartGroup != null) {
            endRestartGroup.a((recomposer, force) -> restartScreenContent(this, uiState, changed, (androidx.compose.runtime.r_2) recomposer, (Integer) force));
        }
    }

    private static final m0_2 restartScreenContent(SetupTeamVaultSuccessScreen screen, SetupTeamVaultSuccessViewModel.UiState uiState, int changed,
            androidx.compose.runtime.r_2 composer, int force) {
        screen.screenContent(uiState, composer, e4_2.a(changed | 1));
        return m0_2.a;
    }

    /**
     * Draws one section row, in this order: the icon drawn with the gradient, an m(10) spacer, the
     * section title, a spacer with the 1.0F row-scope share, and the item count in the secondary
     * text color.
     */
    private final void sectionItem(o2.d_2 icon, String title, int count, androidx.compose.runtime.r_2 composer2, int changed) {
        int $dirty = changed;
        androidx.compose.runtime.r_2 $composer = composer2.h(868160262);
        // Three parameters are tracked: the icon under mask 6, the title under 0x30 and the count
        // under 0x180, where d(count) gives 256 or 128.
        if ((changed & 6) == 0) {
            $dirty = ($composer.W(icon) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            $dirty |= $composer.W(title) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            $dirty |= $composer.d(count) ? 256 : 128;
        }
        // Mask 0x93 keeps bit 0 and the three unchanged bits 2, 16 and 128, which sum to 146. The
        // row is skipped only when all three parameters read unchanged, bit 0 is clear and
        // composer.i() is true.
        if (($dirty & 0x93) == 146 && $composer.i()) {
            $composer.M();
        } else {
            if (t_2.k()) {
                t_2.p(868160262, $dirty, -1, "com.server.auditor.ssh.client.fragments.SetupTeamVaultSuccessScreen.SectionItem (SetupTeamVaultSuccessScreen.kt:428)");
            }
            // A new brush is built on every run. The draw cache below is stored only when the
            // stored value equals r_2.a.a(), so the brush captured on the first run is the one
            // that gets drawn.
            h1_2 gradientBrush = h1_2.a_2.e(h1_2.b, sv.v_2.r(new r1_2[]{r1_2.j(GradientColors.getGradientStart()), r1_2.j(GradientColors.getGradientEnd())}), 0L, 0L, 0, 14, null);
            b2.m_2.a_2 companion = b2.m_2.a_5;
            b2.m_2 modifier$iv = b2_2.n(companion, h_2.m(15));
            s0_2 measurePolicy = n2_2.b(z.i_2.a.g(), c_2.a.l(), $composer, 0);
            int hashCode = Long.hashCode(androidx.compose.runtime.m_2.b($composer, 0));
            androidx.compose.runtime.e0_2 localMap = $composer.t();
            b2.m_2 materialized = j_2.e($composer, modifier$iv);
            androidx.compose.ui.node.c_2.a_2 nodeCompanion = androidx.compose.ui.node.c_2.i_4;
            fw.a_2 constructor = nodeCompanion.b();
            if ($composer.k() == null) {
                androidx.compose.runtime.m_2.d();
            }
            $composer.J();
            if ($composer.f()) {
                $composer.a(constructor);
            } else {
                $composer.u();
            }
            androidx.compose.runtime.r_2 composer$iv$iv = r6_2.c($composer);
            r6_2.i(composer$iv$iv, measurePolicy, nodeCompanion.d());
            r6_2.i(composer$iv$iv, localMap, nodeCompanion.f());
            r6_2.i(composer$iv$iv, hashCode, nodeCompanion.c());
            r6_2.g(composer$iv$iv, nodeCompanion.a());
            r6_2.i(composer$iv$iv, materialized, nodeCompanion.e());
            r2_2 rowScope = r2_2.a;
            b2.m_2 drawModifier = g2_2.g(d_2.p(companion, h_2.m(20)), 0.0F, 0.0F, 0.99F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0L,
                    null, false, null, 0L, 0L, 0, 0, null, 524283, null);
            $composer.X(5004770);
            Object cached = $composer.E();
            if (cached == androidx.compose.runtime.r_2.a.a()) {
                cached = (fw.l_2) cacheScope -> gradientDrawCache(gradientBrush, (g_2) cacheScope);
                $composer.v(cached);
            }
            fw.l_2 onBuildDrawCache = (fw.l_2) cached;
            $composer.R();
            // The icon's own change bits, $dirty & 0xe, are forwarded to w1_2.d.
            w1_2.d(icon, null, g2.l_2.c(drawModifier, onBuildDrawCache), null, null, 0.0F, null, $composer, $dirty & 0xe | 0x30, 120);
            t2_2.a(d_2.u(companion, h_2.m(10)), $composer, 6);
            AppTheme appTheme = AppTheme.INSTANCE;
            // $dirty >> 3 & 0xe moves the title's bits from the 0x30 slot down into the first slot
            // of vf_2.j. For example, a changed title (32) arrives as 4.
            vf_2.j(title, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, appTheme.getTypography($composer, 6).getBody(),
                    $composer, $dirty >> 3 & 0xe, 0, 131070);
            t2_2.a(q2_2.c(rowScope, companion, 1.0F, false, 2, null), $composer, 0);
            // The count is shown as plain decimal text, so 12 becomes "12".
            String countText = String.valueOf(count);
            f4_2 countStyle = appTheme.getTypography($composer, 6).getBody();
            vf_2.j(countText, null, ThemeAttrs.colorAttr(android.R.attr.textColorSecondary, $composer, 6), null, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, countStyle, $composer, 0, 0, 131066);
            $composer.x();
            if (t_2.k()) {
                t_2.o();
            }
        }
        b5_2 endRestartGroup = $composer.l();
        if (endRestartGroup != null) {
            endRestartGroup.a((recomposer, force) -> restartSectionItem(this, icon, title, count, changed, (androidx.compose.runtime.r_2) recomposer,
                    (Integer) force));
        }
    }

    // Draws the content first, then masks it with the gradient brush.
    private static final g2.m_2 gradientDrawCache(h1_2 gradientBrush, g_2 cacheScope) {
        gw.t_2.g(cacheScope, "$this$drawWithCache");
        return cacheScope.i(drawScope -> drawGradientOverContent(gradientBrush, (l2.c_2) drawScope));
    }

    private static final m0_2 drawGradientOverContent(h1_2 gradientBrush, l2.c_2 drawScope) {
        gw.t_2.g(drawScope, "$this$onDrawWithContent");
        drawScope.d2();
        f_2.P(drawScope, gradientBrush, 0L, 0L, 0.0F, null, null, z0_2.a.y(), 62, null);
        return m0_2.a;
    }

    private static final m0_2 restartSectionItem(SetupTeamVaultSuccessScreen screen, o2.d_2 icon, String title, int count, int changed,
            androidx.compose.runtime.r_2 composer, int force) {
        screen.sectionItem(icon, title, count, composer, e4_2.a(changed | 1));
        return m0_2.a;
    }

    /**
     * Draws a card of rows, one for each section that has items. The card uses
     * termius_background_background, shape g0.g_2.c(m(10)) and default_screen_edge_margin padding
     * through b2_2.p. No node is emitted when every section is empty.
     */
    private final void sharedEntitiesSection(List items, androidx.compose.runtime.r_2 composer2, int changed) {
        androidx.compose.runtime.r_2 $composer = composer2.h(141051217);
        int dirtyItems;
        if ((changed & 6) == 0) {
            dirtyItems = ($composer.G(items) ? 4 : 2) | changed;
        } else {
            dirtyItems = changed;
        }
        // items is tracked under mask 6 with G(items), and this fragment under mask 0x30. The skip
        // test below works the same way as the one in screenContent.
        int $dirty = (changed & 0x30) == 0 ? dirtyItems | ($composer.G(this) ? 32 : 16) : dirtyItems;
        composed: {
            if (($dirty & 0x13) != 18 || !$composer.i()) {
                if (t_2.k()) {
                    t_2.p(141051217, $dirty, -1, "com.server.auditor.ssh.client.fragments.SetupTeamVaultSuccessScreen.SharedEntitiesSection (SetupTeamVaultSuccessScreen.kt:291)");
                }
                nothingToShow: {
                    // Before any node is built, the loop looks for a section with items. If the
                    // iterator runs out first, control breaks to nothingToShow, and the method
                    // registers its restart and returns without output. For example, [Hosts 0,
                    // Snippets 0] draws nothing, while [Hosts 0, Snippets 2] draws the card.
                    if (items == null || !items.isEmpty()) {
                        Iterator iterator = items.iterator();
                        do {
                            if (!iterator.hasNext()) {
                                break nothingToShow;
                            }
                        } while (((SetupTeamVaultShareEntitiesSectionType) iterator.next()).getItems().isEmpty());
                        b2.m_2 modifier = i_2.c(b2_2.p(b2.m_2.a_5, e_2.b(R.dimen.default_screen_edge_margin, $composer, 6), 0.0F, 2,
                                null), ThemeAttrs.colorAttr(R.attr.termius_background_background, $composer, 6), g0.g_2.c(h_2.m(10)));
                        z.i_2.n_2 verticalArrangement = z.i_2.a.h();
                        c_2.b_2 alignment = c_2.a.k();
                        // index counts every section, empty ones included.
                        int index = 0;
                        s0_2 measurePolicy = z.e0_2.a(verticalArrangement, alignment, $composer, 0);
                        int hashCode = Long.hashCode(androidx.compose.runtime.m_2.b($composer, 0));
                        androidx.compose.runtime.e0_2 localMap = $composer.t();
                        b2.m_2 materialized = j_2.e($composer, modifier);
                        androidx.compose.ui.node.c_2.a_2 nodeCompanion = androidx.compose.ui.node.c_2.i_4;
                        fw.a_2 constructor = nodeCompanion.b();
                        if ($composer.k() == null) {
                            androidx.compose.runtime.m_2.d();
                        }
                        $composer.J();
                        if ($composer.f()) {
                            $composer.a(constructor);
                        } else {
                            $composer.u();
                        }
                        androidx.compose.runtime.r_2 composer$iv$iv = r6_2.c($composer);
                        r6_2.i(composer$iv$iv, measurePolicy, nodeCompanion.d());
                        r6_2.i(composer$iv$iv, localMap, nodeCompanion.f());
                        r6_2.i(composer$iv$iv, hashCode, nodeCompanion.c());
                        r6_2.g(composer$iv$iv, nodeCompanion.a());
                        r6_2.i(composer$iv$iv, materialized, nodeCompanion.e());
                        i0_2 columnScope = i0_2.a;
                        $composer.X(-679016924);
                        for (Object element : items) {
                            int nextIndex = index + 1;
                            if (index < 0) {
                                sv.v_2.y();
                            }
                            SetupTeamVaultShareEntitiesSectionType item = (SetupTeamVaultShareEntitiesSectionType) element;
                            if (!item.getItems().isEmpty()) {
                                $composer.X(-679016421);
                                // A termius_background_foreground divider goes above each
                                // non-empty section whose index is 1 or more. Empty sections still
                                // advance index, so in [Hosts 0, Snippets 2] the Snippets row at
                                // index 1 gets a divider.
                                if (1 <= index && index <= sv.v_2.q(items)) {
                                    f3_2.c(null, 0.0F, ThemeAttrs.colorAttr(R.attr.termius_background_foreground, $composer, 6), $composer, 0, 3);
                                }
                                $composer.R();
                                // Each subtype maps to an icon drawable, a section title string
                                // and the size of its item list. Hosts and KnownHosts share
                                // ic_gradient_host.
                                if (item instanceof SetupTeamVaultShareEntitiesSectionType.Groups) {
                                    $composer.X(1005682128);
                                    sectionItem(g3.i_2.b(o2.d_2.k, R.drawable.ic_group, $composer, 54),
                                            g3.h_2.b(R.string.expandable_section_groups, $composer, 6),
                                            ((SetupTeamVaultShareEntitiesSectionType.Groups) item).getItems().size(),
                                            $composer, $dirty << 6 & 0x1c00);
                                    $composer.R();
                                } else if (item instanceof SetupTeamVaultShareEntitiesSectionType.Hosts) {
                                    $composer.X(1006083113);
                                    sectionItem(g3.i_2.b(o2.d_2.k, R.drawable.ic_gradient_host, $composer, 54),
                                            g3.h_2.b(R.string.expandable_section_hosts, $composer, 6),
                                            ((SetupTeamVaultShareEntitiesSectionType.Hosts) item).getItems().size(),
                                            $composer, $dirty << 6 & 0x1c00);
                                    $composer.R();
                                } else if (item instanceof SetupTeamVaultShareEntitiesSectionType.Snippets) {
                                    $composer.X(1006493739);
                                    sectionItem(g3.i_2.b(o2.d_2.k, R.drawable.ic_snippets, $composer, 54),
                                            g3.h_2.b(R.string.expandable_section_snippets, $composer, 6),
                                            ((SetupTeamVaultShareEntitiesSectionType.Snippets) item).getItems().size(),
                                            $composer, $dirty << 6 & 0x1c00);
                                    $composer.R();
                                } else if (item instanceof SetupTeamVaultShareEntitiesSectionType.SnippetPackages) {
                                    $composer.X(1006909852);
                                    sectionItem(g3.i_2.b(o2.d_2.k, R.drawable.ic_snippet_package, $composer, 54),
                                            g3.h_2.b(R.string.expandable_section_snippet_packages, $composer, 6),
                                            ((SetupTeamVaultShareEntitiesSectionType.SnippetPackages) item).getItems().size(),
                                            $composer, $dirty << 6 & 0x1c00);
                                    $composer.R();
                                } else if (item instanceof SetupTeamVaultShareEntitiesSectionType.PortForwardings) {
                                    $composer.X(1007340318);
                                    sectionItem(g3.i_2.b(o2.d_2.k, R.drawable.menu_portforward, $composer, 54),
                                            g3.h_2.b(R.string.expandable_section_port_forwardings, $composer, 6),
                                            ((SetupTeamVaultShareEntitiesSectionType.PortForwardings) item).getItems().size(),
                                            $composer, $dirty << 6 & 0x1c00);
                                    $composer.R();
                                } else if (item instanceof SetupTeamVaultShareEntitiesSectionType.Identities) {
                                    $composer.X(1007763561);
                                    sectionItem(g3.i_2.b(o2.d_2.k, R.drawable.ic_identity, $composer, 54),
                                            g3.h_2.b(R.string.expandable_section_identities, $composer, 6),
                                            ((SetupTeamVaultShareEntitiesSectionType.Identities) item).getItems().size(),
                                            $composer, $dirty << 6 & 0x1c00);
                                    $composer.R();
                                } else if (item instanceof SetupTeamVaultShareEntitiesSectionType.SshKeys) {
                                    $composer.X(1008173040);
                                    sectionItem(g3.i_2.b(o2.d_2.k, R.drawable.ic_key, $composer, 54),
                                            g3.h_2.b(R.string.expandable_section_ssh_keys, $composer, 6),
                                            ((SetupTeamVaultShareEntitiesSectionType.SshKeys) item).getItems().size(),
                                            $composer, $dirty << 6 & 0x1c00);
                                    $composer.R();
                                } else {
                                    // Any other section subtype closes its group and throws
                                    // rv.s_2, so a new subtype has to be added to this chain.
                                    if (!(item instanceof SetupTeamVaultShareEntitiesSectionType.KnownHosts)) {
                                        $composer.X(-937389774);
                                        $composer.R();
                                        throw new rv.s_2();
                                    }
                                    $composer.X(1008579171);
                                    sectionItem(g3.i_2.b(o2.d_2.k, R.drawable.ic_gradient_host, $composer, 54),
                                            g3.h_2.b(R.string.expandable_section_known_hosts, $composer, 6),
                                            ((SetupTeamVaultShareEntitiesSectionType.KnownHosts) item).getItems().size(),
                                            $composer, $dirty << 6 & 0x1c00);
                                    $composer.R();
                                }
                            }
                            index = nextIndex;
                        }
                        $composer.R();
                        $composer.x();
                        if (t_2.k()) {
                            t_2.o();
                        }
                        break composed;
                    }
                }
                // The nothing-to-show path ends here: it closes the trace, registers
                // restartEmptySharedEntitiesSection and returns early, before the shared
                // registration below.
                if (t_2.k()) {
                    t_2.o();
                }
                b5_2 endRestartGroup = $composer.l();
                if (endRestartGroup != null) {
                    endRestartGroup.a((recomposer, force) -> restartEmptySharedEntitiesSection(this, items, changed,
                            (androidx.compose.runtime.r_2) recomposer, (Integer) force));
                }
                return;
            }
            // Reached when the skip test passes. The restart lambda is registered after it as
            // well.
            $composer.M();
        }
        b5_2 endRestartGroup = $composer.l();
        if (endRestartGroup != null) {
            endRestartGroup.a((recomposer, force) -> restartSharedEntitiesSection(this, items, changed,
                    (androidx.compose.runtime.r_2) recomposer, (Integer) force));
            return;
        }
    }

    /**
     * Restart target on the empty path. Like restartSharedEntitiesSection, it calls
     * sharedEntitiesSection again with the captured list and changed | 1 passed through e4_2.a.
     */
    private static final m0_2 restartEmptySharedEntitiesSection(SetupTeamVaultSuccessScreen screen, List items, int changed,
            androidx.compose.runtime.r_2 composer, int force) {
        screen.sharedEntitiesSection(items, composer, e4_2.a(changed | 1));
        return m0_2.a;
    }

    private static final m0_2 restartSharedEntitiesSection(SetupTeamVaultSuccessScreen screen, List items, int changed,
            androidx.compose.runtime.r_2 composer, int force) {
        screen.sharedEntitiesSection(items, composer, e4_2.a(changed | 1));
        return m0_2.a;
    }

    /**
     * These static bridges let ScreenContentLambda, a separate class, reach the private drawing
     * methods, passing the composer and flags through unchanged.
     */
    public static final void showDescriptionText(SetupTeamVaultSuccessScreen screen, String text, b2.m_2 modifier,
            androidx.compose.runtime.r_2 composer, int changed) {
        screen.descriptionText(text, modifier, composer, changed);
    }

    public static final void showFooter(SetupTeamVaultSuccessScreen screen, androidx.compose.runtime.r_2 composer, int changed) {
        screen.footer(composer, changed);
    }

    public static final void showHeader(SetupTeamVaultSuccessScreen screen, androidx.compose.runtime.r_2 composer, int changed) {
        screen.header(composer, changed);
    }

    public static final void showScreenContent(SetupTeamVaultSuccessScreen screen, SetupTeamVaultSuccessViewModel.UiState uiState,
            androidx.compose.runtime.r_2 composer, int changed) {
        screen.screenContent(uiState, composer, changed);
    }

    public static final void showSharedEntities(SetupTeamVaultSuccessScreen screen, List items, androidx.compose.runtime.r_2 composer, int changed) {
        screen.sharedEntitiesSection(items, composer, changed);
    }

    /**
     * Bridge that lets the anonymous content class in initViews read the private view model.
     */
    public static final SetupTeamVaultSuccessViewModel accessViewModel(SetupTeamVaultSuccessScreen screen) {
        return screen.getViewModel();
    }

    /**
     * Applies an InsetsListener built from f2_2.n_2.i() and f2_2.n_2.d() to the binding root. It
     * relies on the binding being set, so it must run after inflation.
     */
    private final void initWindowInsets() {
        InsetsListener innerPaddingsListener = new InsetsListener(f2_2.n_2.i(), f2_2.n_2.d());
        c1_2.E0(getBinding().getRoot(), innerPaddingsListener);
    }

    /**
     * Reads the navigation arguments through the args reader, which throws if the fragment has no
     * arguments.
     */
    private final SetupTeamVaultSuccessScreenArgs getArgs() {
        return (SetupTeamVaultSuccessScreenArgs) this.args.getValue();
    }

    private final SetupTeamVaultSuccessScreenBinding getBinding() {
        SetupTeamVaultSuccessScreenBinding currentBinding = this.binding;
        if (currentBinding == null) {
            throw new IllegalStateException();
        }
        return currentBinding;
    }

    /**
     * The first call builds or fetches the view model through the lazy chain set up in the
     * constructor.
     */
    private final SetupTeamVaultSuccessViewModel getViewModel() {
        return (SetupTeamVaultSuccessViewModel) this.viewModelLazy.getValue();
    }

    // Back presses are consumed without any action.
    private static final m0_2 handleBackPressed(e0_2 callback) {
        gw.t_2.g(callback, "$this$addCallback");
        return m0_2.a;
    }

    /**
     * Sets the ComposeView's composition strategy and content. The content collects the view
     * model's UI state with n5.a_2.b and passes that state, with this fragment, to
     * SetupTeamVaultSuccessScreen$ThemedContentLambda inside AppTheme.
     */
    private final void initViews() {
        ComposeView composeView = getBinding().composeView;
        composeView.setViewCompositionStrategy(z2_2.c_2.b);
        composeView.setContent(u1.m_2.b(499098180, true, new fw.p_2() {
            public static final SetupTeamVaultSuccessViewModel.UiState accessUiState(j6_2 state) {
                return getUiStateValue(state);
            }

            private static final SetupTeamVaultSuccessViewModel.UiState getUiStateValue(j6_2 state) {
                return (SetupTeamVaultSuccessViewModel.UiState) state.getValue();
            }

            public final void content(androidx.compose.runtime.r_2 $composer, int $changed) {
                // The content's skip test uses only the two low bits: a value of 2 with
                // composer.i() true skips.
                if (($changed & 3) == 2 && $composer.i()) {
                    $composer.M();
                    return;
                }
                if (t_2.k()) {
                    t_2.p(499098180, $changed, -1, "com.server.auditor.ssh.client.fragments.SetupTeamVaultSuccessScreen.initViews.<anonymous>.<anonymous> (SetupTeamVaultSuccessScreen.kt:137)");
                }
                // Reading the view model here builds it on first composition if nothing else has,
                // which is when the navigation arguments reach the factory.
                j6_2 uiState = n5.a_2.b(SetupTeamVaultSuccessScreen.accessViewModel(SetupTeamVaultSuccessScreen.this).getUiState(), null,
                        null, null, $composer, 0, 7);
                AppThemeKt.AppTheme(false,
                        u1.m_2.d(1601099464, true,
                                new SetupTeamVaultSuccessScreen$ThemedContentLambda(SetupTeamVaultSuccessScreen.this, uiState), $composer, 54),
                        $composer, 48, 1);
                if (t_2.k()) {
                    t_2.o();
                }
            }

            @Override
            public Object invoke(Object p1, Object p2) {
                content((androidx.compose.runtime.r_2) p1, ((Number) p2).intValue());
                return m0_2.a;
            }
        }));
    }

    /**
     * Builds the factory from the two navigation arguments. The sharedEntities array is turned
     * into a List by sv.n_2.h1 and handed over together with the invited colleague count.
     */
    private static final l1_2.c_2 createViewModelFactory(SetupTeamVaultSuccessScreen screen) {
        int invitedColleaguesCount = screen.getArgs().getInvitedColleaguesCount();
        SetupTeamVaultShareEntitiesSectionType[] sharedEntities = screen.getArgs().getSharedEntities();
        gw.t_2.f(sharedEntities, "getSharedEntities(...)");
        List sharedEntities2 = sv.n_2.h1(sharedEntities);
        return new SetupTeamVaultSuccessViewModelFactory(invitedColleaguesCount, sharedEntities2);
    }

    /**
     * requireActivity throws when the fragment is not attached. The result is set before finish so
     * it is in place when the activity ends.
     */
    private final void finishWithResult(int result) {
        Activity activity = requireActivity();
        gw.t_2.f(activity, "requireActivity(...)");
        activity.setResult(result);
        activity.finish();
    }

    /**
     * Draws body text in the secondary text color with alignment w3.j_2.b.a(). The text is tracked
     * under mask 6 and the modifier under 0x30.
     */
    private final void descriptionText(String text, b2.m_2 modifier, androidx.compose.runtime.r_2 composer, int changed) {
        androidx.compose.runtime.r_2 $composer = composer.h(-634469823);
        int $dirty;
        if ((changed & 6) == 0) {
            $dirty = changed | ($composer.W(text) ? 4 : 2);
        } else {
            $dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            $dirty |= $composer.W(modifier) ? 32 : 16;
        }
        // Skipped only when both parameters read unchanged (2 + 16 = 18), bit 0 is clear and
        // composer.i() is true. Otherwise $dirty & 0x7e forwards both parameters' bits to vf_2.j.
        if (($dirty & 0x13) == 18 && $composer.i()) {
            $composer.M();
        } else {
            if (t_2.k()) {
                t_2.p(-634469823, $dirty, -1, "com.server.auditor.ssh.client.fragments.SetupTeamVaultSuccessScreen.DescriptionText (SetupTeamVaultSuccessScreen.kt:280)");
            }
            long textColor = ThemeAttrs.colorAttr(android.R.attr.textColorSecondary, $composer, 6);
            f4_2 textStyle = AppTheme.INSTANCE.getTypography($composer, 6).getBody();
            vf_2.j(text, modifier, textColor, null, 0L, null, null, null, 0L, null, w3.j_2.h(w3.j_2.b.a()), 0L, 0, false, 0, 0, null,
                    textStyle, $composer, $dirty & 0x7e, 0, 130040);
            if (t_2.k()) {
                t_2.o();
            }
        }
        b5_2 endRestartGroup = $composer.l();
        if (endRestartGroup != null) {
            endRestartGroup.a((recomposer, force) -> restartDescriptionText(this, text, modifier, changed, (androidx.compose.runtime.r_2) recomposer,
                    (Integer) force));
            return;
        }
    }

    private static final m0_2 restartDescriptionText(SetupTeamVaultSuccessScreen screen, String text, b2.m_2 modifier, int changed,
            androidx.compose.runtime.r_2 composer, int force) {
        screen.descriptionText(text, modifier, composer, e4_2.a(changed | 1));
        return m0_2.a;
    }

    @Override
    public void onAttach(Context context) {
        gw.t_2.g(context, "context");
        super.onAttach(context);
        // The callback is registered after super.onAttach, so requireActivity returns the attached
        // activity. The fragment is passed as owner and false as the third argument, with
        // handleBackPressed as the body.
        e0_2 callback = androidx.activity.h0_2.b(requireActivity().getOnBackPressedDispatcher(), this, false,
                owner -> handleBackPressed((e0_2) owner), 2, null);
        // The callback is kept for onDetach, and j(true) is called on it below.
        this.onBackPressedCallback = callback;
        if (callback == null) {
            gw.t_2.x("onBackPressedCallback");
            callback = null;
        }
        callback.j(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        gw.t_2.g(inflater, "inflater");
        super.onCreateView(inflater, parent, savedInstanceState);
        // The order matters: the binding has to be assigned before initWindowInsets and initViews,
        // because both go through getBinding, which throws while it is null.
        this.binding = SetupTeamVaultSuccessScreenBinding.inflate(inflater, parent, false);
        initWindowInsets();
        initViews();
        ConstraintLayout root = getBinding().getRoot();
        gw.t_2.f(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared after super, so getBinding fails until the next onCreateView. The fragment
        // instance can outlive its view.
        this.binding = null;
    }

    @Override
    public void onDetach() {
        e0_2 callback = this.onBackPressedCallback;
        if (callback == null) {
            gw.t_2.x("onBackPressedCallback");
            callback = null;
        }
        // Calls h on the callback saved in onAttach, before super.onDetach runs.
        callback.h();
        super.onDetach();
    }
}
