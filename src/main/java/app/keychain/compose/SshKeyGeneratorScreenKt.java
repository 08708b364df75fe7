/*
 * Builds the SSH key generator screen in Compose and registers it as a navigation destination.
 * registerGenerateSshKeyRoute adds the route with transitions from ScrollAnimationSpecs and a body
 * that hands the route's arguments to GenerateSshKeyRouteContent, which then calls
 * composeSshKeyGeneratorScreen. That function takes or obtains the screen's view model and gives
 * its fragment action stream a remembered handler that forwards to handleComposeAction, which
 * either closes the screen or opens the key editor. It then lays out a top bar and a body that
 * hosts the GenerateSshKeyScreen fragment with a Bundle of arguments. The top bar's action button
 * sends ActionClicked to the same view model.
 */
package app.keychain.compose;

import a1.c5_2;
import a1.pc_2;
import a1.pg_2;
import a1.rg;

import android.os.Bundle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavGraphBuilder;

import androidx.compose.ui.Modifier;

import com.server.auditor.ssh.client.database.models.SshKeyDBModel;
import com.server.auditor.ssh.client.database.models.SyncableModel;
import com.server.auditor.ssh.client.keymanager.GenerateSshKeyScreen;
import com.server.auditor.ssh.client.navigation.ui.compose.ScrollAnimationSpecs;
import com.server.auditor.ssh.client.navigation.ui.compose.navigation.KeychainNavGraphRoute;
import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.SshKeyGeneratorScreenViewModel;
import com.server.auditor.ssh.client.ui.vaults.data.VaultKeyId;

import fw.Function0;
import fw.Function1;
import fw.Function2;
import fw.Function3;
import fw.Function4;

import gw.Intrinsics;
import gw.Reflection;

import java.util.List;
import java.util.Map;

import k5.e_2;

import q.f_2;

import r5.d_2;

import app.ui.components.m5_2;

import app.coroutines.NoWhenBranchMatchedException;
import app.coroutines.Unit;

import z.b2_2;
import z.e2_2;
import z.q2_2;

