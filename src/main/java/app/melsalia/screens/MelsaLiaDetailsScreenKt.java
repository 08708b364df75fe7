/*
 * Builds a device-key details screen with Jetpack Compose. MelsaLiaDetailsScreen resolves a
 * DetailsScreenViewModel when none is passed, turns its flows into State, reads them, and wraps
 * view model calls in callbacks remembered per view model instance. ScreenContent keeps only the
 * keys whose type equals its sharedLinkKeyType argument and lays them out in two nested column
 * nodes: header, share-link card, title, type selector, divider, key list, and optional
 * set-as-default and device-count cards. The passkey-type bottom sheet follows once both nodes
 * close, and both composables register restart lambdas that call them again with the same
 * arguments.
 */
package app.melsalia.screens;

import a1.vf_2;

import z.SizeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.r6_2;
import androidx.compose.runtime.b6_2;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import b0.p0_2;

import b2.c_2;
import b2.j_2;
import b2.m_2;

import colors.ThemedColors;

import com.server.auditor.ssh.client.R;
import com.server.auditor.ssh.client.ui.sshid.presentation.viewmodels.DetailsScreenViewModel;

import fw.a_2;
import fw.l_2;
import fw.q_2;

import g0.f_2;
import g0.g_2;

import gw.n0_2;
import gw.t_2;

import java.util.ArrayList;
import java.util.List;

import l3.f4_2;

import palette.FixedColors;

import app.coroutines.m0_2;

import theme.AppTheme;

import ui.melsalia.components.ModalBottomSheetPasskeyTypeKt;
import ui.sshid.components.PasskeysSectionHeader;
import ui.sshid.components.SessionLogsStorageRepository;
import ui.melsalia.components.MelsaLiaDevicesCountWarningCardKt;
import ui.sshid.components.MelsaLiaMakePasskeyAsDefaultCardKt;
import ui.sshid.components.MelsaLiaShareLinkCardKt;

import x3.h_2;

import z.b2_2;
import z.c0_2;
import z.e0_2;
import z.e3_2;
import z.h0_2;
import z.i0_2;
import z.i3_2;
import z.i_2;
import z.t2_2;
import z.x3_2;

import z2.s0_2;

public abstract class MelsaLiaDetailsScreenKt {
    /**
     * Restart entry for MelsaLiaDetailsScreen; OR-ing 1 into $changed sets the bit tested at the
     * defaults step, so a restart keeps the captured view model instead of resolving it again
     * unless the defaults are invalid.
     */
    private static final m0_2 invokeMelsaLiaDetailsScreen(DetailsScreenViewModel viewModel, a_2 onDismiss, int $changed, int $default, Composer $composer, int $force) {
        MelsaLiaDetailsScreen(viewModel, onDismiss, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return m0_2.a;
    }

    /**
     * Restart entry for ScreenContent, replaying the captured arguments; only $changed gets the
     * extra low bit.
     */
    private static final m0_2 screenContentRestorer(List passkeyTypes, String username, String selectedPasskeyType, String keyTypeForSharing, String sharedLinkKeyType, a_2 onCreateNewPasskey, l_2 onDeletePasskey, a_2 onDismiss, List keysData, DetailsScreenViewModel.SetAsDefaultSectionState setAsDefaultSectionState, l_2 onPasskeyTypeClick, int counterTitle, boolean isBottomSheetVisible, l_2 onBottomSheetVisibilityChanged, boolean isSkPasskeysEnabled, a_2 onActionClick, int $changed, int $changed1, Composer $composer, int $force) {
        ScreenContent(passkeyTypes, username, selectedPasskeyType, keyTypeForSharing, sharedLinkKeyType, onCreateNewPasskey, onDeletePasskey, onDismiss, keysData, setAsDefaultSectionState, onPasskeyTypeClick, counterTitle, isBottomSheetVisible, onBottomSheetVisibilityChanged, isSkPasskeysEnabled, onActionClick, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), RecomposeScopeImplKt.updateChangedFlags($changed1));
        return m0_2.a;
    }

