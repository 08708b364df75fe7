/*
 * Hosts the pro-trial extension request screen as Compose content and turns view-model actions
 * into navigation or closing the host activity. The view model is created lazily, and its store,
 * extras and factory providers all share one store-owner lazy, so they resolve the same owner.
 * onCreateView builds a ComposeView whose content observes the view model's action flow, sends
 * back presses to the view model and draws the screen body. onViewCreated then listens on the
 * current back stack entry for a retry result. The public static methods let the lambda classes in
 * this package reach the private navigation, finish and view-model members.
 */
package com.server.auditor.ssh.client.ui.chooseplan.presentation;

import a1.se_2;
import a1.w1_2;
import a1.y5_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.foundation.layout.d_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.z2_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.FragmentKt;

import com.server.auditor.ssh.client.ui.chooseplan.domain.ProTrialExtensionRequestViewModel;

import java.util.Calendar;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import theme.AppColors;
import theme.AppScreen;

public final class ProTrialExtensionRequestScreen extends Fragment {
    /**
     * Only read through getViewModel, which is first called during composition or on a retry
     * result, both after the fragment has a view.
     */
    private final Lazy viewModel$delegate;

    public ProTrialExtensionRequestScreen() {
        final FragmentProvider fragmentProvider = new FragmentProvider(this);
        // NONE means the lazy takes no lock, so it must only be used from one thread, as fragment
        // and Compose callbacks are.
        final Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(fragmentProvider));
        // Passing the same owner lazy to the store, extras and factory providers keeps them on one
        // owner. The null producer makes the extras fall back to that owner's defaults.
        this.viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ProTrialExtensionRequestViewModel.class), new ViewModelStoreProvider(lazy), new CreationExtrasProvider(null, lazy), new ViewModelFactoryProvider(this, lazy));
    }

    private final ProTrialExtensionRequestViewModel getViewModel() {
        return (ProTrialExtensionRequestViewModel) this.viewModel$delegate.getValue();
    }

    /**
     * Must run while the fragment is attached, because requireActivity throws otherwise. Finishing
     * closes the whole host activity, not just this destination.
     */
    private final void finishHostActivity() {
        Activity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        requireActivity.finish();
    }

    private final void navigateToEndOfTrialOops() {
        NavDirections d = ProTrialExtensionRequestDirections.actionToEndOfTrialOopsScreen();
        Intrinsics.checkNotNullExpressionValue(d, "actionProTrialExtensionR\u2026EndOfTrialOopsScreen(...)");
        // findNavController needs this fragment to sit in a navigation host. navigate throws if
        // the action is not defined from the current destination; the same holds for the other two
        // navigation methods.
        FragmentKt.findNavController(this).navigate(d);
    }

    private final void navigateToRejected() {
        NavDirections d = ProTrialExtensionRequestDirections.actionToExtensionRejectedScreen();
        Intrinsics.checkNotNullExpressionValue(d, "actionProTrialExtensionR\u2026ensionRejectedScreen(...)");
        FragmentKt.findNavController(this).navigate(d);
    }

    private final void navigateToSuccess(Calendar calendar) {
        // The calendar from the Extended action is passed on as an argument of the action to the
        // success screen.
        ProTrialExtensionRequestDirections.ActionToSuccessfullyExtended d = ProTrialExtensionRequestDirections.actionToSuccessfullyExtended(calendar);
        Intrinsics.checkNotNullExpressionValue(d, "actionProTrialExtensionR\u2026SuccessfullyExtended(...)");
        FragmentKt.findNavController(this).navigate(d);
    }

    // Retries the last request whenever a result arrives under the retry key, then clears that result.
    private final void observeRetryResult() {
        // This is null when the controller has no current entry yet; in that case no retry
        // observer is registered at all.
        NavBackStackEntry currentBackStackEntry = FragmentKt.findNavController(this).getCurrentBackStackEntry();
        if (currentBackStackEntry != null) {
            // The observer is bound to the view lifecycle, so it is removed when the view is
            // destroyed and registered again on the next onViewCreated. Any value posted under the
            // key triggers a retry; the value itself is ignored.
            currentBackStackEntry.getSavedStateHandle().getLiveData("retryLastRequestResultKey").observe(getViewLifecycleOwner(), result -> onRetryResult(this, currentBackStackEntry, result));
        }
    }

    private static final void onRetryResult(ProTrialExtensionRequestScreen screen, NavBackStackEntry entry, Object result) {
        screen.getViewModel().onRetryLastRequest();
        // Removing the key after retrying stops the same stored result from firing the retry again
        // when a later view observes the key.
        entry.getSavedStateHandle().remove("retryLastRequestResultKey");
    }

    private final void setupRetryObserver() {
        observeRetryResult();
    }

    private final void ProTrialExtensionRequestScreenContent(Composer composer, final int changed) {
        Composer composer2 = composer.startRestartGroup(524666785);
        // Bit 1 of changed forces the body to run; otherwise it runs unless the composer allows
        // this group to be skipped. For example, a restart passes changed | 1, so changed & 1 is 1
        // and the body is drawn again.
        if ((changed & 1) != 0 || !composer2.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(524666785, changed, -1, "com.server.auditor.ssh.client.ui.chooseplan.presentation.ProTrialExtensionRequestScreen.ProTrialExtensionRequestScreenContent (ProTrialExtensionRequestScreen.kt:92)");
            }
            // The background comes from the app theme colors. The second color goes both to the
            // outer call and to ScreenContentLambda, so the outer and inner content use the same
            // pair.
            final long backgroundColor = AppColors.INSTANCE.getColors(composer2, 6).getBackgroundColor();
            final long contentColorFor = w1_2.g(y5_2.a.a(composer2, y5_2.b).a(), composer2, 0);
            // ScreenContentLambda is wrapped by rememberComposableLambda under a fixed key, so one
            // lambda instance is kept across recompositions and only its captured colors are
            // updated.
            se_2.c(d_2.f(Modifier.Companion, 0.0f, 1, null), null, backgroundColor, contentColorFor, 0.0f, 0.0f, null, ComposableLambdaKt.rememberComposableLambda(-1930628314, true, new ScreenContentLambda(backgroundColor, contentColorFor), composer2, 54), composer2, 12582918, 114);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Nothing changed and skipping is allowed, so the content emitted earlier is kept as
            // it is.
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        // endRestartGroup returns null when nothing in the group can invalidate it. Otherwise the
        // scope is given a way to rerun just this method.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((composer3, flags) -> recomposeContent(this, changed, composer3, flags));
        }
    }

    private static final Unit recomposeContent(ProTrialExtensionRequestScreen screen, int changed, Composer composer, int flags) {
        // changed | 1 forces the rerun past the skip check, and updateChangedFlags adjusts the
        // other bits for the restart.
        screen.ProTrialExtensionRequestScreenContent(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    public static final void renderContent(ProTrialExtensionRequestScreen screen, Composer composer, int changed) {
        screen.ProTrialExtensionRequestScreenContent(composer, changed);
    }

    public static final void finishScreen(ProTrialExtensionRequestScreen screen) {
        screen.finishHostActivity();
    }

    public static final ProTrialExtensionRequestViewModel accessViewModel(ProTrialExtensionRequestScreen screen) {
        return screen.getViewModel();
    }

    public static final void openEndOfTrialOops(ProTrialExtensionRequestScreen screen) {
        screen.navigateToEndOfTrialOops();
    }

    public static final void openRejected(ProTrialExtensionRequestScreen screen) {
        screen.navigateToRejected();
    }

    public static final void openSuccess(ProTrialExtensionRequestScreen screen, Calendar calendar) {
        screen.navigateToSuccess(calendar);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        // The ComposeView is the fragment's whole view; no layout file is inflated.
        ComposeView composeView = new ComposeView(context, null, 0);
        composeView.setViewCompositionStrategy(z2_2.c_2.b);
        composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(353309273, true, new Function2() {
            public final void content(Composer composer, int changed) {
                // Skip check: when changed & 3 is 2 (for example changed = 2 or 6) and skipping is
                // allowed, the themed content is not rebuilt. With changed = 0 or 1 it always
                // runs.
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(353309273, changed, -1, "com.server.auditor.ssh.client.ui.chooseplan.presentation.ProTrialExtensionRequestScreen.onCreateView.<anonymous>.<anonymous> (ProTrialExtensionRequestScreen.kt:60)");
                }
                // Wraps ScreenActionsLambda in the app theme. That lambda wires actions and back
                // handling, then draws ProTrialExtensionRequestScreenContent through
                // renderContent.
                AppScreen.Theme(false, ComposableLambdaKt.rememberComposableLambda(-1791866283, true, new ScreenActionsLambda(ProTrialExtensionRequestScreen.this), composer, 54), composer, 48, 1);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                // The second argument must be a Number holding the changed flags, or the cast
                // fails.
                content((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }
        }));
        return composeView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // This runs after super so that the view lifecycle owner exists. getViewLifecycleOwner
        // throws before the view is created, so setupRetryObserver cannot be called earlier, such
        // as in onCreate.
        super.onViewCreated(view, savedInstanceState);
        setupRetryObserver();
    }
}
