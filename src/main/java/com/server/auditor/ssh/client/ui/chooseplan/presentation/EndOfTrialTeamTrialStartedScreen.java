/*
 * Hosts the trial-started screen in a ComposeView and owns its view model, whose factory is built
 * from the grantedUntilDate argument. Rendering runs from onCreateView through ActionsLambda and
 * renderScreenContent into SurfaceContentLambda and ColumnContentLambda. The day count and the
 * Done callback are passed down each level. The public static methods let ActionsLambda reach the
 * view model, the content renderer and the activity finish. Fragment arguments must be set before
 * the view model is first read, because the factory reads them.
 */
package com.server.auditor.ssh.client.ui.chooseplan.presentation;

import a1.se_2;
import a1.w1_2;
import a1.y5_2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.foundation.layout.d_2;
import androidx.compose.runtime.b5_2;
import androidx.compose.runtime.e4_2;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.z2_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.t0_2;
import androidx.lifecycle.l1_2;
import androidx.navigation.x_2;

import com.server.auditor.ssh.client.ui.chooseplan.domain.EndOfTrialTeamTrialStartedViewModel;

import fw.a_2;
import fw.p_2;

import gw.n0_2;

import java.util.Calendar;

import jm.Theme;
import jm.ThemeKt;

import app.coroutines.m0_2;
import app.coroutines.n_2;
import app.coroutines.o_2;
import app.coroutines.r_2;

import xp.TrialFactory;

/**
 * Fragment that shows how many days of full access a started team trial grants. Done and back are
 * passed to the view model, and the Done action finishes the host activity.
 */
public final class EndOfTrialTeamTrialStartedScreen extends Fragment {

    /**
     * Read through args.getValue() in getArgs(). FragmentArgsProvider throws IllegalStateException
     * when the fragment has no arguments.
     */
    private final x_2 args = new x_2(n0_2.b(EndOfTrialTeamTrialStartedScreenArgs.class),
            new FragmentArgsProvider(this));
    private final n_2 viewModel;

    public EndOfTrialTeamTrialStartedScreen() {
        // The factory producer calls createViewModelFactory, so the trial end date from the
        // arguments feeds TrialFactory.
        a_2 factoryProducer = () -> createViewModelFactory(this);
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // Owner chain: ViewModelOwnerProvider asks FragmentProvider, which returns this fragment.
        // The one ownerLazy feeds both the store and the extras providers, so both read from the
        // same owner.
        n_2 ownerLazy = o_2.b(r_2.NONE, new ViewModelOwnerProvider(fragmentProvider));
        // A null extras producer makes ViewModelExtrasProvider fall back to the owner's default
        // creation extras.
        viewModel = t0_2.b(this, n0_2.b(EndOfTrialTeamTrialStartedViewModel.class),
                new ViewModelStoreProvider(ownerLazy), new ViewModelExtrasProvider(null, ownerLazy), factoryProducer);
    }

    private void finishActivity() {
        requireActivity().finish();
    }