    /**
     * The low bit of $default means viewModel was not supplied and is resolved here, bit 2 that
     * onDismiss was not supplied; $changed holds three flag bits per parameter above its low bit.
     */
    public static final void MelsaLiaDetailsScreen(DetailsScreenViewModel viewModel, a_2 onDismiss, Composer $composer, final int $changed, final int $default) {
        int $dirty;
        Composer startRestartGroup = $composer.startRestartGroup(-1037503307);
        if (($changed & 6) == 0) {
            // A defaulted view model is always recorded as unchanged (2), since the argument value
            // is not the one that will be used.
            $dirty = (($default & 1) == 0 && startRestartGroup.changedInstance(viewModel) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // A defaulted onDismiss gets both flag bits (48), so the later test for exactly 32
        // (changed) fails and its wrapper is kept.
        if (($default & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 48) == 0) {
            $dirty |= startRestartGroup.changedInstance(onDismiss) ? 32 : 16;
        }
        // 19 keeps the low bit plus each slot's unchanged bit (2 and 16); 18 means both arguments
        // unchanged and no forced run, so the body can be skipped.
        if (($dirty & 19) == 18 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            startRestartGroup.startDefaults();
            // Defaults are computed on first composition, when the caller left the low bit clear,
            // or when they are invalid; otherwise the group is skipped and the passed arguments
            // are used as they are.
            if (($changed & 1) == 0 || startRestartGroup.getDefaultsInvalid()) {
                if (($default & 1) != 0) {
                    // No view model passed: obtain it from the current ViewModelStoreOwner
                    ViewModelStoreOwner owner = androidx.lifecycle.n1_2.unwrap(r5.b_2.a.c(startRestartGroup, 6));
                    // With no view model passed and no owner available the screen cannot compose
                    // and throws here.
                    if (owner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    }
                    // Owners with a default factory contribute their creation extras; others fall
                    // back to q5.a_2.b_2.c.
                    q5.a_2 creationExtras = owner instanceof HasDefaultViewModelProviderFactory ? q5.a_2.of(((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()) : q5.a_2.b_2.c;
                    viewModel = (DetailsScreenViewModel) r5.d_2.c(n0_2.b(DetailsScreenViewModel.class), owner, null, null, creationExtras, startRestartGroup, 0, 0);
                    // -15 clears bits 2, 4 and 8, the viewModel slot, leaving it at zero so the
                    // resolved instance carries no changed or unchanged claim.
                    $dirty &= -15;
                }
            } else {
                startRestartGroup.skipToGroupEnd();
                // Even when the defaults group is skipped, a defaulted viewModel slot is cleared
                // the same way.
                if (($default & 1) != 0) {
                    $dirty &= -15;
                }
            }
            startRestartGroup.endDefaults();
            // Effectively final copy so the remembered lambdas below can capture the view model.
            final DetailsScreenViewModel screenViewModel = viewModel;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1037503307, $dirty, -1, "com.server.auditor.ssh.client.ui.sshid.presentation.screens.MelsaLiaDetailsScreen (MelsaLiaDetailsScreen.kt:58)");
            }
            startRestartGroup.startReplaceGroup(5004770);
            // The dismiss wrapper is rebuilt only when the onDismiss slot reads 32 (changed) or
            // nothing is remembered yet; 16 or 48 keeps the old one.
            int invalid$iv = ($dirty & 112) == 32 ? 1 : 0;
            Object it$iv = startRestartGroup.rememberedValue();
            if (invalid$iv != 0 || it$iv == Composer.Companion.getEmpty()) {
                // invokeOnDismiss tolerates a null onDismiss, so this wrapper is never null even
                // when the caller passed none.
                it$iv = (a_2) () -> invokeOnDismiss(onDismiss);
                startRestartGroup.updateRememberedValue(it$iv);
            }
            a_2 onDismissCallback = (a_2) it$iv;
            startRestartGroup.endReplaceGroup();
            e.d_2.a(false, onDismissCallback, startRestartGroup, 0, 1);
            State passkeyTypes$delegate = n5.a_2.b(screenViewModel.getPasskeyTypes(), null, null, null, startRestartGroup, 0, 7);
            State keysDataState$delegate = n5.a_2.b(screenViewModel.getDevicesKeysData(), null, null, null, startRestartGroup, 0, 7);
            State username$delegate = n5.a_2.b(screenViewModel.getUsername(), null, null, null, startRestartGroup, 0, 7);
            // The default type and the device count are given "" and 0 as second arguments, and
            // the selected type is given the default type's value as read at this moment.
            State defaultPasskeyType$delegate = b6_2.a(screenViewModel.getDefaultPasskeyType(), "", null, androidx.compose.runtime.r_2.of(startRestartGroup), 48, 2);
            State selectedPasskeyType$delegate = b6_2.a(screenViewModel.getSelectedPasskeyType(), readDefaultPasskeyType(defaultPasskeyType$delegate), null, androidx.compose.runtime.r_2.of(startRestartGroup), 0, 2);
            State devicesCount$delegate = b6_2.a(screenViewModel.getDevicesCountWithMelsaLia(), 0, null, androidx.compose.runtime.r_2.of(startRestartGroup), 48, 2);
            State sharedLinkKeyType$delegate = n5.a_2.b(screenViewModel.getKeyTypeForSharedLink(), null, null, null, startRestartGroup, 0, 7);
            State setAsDefaultSectionState$delegate = n5.a_2.b(screenViewModel.getSetAsDefaultSectionUiState(), null, null, null, startRestartGroup, 0, 7);
            State isBottomSheetVisible$delegate = n5.a_2.b(screenViewModel.isBottomSheetVisible(), null, null, null, startRestartGroup, 0, 7);
            State isSkPasskeysEnabled$delegate = n5.a_2.b(screenViewModel.isSkPasskeysEnabled(), null, null, null, startRestartGroup, 0, 7);
            // All states are read here, during composition, so a new emission from any of them
            // recomposes this function and rebuilds ScreenContent's inputs.
            String username = readUsername(username$delegate);
            String defaultPasskeyType = readDefaultPasskeyType(defaultPasskeyType$delegate);
            String keyTypeForSharedLink = readKeyTypeForSharedLink(sharedLinkKeyType$delegate);
            String selectedPasskeyType = readSelectedPasskeyType(selectedPasskeyType$delegate);
            List devicesKeysData = readDevicesKeysData(keysDataState$delegate);
            List passkeyTypes = readPasskeyTypes(passkeyTypes$delegate);
            DetailsScreenViewModel.SetAsDefaultSectionState setAsDefaultSectionState = readSetAsDefaultSectionState(setAsDefaultSectionState$delegate);
            int devicesCount = readDevicesCount(devicesCount$delegate);
            boolean isBottomSheetVisible = readBottomSheetVisible(isBottomSheetVisible$delegate);
            boolean isSkPasskeysEnabled = readSkPasskeysEnabled(isSkPasskeysEnabled$delegate);
            startRestartGroup.startReplaceGroup(5004770);
            // Each view-model callback below is recreated only when changedInstance reports a
            // different view model instance or nothing is remembered yet.
            boolean invalid$iv2 = startRestartGroup.changedInstance(screenViewModel);
            Object it$iv2 = startRestartGroup.rememberedValue();
            if (invalid$iv2 || it$iv2 == Composer.Companion.getEmpty()) {
                it$iv2 = (a_2) () -> copyKeysToClipBoard(screenViewModel);
                startRestartGroup.updateRememberedValue(it$iv2);
            }
            a_2 onCopyKeys = (a_2) it$iv2;
            startRestartGroup.endReplaceGroup();
            startRestartGroup.startReplaceGroup(5004770);
            boolean invalid$iv3 = startRestartGroup.changedInstance(screenViewModel);
            Object it$iv3 = startRestartGroup.rememberedValue();
            if (invalid$iv3 || it$iv3 == Composer.Companion.getEmpty()) {
                it$iv3 = (l_2) type -> onSetAsDefaultRequested(screenViewModel, (String) type);
                startRestartGroup.updateRememberedValue(it$iv3);
            }
            l_2 onSetAsDefault = (l_2) it$iv3;
            startRestartGroup.endReplaceGroup();
            startRestartGroup.startReplaceGroup(5004770);
            boolean invalid$iv4 = startRestartGroup.changedInstance(screenViewModel);
            Object it$iv4 = startRestartGroup.rememberedValue();
            if (invalid$iv4 || it$iv4 == Composer.Companion.getEmpty()) {
                it$iv4 = (l_2) type -> setSelectedPasskeyType(screenViewModel, (String) type);
                startRestartGroup.updateRememberedValue(it$iv4);
            }
            l_2 onPasskeyTypeSelected = (l_2) it$iv4;
            startRestartGroup.endReplaceGroup();
            startRestartGroup.startReplaceGroup(5004770);
            boolean invalid$iv5 = startRestartGroup.changedInstance(screenViewModel);
            Object it$iv5 = startRestartGroup.rememberedValue();
            if (invalid$iv5 || it$iv5 == Composer.Companion.getEmpty()) {
                // The Boolean is unboxed when passed on, so a null value throws
                // NullPointerException.
                it$iv5 = (l_2) visible -> setPasskeyBottomSheetVisibility(screenViewModel, (Boolean) visible);
                startRestartGroup.updateRememberedValue(it$iv5);
            }
            l_2 onBottomSheetVisibilityChanged = (l_2) it$iv5;
            startRestartGroup.endReplaceGroup();
            startRestartGroup.startReplaceGroup(5004770);
            boolean invalid$iv6 = startRestartGroup.changedInstance(screenViewModel);
            Object it$iv6 = startRestartGroup.rememberedValue();
            if (invalid$iv6 || it$iv6 == Composer.Companion.getEmpty()) {
                it$iv6 = (a_2) () -> sendClickPublicProfileAnalyticsEvent(screenViewModel);
                startRestartGroup.updateRememberedValue(it$iv6);
            }
            a_2 onPublicProfileClick = (a_2) it$iv6;
            startRestartGroup.endReplaceGroup();
            // Arguments are positional: ScreenContent's selectedPasskeyType gets the default type,
            // keyTypeForSharing the shared-link type, sharedLinkKeyType the selected type,
            // onCreateNewPasskey the copy-keys callback, onDeletePasskey the set-as-default
            // callback, onPasskeyTypeClick the type selection, counterTitle the device count and
            // onActionClick the public-profile event. Only onDismiss's flags pass on: its slot
            // (112) shifted left by 18 lands in ScreenContent's eighth slot, e.g. 32 << 18 =
            // 8388608, the changed value tested there; every other slot passes as 0.
            ScreenContent(
                passkeyTypes, username, defaultPasskeyType, keyTypeForSharedLink, selectedPasskeyType,
                onCopyKeys, onSetAsDefault, onDismiss, devicesKeysData, setAsDefaultSectionState,
                onPasskeyTypeSelected, devicesCount,
                isBottomSheetVisible, onBottomSheetVisibilityChanged, isSkPasskeysEnabled,
                onPublicProfileClick, startRestartGroup, $dirty << 18 & 29360128, 0
            );
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // When a restart scope exists, the lambda captures viewModel as it stands, so a view model
        // resolved above is passed back on restart together with the original $changed and
        // $default.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            DetailsScreenViewModel viewModel2 = viewModel;
            endRestartGroup.updateScope((composer, force) -> { invokeMelsaLiaDetailsScreen(viewModel2, onDismiss, $changed, $default, (Composer) composer, (Integer) force); return kotlin.Unit.INSTANCE; });
        }
    }

    /**
     * Null-tolerant forwarder used by the remembered dismiss wrapper.
     */
    private static final m0_2 invokeOnDismiss(a_2 $onDismiss) {
        if ($onDismiss != null) {
            $onDismiss.a();
        }
        return m0_2.a;
    }

    /**
     * State readers cast the current value; the Boolean and Number readers also unbox, so a null
     * value there throws NullPointerException.
     */
    private static final boolean readBottomSheetVisible(State state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    private static final int readDevicesCount(State state) {
        return ((Number) state.getValue()).intValue();
    }

    private static final List readDevicesKeysData(State state) {
        return (List) state.getValue();
    }

    private static final List readPasskeyTypes(State state) {
        return (List) state.getValue();
    }

    private static final String readUsername(State state) {
        return (String) state.getValue();
    }

    private static final String readDefaultPasskeyType(State state) {
        return (String) state.getValue();
    }

    private static final DetailsScreenViewModel.SetAsDefaultSectionState readSetAsDefaultSectionState(State state) {
        return (DetailsScreenViewModel.SetAsDefaultSectionState) state.getValue();
    }

    private static final String readSelectedPasskeyType(State state) {
        return (String) state.getValue();
    }

    private static final String readKeyTypeForSharedLink(State state) {
        return (String) state.getValue();
    }

    private static final m0_2 copyKeysToClipBoard(DetailsScreenViewModel $viewModel) {
        $viewModel.copyKeysToClipBoard();
        return m0_2.a;
    }

    private static final m0_2 sendClickPublicProfileAnalyticsEvent(DetailsScreenViewModel $viewModel) {
        $viewModel.sendClickPublicProfileAnalyticsEvent();
        return m0_2.a;
    }

    private static final m0_2 onSetAsDefaultRequested(DetailsScreenViewModel $viewModel, String it) {
        t_2.g(it, "it");
        $viewModel.onSetAsDefaultRequested(it);
        return m0_2.a;
    }

    private static final m0_2 setSelectedPasskeyType(DetailsScreenViewModel $viewModel, String it) {
        t_2.g(it, "it");
        $viewModel.setSelectedPasskeyType(it);
        return m0_2.a;
    }

    private static final m0_2 setPasskeyBottomSheetVisibility(DetailsScreenViewModel $viewModel, boolean visible) {
        $viewModel.setPasskeyBottomSheetVisibility(visible);
        return m0_2.a;
    }

    private static final boolean readSkPasskeysEnabled(State state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    /**
     * Lays out the screen from plain values and callbacks. $changed carries three flag bits per
     * parameter for the first ten parameters and $changed1 for the last six. In each slot the
     * higher bit means changed and the lower means unchanged, and a slot that is already non-zero
     * is taken as given.
     */
    private static final void ScreenContent(final List passkeyTypes,
    final String username,
    final String selectedPasskeyType,
    final String keyTypeForSharing,
    final String sharedLinkKeyType,
    final a_2 onCreateNewPasskey,
    final l_2 onDeletePasskey,
    final a_2 onDismiss,
    final List keysData,
    final DetailsScreenViewModel.SetAsDefaultSectionState setAsDefaultSectionState,
    final l_2 onPasskeyTypeClick,
    final int counterTitle,
    final boolean isBottomSheetVisible,
    final l_2 onBottomSheetVisibilityChanged,
    final boolean isSkPasskeysEnabled,
    final a_2 onActionClick, Composer $composer, final int $changed, final int $changed1) {
        // Starts as onDismiss and is replaced by a remembered no-op when that is null, so the
        // header always receives a callback.
        a_2 dismissAction = onDismiss;
        int $dirty = $changed;
        int $dirty1 = $changed1;
        Composer startRestartGroup = $composer.startRestartGroup(1595339244);
        // Lists and callbacks are compared by instance; strings, numbers, booleans and
        // setAsDefaultSectionState go through changed.
        if (($changed & 6) == 0) {
            $dirty = (startRestartGroup.changedInstance(passkeyTypes) ? 4 : 2) | $changed;
        }
        if (($changed & 48) == 0)
        {
            $dirty |= startRestartGroup.changed(username) ?32 :16 ;
        }
        if (($changed & 384) == 0)
        {
            $dirty |= startRestartGroup.changed(selectedPasskeyType) ?256 :128 ;
        }
        if (($changed & 3072) == 0)
        {
            $dirty |= startRestartGroup.changed(keyTypeForSharing) ?2048 :1024 ;
        }
        if (($changed & 24576) == 0)
        {
            $dirty |= startRestartGroup.changed(sharedLinkKeyType) ?16384 :8192 ;
        }
        if (($changed & 196608) == 0)
        {
            $dirty |= startRestartGroup.changedInstance(onCreateNewPasskey)?131072 : 65536;
        }
        if (($changed & 1572864) == 0)
        {
            $dirty |= startRestartGroup.changedInstance(onDeletePasskey) ?1048576 :524288 ;
        }
        if (($changed & 12582912) == 0)
        {
            $dirty |= startRestartGroup.changedInstance(onDismiss) ?8388608 :4194304 ;
        }
        if (($changed & 100663296) == 0)
        {
            $dirty |= startRestartGroup.changedInstance(keysData) ?67108864 :33554432 ;
        }
        if (($changed & 805306368) == 0)
        {
            $dirty |= startRestartGroup.changed(setAsDefaultSectionState) ?536870912 :268435456 ;
        }
        if (($changed1 &6) == 0)
        {
            $dirty1 = $changed1 | (startRestartGroup.changedInstance(onPasskeyTypeClick) ?4 :2) ;
        }
        if (($changed1 &48) ==0 )
        {
            $dirty1 |= startRestartGroup.changed(counterTitle) ?32 :16 ;
        }
        if (($changed1 &384) ==0 )
        {
            $dirty1 |= startRestartGroup.changed(isBottomSheetVisible) ?256 :128 ;
        }
        if (($changed1 &3072) ==0 )
        {
            $dirty1 |= startRestartGroup.changedInstance(onBottomSheetVisibilityChanged) ?2048 :1024 ;
        }
        if (($changed1 &24576) ==0 )
        {
            $dirty1 |= startRestartGroup.changed(isSkPasskeysEnabled) ?16384 :8192 ;
        }
        if (($changed1 &196608) ==0 )
        {
            $dirty1 |= startRestartGroup.changedInstance(onActionClick) ?131072 :65536 ;
        }
        // 306783379 keeps the low bit plus the unchanged bit of all ten slots (2, 16, 128 up to
        // 268435456), and 306783378 requires every one of them with the low bit clear; 74899 and
        // 74898 do the same for the six slots in $dirty1. Only then, and while the composer is
        // skipping, is the whole layout skipped.
        if (($dirty &306783379) ==306783378 &&($dirty1 & 74899)== 74898 && startRestartGroup.getSkipping()){ startRestartGroup. skipToGroupEnd ();

        }else{
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1595339244 , $dirty , $dirty1 , "com.server.auditor.ssh.client.ui.sshid.presentation.screens.ScreenContent (MelsaLiaDetailsScreen.kt:113)");
             }
                float padding = 15;
                // Built with 15 as third and fourth values and 0 for the first two; the list's box
                // content below captures it.
                final f_2 contentPadding = g_2.e(0.0f , 0.0f , h_2.m(padding), h_2.m(padding), 3 , (Object )null );
                // Only the keys of the selected passkey type are listed
                final List devicesKeysBySelectedType = new ArrayList();

                // Filtering uses the value bound to sharedLinkKeyType, which is the selected type
                // given by MelsaLiaDetailsScreen. The result is a new empty list when nothing
                // matches.
                for (Object element$iv: keysData) {
                    // Each element is cast, so a non-DeviceKeyData entry in keysData throws
                    // ClassCastException.
                    DetailsScreenViewModel.DeviceKeyData it = (DetailsScreenViewModel.DeviceKeyData)element$iv;
                    if (t_2.c(it.getKeyType(), sharedLinkKeyType)) {
                        devicesKeysBySelectedType.add(it);
                    }
                }

                m_2 m = i3_2.c(i3_2.c(m_2.a_5, x3_2.f(e3_2.a, startRestartGroup, 6)), x3_2.d(e3_2.a,
                        startRestartGroup, 6));
                i_2.n_2 verticalArrangement = i_2.a.h();
                c_2.a_2 horizontalAlignment = c_2.a;
            s0_2 measurePolicy = e0_2.a(verticalArrangement, horizontalAlignment.k(), startRestartGroup, 0);
                int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(startRestartGroup, 0));
                CompositionLocalMap localMap = startRestartGroup.getCurrentCompositionLocalMap();
                m_2 materializedModifier = j_2.e(startRestartGroup, m);
                androidx.compose.ui.node.c_2.a_2 uiNode = androidx.compose.ui.node.c_2.i_4;
                a_2 factory = uiNode.b();
                // A missing applier is reported through ComposablesKt.invalidApplier before any
                // node is touched.
                if (startRestartGroup.getApplier() == null) {
                     ComposablesKt.invalidApplier();
                }

                // First node, the outer column: a new node is created from the factory while
                // inserting, otherwise the existing one is reused, and its measure policy, locals,
                // key hash and modifier are then written through the updater.
                startRestartGroup.startReusableNode();
                if (startRestartGroup.getInserting()) {
                    startRestartGroup.createNode(factory);
                } else {
                    startRestartGroup.useNode();
                }

                Composer updater = r6_2.c(startRestartGroup);
                r6_2.i(updater, measurePolicy, uiNode.d());
                r6_2.i(updater, localMap, uiNode.f());
                r6_2.i(updater, compositeKeyHash, uiNode.c());
                r6_2.g(updater, uiNode.a());
                r6_2.i(updater, materializedModifier, uiNode.e());
                h0_2 columnScope = i0_2.a;
                startRestartGroup.startReplaceGroup(-1075142455);

                // This replace group exists only when onDismiss is null, keeping slot positions
                // apart for both cases; the no-op is remembered without keys, so it is created
                // once.
                if (onDismiss == null) {
                    startRestartGroup.startReplaceGroup(1849434622);
                    Object it$iv = startRestartGroup. rememberedValue ();
                    if(it$iv == Composer.Companion.getEmpty()){
                        it$iv = (a_2) ()->emptyAction();
                        startRestartGroup.updateRememberedValue(it$iv);
                    }

                    dismissAction = (a_2)it$iv;
                    startRestartGroup. endReplaceGroup ();
                }
                startRestartGroup.endReplaceGroup();

                PasskeysSectionHeader.show(dismissAction, startRestartGroup, 0);
                // Modifier of the inner column, built through b2_2.p with the same 15 value.
                m_2 contentModifier = b2_2.p(m_2.a_5, h_2.m(padding), 0.0f , 2 , (Object )null );
                s0_2 contentMeasurePolicy = e0_2.a(i_2.a.h(), horizontalAlignment.k(),startRestartGroup, 0 );
                int contentKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(startRestartGroup, 0));
                CompositionLocalMap contentLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
                m_2 contentMaterializedModifier = j_2.e(startRestartGroup, contentModifier);
                a_2 contentFactory = uiNode.b();
                if (startRestartGroup.getApplier() == null) {
                     ComposablesKt.invalidApplier();
                }

                // Second node, nested in the first; the two endNode calls further down close them
                // in reverse order.
                startRestartGroup.startReusableNode();
                if (startRestartGroup.getInserting()) {
                    startRestartGroup.createNode(contentFactory);
                } else {
                    startRestartGroup.useNode();
                }

                Composer contentUpdater = r6_2.c(startRestartGroup);
                r6_2.i(contentUpdater, contentMeasurePolicy, uiNode.d());
                r6_2.i(contentUpdater, contentLocalMap, uiNode.f());
                r6_2.i(contentUpdater, contentKeyHash, uiNode.c());
                r6_2.g(contentUpdater, uiNode.a());
                r6_2.i(contentUpdater, contentMaterializedModifier, uiNode.e());
                // $dirty2 moves every slot down one place so flags fit the card's parameters:
                // keyTypeForSharing's changed bit 2048 becomes 256 in the card's third slot (896).
                // username's slot (112) needs no shift, and onActionClick's 131072 in $dirty1
                // shifted by 3 becomes 16384 in the card's fifth slot (57344).
                int $dirty2 = $dirty >> 3;
            // The trailing 9 sets bits for the first and fourth arguments, both passed as null,
            // marking them defaulted.
            MelsaLiaShareLinkCardKt.MelsaLiaShareLinkCard(null, username, keyTypeForSharing, null,
                    onActionClick, startRestartGroup, $dirty & 112 | $dirty2 & 896 | $dirty1 >> 3 & 57344,
                    9);
                t2_2.a(SizeKt.i(m_2.a_5, h_2.m((float )20 )), startRestartGroup, 6);
                String title = g3.h_2.b(R.string.ssh_id_details_passkeys_title, startRestartGroup, 6 );
                AppTheme appTheme = AppTheme.INSTANCE;
                f4_2 titleStyle = appTheme.getTypography(startRestartGroup, 6 ).getTitleStyle();
            vf_2.j(title, null,
                appTheme.getColors(startRestartGroup, 6 ).getTitleColor(), null , 0L , null , null ,
                    null , 0L , null , null ,
                    0L , 0 , false , 0 , 0 , null , titleStyle,
                    startRestartGroup, 0 , 0 , 131066 );

                float spacing = 10;
                t2_2.a(SizeKt.i(m_2.a_5, h_2.m(spacing)), startRestartGroup, 6);
                // hasKeys looks at the unfiltered keysData, so it is true when any key exists even
                // if none matches the selected type and the list below is empty.
                boolean hasKeys = !keysData.isEmpty();
                startRestartGroup.startReplaceGroup(5004770);
                // 7168 isolates onBottomSheetVisibilityChanged's slot in $dirty1, where 2048 means
                // changed; the same value keys the hide callback further down.
                int bottomSheetChanged = $dirty1 & 7168;
                int invalid$iv = bottomSheetChanged == 2048 ? 1 : 0;
                Object it$iv = startRestartGroup.rememberedValue();
                if (invalid$iv != 0 || it$iv == Composer.Companion.getEmpty()) {
                    // Opening the sheet is reported as true to the visibility callback.
                    it$iv = (a_2) () -> invokeWithTrue(onBottomSheetVisibilityChanged);
                    startRestartGroup.updateRememberedValue(it$iv);
                }
                a_2 onShowBottomSheet = (a_2) it$iv;
                startRestartGroup.endReplaceGroup();
                // Shifting $dirty by 9 moves sharedLinkKeyType's slot (57344) into the selector's
                // second slot (112), so a changed 16384 becomes 32; $dirty2 & 57344 carries
                // onCreateNewPasskey's 131072 >> 3 = 16384 into the fifth.
                int $dirty3 = $dirty >> 9 & 112;
                SessionLogsStorageRepository.PasskeyTypeSelector(null, sharedLinkKeyType, hasKeys, onShowBottomSheet,
                    onCreateNewPasskey, startRestartGroup, $dirty3 | $dirty2 & 57344, 1 );
                // ThemedColors.resolve decides between the fixed divider color and its variant.
                long dividerColor = ThemedColors.resolve(FixedColors.getDividerColor(),
                        FixedColors.getDividerColorVariant(), startRestartGroup, 54 );
                a1.f3_2.c((m_2 )null ,
                h_2.m((float )1 ), dividerColor,
                                startRestartGroup, 48 , 1 );

                // The list area; its content lambda, keyed -129952150 like its trace, receives the
                // box scope and places the lazy list inside it.
                z.b0_2.d(columnScope.a(m_2.a_5, 1.0f ,false), null,false,
                    u1.m_2.d(-129952150 ,true,new q_2() {
                        // Registers list.size() entries, e.g. 3 filtered keys give indices 0 to 2.
                        // LazyItemsAccessor with LazyItemKeyFunction maps each index to null, and
                        // DeviceKeyItemContent gets the same list twice, so its spacer choice
                        // compares each entry with v_2.l0 of that list.
                        private static final m0_2 lazyColumnContent(List list, p0_2 $this$LazyColumn) {
                            t_2.g($this$LazyColumn, "$this$LazyColumn");
                            LazyItemKeyFunction key = LazyItemKeyFunction.INSTANCE;
                            $this$LazyColumn.g(
                                    list.size(), null, new LazyItemsAccessor(key, list),
                                    u1.m_2.b(802480018, true, new DeviceKeyItemContent(list, list)));
                            return m0_2.a;
                        }

                        // After masking with 19, a value of 18 means the box scope is unchanged
                        // and the call is not forced, so rendering can be skipped.
                        public final void boxContent(c0_2 $this$BoxWithConstraints, Composer $composer, int $changed) {
                            t_2.g($this$BoxWithConstraints, "$this$BoxWithConstraints");
                            if (($changed & 6) == 0) {
                                $changed |= $composer.changed($this$BoxWithConstraints)? 4 : 2;
                            }

                            if (($changed & 19) == 18&& $composer.getSkipping()){ $composer. skipToGroupEnd ();
                            } else {
                                if (ComposerKt.isTraceInProgress()) {
                                    ComposerKt.traceEventStart(-129952150 , $changed , -1 ,
                                        "com.server.auditor.ssh.client.ui.sshid.presentation.screens.ScreenContent.<anonymous>.<anonymous>.<anonymous> (MelsaLiaDetailsScreen.kt:168)");
                                }

                                // Built from the theme's container color and contentPadding
                                // through t.i_2.c, then b2_2.r with 10 as fourth value, then
                                // SizeKt.k with the box scope's b() as third argument.
                                m_2 listModifier = SizeKt.k(b2_2.r(t.i_2.c(SizeKt.h(m_2.a_5, 0.0f ,1 , (Object )null ), AppTheme.INSTANCE.getColors($composer, 6 ).getContainerColor(), contentPadding), 0.0f, 0.0f, 0.0f, h_2.m(10), 7, (Object)null), 0.0f,
                                    $this$BoxWithConstraints.b(), 1 , (Object )null );

                                $composer.startReplaceGroup(5004770);
                                // devicesKeysBySelectedType is a new ArrayList on every run of
                                // ScreenContent and changedInstance compares by identity, so the
                                // list content lambda is rebuilt whenever ScreenContent runs, even
                                // for equal keys.
                                boolean invalid$iv = $composer.changedInstance(devicesKeysBySelectedType);
                                Object it$iv = $composer.rememberedValue();
                                if (invalid$iv || it$iv == Composer.Companion.getEmpty()) {
                                    it$iv = (l_2) lazyListScope -> lazyColumnContent(devicesKeysBySelectedType, (p0_2) lazyListScope);
                                    $composer.updateRememberedValue(it$iv);
                                }

                                l_2 onAddedData = (l_2)it$iv;
                                $composer.endReplaceGroup();
                                // 510 marks the second to ninth arguments, all passed as null or
                                // false, as defaulted; only the modifier and content lambda are
                                // given.
                                b0.d_2.c(listModifier, null ,
                                null ,false ,null ,
                                null ,null ,false ,null ,
                                onAddedData, $composer, 0 , 510 );
                                if (ComposerKt.isTraceInProgress()) {
                                    ComposerKt.traceEventEnd();
                                }
                            }
                        }

                        @Override
                        public Object invoke(Object o, Object o1, Object o2) {
                            boxContent((c0_2) o, (Composer) o1, ((Number) o2).intValue());
                            return m0_2.a;
                        }
                        }, startRestartGroup, 54), startRestartGroup, 3072 , 6 );
                startRestartGroup.startReplaceGroup(1734871197);

                // The card and the spacer before it appear only while the section state reports
                // visible; the surrounding replace group keeps their slots apart from the hidden
                // case.
                if (setAsDefaultSectionState.isVisible()) {
                    t2_2.a(SizeKt.i(m_2.a_5, h_2.m(spacing)), startRestartGroup, 6);
                    startRestartGroup.startReplaceGroup(-1633490746);
                    // Rebuilt when sharedLinkKeyType's slot reads 16384 or onDeletePasskey's reads
                    // 1048576 (changed); the callback passes the selected type to onDeletePasskey,
                    // which MelsaLiaDetailsScreen binds to onSetAsDefaultRequested.
                    int invalid$iv2 = (($dirty & 57344) == 16384 ? 1 : 0) | (($dirty & 3670016) == 1048576 ? 1 : 0);
                    Object it$iv2 = startRestartGroup. rememberedValue ();
                    if(invalid$iv2 != 0 || it$iv2 == Composer.Companion.getEmpty()){
                        it$iv2 = (a_2) () -> invokeWithString(onDeletePasskey, sharedLinkKeyType);
                        startRestartGroup.updateRememberedValue(it$iv2);
                    }
                    a_2 notifyOfDefault = (a_2)it$iv2;
                    startRestartGroup.endReplaceGroup();

                    // setAsDefaultSectionState's slot (bits 268435456 and 536870912) shifted by 24
                    // lands in the card's second slot, e.g. 536870912 >> 24 = 32; the trailing 1
                    // defaults the null first argument.
                    MelsaLiaMakePasskeyAsDefaultCardKt.MelsaLiaMakePasskeyAsDefaultCard( null, setAsDefaultSectionState, notifyOfDefault, androidx.compose.runtime.r_2.of(startRestartGroup), $dirty >>24 & 112, 1 );
                 }

                startRestartGroup.endReplaceGroup();
                startRestartGroup.startReplaceGroup(1734883600);
                // counterTitle holds the device count from MelsaLiaDetailsScreen, so the warning
                // appears only with exactly one device; 0 or 2 show nothing.
                if (counterTitle ==1 ) {
                    t2_2.a(SizeKt.i(m_2.a_5, h_2.m(spacing)), startRestartGroup, 6);
                    MelsaLiaDevicesCountWarningCardKt.MelsaLiaDevicesCountWarningCard( null, startRestartGroup, 0 , 1 );
                 }

                startRestartGroup.endReplaceGroup();
                t2_2.a(SizeKt.i(m_2.a_5, h_2.m(spacing)), startRestartGroup, 6);
                // Closes the inner column, then the outer one, matching the two startReusableNode
                // calls.
                startRestartGroup.endNode();
                startRestartGroup.endNode();
                startRestartGroup.startReplaceGroup(5004770);
                // Dismissing the sheet reports false, keyed on the same
                // onBottomSheetVisibilityChanged slot as the show callback.
                int invalid$iv3 = bottomSheetChanged == 2048 ? 1 : 0;
                Object it$iv3 = startRestartGroup. rememberedValue ();
                if(invalid$iv3 != 0 || it$iv3 == Composer.Companion.getEmpty()){
                    it$iv3 = (a_2) () -> invokeWithFalse(onBottomSheetVisibilityChanged );
                    startRestartGroup.updateRememberedValue(it$iv3);
                }

                a_2 onBackPressed = (a_2)it$iv3;
                startRestartGroup.endReplaceGroup();
                startRestartGroup.startReplaceGroup(5004770);
                // 14 masks onPasskeyTypeClick's slot in $dirty1; 4 means changed.
                int invalid$iv4 = ($dirty1 & 14) == 4 ? 1 : 0;
                Object it$iv4 = startRestartGroup. rememberedValue ();
                if(invalid$iv4 != 0 || it$iv4 == Composer.Companion.getEmpty()){
                    it$iv4 = (l_2) item -> invokeWithItem(onPasskeyTypeClick, (String) item);
                    startRestartGroup.updateRememberedValue(it$iv4);
                }

                l_2 onItemSelected = (l_2)it$iv4;
                startRestartGroup.endReplaceGroup();
                // Emitted after both nodes close, so the sheet is not a child of the columns.
                // passkeyTypes (14) and selectedPasskeyType (896) keep their slots, and $dirty3
                // supplies sharedLinkKeyType. isBottomSheetVisible's 256 << 3 = 2048 fits the
                // fourth slot (7168), isSkPasskeysEnabled's 16384 << 9 = 8388608 fits the eighth
                // (29360128), and 64 defaults the null seventh argument.
                ModalBottomSheetPasskeyTypeKt.modalBottomSheetPasskeyType(passkeyTypes, sharedLinkKeyType, selectedPasskeyType,
                    isBottomSheetVisible, onBackPressed, onItemSelected, (a1.fd_2) null,
                    isSkPasskeysEnabled, androidx.compose.runtime.r_2.of(startRestartGroup), $dirty & 14 | $dirty3 | $dirty & 896 | $dirty1 << 3 & 7168 | $dirty1 << 9 & 29360128 , 64);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                 }
        }

