/*
 * Renders a setup-flow screen that shows a header, a list of devices and two buttons, and turns
 * the user's choice into navigation. MelsaLiaUseBiometricByDefaultScreen reads the device list and
 * an action flow from the screen view model. It passes remembered click callbacks down through
 * ScreenContent to ButtonsSection. Each click calls the screen view model. Actions arriving on the
 * flow are routed to handleScreenAction, which may set a flag on the setup-flow view model and
 * then navigates to the ready route. Every composable opens a Compose restart group, and its
 * restart scope re-enters through a public recompose wrapper and then a private restart helper
 * with the original changed and defaults values.
 */
package app.melsalia.screens;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.r6_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.navigation.NavHostController;

import b2.c_2;

import app.ui.components2.ComposeButtonKt;

import com.server.auditor.ssh.client.R;
import com.server.auditor.ssh.client.ui.sshid.data.SshIdNavGraphRoute;
import com.server.auditor.ssh.client.ui.sshid.data.actions.SshIdUseBiometricScreenActions;
import com.server.auditor.ssh.client.ui.sshid.presentation.viewmodels.SshIdSetupFlowViewModel;
import com.server.auditor.ssh.client.ui.sshid.presentation.viewmodels.SshIdUseBiometricScreenViewModel;

import ui.sshid.components.ListOfDevicesAndBiometricInfoKt;
import ui.melsalia.components.SetupFlowHeaderKt;

import e.d_2;

import app.events.ObserveAsEventsKt;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import l3.k3_2;

import p3.d0_2;

import ww.f_2;

import z.b2_2;
import z.e3_2;
import z.h0_2;
import z.i3_2;
import z.x3_2;

public abstract class MelsaLiaUseBiometricByDefaultScreenKt {
    /**
     * Restart entry registered by ScreenContent's scope: it passes the captured arguments on to
     * restartScreenContent, which re-runs ScreenContent with the forced flag added.
     */
    public static Unit recomposeScreenContent(Modifier modifier, List devices, Function0 onUseBiometricButtonIsClicked,
            Function0 onDontUseBiometricButtonIsClicked, int changed, int defaults, Composer composer, int force) {
        return restartScreenContent(modifier, devices, onUseBiometricButtonIsClicked, onDontUseBiometricButtonIsClicked,
                changed, defaults, composer, force);
    }

    /**
     * Restart entry registered by ButtonsSection's scope: it forwards the captured arguments to
     * restartButtonsSection.
     */
    public static Unit recomposeButtonsSection(Modifier modifier, Function0 onUseBiometricButtonIsClicked,
            Function0 onDontUseBiometricButtonIsClicked, int changed, int defaults, Composer composer, int force) {
        return restartButtonsSection(modifier, onUseBiometricButtonIsClicked, onDontUseBiometricButtonIsClicked, changed,
                defaults, composer, force);
    }

    /**
     * This is the target of the action handler remembered in MelsaLiaUseBiometricByDefaultScreen,
     * so it is called once for each action the observed flow delivers.
     */
    public static Unit onScreenAction(SshIdSetupFlowViewModel viewModel, NavHostController navController,
            SshIdUseBiometricScreenActions action) {
        return handleScreenAction(viewModel, navController, action);
    }

    /**
     * Restart entry registered by MelsaLiaUseBiometricByDefaultScreen's scope; the captured screen
     * view model is the one resolved on the earlier pass, so a restart reuses it rather than
     * resolving it again.
     */
    public static Unit recomposeUseBiometricByDefaultScreen(Modifier modifier, NavHostController navController,
            SshIdSetupFlowViewModel viewModel, SshIdUseBiometricScreenViewModel useBiometricScreenViewModel, int changed,
            int defaults, Composer composer, int force) {
        return restartUseBiometricByDefaultScreen(modifier, navController, viewModel, useBiometricScreenViewModel, changed,
                defaults, composer, force);
    }

    /**
     * Restart entry registered by DisableGesturesOfBackNavigation's scope.
     */
    public static Unit recomposeDisableGesturesOfBackNavigation(int changed, Composer composer, int force) {
        return restartDisableGesturesOfBackNavigation(changed, composer, force);
    }

