/*
 * Fragment hosting the team vault setup onboarding as Compose content inside an inflated binding
 * layout. Its view model is built from the navigation arguments through a factory, the UI sends
 * clicks to the view model, and the view model's navigation events come back to start registration
 * in LoginActivity, navigate to the credentials-mode or invite-colleagues screen, or finish the
 * activity with a result. A back-press callback is created in onAttach and used again in onDetach.
 * The binding exists only between onCreateView and onDestroyView.
 */
package com.server.auditor.ssh.client.fragments;

import a1.pc_2;
import a1.w1_2;
import a1.y5_2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.e0_2;
import androidx.activity.h0_2;
import androidx.activity.result.ActivityResult;
import androidx.compose.runtime.b5_2;
import androidx.compose.runtime.e4_2;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.z2_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.t0_2;
import androidx.lifecycle.l1_2;
import androidx.navigation.fragment.c_2;
import androidx.navigation.x_2;

import app.ui.binding.SetupTeamVaultOnboardingBinding;

import com.server.auditor.ssh.client.R;
import com.server.auditor.ssh.client.fragments.loginregistration.LoginActivity;
import com.server.auditor.ssh.client.fragments.loginregistration.SignUpChooserScreenArgs;
import com.server.auditor.ssh.client.models.TypedEntityIdentifier;
import com.server.auditor.ssh.client.presenters.SetupTeamVaultOnboardingViewModel;

import attrs.ThemeAttrs;

import e.i_2;

import factories.SetupTeamVaultOnboardingViewModelFactory;

import fw.p_2;

import gw.n0_2;
import gw.t_2;

import insets.InsetsListener;

import java.util.List;

import app.coroutines.m0_2;
import app.coroutines.n_2;
import app.coroutines.r_2;

import t.h3_2;
import t.s3_2;

import theme.ThemeKt;

import v4.c1_2;
import v4.f2_2;

public final class SetupTeamVaultOnboardingScreen extends Fragment {

    public static final int MAX_SLOTS = 8;

    public static final class Companion {
        public Companion(gw.k_2 marker) {
            this();
        }

        private Companion() {}
    }

    public static final Companion Companion = new Companion(null);

    /**
     * Holder returned by t0_2.b and read in getViewModel; the factory lambda handed to it reads
     * the navigation arguments, which ultimately come from ArgumentsProvider and throw when the
     * fragment has none.
     */
    private final n_2 viewModel;

    /**
     * Typed arguments built from the bundle that ArgumentsProvider returns; read only through
     * getScreenArgs.
     */
    private final x_2 navArgs = new x_2(n0_2.b(SetupTeamVaultOnboardingScreenArgs.class), new ArgumentsProvider(this));

    /**
     * Non-null only between onCreateView and onDestroyView; getBinding throws
     * IllegalStateException outside that window.
     */
    private SetupTeamVaultOnboardingBinding binding;

    /**
     * Assigned in onAttach and read again in onDetach, so onDetach relies on onAttach having run
     * first.
     */
    private e0_2 onBackPressedCallback;

    /**
     * The view model store and the creation extras both come from ownerLazy, which resolves its
     * owner from this fragment through FragmentProvider and ViewModelStoreOwnerProvider; the
     * factory comes from createViewModelFactory.
     */
    public SetupTeamVaultOnboardingScreen() {
        SetupTeamVaultOnboardingScreen screen = this;
        fw.a_2 viewModelFactoryProducer = () -> createViewModelFactory(screen);
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        n_2 ownerLazy = rv.o_2.b(r_2.NONE, new ViewModelStoreOwnerProvider(fragmentProvider));
        fw.a_2 viewModelStoreProducer = new ViewModelStoreProvider(ownerLazy);
        fw.a_2 creationExtrasProducer = new CreationExtrasProvider(null, ownerLazy);
        this.viewModel = t0_2.b(this, n0_2.b(SetupTeamVaultOnboardingViewModel.class), viewModelStoreProducer,
                creationExtrasProducer, viewModelFactoryProducer);
    }

    private final SetupTeamVaultOnboardingViewModel getViewModel() {
        return (SetupTeamVaultOnboardingViewModel) this.viewModel.getValue();
    }

