/*
 * Builds the biometric key generator screen from composable functions and registers it as a
 * navigation destination. registerGenerateBiometricKeyRoute attaches the route with its
 * transitions, and each entry renders RegisteredRouteContent, which calls
 * composeBiometricKeyGeneratorScreen. That function resolves a
 * BiometricKeyGeneratorScreenViewModel and draws a top bar whose generate action sends
 * GenerateClick to the view model. It also hosts the GenerateBiometricKeyScreen fragment below the
 * bar and turns GenerationResult values into back, data-changed and edit-key callbacks. Each
 * composable ends by handing scope.a a lambda that repeats its own call with the same arguments.
 */
package app.keychain.compose;

import a1.c5_2;
import a1.pc_2;
import a1.pg_2;
import a1.rg;

import android.os.Bundle;

import androidx.compose.runtime.b5_2;
import androidx.compose.runtime.e4_2;
import androidx.compose.runtime.j6_2;
import androidx.compose.runtime.r_2;
import androidx.compose.runtime.t_2;
import androidx.lifecycle.n1_2;
import androidx.navigation.o1_2;

import b2.m_2;

import com.server.auditor.ssh.client.database.models.SshKeyDBModel;
import com.server.auditor.ssh.client.database.models.SyncableModel;
import com.server.auditor.ssh.client.fragments.sshkeys.GenerateBiometricKeyScreen;
import com.server.auditor.ssh.client.navigation.ui.compose.ScrollAnimationSpecs;
import com.server.auditor.ssh.client.navigation.ui.compose.navigation.KeychainNavGraphRoute;
import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.BiometricKeyGeneratorScreenViewModel;

import fw.a_2;
import fw.l_2;
import fw.p_2;
import fw.q_2;

import gw.n0_2;

import java.util.List;
import java.util.Map;

import k5.e_2;

import q.f_2;

import r5.d_2;

import app.ui.components.m5_2;

import app.coroutines.m0_2;
import app.coroutines.s_2;

import z.b2_2;
import z.e2_2;
import z.q2_2;

public abstract class ComposeBiometricKeyGeneratorScreen {

