/*
 * Lays out the onboarding body as a column tied to scrollState: a title, a description, a promo
 * picture between two h0_2.c fillers, an accent start-setup button and a secondary do-it-later
 * button, separated by fixed gaps. The description string depends on whether the UI state has
 * entities to share, and both buttons are disabled while it is loading. ScreenContent builds a new
 * instance with its state and callbacks on each full pass and hands it to pc_2.f as content;
 * invoke receives the paddings as an e2_2. The column node is emitted directly, with measure
 * policy, composition locals, key hash and modifier written into it.
 */
package com.server.auditor.ssh.client.fragments;

import a1.vf_2;

import androidx.compose.foundation.layout.d_2;
import androidx.compose.runtime.r6_2;
import androidx.compose.runtime.r_2;

import app.ui.components2.ComposeButtonKt;

import b2.c_2;
import b2.j_2;

import com.server.auditor.ssh.client.R;
import com.server.auditor.ssh.client.presenters.SetupTeamVaultOnboardingViewModel;

import fw.q_2;

import gw.t_2;

import l3.f4_2;

import app.coroutines.m0_2;

import styles.ButtonStyle;

import t.h3_2;
import t.s3_2;
import t.w1_2;

import theme.AppThemeTokens;

import x3.h_2;

import z.b2_2;
import z.e0_2;
import z.e2_2;
import z.h0_2;
import z.i0_2;
import z.i_2;
import z.t2_2;

import z2.s0_2;

final class ScreenContentLayout implements q_2 {
    /**
     * Captured by ScreenContent: scrollState and horizontalPadding are created in that call, while
     * the state and both callbacks come from InitViewContent.
     */
    final s3_2 scrollState;
    final float horizontalPadding;
    final SetupTeamVaultOnboardingViewModel.UiState uiState;
    final fw.a_2 onStartSetupClick;
    final fw.a_2 onDoItLaterClick;

    ScreenContentLayout(s3_2 scrollState, float horizontalPadding, SetupTeamVaultOnboardingViewModel.UiState uiState,
            fw.a_2 onStartSetupClick, fw.a_2 onDoItLaterClick) {
        this.scrollState = scrollState;
        this.horizontalPadding = horizontalPadding;
        this.uiState = uiState;
        this.onStartSetupClick = onStartSetupClick;
        this.onDoItLaterClick = onDoItLaterClick;
    }