    // Installs a back handler that does nothing, so back gestures cannot leave the screen.
    private static final void DisableGesturesOfBackNavigation(Composer composer, int changed) {
        // The function takes no inputs besides the composer, so when changed is 0 and the composer
        // is skipping, nothing can differ and the whole group is skipped.
        Composer restartComposer = composer.startRestartGroup(-1953162849);
        if (changed == 0 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1953162849, changed, -1,
                        "com.server.auditor.ssh.client.ui.sshid.presentation.screens.DisableGesturesOfBackNavigation (MelsaLiaUseBiometricByDefaultScreen.kt:177)");
            }
            // The replace group holds the remembered callback, so the same lambda instance is
            // handed to d_2.a on every pass instead of a fresh one each time.
            restartComposer.startReplaceGroup(1849434622);
            Object remembered = restartComposer.rememberedValue();
            // The lambda is created only the first time, while the slot still holds the Empty
            // marker; later passes read back the stored instance.
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = (Function0) () -> ignoreBackNavigation();
                restartComposer.updateRememberedValue(remembered);
            }
            Function0 onBack = (Function0) remembered;
            restartComposer.endReplaceGroup();
            d_2.a(false, onBack, restartComposer, 48, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when nothing in this group can invalidate it; otherwise the
        // scope gets a lambda that re-enters through the public wrapper.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, force) -> recomposeDisableGesturesOfBackNavigation(changed,
                    (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Body of the remembered callback: it performs no work and only returns Unit.
     */
    private static final Unit ignoreBackNavigation() {
        return Unit.INSTANCE;
    }

    private static final Unit restartDisableGesturesOfBackNavigation(int changed, Composer composer, int force) {
        // OR-ing 1 sets bit 0, the forced bit, so the skip test at the top of
        // DisableGesturesOfBackNavigation (changed == 0) fails and the body runs again.
        DisableGesturesOfBackNavigation(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Assembles the description from five string resources in a fixed order: requires, open_ssh,
     * and, ecdsask, support. The second and fourth pieces are each wrapped in a style built with
     * the font weight returned by fontWeights.b(). The result comes from builder.r() after all
     * appends. ScreenContent passes its getText() to the header.
     */
    private static final l3.e_2 prepareAnnotatedStringForScreenDescription(Composer composer, int changed) {
        composer.startReplaceGroup(1350153193);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1350153193, changed, -1,
                    "com.server.auditor.ssh.client.ui.sshid.presentation.screens.PrepareAnnotatedStringForScreenDescription (MelsaLiaUseBiometricByDefaultScreen.kt:162)");
        }
        l3.e_2.b_2 builder = new l3.e_2.b_2(0, 1, null);
        builder.g(StringResources_androidKt.stringResource(R.string.use_biometrics_description_requires, composer, 6));
        // Each styled span sits in its own replace group around its stringResource call, so the
        // composer keeps the two styled reads apart from the plain ones.
        composer.startReplaceGroup(417101856);
        d0_2.a_2 fontWeights;
        // The index returned by q is saved so the matching n call below can be given the same
        // value.
        int styleIndex = builder.q(new k3_2(0L, 0L, (fontWeights = d0_2.b).b(), null, null, null, null, 0L, null, null,
                null, 0L, null, null, null, null, 65531, null));
        // The finally block makes sure n receives the saved index even if reading or appending the
        // resource throws, so a style opened here is never left without its matching n call.
        try {
            builder.g(StringResources_androidKt.stringResource(R.string.use_biometrics_description_open_ssh, composer, 6));
            Unit result = Unit.INSTANCE;
        } finally {
            builder.n(styleIndex);
        }
        composer.endReplaceGroup();
        builder.g(StringResources_androidKt.stringResource(R.string.use_biometrics_description_and, composer, 6));
        composer.startReplaceGroup(417109279);
        // Same style as the first span, rebuilt from the cached fontWeights so both highlighted
        // pieces use the same weight.
        int secondStyleIndex = builder.q(new k3_2(0L, 0L, fontWeights.b(), null, null, null, null, 0L, null, null, null,
                0L, null, null, null, null, 65531, null));
        try {
            builder.g(StringResources_androidKt.stringResource(R.string.use_biometrics_description_ecdsask, composer, 6));
        } finally {
            builder.n(secondStyleIndex);
        }
        composer.endReplaceGroup();
        builder.g(StringResources_androidKt.stringResource(R.string.use_biometrics_description_support, composer, 6));
        // r is called only after all five appends, so the returned text holds every piece in
        // order.
        l3.e_2 description = builder.r();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // The trace end and this endReplaceGroup mirror the start calls at the top, in reverse
        // order, which keeps the composer's groups balanced.
        composer.endReplaceGroup();
        return description;
    }

    /**
     * Lays out an outer column with the header, a spacer, an inner column for the device list,
     * another spacer and the buttons. dirty is built with three bits per parameter after bit 0:
     * modifier in bits 1-3, devices in 4-6, the use callback in 7-9 and the don't-use callback in
     * 10-12. A caller-supplied slot is kept as is; otherwise the composer comparison writes the
     * low value (same) or the high value (different) into it.
     */
    private static final void ScreenContent(Modifier modifier, List devices, Function0 onUseBiometricButtonIsClicked,
            Function0 onDontUseBiometricButtonIsClicked, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Composer restartComposer = composer.startRestartGroup(-347449777);
        int modifierDefault = defaults & 1;
        Modifier contentModifier;
        if (modifierDefault != 0) {
            // defaults bit 0 means the caller omitted the modifier; its slot is set to 6, whose
            // low bit counts as unchanged in the skip test, and Modifier.Companion is substituted
            // later, once skipping is ruled out.
            dirty = changed | 6;
            contentModifier = modifier;
        } else if ((changed & 6) == 0) {
            contentModifier = modifier;
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            contentModifier = modifier;
        }
        if ((defaults & 2) != 0) {
            // 0x30 is the value-6 pattern shifted into the devices slot, so an omitted list also
            // counts as unchanged.
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changedInstance(devices) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= restartComposer.changedInstance(onUseBiometricButtonIsClicked) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.changedInstance(onDontUseBiometricButtonIsClicked) ? 2048 : 1024;
        }
        // 0x493 selects bit 0 and the lowest bit of each slot, and 1170 (0x492) requires the
        // forced bit clear and every slot's low bit set. For example, if devices changed, that
        // slot holds 32, bit 4 is clear, the test fails and the content is composed again. A
        // restart with bit 0 set also always fails the test.
        if ((dirty & 0x493) == 1170 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                contentModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-347449777, dirty, -1,
                        "com.server.auditor.ssh.client.ui.sshid.presentation.screens.ScreenContent (MelsaLiaUseBiometricByDefaultScreen.kt:86)");
            }
            // These two alignment values are used for the outer and inner columns.
            // horizontalAlignment comes from alignments.g() and the inner column uses
            // alignments.k().
            c_2.a_2 alignments = c_2.a;
            c_2.b_2 horizontalAlignment = alignments.g();
            e3_2.a_2 insets = e3_2.a;
            // The caller's modifier is first combined with the two values taken from insets, and
            // the padding and the call to d_2.h then wrap that result.
            Modifier insetsModifier = i3_2.c(i3_2.c(contentModifier, x3_2.f(insets, restartComposer, 6)),
                    x3_2.d(insets, restartComposer, 6));
            // The same spacing of 20 is used for the start and end values passed to b2_2.r and for
            // the spacer under the header; 64 is passed between them.
            float spacing = 20;
            float startPadding = x3.h_2.m(spacing);
            float endPadding = x3.h_2.m(spacing);
            Modifier columnModifier = androidx.compose.foundation.layout.d_2.h(
                    b2_2.r(insetsModifier, startPadding, x3.h_2.m(64), endPadding, 0.0F, 8, null), 0.0F, 1, null);
            Arrangement arrangement = Arrangement.INSTANCE;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), (horizontalAlignment).getHorizontal(),
                    restartComposer, 48);
            // The key hash, the composition locals and the materialized modifier are read before
            // the node is opened, then written onto it through the updater.
            int keyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(restartComposer, 0));
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(restartComposer, columnModifier);
            androidx.compose.ui.node.c_2.a_2 node = androidx.compose.ui.node.c_2.i_4;
            Function0 factory = node.b();
            // Node creation needs an applier; without one, invalidApplier fails here instead of
            // producing a broken tree.
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            // getInserting is true the first time this position is composed, so createNode builds
            // a node from the factory; on later passes useNode continues with the existing node.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(factory);
            } else {
                restartComposer.useNode();
            }
            Composer updater = r6_2.c(restartComposer);
            r6_2.i(updater, columnPolicy, node.d());
            r6_2.i(updater, localMap, node.f());
            r6_2.i(updater, keyHash, node.c());
            r6_2.g(updater, node.a());
            r6_2.i(updater, materialized, node.e());
            // columnScope is the receiver h0_2.c uses below to build the list's modifier.
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            SetupFlowHeaderKt.SetupFlowHeader(null, g3.i_2.b(o2.d_2.k, R.drawable.ssh_id_logo, restartComposer, 54).getVector(),
                    StringResources_androidKt.stringResource(R.string.ssh_id_use_biometric_title, restartComposer, 6),
                    prepareAnnotatedStringForScreenDescription(restartComposer, 0).getText(), false, restartComposer, 0, 17);
            // The spacer's modifier is built from contentModifier, so it starts from the same
            // modifier the screen received.
            SpacerKt.Spacer(androidx.compose.foundation.layout.d_2.i(contentModifier, x3.h_2.m(spacing)), restartComposer, 0);
            Modifier.Companion companion = Modifier.Companion;
            // The device list takes the remaining height above the buttons.
            Modifier listModifier = h0_2.c(columnScope, androidx.compose.foundation.layout.d_2.h(companion, 0.0F, 1, null),
                    1.0F, false, 2, null);
            // The inner column repeats the outer node sequence with its own measure policy, key
            // hash, locals and modifier.
            MeasurePolicy listPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), (alignments.k()).getHorizontal(), restartComposer, 0);
            int listKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(restartComposer, 0));
            CompositionLocalMap listLocalMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier listMaterialized = ComposedModifierKt.materializeModifier(restartComposer, listModifier);
            Function0 listFactory = node.b();
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(listFactory);
            } else {
                restartComposer.useNode();
            }
            Composer listUpdater = r6_2.c(restartComposer);
            r6_2.i(listUpdater, listPolicy, node.d());
            r6_2.i(listUpdater, listLocalMap, node.f());
            r6_2.i(listUpdater, listKeyHash, node.c());
            r6_2.g(listUpdater, node.a());
            r6_2.i(listUpdater, listMaterialized, node.e());
            // dirty & 0x7e passes bits 1-6 unchanged, which are the modifier and devices slots;
            // these match the list composable's first two parameters, so it can skip when both are
            // unchanged.
            ListOfDevicesAndBiometricInfoKt.ListOfDevicesAndBiometricInfo(contentModifier, devices, restartComposer,
                    dirty & 0x7e, 0);
            // This endNode closes the inner column opened above; the later endNode closes the
            // outer one, and the two must stay in this nesting order.
            restartComposer.endNode();
            SpacerKt.Spacer(androidx.compose.foundation.layout.d_2.i(companion, x3.h_2.m(10)), restartComposer, 6);
            // Shifting right by 3 moves the callback slots from bits 7-12 down to bits 4-9, which
            // are ButtonsSection's second and third parameter slots, and 0x3f0 drops everything
            // else. For example, a use callback reported as 256 arrives as 32. defaults 1 marks
            // its modifier as omitted.
            ButtonsSection(null, onUseBiometricButtonIsClicked, onDontUseBiometricButtonIsClicked, restartComposer,
                    dirty >> 3 & 0x3f0, 1);
            restartComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // The modifier is copied into a final local so the restart lambda can capture it; the
            // original changed and defaults are captured so defaults are applied again on restart.
            Modifier finalModifier = contentModifier;
            scope.updateScope((nextComposer, force) -> recomposeScreenContent(finalModifier, devices,
                    onUseBiometricButtonIsClicked, onDontUseBiometricButtonIsClicked, changed, defaults,
                    (Composer) nextComposer, (Integer) force));
        }
    }

    private static final Unit restartScreenContent(Modifier modifier, List devices, Function0 onUseBiometricButtonIsClicked,
            Function0 onDontUseBiometricButtonIsClicked, int changed, int defaults, Composer composer, int force) {
        ScreenContent(modifier, devices, onUseBiometricButtonIsClicked, onDontUseBiometricButtonIsClicked, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Entry composable. navController and viewModel must be non-null; useBiometricScreenViewModel
     * may be omitted (defaults bit 3), in which case it is obtained from the current
     * ViewModelStoreOwner. The function uses the same changed/defaults bit layout as
     * ScreenContent, with four parameter slots.
     */
    public static final void MelsaLiaUseBiometricByDefaultScreen(Modifier modifier, NavHostController navController,
            SshIdSetupFlowViewModel viewModel, SshIdUseBiometricScreenViewModel useBiometricScreenViewModel,
            Composer composer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Composer restartComposer = composer.startRestartGroup(-2069653949);
        int modifierDefault = defaults & 1;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changedInstance(navController) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= restartComposer.changedInstance(viewModel) ? 256 : 128;
        }
        SshIdUseBiometricScreenViewModel screenViewModel;
        // The fourth slot is filled only if the caller did not supply it; an omitted view model is
        // recorded as 1024 (same) because its real value is only resolved in the defaults block
        // below.
        if ((changed & 0xc00) == 0) {
            int viewModelDirty;
            if ((defaults & 8) == 0) {
                screenViewModel = useBiometricScreenViewModel;
                if (restartComposer.changedInstance(useBiometricScreenViewModel)) {
                    viewModelDirty = 2048;
                } else {
                    viewModelDirty = 1024;
                }
            } else {
                screenViewModel = useBiometricScreenViewModel;
                viewModelDirty = 1024;
            }
            dirty |= viewModelDirty;
        } else {
            screenViewModel = useBiometricScreenViewModel;
        }
        Modifier screenModifier;
        // With all four slots unchanged and bit 0 clear, the body is skipped and the given
        // modifier is kept for the restart capture.
        if ((dirty & 0x493) == 1170 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
            screenModifier = modifier;
        } else {
            // Defaults are worked out inside their own group; when bit 0 is set and
            // getDefaultsInvalid is false, the stored defaults are skipped over and the passed-in
            // values are used as they are.
            restartComposer.startDefaults();
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    // Clearing bits 10-12 drops the fourth slot's state, because a defaulted view
                    // model did not come from the caller and cannot be judged unchanged by the
                    // caller's flags.
                    dirty &= ~0x1c00;
                }
            } else {
                if (modifierDefault != 0) {
                    modifier = Modifier.Companion;
                }
                if ((defaults & 8) != 0) {
                    // The owner comes from the composition; with none provided, an
                    // IllegalStateException is thrown, so this screen must be hosted under an
                    // owner when the view model is omitted.
                    ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(restartComposer, 6);
                    if (owner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    }
                    // Owners with a default factory supply their default creation extras; any
                    // other owner falls back to CreationExtras.Empty.
                    CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                            ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                            : CreationExtras.Empty.INSTANCE;
                    // r5.d_2.c receives the Kotlin class, the owner and the extras; its result is
                    // cast to the screen view model type.
                    screenViewModel = (SshIdUseBiometricScreenViewModel) r5.d_2.c(
                            Reflection.getOrCreateKotlinClass(SshIdUseBiometricScreenViewModel.class), owner, null, null,
                            extras, restartComposer, 0, 0);
                    dirty &= ~0x1c00;
                }
            }
            restartComposer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2069653949, dirty, -1,
                        "com.server.auditor.ssh.client.ui.sshid.presentation.screens.MelsaLiaUseBiometricByDefaultScreen (MelsaLiaUseBiometricByDefaultScreen.kt:55)");
            }
            // Called with changed 0 on each pass that runs the body, before any content is
            // emitted.
            DisableGesturesOfBackNavigation(restartComposer, 0);
            // Reading this State's value below, during composition, ties this function to the
            // device list, so a new list causes it to be composed again.
            State devices = n5.a_2.b(screenViewModel.getDevices(), null, null, null, restartComposer, 0, 7);
            f_2 screenActionFlow = screenViewModel.getScreenActionFlow();
            restartComposer.startReplaceGroup(-1633490746);
            // The non-short-circuit | runs both changedInstance calls on every pass, so each
            // argument is compared each time; the handler is rebuilt if either instance changed.
            boolean actionHandlerInvalid = restartComposer.changedInstance(viewModel)
                    | restartComposer.changedInstance(navController);
            Object rememberedActionHandler = restartComposer.rememberedValue();
            if (actionHandlerInvalid || rememberedActionHandler == Composer.Companion.getEmpty()) {
                rememberedActionHandler = (Function1) action -> onScreenAction(viewModel, navController,
                        (SshIdUseBiometricScreenActions) action);
                restartComposer.updateRememberedValue(rememberedActionHandler);
            }
            Function1 actionHandler = (Function1) rememberedActionHandler;
            restartComposer.endReplaceGroup();
            // Each event from screenActionFlow goes to the remembered handler, which forwards it
            // with the current viewModel and navController to handleScreenAction.
            ObserveAsEventsKt.observeAsEvents(screenActionFlow, null, null, actionHandler, restartComposer, 0, 6);
            List deviceList = (List) devices.getValue();
            restartComposer.startReplaceGroup(5004770);
            // Each click lambda is rebuilt only when a different screen view model instance
            // arrives; otherwise the stored lambda is reused, so ScreenContent sees the same
            // callback instances.
            boolean useClickInvalid = restartComposer.changedInstance(screenViewModel);
            Object rememberedUseClick = restartComposer.rememberedValue();
            if (useClickInvalid || rememberedUseClick == Composer.Companion.getEmpty()) {
                SshIdUseBiometricScreenViewModel clickViewModel = screenViewModel;
                rememberedUseClick = (Function0) () -> onUseBiometricClicked(clickViewModel);
                restartComposer.updateRememberedValue(rememberedUseClick);
            }
            Function0 onUseBiometricButtonIsClicked = (Function0) rememberedUseClick;
            restartComposer.endReplaceGroup();
            restartComposer.startReplaceGroup(5004770);
            boolean dontUseClickInvalid = restartComposer.changedInstance(screenViewModel);
            Object rememberedDontUseClick = restartComposer.rememberedValue();
            if (dontUseClickInvalid || rememberedDontUseClick == Composer.Companion.getEmpty()) {
                SshIdUseBiometricScreenViewModel clickViewModel = screenViewModel;
                rememberedDontUseClick = (Function0) () -> onDontUseBiometricClicked(clickViewModel);
                restartComposer.updateRememberedValue(rememberedDontUseClick);
            }
            Function0 onDontUseBiometricButtonIsClicked = (Function0) rememberedDontUseClick;
            restartComposer.endReplaceGroup();
            screenModifier = modifier;
            // dirty & 0xe passes only the modifier slot; the list and callbacks go in as 0, so
            // ScreenContent compares them itself with changedInstance.
            ScreenContent(screenModifier, deviceList, onUseBiometricButtonIsClicked, onDontUseBiometricButtonIsClicked,
                    restartComposer, dirty & 0xe, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            Modifier finalModifier = screenModifier;
            // The resolved screen view model is captured, so a restart passes it back in as an
            // explicit argument.
            SshIdUseBiometricScreenViewModel finalScreenViewModel = screenViewModel;
            scope.updateScope((nextComposer, force) -> recomposeUseBiometricByDefaultScreen(finalModifier, navController,
                    viewModel, finalScreenViewModel, changed, defaults, (Composer) nextComposer, (Integer) force));
        }
    }

    // Both actions continue to the ready screen; only the first one makes biometrics the default.
    private static final Unit handleScreenAction(SshIdSetupFlowViewModel viewModel, NavHostController navController,
            SshIdUseBiometricScreenActions action) {
        // The check names the parameter "it".
        Intrinsics.checkNotNullParameter(action, "it");
        // For UseBiometricAsDefault, the flag on the setup-flow view model is set before the
        // navigate call; for DontUseBiometric, only the navigation happens.
        if (action instanceof SshIdUseBiometricScreenActions.UseBiometricAsDefault) {
            viewModel.setUseBiometricAsDefault();
            androidx.navigation.m0_2.R(navController, SshIdNavGraphRoute.ReadyScreenRoute.INSTANCE, null, null, 6, null);
        } else {
            // Any action that is neither of the two known types throws
            // NoWhenBranchMatchedException.
            if (!(action instanceof SshIdUseBiometricScreenActions.DontUseBiometric)) {
                throw new NoWhenBranchMatchedException();
            }
            androidx.navigation.m0_2.R(navController, SshIdNavGraphRoute.ReadyScreenRoute.INSTANCE, null, null, 6, null);
        }
        return Unit.INSTANCE;
    }

    private static final Unit onUseBiometricClicked(SshIdUseBiometricScreenViewModel viewModel) {
        // The click only informs the screen view model; the resulting navigation happens only if
        // an action later arrives on the observed flow.
        viewModel.onHandleUseBiometricButtonClicked();
        return Unit.INSTANCE;
    }

    private static final Unit onDontUseBiometricClicked(SshIdUseBiometricScreenViewModel viewModel) {
        // As with the other button, this only reaches the view model; navigation waits for the
        // action flow.
        viewModel.onHandleDontUseBiometricButtonClicked();
        return Unit.INSTANCE;
    }

    private static final Unit restartUseBiometricByDefaultScreen(Modifier modifier, NavHostController navController,
            SshIdSetupFlowViewModel viewModel, SshIdUseBiometricScreenViewModel useBiometricScreenViewModel, int changed,
            int defaults, Composer composer, int force) {
        MelsaLiaUseBiometricByDefaultScreen(modifier, navController, viewModel, useBiometricScreenViewModel, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Stacks an accent button, a 20-unit spacer, a transparent button and a second 20-unit spacer
     * in a column. It uses three parameter slots: modifier in bits 1-3 and the use and don't-use
     * callbacks in bits 4-6 and 7-9.
     */
    private static final void ButtonsSection(Modifier modifier, Function0 onUseBiometricButtonIsClicked,
            Function0 onDontUseBiometricButtonIsClicked, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Composer restartComposer = composer.startRestartGroup(-114869866);
        int modifierDefault = defaults & 1;
        Modifier sectionModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            sectionModifier = modifier;
        } else if ((changed & 6) == 0) {
            sectionModifier = modifier;
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            sectionModifier = modifier;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changedInstance(onUseBiometricButtonIsClicked) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= restartComposer.changedInstance(onDontUseBiometricButtonIsClicked) ? 256 : 128;
        }
        // 0x93 selects bit 0 and the low bit of each of the three slots, and 146 (0x92) requires
        // the forced bit clear and all three slots unchanged.
        if ((dirty & 0x93) == 146 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                sectionModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-114869866, dirty, -1,
                        "com.server.auditor.ssh.client.ui.sshid.presentation.screens.UseBiometricBottomButtonsSection (MelsaLiaUseBiometricByDefaultScreen.kt:132)");
            }
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), (c_2.a.k()).getHorizontal(),
                    restartComposer, 0);
            int keyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(restartComposer, 0));
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(restartComposer, sectionModifier);
            androidx.compose.ui.node.c_2.a_2 node = androidx.compose.ui.node.c_2.i_4;
            Function0 factory = node.b();
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // Same node sequence as in ScreenContent: a new node is created on insertion and the
            // existing one is reused otherwise.
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(factory);
            } else {
                restartComposer.useNode();
            }
            Composer updater = r6_2.c(restartComposer);
            r6_2.i(updater, columnPolicy, node.d());
            r6_2.i(updater, localMap, node.f());
            r6_2.i(updater, keyHash, node.c());
            r6_2.g(updater, node.a());
            r6_2.i(updater, materialized, node.e());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            restartComposer.startReplaceGroup(5004770);
            // Only a slot value of 32 ("different") forces a rebuild; 16, 48 or an empty slot
            // value keeps the stored wrapper, so the remembered wrapper follows the callback the
            // caller reports as changed.
            boolean useClickInvalid = (dirty & 0x70) == 32;
            Object rememberedUseClick = restartComposer.rememberedValue();
            if (useClickInvalid || rememberedUseClick == Composer.Companion.getEmpty()) {
                // The callback is wrapped in a functions.Action0, the type accentButton takes; the
                // wrapper calls the Function0 it was built with.
                rememberedUseClick = (functions.Action0) () -> invokeUseBiometricClick(onUseBiometricButtonIsClicked);
                restartComposer.updateRememberedValue(rememberedUseClick);
            }
            functions.Action0 onUseClick = (functions.Action0) rememberedUseClick;
            restartComposer.endReplaceGroup();
            Modifier.Companion companion = Modifier.Companion;
            Modifier fullWidth = androidx.compose.foundation.layout.d_2.h(companion, 0.0F, 1, null);
            // The content passed to both buttons comes from getters on
            // MelsaLiaBiometricSingletons.INSTANCE.
            MelsaLiaBiometricSingletons buttonContents = MelsaLiaBiometricSingletons.INSTANCE;
            ComposeButtonKt.accentButton(onUseClick, fullWidth, false, buttonContents.getAccentButtonLambda$app_consumerRelease(),
                    restartComposer, 3120, 4);
            float spacing = 20;
            SpacerKt.Spacer(androidx.compose.foundation.layout.d_2.i(companion, x3.h_2.m(spacing)), restartComposer, 6);
            restartComposer.startReplaceGroup(5004770);
            // 256 is the "different" value for the third slot (bits 7-9), so this wrapper is
            // rebuilt only when the don't-use callback is reported changed.
            boolean dontUseClickInvalid = (dirty & 0x380) == 256;
            Object rememberedDontUseClick = restartComposer.rememberedValue();
            if (dontUseClickInvalid || rememberedDontUseClick == Composer.Companion.getEmpty()) {
                rememberedDontUseClick = (functions.Action0) () -> invokeDontUseBiometricClick(onDontUseBiometricButtonIsClicked);
                restartComposer.updateRememberedValue(rememberedDontUseClick);
            }
            functions.Action0 onDontUseClick = (functions.Action0) rememberedDontUseClick;
            restartComposer.endReplaceGroup();
            ComposeButtonKt.transparentButton(onDontUseClick, androidx.compose.foundation.layout.d_2.h(companion, 0.0F, 1, null),
                    false, null, null, null, null, null, null, buttonContents.getTransparentButtonLambda$app_consumerRelease(),
                    restartComposer, 805306416, 508);
            SpacerKt.Spacer(androidx.compose.foundation.layout.d_2.i(companion, x3.h_2.m(spacing)), restartComposer, 6);
            // Closes the column node opened above; it must come after all the children are
            // emitted.
            restartComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // As in the other composables, the modifier captured for restart is the local value,
            // with the original changed and defaults.
            Modifier finalModifier = sectionModifier;
            scope.updateScope((nextComposer, force) -> recomposeButtonsSection(finalModifier, onUseBiometricButtonIsClicked,
                    onDontUseBiometricButtonIsClicked, changed, defaults, (Composer) nextComposer, (Integer) force));
        }
    }

    private static final Unit invokeUseBiometricClick(Function0 onClick) {
        // This calls whatever callback was current when the wrapper was last rebuilt.
        onClick.invoke();
        return Unit.INSTANCE;
    }

    private static final Unit invokeDontUseBiometricClick(Function0 onClick) {
        onClick.invoke();
        return Unit.INSTANCE;
    }

    private static final Unit restartButtonsSection(Modifier modifier, Function0 onUseBiometricButtonIsClicked,
            Function0 onDontUseBiometricButtonIsClicked, int changed, int defaults, Composer composer, int force) {
        ButtonsSection(modifier, onUseBiometricButtonIsClicked, onDontUseBiometricButtonIsClicked, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Public entry that forwards the caller's changed and defaults flags to ScreenContent
     * unchanged.
     */
    public static final void screenContent(Modifier modifier, List devices, Function0 onUseBiometricButtonIsClicked,
            Function0 onDontUseBiometricButtonIsClicked, Composer composer, int changed, int defaults) {
        ScreenContent(modifier, devices, onUseBiometricButtonIsClicked, onDontUseBiometricButtonIsClicked, composer,
                changed, defaults);
    }
}