    /**
     * Draws the top bar: a title from BiometricKeyGeneratorSingletons, a back icon that runs
     * onBackClick, and a save action that runs onGenerateClick. The changed argument holds one
     * slot per parameter, spaced three bits apart (masks 6, 0x30, 0x180, 0xc00, 0x6000). Only
     * slots the caller left at zero are filled here from the composer's answers.
     */
    private static final void biometricKeyGeneratorTopAppBar(boolean isGenerateEnabled, a_2 onBackClick, a_2 onGenerateClick,
            boolean isFromPicker, boolean isInPanel, r_2 composer, int changed) {
        int dirty = changed;
        r_2 currentComposer = composer.h(-1479950810);
        if ((changed & 6) == 0) {
            dirty = (currentComposer.b(isGenerateEnabled) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= currentComposer.G(onBackClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= currentComposer.G(onGenerateClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= currentComposer.b(isFromPicker) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= currentComposer.b(isInPanel) ? 16384 : 8192;
        }
        // 0x2493 keeps bit 0 plus the low bit of each parameter slot, and 9362 is 0x2492. So the
        // test passes only when bit 0 is clear and every slot holds the second choice of its
        // ternary above (2, 16, 128, 1024, 8192); only then, and if i() also returns true, does
        // M() replace drawing.
        if ((dirty & 0x2493) == 9362 && currentComposer.i()) {
            currentComposer.M();
        } else {
            if (t_2.k()) {
                t_2.p(-1479950810, dirty, -1,
                        "com.server.auditor.ssh.client.navigation.ui.compose.keychain.BiometricKeyGeneratorTopAppBar (ComposeBiometricKeyGeneratorScreen.kt:130)");
            }
            rg topAppBarDefaults = rg.a;
            long containerColor;
            // The container color follows isInPanel: inside a panel it is the theme's panel
            // background, otherwise its plain background.
            if (isInPanel) {
                currentComposer.X(-1374930861);
                containerColor = jm.AppTheme.INSTANCE.getColors(currentComposer, 6).getPanelBackground();
                currentComposer.R();
            } else {
                currentComposer.X(-1374852524);
                containerColor = jm.AppTheme.INSTANCE.getColors(currentComposer, 6).getBackground();
                currentComposer.R();
            }
            // Only containerColor is given; the five following color arguments are 0L, and 62 sets
            // bits 1 to 5, one per such argument.
            pg_2 colors = topAppBarDefaults.i(containerColor, 0L, 0L, 0L, 0L, 0L, currentComposer, rg.k << 18, 62);
            a1.d0_2.u(BiometricKeyGeneratorSingletons.INSTANCE.getTitleContent(), null, u1.m_2.d(713040288, true, new p_2() {
                private static final m0_2 invokeAction(a_2 action) {
                    action.a();
                    return m0_2.a;
                }

                public final void content(r_2 innerComposer, int innerChanged) {
                    if ((innerChanged & 3) == 2 && innerComposer.i()) {
                        innerComposer.M();
                        return;
                    }
                    if (t_2.k()) {
                        t_2.p(713040288, innerChanged, -1,
                                "com.server.auditor.ssh.client.navigation.ui.compose.keychain.BiometricKeyGeneratorTopAppBar.<anonymous> (ComposeBiometricKeyGeneratorScreen.kt:148)");
                    }
                    innerComposer.X(5004770);
                    boolean backChanged = innerComposer.W(onBackClick);
                    a_2 backAction = onBackClick;
                    // The back lambda is rebuilt only when W(onBackClick) reports a change or E()
                    // returns the r_2.a.a() marker; otherwise the object E() returned is reused,
                    // so the icon keeps the same click instance across passes.
                    Object cachedBack = innerComposer.E();
                    if (backChanged || cachedBack == r_2.a.a()) {
                        cachedBack = (a_2) () -> invokeAction(backAction);
                        innerComposer.v(cachedBack);
                    }
                    a_2 onClick = (a_2) cachedBack;
                    innerComposer.R();
                    // The icon content is a BackIconContent that receives both isFromPicker and
                    // isInPanel.
                    c5_2.c(onClick, null, false, null, null, null,
                            u1.m_2.d(-1246637758, true, new BackIconContent(isFromPicker, isInPanel), innerComposer, 54),
                            innerComposer, 1572864, 62);
                    if (t_2.k()) {
                        t_2.o();
                    }
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    content((r_2) o, ((Number) o1).intValue());
                    return m0_2.a;
                }
            }, currentComposer, 54), u1.m_2.d(-146909481, true, new q_2() {
                private static final m0_2 invokeAction(a_2 action) {
                    action.a();
                    return m0_2.a;
                }

                public final void content(q2_2 $this$TopAppBar, r_2 innerComposer, int innerChanged) {
                    gw.t_2.g($this$TopAppBar, "$this$TopAppBar");
                    // Same skip rule as the outer body, for this lambda's own mask: bit 0 clear
                    // and the receiver slot at 16.
                    if ((innerChanged & 0x11) == 16 && innerComposer.i()) {
                        innerComposer.M();
                        return;
                    }
                    if (t_2.k()) {
                        t_2.p(-146909481, innerChanged, -1,
                                "com.server.auditor.ssh.client.navigation.ui.compose.keychain.BiometricKeyGeneratorTopAppBar.<anonymous> (ComposeBiometricKeyGeneratorScreen.kt:160)");
                    }
                    // The generate action is only shown while generation is allowed
                    if (isGenerateEnabled) {
                        innerComposer.X(5004770);
                        boolean generateChanged = innerComposer.W(onGenerateClick);
                        a_2 generateAction = onGenerateClick;
                        Object cachedGenerate = innerComposer.E();
                        // Cached like the back click, but keyed on onGenerateClick and built only
                        // while the action is shown.
                        if (generateChanged || cachedGenerate == r_2.a.a()) {
                            cachedGenerate = (a_2) () -> invokeAction(generateAction);
                            innerComposer.v(cachedGenerate);
                        }
                        a_2 onClick = (a_2) cachedGenerate;
                        innerComposer.R();
                        c5_2.c(onClick, null, false, null, null, null,
                                BiometricKeyGeneratorSingletons.INSTANCE.getSaveButtonContent(), innerComposer, 1572864, 62);
                    }
                    if (t_2.k()) {
                        t_2.o();
                    }
                }

                @Override
                public Object invoke(Object o, Object o1, Object o2) {
                    content((q2_2) o, (r_2) o1, ((Number) o2).intValue());
                    return m0_2.a;
                }
            }, currentComposer, 54), 0.0F, null, colors, null, currentComposer, 3462, 178);
            if (t_2.k()) {
                t_2.o();
            }
        }
        // When l() returns a scope, it receives a lambda that repeats this call with the original
        // arguments and the original changed, not dirty.
        b5_2 scope = currentComposer.l();
        if (scope != null) {
            scope.a((nextComposer, force) -> biometricTopAppBarLambda(isGenerateEnabled, onBackClick, onGenerateClick,
                    isFromPicker, isInPanel, changed, (r_2) nextComposer, (Integer) force));
        }
    }

    /**
     * Repeats the top bar call, passing changed with its lowest bit set through e4_2.a.
     */
    private static final m0_2 biometricTopAppBarLambda(boolean isGenerateEnabled, a_2 onBackClick, a_2 onGenerateClick,
            boolean isFromPicker, boolean isInPanel, int changed, r_2 composer, int force) {
        biometricKeyGeneratorTopAppBar(isGenerateEnabled, onBackClick, onGenerateClick, isFromPicker, isInPanel, composer,
                e4_2.a(changed | 1));
        return m0_2.a;
    }

    /**
     * defaults is a bit set of arguments the caller left out. Bit 0x2 sets isFromPicker to false,
     * 0x8 sets the modifier to m_2.a_5, and 0x80 resolves the view model from the store owner.
     * Bits 0x4, 0x10, 0x20 and 0x40 only mark their slots as settled and keep the passed values.
     */
    public static final void composeBiometricKeyGeneratorScreen(String funnelId, boolean isFromPicker, boolean isInPanel,
            m_2 modifier, a_2 onBackClick, a_2 onDataChanged, l_2 onNavigateToKeyEdit,
            BiometricKeyGeneratorScreenViewModel viewModel, r_2 composer, int changed, int defaults) {
        int dirty = changed;
        gw.t_2.g(funnelId, "funnelId");
        gw.t_2.g(onBackClick, "onBackClick");
        gw.t_2.g(onDataChanged, "onDataChanged");
        gw.t_2.g(onNavigateToKeyEdit, "onNavigateToKeyEdit");
        r_2 currentComposer = composer.h(1935260018);
        // Example: RegisteredRouteContent passes changed 3072 and defaults 128. isFromPicker and
        // isInPanel therefore get their slots from b(). The modifier slot is left as given because
        // 3072 & 0xc00 is nonzero, and the null view model is replaced below.
        int fromPickerDefault = defaults & 2;
        if (fromPickerDefault != 0) {
            dirty = changed | 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty = (currentComposer.b(isFromPicker) ? 32 : 16) | changed;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= currentComposer.b(isInPanel) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        // currentModifier starts as the passed modifier on every branch; m_2.a_5 replaces it later
        // only when bit 0x8 is set and the defaulting path runs.
        m_2 currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            currentModifier = modifier;
        } else if ((changed & 0xc00) == 0) {
            currentModifier = modifier;
            dirty |= currentComposer.W(modifier) ? 2048 : 1024;
        } else {
            currentModifier = modifier;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= currentComposer.G(onBackClick) ? 16384 : 8192;
        }
        if ((defaults & 0x20) != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= currentComposer.G(onDataChanged) ? 131072 : 65536;
        }
        if ((defaults & 0x40) != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= currentComposer.G(onNavigateToKeyEdit) ? 1048576 : 524288;
        }
        BiometricKeyGeneratorScreenViewModel currentViewModel;
        // The view model slot spans bits 22 to 24; with defaults 0x80 it is set to 4194304 without
        // asking G, because the passed value will be replaced.
        if ((0xc00000 & changed) == 0) {
            int viewModelDirty;
            if ((defaults & 0x80) == 0) {
                currentViewModel = viewModel;
                if (currentComposer.G(viewModel)) {
                    viewModelDirty = 8388608;
                } else {
                    viewModelDirty = 4194304;
                }
            } else {
                currentViewModel = viewModel;
                viewModelDirty = 4194304;
            }
            dirty |= viewModelDirty;
        } else {
            currentViewModel = viewModel;
        }
        // 0x492491 keeps bit 0 and the low bit of each slot from isFromPicker through viewModel,
        // and 4793488 is that mask without bit 0; funnelId has no slot in this test.
        if ((dirty & 0x492491) == 4793488 && currentComposer.i()) {
            currentComposer.M();
        } else {
            currentComposer.H();
            // When bit 0 of changed is set and O() returns false, no defaults are applied: the
            // passed isFromPicker, modifier and view model stay as they are.
            if ((changed & 1) != 0 && !currentComposer.O()) {
                currentComposer.M();
                if ((defaults & 0x80) != 0) {
                    // 0xfe3fffff clears bits 22 to 24, the view model slot.
                    dirty &= 0xfe3fffff;
                }
            } else {
                if (fromPickerDefault != 0) {
                    isFromPicker = false;
                }
                currentModifier = modifierDefault != 0 ? m_2.a_5 : currentModifier;
                if ((defaults & 0x80) != 0) {
                    // Resolving the default view model needs a store owner from r5.b_2.a.c; with
                    // none, an IllegalStateException ends the call.
                    n1_2 storeOwner = r5.b_2.a.c(currentComposer, 6);
                    if (storeOwner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    }
                    // Creation extras come from the owner when it is an androidx.lifecycle.o_2;
                    // otherwise q5.a_2.b_2.c is used.
                    q5.a_2 extras = storeOwner instanceof androidx.lifecycle.o_2
                            ? ((androidx.lifecycle.o_2) storeOwner).getDefaultViewModelCreationExtras() : q5.a_2.b_2.c;
                    currentViewModel = (BiometricKeyGeneratorScreenViewModel) d_2.c(n0_2.b(BiometricKeyGeneratorScreenViewModel.class),
                            storeOwner, null, null, extras, currentComposer, 0, 0);
                    // Same slot clear as on the non-defaulting path, applied after the view model
                    // has been replaced.
                    dirty &= 0xfe3fffff;
                }
            }
            currentComposer.y();
            if (t_2.k()) {
                t_2.p(1935260018, dirty, -1,
                        "com.server.auditor.ssh.client.navigation.ui.compose.keychain.ComposeBiometricKeyGeneratorScreen (ComposeBiometricKeyGeneratorScreen.kt:54)");
            }
            // The resolved view model is published through Companion.setInstance each time this
            // body runs, before the fragment host below is composed.
            BiometricKeyGeneratorScreenViewModel.Companion.setInstance(currentViewModel);
            // The enabled flag is wrapped from isGenerateButtonEnabled() by n5.a_2.b and read only
            // when the top bar lambda runs, through isGenerateEnabled.
            j6_2 generateEnabledState = n5.a_2.b(currentViewModel.isGenerateButtonEnabled(), null, null, null, currentComposer, 0, 7);
            ww.e0_2 fragmentActions = currentViewModel.getFragmentActions();
            currentComposer.X(-1224400529);
            // The result handler is rebuilt when any captured input's slot reports a change:
            // onBackClick at 16384, onDataChanged at 131072, onNavigateToKeyEdit at 1048576, or
            // isFromPicker at 32. The non-short-circuit | evaluates every test.
            boolean handlerChanged = (dirty & 0xe000) == 16384 | (dirty & 0x70000) == 131072
                    | (dirty & 0x380000) == 1048576 | (dirty & 0x70) == 32;
            Object cachedHandler = currentComposer.E();
            if (handlerChanged || cachedHandler == r_2.a.a()) {
                // A local copy is needed because isFromPicker is reassigned above, and a lambda
                // can capture only effectively final variables.
                boolean handlerFromPicker = isFromPicker;
                cachedHandler = (l_2) action -> handleGenerationResult(onBackClick, onDataChanged, onNavigateToKeyEdit,
                        handlerFromPicker, (BiometricKeyGeneratorScreenViewModel.GenerationResult) action);
                currentComposer.v(cachedHandler);
            }
            l_2 actionHandler = (l_2) cachedHandler;
            currentComposer.R();
            // fragmentActions and actionHandler go to qr.m_2.d together; the handler is where each
            // GenerationResult becomes callback calls.
            qr.m_2.d(fragmentActions, null, actionHandler, currentComposer, 0, 1);
            currentComposer.X(5004770);
            // The generate click is keyed only on the view model and sends GenerateClick through
            // composeScreenUpdate.
            boolean viewModelChanged = currentComposer.G(currentViewModel);
            Object cachedGenerateClick = currentComposer.E();
            if (viewModelChanged || cachedGenerateClick == r_2.a.a()) {
                BiometricKeyGeneratorScreenViewModel screenViewModel = currentViewModel;
                cachedGenerateClick = (a_2) () -> composeScreenUpdate(screenViewModel);
                currentComposer.v(cachedGenerateClick);
            }
            a_2 onGenerateClick = (a_2) cachedGenerateClick;
            currentComposer.R();
            // These are final copies for the lambdas below, since isFromPicker and currentModifier
            // are reassigned.
            boolean fromPicker = isFromPicker;
            m_2 screenModifier = currentModifier;
            p_2 topBar = new p_2() {
                public final void content(r_2 innerComposer, int innerChanged) {
                    if ((innerChanged & 3) == 2 && innerComposer.i()) {
                        innerComposer.M();
                        return;
                    }
                    if (t_2.k()) {
                        t_2.p(-1431324370, innerChanged, -1,
                                "com.server.auditor.ssh.client.navigation.ui.compose.keychain.ComposeBiometricKeyGeneratorScreen.<anonymous> (ComposeBiometricKeyGeneratorScreen.kt:92)");
                    }
                    // Passing 0 as changed leaves every slot at zero, so the top bar computes all
                    // five from its composer.
                    biometricKeyGeneratorTopAppBar(isGenerateEnabled(generateEnabledState), onBackClick, onGenerateClick,
                            fromPicker, isInPanel, innerComposer, 0);
                    if (t_2.k()) {
                        t_2.o();
                    }
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    content((r_2) o, ((Number) o1).intValue());
                    return m0_2.a;
                }
            };
            // screenModifier goes to pc_2.f and is used again inside the content lambda for the
            // fragment.
            pc_2.f(screenModifier, u1.m_2.d(-1431324370, true, topBar, currentComposer, 54), null, null, null, 0, 0L, 0L, null,
                    u1.m_2.d(984402115, true, new q_2() {
                public final void content(e2_2 innerPaddings, r_2 innerComposer, int innerChanged) {
                    gw.t_2.g(innerPaddings, "innerPaddings");
                    // innerPaddings gets its slot from W() only when it was left at zero; 0x13
                    // with 18 then needs bit 0 clear, the paddings slot at 2 and the next slot at
                    // 16.
                    if ((innerChanged & 6) == 0) {
                        innerChanged |= innerComposer.W(innerPaddings) ? 4 : 2;
                    }
                    if ((innerChanged & 0x13) == 18 && innerComposer.i()) {
                        innerComposer.M();
                        return;
                    }
                    if (t_2.k()) {
                        t_2.p(984402115, innerChanged, -1,
                                "com.server.auditor.ssh.client.navigation.ui.compose.keychain.ComposeBiometricKeyGeneratorScreen.<anonymous> (ComposeBiometricKeyGeneratorScreen.kt:101)");
                    }
                    // A new Bundle is built on each run of this lambda, with fromPicker and
                    // isInPanel stored under these literal key strings.
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("is_from_key_picker", fromPicker);
                    bundle.putBoolean("isInPanel", isInPanel);
                    // The fragment's modifier is screenModifier with innerPaddings applied by
                    // b2_2.l, then passed through d_2.h.
                    m_2 fragmentModifier = androidx.compose.foundation.layout.d_2.h(b2_2.l(screenModifier, innerPaddings), 0.0F, 1, null);
                    innerComposer.D(1765406104);
                    // Hosts the generator fragment inside the compose screen
                    k5.a_2.a(GenerateBiometricKeyScreen.class, fragmentModifier, e_2.b(innerComposer, 0), bundle,
                            EmptyFragmentConfig.INSTANCE, innerComposer, 0, 0);
                    innerComposer.V();
                    if (t_2.k()) {
                        t_2.o();
                    }
                }

                @Override
                public Object invoke(Object o, Object o1, Object o2) {
                    content((e2_2) o, (r_2) o1, ((Number) o2).intValue());
                    return m0_2.a;
                }
            }, currentComposer, 54), currentComposer, dirty >> 9 & 0xe | 0x30000030, 508);
            if (t_2.k()) {
                t_2.o();
            }
        }
        b5_2 scope = currentComposer.l();
        if (scope != null) {
            // The repeated call receives the values after defaulting, together with the original
            // changed and defaults.
            boolean restartFromPicker = isFromPicker;
            m_2 restartModifier = currentModifier;
            BiometricKeyGeneratorScreenViewModel restartViewModel = currentViewModel;
            scope.a((nextComposer, force) -> composeScreenLambda(funnelId, restartFromPicker, isInPanel, restartModifier,
                    onBackClick, onDataChanged, onNavigateToKeyEdit, restartViewModel, changed, defaults,
                    (r_2) nextComposer, (Integer) force));
        }
    }

    /**
     * The state value is unboxed to a primitive, so it must be a non-null Boolean or a
     * NullPointerException is thrown.
     */
    private static final boolean isGenerateEnabled(j6_2 state) {
        return (Boolean) state.getValue();
    }

    // Closes the screen after generation, or opens the editor for the generated key
    private static final m0_2 handleGenerationResult(a_2 onBackClick, a_2 onDataChanged, l_2 onNavigateToKeyEdit,
            boolean isFromPicker, BiometricKeyGeneratorScreenViewModel.GenerationResult it) {
        gw.t_2.g(it, "it");
        // Close is matched against Close.INSTANCE by gw.t_2.c; onBackClick runs before
        // onDataChanged.
        if (gw.t_2.c(it, BiometricKeyGeneratorScreenViewModel.GenerationResult.Close.INSTANCE)) {
            onBackClick.a();
            onDataChanged.a();
        } else {
            // Any result that is neither Close nor OpenKeyEdit throws s_2.
            if (!(it instanceof BiometricKeyGeneratorScreenViewModel.GenerationResult.OpenKeyEdit)) {
                throw new s_2();
            }
            BiometricKeyGeneratorScreenViewModel.GenerationResult.OpenKeyEdit openKeyEdit =
                    (BiometricKeyGeneratorScreenViewModel.GenerationResult.OpenKeyEdit) it;
            // getSshKeyDBModel() is read once per field, and each read is null-checked on its own;
            // a null model gives a null id and empty label, public key and datetime.
            SyncableModel idModel = openKeyEdit.getKeyData().getSshKeyDBModel();
            Long id = idModel != null ? Long.valueOf(idModel.getIdInDatabase()) : null;
            SshKeyDBModel labelModel = openKeyEdit.getKeyData().getSshKeyDBModel();
            String label = labelModel != null ? labelModel.getLabel() : null;
            SshKeyDBModel publicKeyModel = openKeyEdit.getKeyData().getSshKeyDBModel();
            String publicKey = publicKeyModel != null ? publicKeyModel.getPublicKey() : null;
            SshKeyDBModel datetimeModel = openKeyEdit.getKeyData().getSshKeyDBModel();
            String datetime = datetimeModel != null ? datetimeModel.getDatetime() : null;
            // Example: with a null model the route is (null, "", "", "", certificate, key alias,
            // isFromPicker); onDataChanged runs only after onNavigateToKeyEdit returns.
            onNavigateToKeyEdit.invoke(new KeychainNavGraphRoute.EditBiometricKeyRoute(id,
                    label == null ? "" : label,
                    publicKey == null ? "" : publicKey,
                    datetime != null ? datetime : "",
                    openKeyEdit.getKeyData().getCertificate(), openKeyEdit.getKeyAlias(), isFromPicker));
            onDataChanged.a();
        }
        return m0_2.a;
    }

    /**
     * The top bar's generate action arrives here and reaches the view model as GenerateClick.
     */
    private static final m0_2 composeScreenUpdate(BiometricKeyGeneratorScreenViewModel viewModel) {
        viewModel.sendComposeAction(BiometricKeyGeneratorScreenViewModel.ComposeAction.GenerateClick.INSTANCE);
        return m0_2.a;
    }

    /**
     * Repeats the main screen call with the same arguments and defaults, passing changed with its
     * lowest bit set through e4_2.a.
     */
    private static final m0_2 composeScreenLambda(String funnelId, boolean isFromPicker, boolean isInPanel, m_2 modifier,
            a_2 onBackClick, a_2 onDataChanged, l_2 onNavigateToKeyEdit, BiometricKeyGeneratorScreenViewModel viewModel,
            int changed, int defaults, r_2 composer, int force) {
        composeBiometricKeyGeneratorScreen(funnelId, isFromPicker, isInPanel, modifier, onBackClick, onDataChanged,
                onNavigateToKeyEdit, viewModel, composer, e4_2.a(changed | 1), defaults);
        return m0_2.a;
    }

    /**
     * Registers GenerateBiometricKeyRoute on the receiver graph through
     * androidx.navigation.compose.r_2.a, with its type map, the deep link list from sv.v_2.o(),
     * four transitions and the content lambda. navController, navigationSuiteType, onDataChanged
     * and dismissDetailPane are captured for every entry of the route.
     */
    public static final void registerGenerateBiometricKeyRoute(o1_2 $this$registerGenerateBiometricKeyRoute,
            androidx.navigation.r1_2 navController, String navigationSuiteType, a_2 onDataChanged, a_2 dismissDetailPane) {
        gw.t_2.g($this$registerGenerateBiometricKeyRoute, "$this$registerGenerateBiometricKeyRoute");
        gw.t_2.g(navController, "navController");
        gw.t_2.g(navigationSuiteType, "navigationSuiteType");
        gw.t_2.g(onDataChanged, "onDataChanged");
        gw.t_2.g(dismissDetailPane, "dismissDetailPane");
        Map typeMap = KeychainNavGraphRoute.GenerateBiometricKeyRoute.Companion.getTypeMap();
        // Pop transitions reuse the forward specs: enter and pop-enter both wrap
        // ScrollAnimationSpecs.enterTransition(), while exit and pop-exit both wrap
        // exitTransition().
        l_2 enterTransition = scope -> enterTransition((f_2) scope);
        l_2 exitTransition = scope -> exitTransition((f_2) scope);
        l_2 popEnterTransition = scope -> popEnterTransition((f_2) scope);
        l_2 popExitTransition = scope -> popExitTransition((f_2) scope);
        u1.f_2 content = u1.m_2.b(-1080810783, true, new fw.r_2() {
            public final void content(q.d_2 $this$composable, androidx.navigation.d0_2 navBackStackEntry, r_2 composer, int changed) {
                gw.t_2.g($this$composable, "$this$composable");
                gw.t_2.g(navBackStackEntry, "navBackStackEntry");
                if (t_2.k()) {
                    t_2.p(-1080810783, changed, -1,
                            "com.server.auditor.ssh.client.navigation.ui.compose.keychain.registerGenerateBiometricKeyRoute.<anonymous> (ComposeBiometricKeyGeneratorScreen.kt:185)");
                }
                // The route object is rebuilt from the back stack entry by e0_2.a with the route
                // class, then handed with the suite type to RegisteredRouteContent inside m5_2.b.
                KeychainNavGraphRoute.GenerateBiometricKeyRoute route = (KeychainNavGraphRoute.GenerateBiometricKeyRoute) androidx.navigation.e0_2.a(navBackStackEntry,
                        n0_2.b(KeychainNavGraphRoute.GenerateBiometricKeyRoute.class));
                String suiteType = navigationSuiteType;
                m5_2.b(suiteType, u1.m_2.d(72977510, true,
                        new RegisteredRouteContent(route, suiteType, navController, dismissDetailPane, onDataChanged), composer, 54),
                        composer, 48);
                if (t_2.k()) {
                    t_2.o();
                }
            }

            @Override
            public Object invoke(Object o, Object o1, Object o2, Object o3) {
                content((q.d_2) o, (androidx.navigation.d0_2) o1, (r_2) o2, ((Number) o3).intValue());
                return m0_2.a;
            }
        });
        List deepLinks = sv.v_2.o();
        androidx.navigation.compose.r_2.a($this$registerGenerateBiometricKeyRoute,
                n0_2.b(KeychainNavGraphRoute.GenerateBiometricKeyRoute.class), typeMap, deepLinks, enterTransition,
                exitTransition, popEnterTransition, popExitTransition, null, content);
    }

    private static final q.x_2 popExitTransition(f_2 $this$composable) {
        gw.t_2.g($this$composable, "$this$composable");
        return q.x_2.of(ScrollAnimationSpecs.INSTANCE.exitTransition());
    }

    private static final q.v_2 enterTransition(f_2 $this$composable) {
        gw.t_2.g($this$composable, "$this$composable");
        return q.v_2.of(ScrollAnimationSpecs.INSTANCE.enterTransition());
    }

    private static final q.x_2 exitTransition(f_2 $this$composable) {
        gw.t_2.g($this$composable, "$this$composable");
        return q.x_2.of(ScrollAnimationSpecs.INSTANCE.exitTransition());
    }

    private static final q.v_2 popEnterTransition(f_2 $this$composable) {
        gw.t_2.g($this$composable, "$this$composable");
        return q.v_2.of(ScrollAnimationSpecs.INSTANCE.enterTransition());
    }
}