    public final void drawContent(e2_2 contentPaddings, r_2 composer, int changed) {
        t_2.g(contentPaddings, "contentPaddings");
        // When the caller left the contentPaddings bits (mask 6) at zero, they are filled from
        // composer.W(contentPaddings): 4 when it returns true, 2 when false.
        if ((changed & 6) == 0) {
            changed |= composer.W(contentPaddings) ? 4 : 2;
        }
        // Mask 19 covers bits 0, 1 and 4; it equals 18 when bits 1 and 4 are set and bit 0 is
        // clear, e.g. 16 | 2 after the step above chose 2, and together with composer.i() true the
        // body goes to M().
        if ((changed & 19) == 18 && composer.i()) {
            composer.M();
            return;
        }
        if (androidx.compose.runtime.t_2.k()) {
            androidx.compose.runtime.t_2.p(-1872216044, changed, -1,
                    "com.server.auditor.ssh.client.fragments.SetupTeamVaultOnboardingScreen.ScreenContent.<anonymous> (SetupTeamVaultOnboardingScreen.kt:235)");
        }
        b2.m_2.a_2 modifier = b2.m_2.a_5;
        // Built inside out: b2_2.l applies contentPaddings, d_2.f wraps that, and h3_2.i attaches
        // scrollState last, so the paddings sit inside the scrolled modifier.
        b2.m_2 columnModifier = h3_2.i(d_2.f(b2_2.l(modifier, contentPaddings), 0.0F, 1, null), this.scrollState, false,
                null, false, 14, null);
        float horizontalPaddingDp = this.horizontalPadding;
        SetupTeamVaultOnboardingViewModel.UiState uiState = this.uiState;
        fw.a_2 onStartSetupClick = this.onStartSetupClick;
        fw.a_2 onDoItLaterClick = this.onDoItLaterClick;
        i_2.n_2 verticalArrangement = i_2.a.h();
        c_2.a_2 alignment = c_2.a;
        s0_2 measurePolicy = e0_2.a(verticalArrangement, alignment.k(), composer, 0);
        // Long.hashCode folds the 64-bit key into an int by XOR of its upper and lower halves,
        // e.g. 0x100000002 gives 1 ^ 2 = 3.
        int compositeKeyHash = Long.hashCode(androidx.compose.runtime.m_2.b(composer, 0));
        androidx.compose.runtime.e0_2 currentCompositionLocalMap = composer.t();
        b2.m_2 materializedModifier = j_2.e(composer, columnModifier);
        androidx.compose.ui.node.c_2.a_2 node = androidx.compose.ui.node.c_2.i_4;
        fw.a_2 nodeConstructor = node.b();
        if (composer.k() == null) {
            androidx.compose.runtime.m_2.d();
        }
        composer.J();
        if (composer.f()) {
            composer.a(nodeConstructor);
        } else {
            composer.u();
        }
        // Each of the five updater writes pairs one value with its own setter from node; a value
        // paired with the wrong setter would land on the wrong node property.
        r_2 updater = r6_2.c(composer);
        r6_2.i(updater, measurePolicy, node.d());
        r6_2.i(updater, currentCompositionLocalMap, node.f());
        r6_2.i(updater, compositeKeyHash, node.c());
        r6_2.g(updater, node.a());
        r6_2.i(updater, materializedModifier, node.e());
        h0_2 columnScope = i0_2.a;
        // Fixed gaps are built from h_2.m with 56, 20, 10 and 44, in that order down the column:
        // above the title, between title and description, between the two buttons and after the
        // last button.
        t2_2.a(d_2.i(modifier, h_2.m(56)), composer, 6);
        String title = g3.h_2.b(R.string.set_up_your_team_vault, composer, 6);
        AppThemeTokens themeTokens = AppThemeTokens.INSTANCE;
        f4_2 titleStyle = themeTokens.getTypography(composer, 6).getTitle();
        w3.j_2.a_2 textAlignValues = w3.j_2.b;
        int titleAlign = textAlignValues.a();
        // The two texts, the picture and both buttons all get horizontalPaddingDp through b2_2.p,
        // keeping their edges on the same margin that ScreenContent read from resources.
        vf_2.j(title, b2_2.p(d_2.h(modifier, 0.0F, 1, null), horizontalPaddingDp, 0.0F, 2, null), 0L, null, 0L, null,
                null, null, 0L, null, w3.j_2.h(titleAlign), 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0,
                130044);
        t2_2.a(d_2.i(modifier, h_2.m(20)), composer, 6);
        String description;
        // With entities to share the description uses the with-entities string resource, otherwise
        // the plain one; each choice sits under its own X key.
        if (uiState.hasEntitiesToShare()) {
            composer.X(-1383254036);
            description = g3.h_2.b(R.string.setup_team_vault_onboarding_with_entities_to_share_description, composer, 6);
            composer.R();
        } else {
            composer.X(-1383109917);
            description = g3.h_2.b(R.string.setup_team_vault_onboarding_description, composer, 6);
            composer.R();
        }
        f4_2 bodyStyle = themeTokens.getTypography(composer, 6).getBody();
        int descriptionAlign = textAlignValues.a();
        vf_2.j(description, b2_2.p(d_2.h(modifier, 0.0F, 1, null), horizontalPaddingDp, 0.0F, 2, null), 0L, null, 0L,
                null, null, null, 0L, null, w3.j_2.h(descriptionAlign), 0L, 0, false, 0, 0, null, bodyStyle, composer,
                0, 0, 130044);
        t2_2.a(h0_2.c(columnScope, modifier, 1.0F, false, 2, null), composer, 0);
        w1_2.c(g3.d_2.c(R.drawable.business_vaults_promo_pic, composer, 6), null,
                b2_2.p(columnScope.b(d_2.h(modifier, 0.0F, 1, null), alignment.g()), horizontalPaddingDp, 0.0F, 2,
                        null),
                null, null, 0.0F, null, composer, androidx.compose.ui.graphics.painter.a_2.u | 48, 120);
        t2_2.a(h0_2.c(columnScope, modifier, 1.0F, false, 2, null), composer, 0);
        // While isLoading() is true both buttons get enabled false and AccentButtonContent swaps
        // the label for a progress indicator; the same uiState instance drives all three.
        boolean startSetupEnabled = !uiState.isLoading();
        ComposeButtonKt.accentButton(onStartSetupClick,
                b2.m_2.unwrap(b2_2.p(d_2.h(modifier, 0.0F, 1, null), horizontalPaddingDp, 0.0F, 2, null)), startSetupEnabled,
                u1.m_2.d(-309483625, true, new AccentButtonContent(uiState), composer, 54), androidx.compose.runtime.r_2.unwrap(composer), 3072, 0);
        t2_2.a(d_2.i(modifier, h_2.m(10)), composer, 6);
        boolean doItLaterEnabled = !uiState.isLoading();
        ComposeButtonKt.StyledButton(onDoItLaterClick,
                b2_2.p(d_2.h(modifier, 0.0F, 1, null), horizontalPaddingDp, 0.0F, 2, null), doItLaterEnabled,
                g3.h_2.b(R.string.setup_team_vault_do_it_later, composer, 6), null, null, null, null, null,
                ButtonStyle.Companion.getSecondary(), composer, 805306368, 496);
        t2_2.a(d_2.i(modifier, h_2.m(44)), composer, 6);
        composer.x();
        if (androidx.compose.runtime.t_2.k()) {
            androidx.compose.runtime.t_2.o();
        }
    }

    @Override
    public Object invoke(Object contentPaddings, Object composer, Object changed) {
        drawContent((e2_2) contentPaddings, (r_2) composer, ((Number) changed).intValue());
        return m0_2.a;
    }
}