    private final void renderScreenContent(int daysLeft, a_2 onDoneClick, androidx.compose.runtime.r_2 composer,
            int changed) {
        int dirty = changed;
        androidx.compose.runtime.r_2 restartComposer = composer.h(1031021701);
        // When the caller gave no daysLeft bits, d(daysLeft) sets 4 or 2. Likewise, when (changed
        // & 0x30) is 0, G(onDoneClick) sets 32 or 16.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.d(daysLeft) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.G(onDoneClick) ? 32 : 16;
        }
        // A skip needs dirty 18 under mask 0x13, which means an unchanged day count (2) plus an
        // unchanged callback (16). A changed count gives 4 | 16 = 20, which masks to 16, so the
        // surface is rebuilt.
        if ((dirty & 0x13) == 18 && restartComposer.i()) {
            restartComposer.M();
        } else {
            if (androidx.compose.runtime.t_2.k()) {
                androidx.compose.runtime.t_2.p(1031021701, dirty, -1,
                        "com.server.auditor.ssh.client.ui.chooseplan.presentation.EndOfTrialTeamTrialStartedScreen.EndOfTrialTeamTrialStartedScreenContent (EndOfTrialTeamTrialStartedScreen.kt:102)");
            }
            long backgroundColor = Theme.INSTANCE.getColors(restartComposer, 6).getBackground();
            // The background comes from the app theme. The content color is derived by w1_2.g from
            // a y5_2 value.
            long contentColor = w1_2.g(y5_2.a.a(restartComposer, y5_2.b).a(), restartComposer, 0);
            // Both colors are captured in SurfaceContentLambda, keyed 243497184, so the inner
            // pc_2.f container uses the same pair as this surface.
            se_2.c(d_2.f(b2.m_2.a_5, 0.0F, 1, null), null, backgroundColor, contentColor, 0.0F, 0.0F, null,
                    u1.m_2.d(243497184, true,
                            new SurfaceContentLambda(backgroundColor, contentColor, daysLeft, onDoneClick),
                            restartComposer, 54),
                    restartComposer, 12582918, 114);
            if (androidx.compose.runtime.t_2.k()) {
                androidx.compose.runtime.t_2.o();
            }
        }
        // l() is read after either branch, so a skipped pass still registers its restart lambda.
        b5_2 scope = restartComposer.l();
        if (scope != null) {
            // Recomposes this content with the same arguments when the scope is invalidated
            scope.a((nextComposer, force) -> restartScreenContent(this, daysLeft, onDoneClick, changed,
                    (androidx.compose.runtime.r_2) nextComposer, (Integer) force));
        }
    }

    /**
     * On restart, the saved changed value gets bit 1 ORed in and passes through e4_2.a before
     * re-entering renderScreenContent.
     */
    private static final m0_2 restartScreenContent(EndOfTrialTeamTrialStartedScreen screen, int daysLeft,
            a_2 onDoneClick, int changed, androidx.compose.runtime.r_2 composer, int force) {
        screen.renderScreenContent(daysLeft, onDoneClick, composer, e4_2.a(changed | 1));
        return m0_2.a;
    }

    /**
     * Public static bridge, because renderScreenContent is private and ActionsLambda is a separate
     * class.
     */
    public static final void showScreenContent(EndOfTrialTeamTrialStartedScreen screen, int daysLeft,
            a_2 onDoneClick, androidx.compose.runtime.r_2 composer, int changed) {
        screen.renderScreenContent(daysLeft, onDoneClick, composer, changed);
    }

    /**
     * Reached only from handleScreenAction on a Done action. requireActivity() throws
     * IllegalStateException if the fragment is not attached to an activity.
     */
    public static final void finishScreen(EndOfTrialTeamTrialStartedScreen screen) {
        screen.finishActivity();
    }

    public static final EndOfTrialTeamTrialStartedViewModel viewModelOf(EndOfTrialTeamTrialStartedScreen screen) {
        return screen.getViewModel();
    }

    private final EndOfTrialTeamTrialStartedScreenArgs getArgs() {
        return (EndOfTrialTeamTrialStartedScreenArgs) this.args.getValue();
    }

    private final EndOfTrialTeamTrialStartedViewModel getViewModel() {
        return (EndOfTrialTeamTrialStartedViewModel) this.viewModel.getValue();
    }

    /**
     * Reads grantedUntilDate through getArgs(), so it fails the same way when arguments are
     * missing.
     */
    private static final l1_2.c_2 createViewModelFactory(EndOfTrialTeamTrialStartedScreen screen) {
        Calendar grantedUntilDate = screen.getArgs().getGrantedUntilDate();
        return new TrialFactory(grantedUntilDate);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        Context context = requireContext();
        ComposeView view = new ComposeView(context, null, 0);
        view.setViewCompositionStrategy(z2_2.c_2.b);
        // Content lambda keyed 246908217. It wraps ActionsLambda for this fragment inside
        // AppTheme, with false as the first argument.
        view.setContent(u1.m_2.b(246908217, true, new p_2() {
            public final void renderScreen(androidx.compose.runtime.r_2 composer, int changed) {
                // Same skip rule as the inner lambdas: low bits equal to 2 plus composer.i() true
                // skips AppTheme entirely.
                if ((changed & 3) == 2 && composer.i()) {
                    composer.M();
                    return;
                }
                if (androidx.compose.runtime.t_2.k()) {
                    androidx.compose.runtime.t_2.p(246908217, changed, -1,
                            "com.server.auditor.ssh.client.ui.chooseplan.presentation.EndOfTrialTeamTrialStartedScreen.onCreateView.<anonymous>.<anonymous> (EndOfTrialTeamTrialStartedScreen.kt:73)");
                }
                ThemeKt.AppTheme(false,
                        u1.m_2.d(-632922315, true,
                                new ActionsLambda(EndOfTrialTeamTrialStartedScreen.this), composer, 54),
                        composer, 48, 1);
                if (androidx.compose.runtime.t_2.k()) {
                    androidx.compose.runtime.t_2.o();
                }
            }

            @Override
            public Object invoke(Object composer, Object changed) {
                renderScreen((androidx.compose.runtime.r_2) composer, ((Number) changed).intValue());
                return m0_2.a;
            }
        }));
        return view;
    }
}