    /**
     * Copies the argument array into a list with sv.n_2.h1 and passes it with the funnel id, so
     * the view model receives the identifiers given in the navigation arguments.
     */
    private static final l1_2.c_2 createViewModelFactory(SetupTeamVaultOnboardingScreen screen) {
        SetupTeamVaultOnboardingScreenArgs args = screen.getScreenArgs();
        List typedEntityToShareIdentifiers = sv.n_2.h1(args.getTypedEntityToShareIdentifiers());
        return new SetupTeamVaultOnboardingViewModelFactory(typedEntityToShareIdentifiers, args.getAnalyticsFunnelId());
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        t_2.g(context, "context");
        super.onAttach(context);
        SetupTeamVaultOnboardingScreen setupTeamVaultOnboardingScreen = this;
        // Registered on the activity's OnBackPressedDispatcher with this fragment and a lambda
        // that calls onBackPressed, which forwards the back press to the view model.
        e0_2 callback = h0_2.b(requireActivity().getOnBackPressedDispatcher(), setupTeamVaultOnboardingScreen, false,
                callbackOwner -> onBackPressed(this, (e0_2) callbackOwner), 2, null);
        this.onBackPressedCallback = callback;
        if (callback == null) {
            t_2.x("onBackPressedCallback");
            callback = null;
        }
        callback.j(true);
    }

    private static final m0_2 onBackPressed(SetupTeamVaultOnboardingScreen screen, e0_2 callback) {
        t_2.g(callback, "$this$addCallback");
        screen.getViewModel().onBackButtonPressed();
        return m0_2.a;
    }

    // Result codes 1, 2 and 3 count as a successful authentication.
    private final void onAuthScreenResultReceived(ActivityResult result) {
        int resultCode = result.getResultCode();
        // Any other code, for example Activity.RESULT_CANCELED (0) or RESULT_OK (-1), is reported
        // as a failure; each result triggers exactly one of the two view model calls.
        if (resultCode != 1 && resultCode != 2 && resultCode != 3) {
            getViewModel().onAuthenticationFailed();
            return;
        }
        getViewModel().onAuthenticationSuccess();
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        t_2.g(inflater, "inflater");
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflated with attachToParent false; the view is returned from this method as the root
        // instead of being added to the container.
        this.binding = SetupTeamVaultOnboardingBinding.inflate(inflater, container, false);
        // Insets and Compose content are set up only after the binding is assigned, since both
        // read it through getBinding, which would throw earlier.
        applyWindowInsets();
        initView();
        ConstraintLayout root = getBinding().getRoot();
        t_2.f(root, "getRoot(...)");
        return root;
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so later getBinding calls throw instead of reaching a destroyed view; a new
        // onCreateView inflates a fresh binding.
        this.binding = null;
    }

    @Override // androidx.fragment.app.Fragment
    public void onDetach() {
        e0_2 callback = this.onBackPressedCallback;
        if (callback == null) {
            t_2.x("onBackPressedCallback");
            callback = null;
        }
        callback.h();
        super.onDetach();
    }

    private final void initView() {
        ComposeView composeView = getBinding().composeView;
        // The composition strategy is set before setContent so it already applies to the first
        // composition.
        composeView.setViewCompositionStrategy(z2_2.c_2.b);
        composeView.setContent(u1.m_2.b(857732385, true, new p_2() {
            public final void content(androidx.compose.runtime.r_2 composer, int changed) {
                if ((changed & 3) == 2 && composer.i()) {
                    composer.M();
                    return;
                }
                if (androidx.compose.runtime.t_2.k()) {
                    androidx.compose.runtime.t_2.p(857732385, changed, -1,
                            "com.server.auditor.ssh.client.fragments.SetupTeamVaultOnboardingScreen.initView.<anonymous>.<anonymous> (SetupTeamVaultOnboardingScreen.kt:118)");
                }
                ThemeKt.AppTheme(false,
                        u1.m_2.d(1141961501, true,
                        new InitViewContent(SetupTeamVaultOnboardingScreen.this), composer, 54), composer, 48, 1);
                if (androidx.compose.runtime.t_2.k()) {
                    androidx.compose.runtime.t_2.o();
                }
            }

            @Override
            public Object invoke(Object composer, Object changed) {
                content((androidx.compose.runtime.r_2) composer, ((Number) changed).intValue());
                return m0_2.a;
            }
        }));
    }