        // Replays all sixteen arguments and the original flags when this scope restarts.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if( endRestartGroup != null){
            endRestartGroup.updateScope((composer, force) -> { screenContentRestorer(passkeyTypes, username, selectedPasskeyType,
                    keyTypeForSharing, sharedLinkKeyType, onCreateNewPasskey, onDeletePasskey, onDismiss, keysData,
                    setAsDefaultSectionState, onPasskeyTypeClick, counterTitle, isBottomSheetVisible,
                    onBottomSheetVisibilityChanged, isSkPasskeysEnabled, onActionClick, $changed, $changed1,
                    (Composer) composer, (Integer) force); return kotlin.Unit.INSTANCE; });
        }
    }

    /**
     * No-op fallback used when no dismiss callback is given.
     */
    private static final m0_2 emptyAction() {
        return m0_2.a;
    }

    private static final m0_2 invokeWithTrue(l_2 $onBottomSheetVisibilityChanged) {
        $onBottomSheetVisibilityChanged.invoke(Boolean.TRUE);
        return m0_2.a;
    }

    /**
     * Forwards the captured type string as it is.
     */
    private static final m0_2 invokeWithString(l_2 $onSetAsDefault, String $selectedPasskeyType) {
        $onSetAsDefault.invoke($selectedPasskeyType);
        return m0_2.a;
    }

    private static final m0_2 invokeWithFalse(l_2 $onBottomSheetVisibilityChanged) {
        $onBottomSheetVisibilityChanged.invoke(Boolean.FALSE);
        return m0_2.a;
    }

    private static final m0_2 invokeWithItem(l_2 $onPasskeyTypeClick, String it) {
        t_2.g(it, "it");
        $onPasskeyTypeClick.invoke(it);
        return m0_2.a;
    }
}