public abstract class SshKeyGeneratorScreenKt {
    /**
     * changed carries the caller's per-parameter change bits, and defaults flags omitted
     * parameters: bits 2 through 256 follow vaultKeyId through the view model in order. Only the
     * modifier (16) and the view model (256) receive real default values.
     */
    public static final void composeSshKeyGeneratorScreen(String funnelId, final VaultKeyId vaultKeyId, final boolean isFromKeyPicker, final boolean isInPanel, Modifier modifier, final Function0 onBackClick, final Function0 onDataChanged, final Function1 onNavigateToKeyEdit, SshKeyGeneratorScreenViewModel sshKeyGeneratorViewModel, Composer composer, final int changed, final int defaults) {
        Modifier currentModifier;
        int flags;
        SshKeyGeneratorScreenViewModel viewModel;
        Intrinsics.g(funnelId, "funnelId");
        Intrinsics.g(vaultKeyId, "vaultKeyId");
        Intrinsics.g(onBackClick, "onBackClick");
        Intrinsics.g(onDataChanged, "onDataChanged");
        Intrinsics.g(onNavigateToKeyEdit, "onNavigateToKeyEdit");
        // The restart group lets the runtime call this function again through the scope registered
        // at the end, without running the caller again.
        Composer activeComposer = composer.startRestartGroup(1822175480);
        // Each parameter owns a three-bit slot in flags. For vaultKeyId, an omitted value or a
        // slot the caller already filled is kept as is. Otherwise the composer is asked, with
        // changedInstance when bit 64 is set, and a change writes 32 while no change writes 16.
        if ((defaults & 2) != 0) {
            flags = changed | 48;
        } else if ((changed & 48) == 0) {
            flags = (((changed & 64) == 0 ? activeComposer.changed(vaultKeyId) : activeComposer.changedInstance(vaultKeyId)) ? 32 : 16) | changed;
        } else {
            flags = changed;
        }
        if ((defaults & 4) != 0) {
            flags |= 384;
        } else if ((changed & 384) == 0) {
            flags |= activeComposer.changed(isFromKeyPicker) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            flags |= 3072;
        } else if ((changed & 3072) == 0) {
            flags |= activeComposer.changed(isInPanel) ? 2048 : 1024;
        }
        // Kept in a local because the modifier default is applied later, inside the defaults
        // group, where currentModifier becomes Modifier.Companion.
        int defaultModifierFlag = defaults & 16;
        if (defaultModifierFlag != 0) {
            flags |= 24576;
            currentModifier = modifier;
        } else if ((changed & 24576) == 0) {
            currentModifier = modifier;
            flags |= activeComposer.changed(currentModifier) ? 16384 : 8192;
        } else {
            currentModifier = modifier;
        }
        if ((defaults & 32) != 0) {
            flags |= 196608;
        } else if ((changed & 196608) == 0) {
            flags |= activeComposer.changedInstance(onBackClick) ? 131072 : 65536;
        }
        if ((defaults & 64) != 0) {
            flags |= 1572864;
        } else if ((changed & 1572864) == 0) {
            flags |= activeComposer.changedInstance(onDataChanged) ? 1048576 : 524288;
        }
        if ((defaults & 128) != 0) {
            flags |= 12582912;
        } else if ((changed & 12582912) == 0) {
            flags |= activeComposer.changedInstance(onNavigateToKeyEdit) ? 8388608 : 4194304;
        }
        // The view model slot is filled last. When it is omitted (defaults 256) it is marked
        // unchanged with 33554432, because its real value is only obtained below.
        if ((100663296 & changed) == 0) {
            if ((defaults & 256) == 0) {
                viewModel = sshKeyGeneratorViewModel;
                flags |= activeComposer.changedInstance(viewModel) ? 67108864 : 33554432;
            } else {
                viewModel = sshKeyGeneratorViewModel;
                flags |= 33554432;
            }
        } else {
            viewModel = sshKeyGeneratorViewModel;
        }
        int dirty = flags;
        // The body is skipped only when the masked flags equal the unchanged pattern and the
        // composer allows skipping.
        if ((38347921 & dirty) != 38347920 || !activeComposer.getSkipping()) {
            // Defaults are evaluated inside their own group so that a restart can skip them and
            // reuse the values from the first pass.
            activeComposer.startDefaults();
            // The restart path sets bit 1 in changed. If the defaults are still valid, the
            // modifier and view model passed back from the scope are kept instead of being
            // computed again.
            if ((changed & 1) != 0 && !activeComposer.getDefaultsInvalid()) {
                activeComposer.skipToGroupEnd();
                if ((defaults & 256) != 0) {
                    dirty &= -234881025;
                }
            } else {
                if (defaultModifierFlag != 0) {
                    currentModifier = Modifier.Companion;
                }
                if ((defaults & 256) != 0) {
                    // Looks up the owner that stores the view model; when unwrap yields null the
                    // call fails with IllegalStateException and no view model is built.
                    androidx.lifecycle.n1_2 wrappedOwner = r5.b_2.a.c(activeComposer, 6);
                    ViewModelStoreOwner owner = androidx.lifecycle.n1_2.unwrap(wrappedOwner);
                    if (owner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    }
                    // Owners of type androidx.lifecycle.o_2 supply their own default creation
                    // extras; any other owner gets q5.a_2.b_2.c.
                    q5.a_2 defaultExtras = wrappedOwner instanceof androidx.lifecycle.o_2
                            ? ((androidx.lifecycle.o_2) wrappedOwner).getDefaultViewModelCreationExtras()
                            : q5.a_2.b_2.c;
                    // The view model is requested by its class with that owner and those extras.
                    // Its change bits are then cleared from dirty, because the value came from the
                    // default and not from the caller.
                    viewModel = (SshKeyGeneratorScreenViewModel) d_2.c(Reflection.b(SshKeyGeneratorScreenViewModel.class), owner, null, null, defaultExtras, activeComposer, 0, 0);
                    dirty &= -234881025;
                }
            }
            activeComposer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1822175480, dirty, -1, "com.server.auditor.ssh.client.navigation.ui.compose.keychain.ComposeSshKeyGeneratorScreen (ComposeSshKeyGeneratorScreen.kt:56)");
            }
            // Registration runs on every pass that is not skipped, with whichever view model was
            // passed in or obtained.
            SshKeyGeneratorScreenViewModel.Companion.register(viewModel);
            ww.e0_2<SshKeyGeneratorScreenViewModel.FragmentAction> fragmentActions = viewModel.getFragmentActions();
            activeComposer.startReplaceGroup(-1224400529);
            // The action handler is rebuilt when any value it captures changed. Each slot is
            // tested against the value written above for a change: onBackClick counts as changed
            // when dirty masked by 458752 equals 131072. vaultKeyId is asked again with
            // changedInstance when its bit 64 is set.
            boolean actionsChanged = ((458752 & dirty) == 131072) | ((3670016 & dirty) == 1048576) | ((29360128 & dirty) == 8388608) | ((dirty & 112) == 32 || ((dirty & 64) != 0 && activeComposer.changedInstance(vaultKeyId))) | ((dirty & 896) == 256);
            Object actionHandler = activeComposer.rememberedValue();
            // Otherwise the stored handler is reused, so the action stream keeps the same callback
            // across recompositions.
            if (actionsChanged || actionHandler == Composer.Companion.getEmpty()) {
                actionHandler = (Function1) action -> {
                    return handleComposeAction(onBackClick, onDataChanged, onNavigateToKeyEdit, vaultKeyId, isFromKeyPicker, (SshKeyGeneratorScreenViewModel.FragmentAction) action);
                };
                activeComposer.updateRememberedValue(actionHandler);
            }
            activeComposer.endReplaceGroup();
            final Modifier contentModifier = currentModifier;
            final SshKeyGeneratorScreenViewModel screenViewModel = viewModel;
            // The fragment action stream and the remembered handler are passed on together here;
            // each action that reaches the handler goes to handleComposeAction.
            qr.m_2.d(fragmentActions, null, (Function1) actionHandler, activeComposer, 0, 1);
            activeComposer.startReplaceGroup(5004770);
            // The action-button callback is keyed on the view model instance alone, because that
            // is all it captures.
            boolean viewModelChanged = activeComposer.changedInstance(screenViewModel);
            Object actionClick = activeComposer.rememberedValue();
            if (viewModelChanged || actionClick == Composer.Companion.getEmpty()) {
                SshKeyGeneratorScreenViewModel clickViewModel = screenViewModel;
                actionClick = (Function0) () -> {
                    return sendBackAction(clickViewModel);
                };
                activeComposer.updateRememberedValue(actionClick);
            }
            final Function0 onActionClick = (Function0) actionClick;
            activeComposer.endReplaceGroup();
            // The first content lambda builds the top bar and the last one hosts the fragment,
            // each under its own fixed key.
            pc_2.f(contentModifier, u1.m_2.d(567028924, true, new Function2() {
                public final void content(Composer composer2, int innerChanged) {
                    if ((innerChanged & 3) != 2 || !composer2.getSkipping()) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(567028924, innerChanged, -1, "com.server.auditor.ssh.client.navigation.ui.compose.keychain.ComposeSshKeyGeneratorScreen.<anonymous> (ComposeSshKeyGeneratorScreen.kt:95)");
                        }
                        boolean fromKeyPicker = isFromKeyPicker;
                        boolean inPanel = isInPanel;
                        // showAction is always true here, and 3072 in changed tells the top bar
                        // that this argument is settled, so it skips comparing it.
                        SshKeyGeneratorScreenKt.showSshKeyGeneratorTopAppBar(onBackClick, onActionClick, fromKeyPicker, true, inPanel, composer2, 3072);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        composer2.skipToGroupEnd();
                    }
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    content((Composer) obj, ((Number) obj2).intValue());
                    return Unit.a;
                }
            }, activeComposer, 54), null, null, null, 0, 0L, 0L, null, u1.m_2.d(-8500537, true, new Function3() {
                public final void content(e2_2 innerPaddings, Composer composer2, int innerChanged) {
                    Intrinsics.g(innerPaddings, "innerPaddings");
                    // When the caller left the innerPaddings slot open, it is filled here: 4 means
                    // changed and 2 means unchanged.
                    if ((innerChanged & 6) == 0) {
                        innerChanged |= composer2.changed(innerPaddings) ? 4 : 2;
                    }
                    if ((innerChanged & 19) != 18 || !composer2.getSkipping()) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-8500537, innerChanged, -1, "com.server.auditor.ssh.client.navigation.ui.compose.keychain.ComposeSshKeyGeneratorScreen.<anonymous> (ComposeSshKeyGeneratorScreen.kt:104)");
                        }
                        // A new Bundle is built on every pass of this body and holds the picker
                        // flag, the vault key id and the panel flag under fixed string keys.
                        Bundle bundle = new Bundle();
                        boolean fromKeyPicker = isFromKeyPicker;
                        VaultKeyId keyId = vaultKeyId;
                        boolean inPanel = isInPanel;
                        bundle.putBoolean("is_from_key_picker", fromKeyPicker);
                        bundle.putParcelable("current_vault_key_id", keyId);
                        bundle.putBoolean("isInPanel", inPanel);
                        // The fragment's modifier is derived again from contentModifier and
                        // innerPaddings on each pass.
                        Modifier fragmentModifier = androidx.compose.foundation.layout.d_2.h(b2_2.l(contentModifier, innerPaddings), 0.0f, 1, null);
                        Class screenClass = GenerateSshKeyScreen.class;
                        composer2.startReplaceableGroup(1765406104);
                        // GenerateSshKeyScreen is hosted by its class with the bundle as
                        // arguments; EmptyFragmentCallback is the update callback, so the update
                        // step leaves the fragment as it is.
                        k5.a_2.a(screenClass, b2.m_2.of(fragmentModifier), e_2.b(composer2, 0), bundle, EmptyFragmentCallback.INSTANCE, composer2, 0, 0);
                        composer2.endReplaceableGroup();
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        composer2.skipToGroupEnd();
                    }
                }

                @Override
                public Object invoke(Object obj, Object obj2, Object obj3) {
                    content((e2_2) obj, (Composer) obj2, ((Number) obj3).intValue());
                    return Unit.a;
                }
            }, activeComposer, 54), activeComposer, ((dirty >> 12) & 14) | 805306416, 508);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // Writing the resolved modifier and view model back lets the restart scope capture
            // them instead of the incoming defaults.
            currentModifier = contentModifier;
            viewModel = screenViewModel;
        } else {
            activeComposer.skipToGroupEnd();
        }
        // When a scope is returned, it re-enters through recomposeComposeSshKeyGeneratorScreen
        // with the same arguments and the original changed and defaults masks.
        ScopeUpdateScope scope = activeComposer.endRestartGroup();
        if (scope != null) {
            Modifier scopeModifier = currentModifier;
            SshKeyGeneratorScreenViewModel scopeViewModel = viewModel;
            scope.updateScope((restartComposer, restartChanged) -> {
                recomposeComposeSshKeyGeneratorScreen(funnelId, vaultKeyId, isFromKeyPicker, isInPanel, scopeModifier, onBackClick, onDataChanged, onNavigateToKeyEdit, scopeViewModel, changed, defaults, (Composer) restartComposer, ((Integer) restartChanged).intValue()); return kotlin.Unit.INSTANCE;
            });
        }
    }

    // Reacts to the one-shot actions emitted by the generator screen.
    private static final Unit handleComposeAction(Function0 onBackClick, Function0 onDataChanged, Function1 onNavigateToKeyEdit, VaultKeyId vaultKeyId, boolean isFromKeyPicker, SshKeyGeneratorScreenViewModel.FragmentAction action) {
        Intrinsics.g(action, "it");
        // Close calls onBackClick first and then onDataChanged.
        if (Intrinsics.c(action, SshKeyGeneratorScreenViewModel.FragmentAction.Close.INSTANCE)) {
            onBackClick.a();
            onDataChanged.a();
        } else {
            // Any action other than Close or NavigateToKeyEdit throws
            // NoWhenBranchMatchedException.
            if (!(action instanceof SshKeyGeneratorScreenViewModel.FragmentAction.NavigateToKeyEdit)) {
                throw new NoWhenBranchMatchedException();
            }
            SshKeyGeneratorScreenViewModel.FragmentAction.NavigateToKeyEdit editAction = (SshKeyGeneratorScreenViewModel.FragmentAction.NavigateToKeyEdit) action;
            // getSshKeyDBModel is called and null-checked separately for each field. With no model
            // the id is null and the four strings below fall back to empty.
            SyncableModel syncableModel = editAction.getSshKey().getSshKeyDBModel();
            Long idInDatabase = syncableModel != null ? Long.valueOf(syncableModel.getIdInDatabase()) : null;
            String editFunnelId = editAction.getFunnelId();
            SshKeyDBModel sshKeyDBModel = editAction.getSshKey().getSshKeyDBModel();
            String label = sshKeyDBModel != null ? sshKeyDBModel.getLabel() : null;
            if (label == null) {
                label = "";
            }
            SshKeyDBModel sshKeyDBModel2 = editAction.getSshKey().getSshKeyDBModel();
            String passphrase = sshKeyDBModel2 != null ? sshKeyDBModel2.getPassphrase() : null;
            if (passphrase == null) {
                passphrase = "";
            }
            SshKeyDBModel sshKeyDBModel3 = editAction.getSshKey().getSshKeyDBModel();
            String privateKey = sshKeyDBModel3 != null ? sshKeyDBModel3.getPrivateKey() : null;
            if (privateKey == null) {
                privateKey = "";
            }
            SshKeyDBModel sshKeyDBModel4 = editAction.getSshKey().getSshKeyDBModel();
            String publicKey = sshKeyDBModel4 != null ? sshKeyDBModel4.getPublicKey() : null;
            if (publicKey == null) {
                publicKey = "";
            }
            // The edit route takes its funnel id from the action and the vault key id and picker
            // flag from this screen. The certificate is passed as is, and the second argument is
            // always "edit_key_action".
            onNavigateToKeyEdit.invoke(new KeychainNavGraphRoute.EditSshKeyRoute(idInDatabase, "edit_key_action", label, passphrase, privateKey, publicKey, editAction.getSshKey().getCertificate(), vaultKeyId, editFunnelId, isFromKeyPicker));
            // onDataChanged runs after navigation has been requested, as it does in the Close
            // branch.
            onDataChanged.a();
        }
        return Unit.a;
    }

    /**
     * Runs when the top bar's action button is clicked and sends ActionClicked to the view model.
     */
    private static final Unit sendBackAction(SshKeyGeneratorScreenViewModel viewModel) {
        viewModel.sendComposeAction(SshKeyGeneratorScreenViewModel.ComposeAction.ActionClicked.INSTANCE);
        return Unit.a;
    }

    /**
     * Restart entry used by the scope: ORing 1 into changed marks the call as a restart before
     * updateChangedFlags adjusts the flags.
     */
    private static final Unit recomposeComposeSshKeyGeneratorScreen(String funnelId, VaultKeyId vaultKeyId, boolean isFromKeyPicker, boolean isInPanel, Modifier modifier, Function0 onBackClick, Function0 onDataChanged, Function1 onNavigateToKeyEdit, SshKeyGeneratorScreenViewModel viewModel, int changed, int defaults, Composer composer, int restartChanged) {
        composeSshKeyGeneratorScreen(funnelId, vaultKeyId, isFromKeyPicker, isInPanel, modifier, onBackClick, onDataChanged, onNavigateToKeyEdit, viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.a;
    }

    /**
     * Uses the same change-flag scheme as the screen, with one three-bit slot per parameter
     * starting at 6 for onBackClick. There is no defaults mask, so every argument must be
     * supplied.
     */
    private static final void sshKeyGeneratorTopAppBar(final Function0 onBackClick, final Function0 onActionClick, final boolean isFromKeyPicker, final boolean showAction, final boolean isInPanel, Composer composer, final int changed) {
        int flags;
        Composer activeComposer = composer.startRestartGroup(-1834792730);
        if ((changed & 6) == 0) {
            flags = (activeComposer.changedInstance(onBackClick) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 48) == 0) {
            flags |= activeComposer.changedInstance(onActionClick) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            flags |= activeComposer.changed(isFromKeyPicker) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            flags |= activeComposer.changed(showAction) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            flags |= activeComposer.changed(isInPanel) ? 16384 : 8192;
        }
        if ((flags & 9363) != 9362 || !activeComposer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1834792730, flags, -1, "com.server.auditor.ssh.client.navigation.ui.compose.keychain.SshKeyGeneratorTopAppBar (ComposeSshKeyGeneratorScreen.kt:127)");
            }
            rg appBarDefaults = rg.a;
            long containerColor;
            // The container color depends on isInPanel. Each branch reads its color inside its own
            // replace group, so the two reads are kept apart when the flag flips.
            if (isInPanel) {
                activeComposer.startReplaceGroup(1738897299);
                containerColor = jm.a_2.a.a(activeComposer, 6).l();
                activeComposer.endReplaceGroup();
            } else {
                activeComposer.startReplaceGroup(1738975636);
                containerColor = jm.a_2.a.a(activeComposer, 6).k();
                activeComposer.endReplaceGroup();
            }
            // Only the container color is given; the other color arguments are passed as 0L.
            pg_2 appBarColors = appBarDefaults.i(containerColor, 0L, 0L, 0L, 0L, 0L, activeComposer, rg.k << 18, 62);
            KeyGeneratorSingletons keyGeneratorSingletons = KeyGeneratorSingletons.instance;
            // The title comes from KeyGeneratorSingletons; the next two lambdas supply the
            // navigation icon and the actions row.
            a1.d0_2.u(keyGeneratorSingletons.getKeyGeneratorTitle(), null, u1.m_2.d(17273696, true, new Function2() {
                public final void content(Composer composer2, int innerChanged) {
                    if ((innerChanged & 3) != 2 || !composer2.getSkipping()) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(17273696, innerChanged, -1, "com.server.auditor.ssh.client.navigation.ui.compose.keychain.SshKeyGeneratorTopAppBar.<anonymous> (ComposeSshKeyGeneratorScreen.kt:145)");
                        }
                        composer2.startReplaceGroup(5004770);
                        // The back click is keyed with changed rather than changedInstance, so a
                        // new callback that compares equal reuses the stored lambda.
                        boolean backChanged = composer2.changed(onBackClick);
                        Function0 backClick = onBackClick;
                        Object remembered = composer2.rememberedValue();
                        if (backChanged || remembered == Composer.Companion.getEmpty()) {
                            remembered = (Function0) () -> {
                                return invokeAction(backClick);
                            };
                            composer2.updateRememberedValue(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        composer2.endReplaceGroup();
                        // The icon content receives both flags, and TopAppBarBackIcon uses them to
                        // choose between two images.
                        c5_2.c(onClick, null, false, null, null, null, u1.m_2.d(-1365629438, true, new TopAppBarBackIcon(isFromKeyPicker, isInPanel), composer2, 54), composer2, 1572864, 62);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        composer2.skipToGroupEnd();
                    }
                }

                private static final Unit invokeAction(Function0 action) {
                    action.a();
                    return Unit.a;
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    content((Composer) obj, ((Number) obj2).intValue());
                    return Unit.a;
                }
            }, activeComposer, 54), u1.m_2.d(1429906199, true, new Function3() {
                public final void content(q2_2 rowScope, Composer composer2, int innerChanged) {
                    Intrinsics.g(rowScope, "$this$TopAppBar");
                    if ((innerChanged & 17) == 16 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1429906199, innerChanged, -1, "com.server.auditor.ssh.client.navigation.ui.compose.keychain.SshKeyGeneratorTopAppBar.<anonymous> (ComposeSshKeyGeneratorScreen.kt:157)");
                    }
                    // With showAction false nothing is emitted in the actions row; the screen
                    // always passes true.
                    if (showAction) {
                        composer2.startReplaceGroup(5004770);
                        boolean clickChanged = composer2.changed(onActionClick);
                        Function0 actionClick = onActionClick;
                        Object remembered = composer2.rememberedValue();
                        if (clickChanged || remembered == Composer.Companion.getEmpty()) {
                            remembered = (Function0) () -> {
                                return invokeAction(actionClick);
                            };
                            composer2.updateRememberedValue(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        composer2.endReplaceGroup();
                        KeyGeneratorSingletons singletons = KeyGeneratorSingletons.instance;
                        // The button shows the save button content from KeyGeneratorSingletons,
                        // and clicking it runs onActionClick, which sends ActionClicked.
                        c5_2.c(onClick, null, false, null, null, null, singletons.getSaveButton(), composer2, 1572864, 62);
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                private static final Unit invokeAction(Function0 action) {
                    action.a();
                    return Unit.a;
                }

                @Override
                public Object invoke(Object obj, Object obj2, Object obj3) {
                    content((q2_2) obj, (Composer) obj2, ((Number) obj3).intValue());
                    return Unit.a;
                }
            }, activeComposer, 54), 0.0f, null, appBarColors, null, activeComposer, 3462, 178);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            activeComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = activeComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((restartComposer, restartChanged) -> {
                recomposeSshKeyGeneratorTopAppBar(onBackClick, onActionClick, isFromKeyPicker, showAction, isInPanel, (Composer) restartComposer, changed, ((Integer) restartChanged).intValue()); return kotlin.Unit.INSTANCE;
            });
        }
    }

    private static final Unit recomposeSshKeyGeneratorTopAppBar(Function0 onBackClick, Function0 onActionClick, boolean isFromKeyPicker, boolean showAction, boolean isInPanel, Composer composer, int changed, int restartChanged) {
        sshKeyGeneratorTopAppBar(onBackClick, onActionClick, isFromKeyPicker, showAction, isInPanel, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.a;
    }

    /**
     * Public entry that forwards every argument unchanged to sshKeyGeneratorTopAppBar.
     */
    public static final void showSshKeyGeneratorTopAppBar(Function0 onBackClick, Function0 onActionClick, boolean isFromKeyPicker, boolean showAction, boolean isInPanel, Composer composer, int changed) {
        sshKeyGeneratorTopAppBar(onBackClick, onActionClick, isFromKeyPicker, showAction, isInPanel, composer, changed);
    }

    // Registers the key generator destination in the keychain navigation graph.
    public static final void registerGenerateSshKeyRoute(NavGraphBuilder navGraphBuilder, final NavController navController, final String navigationSuiteType, final Function0 onDataChanged, final Function0 dismissDetailPane) {
        Intrinsics.g(navGraphBuilder, "$this$registerGenerateSshKeyRoute");
        Intrinsics.g(navController, "navController");
        Intrinsics.g(navigationSuiteType, "navigationSuiteType");
        Intrinsics.g(onDataChanged, "onDataChanged");
        Intrinsics.g(dismissDetailPane, "dismissDetailPane");
        // The route class's type map is passed to the registration together with the class itself.
        Map typeMap = KeychainNavGraphRoute.GenerateSshKeyRoute.Companion.getTypeMap();
        // The four transitions are separate lambdas, but the pop pair reuses the same specs as
        // enter and exit, so pushing and popping animate alike.
        Function1 enter = composable -> {
            return enterTransition((f_2) composable);
        };
        Function1 exit = composable -> {
            return exitTransition((f_2) composable);
        };
        Function1 popEnter = composable -> {
            return popEnterTransition((f_2) composable);
        };
        Function1 popExit = composable -> {
            return popExitTransition((f_2) composable);
        };
        // The destination body runs for each back stack entry. It takes the route from the entry
        // and hands it, with the captured host values, to a new GenerateSshKeyRouteContent.
        u1.f_2 routeContent = u1.m_2.b(589589377, true, new Function4() {
            public final void content(q.d_2 composable, NavBackStackEntry navBackStackEntry, Composer composer, int changed) {
                Intrinsics.g(composable, "$this$composable");
                Intrinsics.g(navBackStackEntry, "navBackStackEntry");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(589589377, changed, -1, "com.server.auditor.ssh.client.navigation.ui.compose.keychain.registerGenerateSshKeyRoute.<anonymous> (ComposeSshKeyGeneratorScreen.kt:182)");
                }
                // The result is cast to GenerateSshKeyRoute, so an entry for any other route would
                // throw ClassCastException.
                KeychainNavGraphRoute.GenerateSshKeyRoute generateSshKeyRoute = (KeychainNavGraphRoute.GenerateSshKeyRoute) androidx.navigation.e0_2.a(navBackStackEntry, Reflection.b(KeychainNavGraphRoute.GenerateSshKeyRoute.class));
                // navigationSuiteType goes both to the wrapper and to the content, where it
                // decides isInPanel.
                m5_2.b(navigationSuiteType, u1.m_2.d(-272616314, true, new GenerateSshKeyRouteContent(generateSshKeyRoute, navigationSuiteType, navController, dismissDetailPane, onDataChanged), composer, 54), composer, 48);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }

            @Override
            public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
                // The route builder hands the minified entry and composer; this body takes the real ones.
                content((q.d_2) obj, androidx.navigation.d0_2.unwrap(obj2), androidx.compose.runtime.r_2.unwrap(obj3), ((Number) obj4).intValue());
                return Unit.a;
            }
        });
        List deepLinks = sv.v_2.o();
        // Registers the route by its class with the type map, deep links, the four transitions and
        // the body; the argument before the body is null.
        androidx.navigation.compose.r_2.a(navGraphBuilder, Reflection.b(KeychainNavGraphRoute.GenerateSshKeyRoute.class), typeMap, deepLinks, enter, exit, popEnter, popExit, null, routeContent);
    }

    /**
     * Each transition only null-checks its scope and returns a spec from ScrollAnimationSpecs on
     * every call.
     */
    private static final q.v_2 enterTransition(f_2 scope) {
        Intrinsics.g(scope, "$this$composable");
        return q.v_2.of(ScrollAnimationSpecs.INSTANCE.enterTransition());
    }

    private static final q.x_2 exitTransition(f_2 scope) {
        Intrinsics.g(scope, "$this$composable");
        return q.x_2.of(ScrollAnimationSpecs.INSTANCE.exitTransition());
    }

    private static final q.v_2 popEnterTransition(f_2 scope) {
        Intrinsics.g(scope, "$this$composable");
        return q.v_2.of(ScrollAnimationSpecs.INSTANCE.enterTransition());
    }

    private static final q.x_2 popExitTransition(f_2 scope) {
        Intrinsics.g(scope, "$this$composable");
        return q.x_2.of(ScrollAnimationSpecs.INSTANCE.exitTransition());
    }
}