    /**
     * Renders the whole screen: it fills per-argument change bits, skips the body when they all
     * report no change, otherwise reads the scroll state, edge margin and colors and passes a new
     * ScreenContentLayout to pc_2.f, then registers a re-entry through restartScreenContent.
     */
    private final void ScreenContent(SetupTeamVaultOnboardingViewModel.UiState uiState, fw.a_2 onStartSetupClick,
            fw.a_2 onDoItLaterClick, androidx.compose.runtime.r_2 composer, int changed) {
        int dirty = changed;
        androidx.compose.runtime.r_2 restartComposer = composer.h(751962563);
        // Each argument owns two bits of dirty: uiState bits 1-2 (4 or 2, from W),
        // onStartSetupClick bits 4-5 (32 or 16) and onDoItLaterClick bits 7-8 (256 or 128, both
        // from G); each pair is filled only when the caller's changed left it zero.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.W(uiState) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.G(onStartSetupClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.G(onDoItLaterClick) ? 256 : 128;
        }
        // Mask 0x93 covers bits 0, 1, 4 and 7; the result equals 146 (2 + 16 + 128) only when all
        // three arguments got the lower value and bit 0 is clear, and then with i() true the body
        // is replaced by M().
        if ((dirty & 0x93) == 146 && restartComposer.i()) {
            restartComposer.M();
        } else {
            if (androidx.compose.runtime.t_2.k()) {
                androidx.compose.runtime.t_2.p(751962563, dirty, -1,
                        "com.server.auditor.ssh.client.fragments.SetupTeamVaultOnboardingScreen.ScreenContent (SetupTeamVaultOnboardingScreen.kt:226)");
            }
            s3_2 scrollState = h3_2.d(0, restartComposer, 0, 1);
            // Edge margin read from R.dimen.default_screen_edge_margin, used for every horizontal
            // inset inside ScreenContentLayout.
            float horizontalPadding = g3.e_2.b(R.dimen.default_screen_edge_margin, restartComposer, 6);
            long backgroundColor = ThemeAttrs.colorAttr(R.attr.termius_background_foreground, restartComposer, 6);
            long vaultsEmptyStateTextPrimaryColor = w1_2.g(y5_2.a.a(restartComposer, y5_2.b).a(), restartComposer, 0);
            // The container gets backgroundColor and the color derived from y5_2, and its content
            // slot is a new ScreenContentLayout built from this call's arguments.
            pc_2.f(b2.m_2.a_5, null, null, null, null, 0, backgroundColor, vaultsEmptyStateTextPrimaryColor, null,
                    u1.m_2.d(-1872216044, true, new ScreenContentLayout(scrollState, horizontalPadding, uiState,
                            onStartSetupClick, onDoItLaterClick), restartComposer, 54),
                    restartComposer, 805306374, 318);
            if (androidx.compose.runtime.t_2.k()) {
                androidx.compose.runtime.t_2.o();
            }
        }
        // Reached on both the skip path and the full path; when l() returns non-null it receives a
        // lambda that calls ScreenContent again with the same arguments and the original changed
        // value.
        b5_2 endRestartGroup = restartComposer.l();
        if (endRestartGroup != null) {
            endRestartGroup.a((nextComposer, nextChanged) -> restartScreenContent(this, uiState, onStartSetupClick,
                    onDoItLaterClick, changed, (androidx.compose.runtime.r_2) nextComposer, (Integer) nextChanged));
        }
    }

    /**
     * The second integer is ignored; changed gets bit 0 set before e4_2.a, e.g. 0 becomes 1 and 6
     * becomes 7.
     */
    private static final m0_2 restartScreenContent(SetupTeamVaultOnboardingScreen screen,
            SetupTeamVaultOnboardingViewModel.UiState uiState, fw.a_2 onStartSetupClick, fw.a_2 onDoItLaterClick,
            int changed, androidx.compose.runtime.r_2 composer, int ignored) {
        screen.ScreenContent(uiState, onStartSetupClick, onDoItLaterClick, composer, e4_2.a(changed | 1));
        return m0_2.a;
    }

    // Entry points for the Compose content classes, which cannot reach the private members.
    public static final void renderScreenContent(SetupTeamVaultOnboardingScreen screen,
            SetupTeamVaultOnboardingViewModel.UiState uiState, fw.a_2 onStartSetupClick, fw.a_2 onDoItLaterClick,
            androidx.compose.runtime.r_2 composer, int changed) {
        screen.ScreenContent(uiState, onStartSetupClick, onDoItLaterClick, composer, changed);
    }

    public static final void finishWithResult(SetupTeamVaultOnboardingScreen screen, int resultCode) {
        screen.setResultAndFinish(resultCode);
    }

    public static final SetupTeamVaultOnboardingViewModel viewModelOf(SetupTeamVaultOnboardingScreen screen) {
        return screen.getViewModel();
    }

    public static final void startRegistrationFlow(SetupTeamVaultOnboardingScreen screen, i_2 launcher) {
        screen.launchRegistrationFlow(launcher);
    }

    public static final void openCredentialsModeScreen(SetupTeamVaultOnboardingScreen screen,
            List typedEntityToShareIdentifiers, String analyticsFunnelId) {
        screen.navigateToCredentialsMode(typedEntityToShareIdentifiers, analyticsFunnelId);
    }

    public static final void openInviteColleaguesScreen(SetupTeamVaultOnboardingScreen screen,
            boolean alreadyHasActiveSlot, String analyticsFunnelId) {
        screen.navigateToInviteColleagues(alreadyHasActiveSlot, analyticsFunnelId);
    }

    public static final void deliverAuthScreenResult(SetupTeamVaultOnboardingScreen screen, ActivityResult result) {
        screen.onAuthScreenResultReceived(result);
    }

    private final void applyWindowInsets() {
        InsetsListener insetsListener = new InsetsListener(f2_2.n_2.i(), f2_2.n_2.d());
        c1_2.E0(getBinding().getRoot(), insetsListener);
    }

    private final SetupTeamVaultOnboardingScreenArgs getScreenArgs() {
        return (SetupTeamVaultOnboardingScreenArgs) this.navArgs.getValue();
    }

    private final SetupTeamVaultOnboardingBinding getBinding() {
        SetupTeamVaultOnboardingBinding it = this.binding;
        if (it == null) {
            throw new IllegalStateException();
        }
        return it;
    }

    private final void setResultAndFinish(int resultCode) {
        // requireActivity throws IllegalStateException when the fragment is not attached. The
        // result code is set before finish so it goes back with the finished activity; the Finish
        // event passes 1002.
        Activity activity = requireActivity();
        t_2.f(activity, "requireActivity(...)");
        activity.setResult(resultCode);
        activity.finish();
    }

    private final void launchRegistrationFlow(i_2 launcher) {
        // Starts LoginActivity with action registrationFlowAction and SignUpChooserScreenArgs
        // extras through the launcher built in InitViewContent with AuthResultHandler, which
        // forwards its results to onAuthScreenResultReceived.
        Intent intent = new Intent(requireActivity(), LoginActivity.class);
        intent.setAction("registrationFlowAction");
        Bundle extras = new SignUpChooserScreenArgs.Builder(126, true, true).build().toBundle();
        t_2.f(extras, "toBundle(...)");
        intent.putExtras(extras);
        launcher.a(intent);
    }

    private final void navigateToCredentialsMode(List typedEntityToShareIdentifiers, String analyticsFunnelId) {
        // Passes 0 as the first argument and copies the raw list into a TypedEntityIdentifier
        // array; an element of another type makes toArray throw ArrayStoreException.
        SetupTeamVaultOnboardingScreenDirections.ActionSetupTeamVaultOnboardingScreenToSetupTeamCredentialsModeScreen actionSetupTeamVaultOnboardingScreenToSetupTeamCredentialsModeScreen =
                SetupTeamVaultOnboardingScreenDirections.actionSetupTeamVaultOnboardingScreenToSetupTeamCredentialsModeScreen(0,
                        (TypedEntityIdentifier[]) typedEntityToShareIdentifiers.toArray(new TypedEntityIdentifier[0]),
                        analyticsFunnelId);
        t_2.f(actionSetupTeamVaultOnboardingScreenToSetupTeamCredentialsModeScreen, "actionSetupTeamVaultOnbo\u2026redentialsModeScreen(...)");
        c_2.a(this).O(actionSetupTeamVaultOnboardingScreenToSetupTeamCredentialsModeScreen);
    }

    private final void navigateToInviteColleagues(boolean alreadyHasActiveSlot, String analyticsFunnelId) {
        // Invite colleagues always gets an empty entity array; only the slot flag and funnel id
        // come from the event.
        TypedEntityIdentifier[] entities = new TypedEntityIdentifier[0];
        SetupTeamVaultOnboardingScreenDirections.ActionSetupTeamVaultOnboardingScreenToSetupTeamInviteColleaguesScreen actionSetupTeamVaultOnboardingScreenToSetupTeamInviteColleaguesScreen =
                SetupTeamVaultOnboardingScreenDirections.actionSetupTeamVaultOnboardingScreenToSetupTeamInviteColleaguesScreen(entities,
                        alreadyHasActiveSlot, analyticsFunnelId);
        t_2.f(actionSetupTeamVaultOnboardingScreenToSetupTeamInviteColleaguesScreen, "actionSetupTeamVaultOnbo\u2026viteColleaguesScreen(...)");
        c_2.a(this).O(actionSetupTeamVaultOnboardingScreenToSetupTeamInviteColleaguesScreen);
    }
}
