/*
 * Shows the WebAuthn key generator as a Compose destination by hosting the GenerateWebAuthnKey
 * fragment below a top app bar, and registers that destination in a navigation graph.
 * registerGenerateFidoKeyRoute decodes a GenerateFidoKeyRoute from the back stack entry, derives
 * the panel flag from the navigation suite type and passes remembered back and edit callbacks into
 * ComposeWebAuthnKeyGeneratorScreen. The screen obtains its ViewModel when none is passed, routes
 * the ViewModel's fragment actions to handleFragmentAction and builds the fragment's argument
 * Bundle from the route values. Closing runs the back callback and opening the editor turns the
 * generated key into an EditSshKeyRoute, and both then report a data change. Both composables hand
 * a restart lambda to the scope returned by l(), which calls them again with the same arguments
 * and recorded flags.
 */
package app.keychain.compose;

import a1.c5_2;
import a1.pc_2;
import a1.pg_2;
import a1.rg;

import android.os.Bundle;

import androidx.compose.runtime.b5_2;
import androidx.compose.runtime.e4_2;
import androidx.compose.runtime.r_2;
import androidx.lifecycle.n1_2;
import androidx.navigation.k2_2;
import androidx.navigation.o1_2;
import androidx.navigation.v1_2;

import app.ui.components.m5_2;

import b2.m_2;

import com.server.auditor.ssh.client.R;
import com.server.auditor.ssh.client.database.models.SshKeyDBModel;
import com.server.auditor.ssh.client.database.models.SyncableModel;
import com.server.auditor.ssh.client.fragments.GenerateWebAuthnKey;
import com.server.auditor.ssh.client.fragments.GenerateWebAuthnKeyArgs;
import com.server.auditor.ssh.client.navigation.ui.compose.ScrollAnimationSpecs;
import com.server.auditor.ssh.client.navigation.ui.compose.navigation.KeychainNavGraphRoute;
import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.WebAuthnKeyGeneratorScreenViewModel;
import com.server.auditor.ssh.client.ui.vaults.data.VaultKeyId;


import fw.a_2;
import fw.l_2;
import fw.p_2;
import fw.q_2;

import g3.h_2;

import gw.n0_2;
import gw.t_2;

import java.util.List;
import java.util.Map;

import k5.e_2;

import q.f_2;

import r5.d_2;

import app.coroutines.m0_2;
import app.coroutines.s_2;

import theme.AppTheme;

import z.b2_2;
import z.e2_2;

public abstract class ComposeWebAuthnKeyGeneratorScreenKt {
    /**
     * Each of the parameters funnelId through viewModel owns a three-bit slot in changed and
     * dirty, starting at bit 1: funnelId 0x6, vaultKeyId 0x70, isFromPicker 0x380 and so on up to
     * viewModel 0xe000000. Bit 0 of changed is set on restart calls. Bit n of defaults marks
     * argument n as defaulted, but only modifier (0x10) and viewModel (0x100) get a substitute
     * value; for the others the bit only fills their slot.
     */
    public static final void ComposeWebAuthnKeyGeneratorScreen(String funnelId, VaultKeyId vaultKeyId, boolean isFromPicker,
            boolean isInPanel, m_2 modifier, a_2 onBackClick, a_2 onDataChanged, l_2 onNavigateToKeyEdit,
            WebAuthnKeyGeneratorScreenViewModel viewModel, r_2 composer, int changed, int defaults) {
        int dirty = changed;
        t_2.g(funnelId, "funnelId");
        t_2.g(vaultKeyId, "vaultKeyId");
        t_2.g(onBackClick, "onBackClick");
        t_2.g(onDataChanged, "onDataChanged");
        t_2.g(onNavigateToKeyEdit, "onNavigateToKeyEdit");
        r_2 restartComposer = composer.h(1007703370);
        // A defaulted slot is filled with 6 and is not checked. Otherwise, when the caller left
        // the slot at 0, the composer check chooses between 4 and 2: funnelId adds 4 when
        // restartComposer.W returns true and 2 when it returns false.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restartComposer.W(funnelId) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            // Bit 0x40 of changed selects whether vaultKeyId is checked with W or with G. The same
            // bit later selects the G re-check in the handler's invalid key.
            dirty |= ((changed & 0x40) == 0 ? restartComposer.W(vaultKeyId) : restartComposer.G(vaultKeyId)) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= restartComposer.b(isFromPicker) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.b(isInPanel) ? 2048 : 1024;
        }
        // modifierDefault is kept so that m_2.a_5 replaces the passed modifier only after the skip
        // test. Until then currentModifier is the caller's value.
        int modifierDefault = defaults & 0x10;
        m_2 currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
            currentModifier = modifier;
        } else if ((changed & 0x6000) == 0) {
            currentModifier = modifier;
            dirty |= restartComposer.W(modifier) ? 16384 : 8192;
        } else {
            currentModifier = modifier;
        }
        if ((defaults & 0x20) != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= restartComposer.G(onBackClick) ? 131072 : 65536;
        }
        if ((defaults & 0x40) != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= restartComposer.G(onDataChanged) ? 1048576 : 524288;
        }
        if ((defaults & 0x80) != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= restartComposer.G(onNavigateToKeyEdit) ? 8388608 : 4194304;
        }
        WebAuthnKeyGeneratorScreenViewModel currentViewModel;
        // When the caller left 0x6000000 clear, the viewModel slot is filled here. With its
        // default bit set, it gets 33554432 (0x2000000) without a check, because the passed value
        // will be replaced.
        if ((0x6000000 & changed) == 0) {
            int viewModelBits;
            if ((defaults & 0x100) == 0) {
                currentViewModel = viewModel;
                if (restartComposer.G(viewModel)) {
                    viewModelBits = 67108864;
                } else {
                    viewModelBits = 33554432;
                }
            } else {
                currentViewModel = viewModel;
                viewModelBits = 33554432;
            }
            dirty |= viewModelBits;
        } else {
            currentViewModel = viewModel;
        }
        // The mask 0x2492493 selects bit 0 plus the lower bit of every slot. Equality with
        // 38347922 (0x2492492) means each slot holds the value set when its check returned false
        // (2, 16, 128 … 0x2000000) and no restart bit is present. With restartComposer.i() also
        // true, the whole body is bypassed through M.
        if ((dirty & 0x2492493) == 38347922 && restartComposer.i()) {
            restartComposer.M();
        } else {
            restartComposer.H();
            // On a restart while O() is false, defaults are not resolved again. The restart lambda
            // already carries the resolved modifier and viewModel, so only the viewModel slot bits
            // are cleared.
            if ((changed & 1) != 0 && !restartComposer.O()) {
                restartComposer.M();
                dirty = (defaults & 0x100) != 0 ? dirty & 0xf1ffffff : dirty;
            } else {
                // The default modifier m_2.a_5 is used only when bit 0x10 of defaults is set.
                currentModifier = modifierDefault != 0 ? m_2.a_5 : currentModifier;
                if ((defaults & 0x100) != 0) {
                    // With the viewModel defaulted, the ViewModel is fetched through the store
                    // owner from r5.b_2.a.c. A null owner throws IllegalStateException, and an
                    // owner that is not an androidx.lifecycle.o_2 gets q5.a_2.b_2.c as its
                    // creation extras.
                    n1_2 storeOwner = r5.b_2.a.c(restartComposer, 6);
                    if (storeOwner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    }
                    q5.a_2 extras = storeOwner instanceof androidx.lifecycle.o_2
                            ? ((androidx.lifecycle.o_2) storeOwner).getDefaultViewModelCreationExtras() : q5.a_2.b_2.c;
                    currentViewModel = (WebAuthnKeyGeneratorScreenViewModel) d_2.c(n0_2.b(WebAuthnKeyGeneratorScreenViewModel.class),
                            storeOwner, null, null, extras, restartComposer, 0, 0);
                    // 0xf1ffffff clears bits 25–27, which form the viewModel slot, because the
                    // value now comes from the store rather than the caller. For example, dirty
                    // 0x2000000 becomes 0.
                    dirty &= 0xf1ffffff;
                }
            }
            restartComposer.y();
            if (androidx.compose.runtime.t_2.k()) {
                androidx.compose.runtime.t_2.p(1007703370, dirty, -1,
                        "com.server.auditor.ssh.client.navigation.ui.compose.keychain.ComposeWebAuthnKeyGeneratorScreen (ComposeWebAuthnKeyGeneratorScreen.kt:55)");
            }
            // bind runs on every pass through this branch, before getFragmentActions is read.
            WebAuthnKeyGeneratorScreenViewModel.Companion.bind(currentViewModel);
            ww.e0_2 fragmentActions = currentViewModel.getFragmentActions();
            restartComposer.X(-1224400529);
            // The handler lambda is rebuilt only when a captured argument shows the changed value
            // of its slot: onDataChanged 1048576, onBackClick 131072, onNavigateToKeyEdit 8388608,
            // isFromPicker 256, and vaultKeyId 32 or, with bit 0x40, a true G re-check. funnelId
            // and isInPanel are not captured, so they stay out of this key.
            int invalid = ((0x380000 & dirty) == 1048576 ? 1 : 0) | ((0x70000 & dirty) == 131072 ? 1 : 0)
                    | ((0x1c00000 & dirty) == 8388608 ? 1 : 0)
                    | ((dirty & 0x70) != 32 && ((dirty & 0x40) == 0 || !restartComposer.G(vaultKeyId)) ? 0 : 1)
                    | ((dirty & 0x380) == 256 ? 1 : 0);
            Object remembered = restartComposer.E();
            // An empty slot (r_2.a.a()) on the first pass also builds the lambda, which is then
            // stored with v for later passes.
            if (invalid != 0 || remembered == r_2.a.a()) {
                remembered = (l_2) action -> handleFragmentAction(onBackClick, onDataChanged, onNavigateToKeyEdit, vaultKeyId,
                        isFromPicker, (WebAuthnKeyGeneratorScreenViewModel.FragmentAction) action);
                restartComposer.v(remembered);
            }
            l_2 fragmentActionHandler = (l_2) remembered;
            restartComposer.R();
            // qr.m_2.d receives the fragmentActions value together with the remembered handler,
            // which passes each FragmentAction to handleFragmentAction with the current callbacks.
            qr.m_2.d(fragmentActions, null, fragmentActionHandler, restartComposer, 0, 1);
            // The same resolved modifier goes to pc_2.f and, through screenModifier, also wraps
            // the hosted fragment inside the padding.
            m_2 screenModifier = currentModifier;
            // pc_2.f gets the modifier, the top bar lambda and the content lambda. Its flag
            // argument dirty >> 12 & 0xe moves the modifier slot down to bits 1–3; for example,
            // 16384 (0x4000) >> 12 gives 4.
            pc_2.f(currentModifier, u1.m_2.d(1530452230, true, new p_2() {
                public final void invoke(r_2 topBarComposer, int topBarChanged) {
                    if ((topBarChanged & 3) == 2 && topBarComposer.i()) {
                        topBarComposer.M();
                        return;
                    }
                    if (androidx.compose.runtime.t_2.k()) {
                        androidx.compose.runtime.t_2.p(1530452230, topBarChanged, -1,
                                "com.server.auditor.ssh.client.navigation.ui.compose.keychain.ComposeWebAuthnKeyGeneratorScreen.<anonymous> (ComposeWebAuthnKeyGeneratorScreen.kt:90)");
                    }
                    ComposeWebAuthnKeyGeneratorScreenKt.access$WebAuthnKeyGeneratorTopAppBar(onBackClick, isFromPicker, isInPanel,
                            topBarComposer, 0);
                    if (androidx.compose.runtime.t_2.k()) {
                        androidx.compose.runtime.t_2.o();
                    }
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((r_2) o, ((Number) o1).intValue());
                    return m0_2.a;
                }
            }, restartComposer, 54), null, null, null, 0, 0L, 0L, null, u1.m_2.d(-326401125, true, new q_2() {
                public final void invoke(e2_2 innerPaddings, r_2 contentComposer, int contentChanged) {
                    t_2.g(innerPaddings, "innerPaddings");
                    if ((contentChanged & 6) == 0) {
                        contentChanged |= contentComposer.W(innerPaddings) ? 4 : 2;
                    }
                    if ((contentChanged & 0x13) == 18 && contentComposer.i()) {
                        contentComposer.M();
                        return;
                    }
                    if (androidx.compose.runtime.t_2.k()) {
                        androidx.compose.runtime.t_2.p(-326401125, contentChanged, -1,
                                "com.server.auditor.ssh.client.navigation.ui.compose.keychain.ComposeWebAuthnKeyGeneratorScreen.<anonymous> (ComposeWebAuthnKeyGeneratorScreen.kt:97)");
                    }
                    // The fragment arguments start from GenerateWebAuthnKeyArgs carrying funnelId.
                    // The picker flag, vault key id and panel flag are then added under their own
                    // keys, so the bundle holds all four route values.
                    Bundle bundle = new GenerateWebAuthnKeyArgs.Builder(funnelId).build().toBundle();
                    t_2.f(bundle, "toBundle(...)");
                    boolean fromPicker = isFromPicker;
                    VaultKeyId keyId = vaultKeyId;
                    boolean inPanel = isInPanel;
                    bundle.putBoolean("is_from_key_picker", fromPicker);
                    bundle.putParcelable("current_vault_key_id", keyId);
                    bundle.putBoolean("isInPanel", inPanel);
                    // innerPaddings from pc_2.f are applied to screenModifier through b2_2.l
                    // before d_2.h is applied on top.
                    m_2 fragmentModifier = androidx.compose.foundation.layout.d_2.h(b2_2.l(screenModifier, innerPaddings), 0.0F, 1,
                            null);
                    contentComposer.D(1765406104);
                    // The fragment is created from the GenerateWebAuthnKey class with this bundle.
                    // NoOpFragmentConfigurer is passed as the configuration callback.
                    k5.a_2.a(GenerateWebAuthnKey.class, fragmentModifier, e_2.b(contentComposer, 0), bundle,
                            NoOpFragmentConfigurer.INSTANCE, contentComposer, 0, 0);
                    contentComposer.V();
                    if (androidx.compose.runtime.t_2.k()) {
                        androidx.compose.runtime.t_2.o();
                    }
                }

                @Override
                public Object invoke(Object o, Object o1, Object o2) {
                    invoke((e2_2) o, (r_2) o1, ((Number) o2).intValue());
                    return m0_2.a;
                }
            }, restartComposer, 54), restartComposer, dirty >> 12 & 0xe | 0x30000030, 508);
            if (androidx.compose.runtime.t_2.k()) {
                androidx.compose.runtime.t_2.o();
            }
        }
        // The restart lambda captures the resolved finalModifier and finalViewModel plus the
        // original changed and defaults, so a restart does not look the ViewModel up again.
        b5_2 scope = restartComposer.l();
        if (scope != null) {
            m_2 finalModifier = currentModifier;
            WebAuthnKeyGeneratorScreenViewModel finalViewModel = currentViewModel;
            scope.a((nextComposer, nextChanged) -> restartScreen(funnelId, vaultKeyId, isFromPicker, isInPanel, finalModifier,
                    onBackClick, onDataChanged, onNavigateToKeyEdit, finalViewModel, changed, defaults, (r_2) nextComposer,
                    (Integer) nextChanged));
        }
    }

    /**
     * Close calls onBackClick and then onDataChanged. OpenKeyEditor builds an EditSshKeyRoute with
     * action "edit_key_action": the database id is null when the generated key has no
     * SshKeyDBModel, and label, passphrase, private key and public key fall back to an empty
     * string when the model or the field is null. The certificate is passed as returned. The route
     * goes to onNavigateToKeyEdit before onDataChanged runs, and any other FragmentAction subtype
     * throws s_2.
     */
    private static final m0_2 handleFragmentAction(a_2 onBackClick, a_2 onDataChanged, l_2 onNavigateToKeyEdit,
            VaultKeyId vaultKeyId, boolean isFromPicker, WebAuthnKeyGeneratorScreenViewModel.FragmentAction it) {
        t_2.g(it, "it");
        if (t_2.c(it, WebAuthnKeyGeneratorScreenViewModel.FragmentAction.Close.INSTANCE)) {
            onBackClick.a();
            onDataChanged.a();
        } else {
            if (!(it instanceof WebAuthnKeyGeneratorScreenViewModel.FragmentAction.OpenKeyEditor)) {
                throw new s_2();
            }
            WebAuthnKeyGeneratorScreenViewModel.FragmentAction.OpenKeyEditor openKeyEditor =
                    (WebAuthnKeyGeneratorScreenViewModel.FragmentAction.OpenKeyEditor) it;
            SyncableModel sshKeyDBModel = openKeyEditor.getGeneratedKey().getSshKeyDBModel();
            Long idInDatabase = sshKeyDBModel != null ? Long.valueOf(sshKeyDBModel.getIdInDatabase()) : null;
            String keyFunnelId = openKeyEditor.getFunnelId();
            SshKeyDBModel labelModel = openKeyEditor.getGeneratedKey().getSshKeyDBModel();
            String label;
            if (labelModel == null || (label = labelModel.getLabel()) == null) {
                label = "";
            }
            SshKeyDBModel passphraseModel = openKeyEditor.getGeneratedKey().getSshKeyDBModel();
            String passphrase;
            if (passphraseModel == null || (passphrase = passphraseModel.getPassphrase()) == null) {
                passphrase = "";
            }
            SshKeyDBModel privateKeyModel = openKeyEditor.getGeneratedKey().getSshKeyDBModel();
            String privateKey;
            if (privateKeyModel == null || (privateKey = privateKeyModel.getPrivateKey()) == null) {
                privateKey = "";
            }
            SshKeyDBModel publicKeyModel = openKeyEditor.getGeneratedKey().getSshKeyDBModel();
            String publicKey;
            if (publicKeyModel == null || (publicKey = publicKeyModel.getPublicKey()) == null) {
                publicKey = "";
            }
            String certificate = openKeyEditor.getGeneratedKey().getCertificate();
            onNavigateToKeyEdit.invoke(new KeychainNavGraphRoute.EditSshKeyRoute(idInDatabase, "edit_key_action", label,
                    passphrase, privateKey, publicKey, certificate, vaultKeyId, keyFunnelId, isFromPicker));
            onDataChanged.a();
        }
        return m0_2.a;
    }

    /**
     * Calls the screen again with bit 0 set on the original changed flags, passed through e4_2.a.
     * The restart's own int argument is not used.
     */
    private static final m0_2 restartScreen(String funnelId, VaultKeyId vaultKeyId, boolean isFromPicker, boolean isInPanel,
            m_2 modifier, a_2 onBackClick, a_2 onDataChanged, l_2 onNavigateToKeyEdit,
            WebAuthnKeyGeneratorScreenViewModel viewModel, int changed, int defaults, r_2 composer, int unusedChanged) {
        ComposeWebAuthnKeyGeneratorScreen(funnelId, vaultKeyId, isFromPicker, isInPanel, modifier, onBackClick, onDataChanged,
                onNavigateToKeyEdit, viewModel, composer, e4_2.a(changed | 1), defaults);
        return m0_2.a;
    }

    /**
     * Slots are onBackClick 0x6, isFromPicker 0x30 and isInPanel 0x180. (dirty & 0x93) == 146
     * (0x92) means all three hold their false-check value and bit 0 is clear, and with i() also
     * true the bar body is skipped.
     */
    private static final void WebAuthnKeyGeneratorTopAppBar(a_2 onBackClick, boolean isFromPicker, boolean isInPanel,
            r_2 composer, int changed) {
        int dirty = changed;
        r_2 restartComposer = composer.h(1423910144);
        if ((changed & 6) == 0) {
            dirty = (restartComposer.G(onBackClick) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.b(isFromPicker) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.b(isInPanel) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && restartComposer.i()) {
            restartComposer.M();
        } else {
            if (androidx.compose.runtime.t_2.k()) {
                androidx.compose.runtime.t_2.p(1423910144, dirty, -1,
                        "com.server.auditor.ssh.client.navigation.ui.compose.keychain.WebAuthnKeyGeneratorTopAppBar (ComposeWebAuthnKeyGeneratorScreen.kt:120)");
            }
            rg topAppBarDefaults = rg.a;
            long containerColor;
            // isInPanel selects the panel background colour, otherwise the regular background.
            // Each branch sits in its own X/R pair with a distinct key.
            if (isInPanel) {
                restartComposer.X(-1684593735);
                containerColor = AppTheme.INSTANCE.getColors(restartComposer, 6).getPanelBackground();
                restartComposer.R();
            } else {
                restartComposer.X(-1684515398);
                containerColor = AppTheme.INSTANCE.getColors(restartComposer, 6).getBackground();
                restartComposer.R();
            }
            pg_2 colors = topAppBarDefaults.i(containerColor, 0L, 0L, 0L, 0L, 0L, restartComposer, rg.k << 18, 62);
            // The title comes from WebAuthnKeyGeneratorSingletons, and the navigation slot holds
            // an icon button whose click runs onBackClick.
            a1.d0_2.u(WebAuthnKeyGeneratorSingletons.instance.getGenerateFido2Title(), null, u1.m_2.d(-95778438, true, new p_2() {
                private static final m0_2 invokeBackClick(a_2 onClick) {
                    onClick.a();
                    return m0_2.a;
                }

                public final void invoke(r_2 iconButtonComposer, int iconButtonChanged) {
                    if ((iconButtonChanged & 3) == 2 && iconButtonComposer.i()) {
                        iconButtonComposer.M();
                        return;
                    }
                    if (androidx.compose.runtime.t_2.k()) {
                        androidx.compose.runtime.t_2.p(-95778438, iconButtonChanged, -1,
                                "com.server.auditor.ssh.client.navigation.ui.compose.keychain.WebAuthnKeyGeneratorTopAppBar.<anonymous> (ComposeWebAuthnKeyGeneratorScreen.kt:138)");
                    }
                    iconButtonComposer.X(5004770);
                    boolean clickChanged = iconButtonComposer.W(onBackClick);
                    a_2 backClick = onBackClick;
                    Object remembered = iconButtonComposer.E();
                    // The click lambda is rebuilt only when W reports onBackClick as changed or
                    // the remembered slot is still empty.
                    if (clickChanged || remembered == r_2.a.a()) {
                        remembered = (a_2) () -> invokeBackClick(backClick);
                        iconButtonComposer.v(remembered);
                    }
                    a_2 onClick = (a_2) remembered;
                    iconButtonComposer.R();
                    c5_2.c(onClick, null, false, null, null, null, u1.m_2.d(-1205674468, true, new p_2() {
                        public final void invoke(r_2 iconComposer, int iconChanged) {
                            if ((iconChanged & 3) == 2 && iconComposer.i()) {
                                iconComposer.M();
                                return;
                            }
                            if (androidx.compose.runtime.t_2.k()) {
                                androidx.compose.runtime.t_2.p(-1205674468, iconChanged, -1,
                                        "com.server.auditor.ssh.client.navigation.ui.compose.keychain.WebAuthnKeyGeneratorTopAppBar.<anonymous>.<anonymous> (ComposeWebAuthnKeyGeneratorScreen.kt:139)");
                            }
                            // When the bar is not opened from the picker and is inside a panel,
                            // the icon comes from w0.e_2.a(u0.a_2.b_2.a). Every other combination
                            // uses v0.a_2.a; both share the back content description string.
                            a1.g5_2.e(!isFromPicker && isInPanel ? w0.e_2.a(u0.a_2.b_2.a) : v0.a_2.a(u0.a_2.a_3.a.a()),
                                    h_2.b(R.string.content_description_back, iconComposer, 6), null, 0L, iconComposer, 0, 12);
                            if (androidx.compose.runtime.t_2.k()) {
                                androidx.compose.runtime.t_2.o();
                            }
                        }

                        @Override
                        public Object invoke(Object o, Object o1) {
                            invoke((r_2) o, ((Number) o1).intValue());
                            return m0_2.a;
                        }
                    }, iconButtonComposer, 54), iconButtonComposer, 1572864, 62);
                    if (androidx.compose.runtime.t_2.k()) {
                        androidx.compose.runtime.t_2.o();
                    }
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((r_2) o, ((Number) o1).intValue());
                    return m0_2.a;
                }
            }, restartComposer, 54), null, 0.0F, null, colors, null, restartComposer, 390, 186);
            if (androidx.compose.runtime.t_2.k()) {
                androidx.compose.runtime.t_2.o();
            }
        }
        // Registers restartTopAppBar with the original changed flags so that a restart calls the
        // bar again with the same three arguments.
        b5_2 scope = restartComposer.l();
        if (scope != null) {
            scope.a((nextComposer, nextChanged) -> restartTopAppBar(onBackClick, isFromPicker, isInPanel, changed,
                    (r_2) nextComposer, (Integer) nextChanged));
        }
    }

    /**
     * As in restartScreen, sets bit 0 on the recorded flags and ignores the restart int.
     */
    private static final m0_2 restartTopAppBar(a_2 onBackClick, boolean isFromPicker, boolean isInPanel, int changed,
            r_2 composer, int unusedChanged) {
        WebAuthnKeyGeneratorTopAppBar(onBackClick, isFromPicker, isInPanel, composer, e4_2.a(changed | 1));
        return m0_2.a;
    }

    /**
     * Public bridge that lets the anonymous top bar lambda inside
     * ComposeWebAuthnKeyGeneratorScreen reach the private composable.
     */
    public static final void access$WebAuthnKeyGeneratorTopAppBar(a_2 onBackClick, boolean isFromPicker, boolean isInPanel,
            r_2 composer, int changed) {
        WebAuthnKeyGeneratorTopAppBar(onBackClick, isFromPicker, isInPanel, composer, changed);
    }

    /**
     * Adds the GenerateFidoKeyRoute destination to the graph builder with its type map, the list
     * from sv.v_2.o() as deep links, and the four transitions. navController drives back and edit
     * navigation, and navigationSuiteType decides the panel flag. onDataChanged is passed through,
     * and dismissDetailPane is used when navigateBack finds nothing to go back to.
     */
    public static final void registerGenerateFidoKeyRoute(o1_2 $this$registerGenerateFidoKeyRoute,
            androidx.navigation.r1_2 navController, String navigationSuiteType, a_2 onDataChanged, a_2 dismissDetailPane) {
        t_2.g($this$registerGenerateFidoKeyRoute, "$this$registerGenerateFidoKeyRoute");
        t_2.g(navController, "navController");
        t_2.g(navigationSuiteType, "navigationSuiteType");
        t_2.g(onDataChanged, "onDataChanged");
        t_2.g(dismissDetailPane, "dismissDetailPane");
        Map typeMap = KeychainNavGraphRoute.GenerateFidoKeyRoute.Companion.getTypeMap();
        // Enter and pop-enter both use the enter spec, and exit and pop-exit both use the exit
        // spec, so forward and backward navigation animate alike.
        l_2 enter = transitionScope -> enterTransition((f_2) transitionScope);
        l_2 exit = transitionScope -> exitTransition((f_2) transitionScope);
        l_2 popEnter = transitionScope -> popEnterTransition((f_2) transitionScope);
        l_2 popExit = transitionScope -> popExitTransition((f_2) transitionScope);
        u1.f_2 content = u1.m_2.b(-1225295725, true, new fw.r_2() {
            public final void invoke(q.d_2 $this$composable, androidx.navigation.d0_2 navBackStackEntry, r_2 composer,
                    int changed) {
                t_2.g($this$composable, "$this$composable");
                t_2.g(navBackStackEntry, "navBackStackEntry");
                if (androidx.compose.runtime.t_2.k()) {
                    androidx.compose.runtime.t_2.p(-1225295725, changed, -1,
                            "com.server.auditor.ssh.client.navigation.ui.compose.keychain.registerGenerateFidoKeyRoute.<anonymous> (ComposeWebAuthnKeyGeneratorScreen.kt:165)");
                }
                // The route object is decoded from the back stack entry, so funnelId, vaultKeyId
                // and the picker flag come from the navigation arguments.
                KeychainNavGraphRoute.GenerateFidoKeyRoute route = (KeychainNavGraphRoute.GenerateFidoKeyRoute) androidx.navigation.e0_2.a(navBackStackEntry,
                        n0_2.b(KeychainNavGraphRoute.GenerateFidoKeyRoute.class));
                String suiteType = navigationSuiteType;
                m5_2.b(suiteType, u1.m_2.d(811051480, true, new q_2() {
                    public final void invoke(String it, r_2 screenComposer, int screenChanged) {
                        t_2.g(it, "it");
                        if ((screenChanged & 0x11) == 16 && screenComposer.i()) {
                            screenComposer.M();
                            return;
                        }
                        if (androidx.compose.runtime.t_2.k()) {
                            androidx.compose.runtime.t_2.p(811051480, screenChanged, -1,
                                    "com.server.auditor.ssh.client.navigation.ui.compose.keychain.registerGenerateFidoKeyRoute.<anonymous>.<anonymous> (ComposeWebAuthnKeyGeneratorScreen.kt:167)");
                        }
                        String funnelId = route.getFunnelId();
                        VaultKeyId vaultKeyId = route.getVaultKeyId();
                        boolean fromPicker = route.isFromPicker();
                        // inPanel is true only when f1.c0_2.l matches suiteType against
                        // f1.c0_2.b.c(). It controls both the bar colour and the icon choice.
                        boolean inPanel = f1.c0_2.l(suiteType, f1.c0_2.b.c());
                        m_2 screenModifier = androidx.compose.foundation.layout.d_2.f(m_2.a_5, 0.0F, 1, null);
                        screenComposer.X(-1633490746);
                        // The back lambda is rebuilt when navController or dismissDetailPane
                        // changes. The edit lambda below depends on navController only.
                        boolean backChanged = screenComposer.G(navController) | screenComposer.W(dismissDetailPane);
                        androidx.navigation.r1_2 backController = navController;
                        a_2 dismiss = dismissDetailPane;
                        Object rememberedBack = screenComposer.E();
                        if (backChanged || rememberedBack == r_2.a.a()) {
                            rememberedBack = (a_2) () -> navigateBack(backController, dismiss);
                            screenComposer.v(rememberedBack);
                        }
                        a_2 onBack = (a_2) rememberedBack;
                        screenComposer.R();
                        a_2 dataChanged = onDataChanged;
                        screenComposer.X(5004770);
                        boolean editChanged = screenComposer.G(navController);
                        androidx.navigation.r1_2 editController = navController;
                        Object rememberedEdit = screenComposer.E();
                        if (editChanged || rememberedEdit == r_2.a.a()) {
                            rememberedEdit = (l_2) editRoute -> navigateToKeyEdit(editController,
                                    (KeychainNavGraphRoute.EditSshKeyRoute) editRoute);
                            screenComposer.v(rememberedEdit);
                        }
                        l_2 onNavigateToKeyEdit = (l_2) rememberedEdit;
                        screenComposer.R();
                        // changed 24576 (0x6000) fills the modifier slot, so the screen does not
                        // check it. defaults 256 (0x100) with a null viewModel makes the screen
                        // fetch its own ViewModel.
                        ComposeWebAuthnKeyGeneratorScreenKt.ComposeWebAuthnKeyGeneratorScreen(funnelId, vaultKeyId, fromPicker,
                                inPanel, screenModifier, onBack, dataChanged, onNavigateToKeyEdit, null, screenComposer, 24576,
                                256);
                        if (androidx.compose.runtime.t_2.k()) {
                            androidx.compose.runtime.t_2.o();
                        }
                    }

                    @Override
                    public Object invoke(Object o, Object o1, Object o2) {
                        // The suite type arrives boxed as f1.c0_2 and is unwrapped with o() before
                        // the typed invoke runs.
                        invoke(((f1.c0_2) o).o(), (r_2) o1, ((Number) o2).intValue());
                        return m0_2.a;
                    }
                }, composer, 54), composer, 48);
                if (androidx.compose.runtime.t_2.k()) {
                    androidx.compose.runtime.t_2.o();
                }
            }

            @Override
            public Object invoke(Object o, Object o1, Object o2, Object o3) {
                invoke((q.d_2) o, (androidx.navigation.d0_2) o1, (r_2) o2, ((Number) o3).intValue());
                return m0_2.a;
            }
        });
        List deepLinks = sv.v_2.o();
        androidx.navigation.compose.r_2.a($this$registerGenerateFidoKeyRoute,
                n0_2.b(KeychainNavGraphRoute.GenerateFidoKeyRoute.class), typeMap, deepLinks, enter, exit, popEnter, popExit,
                null, content);
    }

    // Goes back within the navigation stack, or dismisses the detail pane when there is nothing to go back to.
    private static final m0_2 navigateBack(androidx.navigation.r1_2 navController, a_2 dismissDetailPane) {
        if (navController.A() != null) {
            navController.S();
        } else {
            dismissDetailPane.a();
        }
        return m0_2.a;
    }

    /**
     * Opens the key editor route, with navigation options set by configureKeyEditNavigation for
     * the same navController.
     */
    private static final m0_2 navigateToKeyEdit(androidx.navigation.r1_2 navController,
            KeychainNavGraphRoute.EditSshKeyRoute route) {
        t_2.g(route, "route");
        navController.Q(route, builder -> configureKeyEditNavigation(navController, (v1_2) builder));
        return m0_2.a;
    }

    /**
     * Reads the current destination when navigation starts. When one exists, its q() value and
     * configurePopUpTo go to d; otherwise the builder is left as it is.
     */
    private static final m0_2 configureKeyEditNavigation(androidx.navigation.r1_2 navController, v1_2 $this$navigate) {
        t_2.g($this$navigate, "$this$navigate");
        androidx.navigation.i1_2 destination = navController.u();
        if (destination != null) {
            $this$navigate.d(destination.q(), builder -> configurePopUpTo((k2_2) builder));
            return m0_2.a;
        }
        return m0_2.a;
    }

    /**
     * Passes true to c on the builder and sets no other option.
     */
    private static final m0_2 configurePopUpTo(k2_2 $this$popUpTo) {
        t_2.g($this$popUpTo, "$this$popUpTo");
        $this$popUpTo.c(true);
        return m0_2.a;
    }

    /**
     * Each of the four transition functions ignores its scope and returns one of the shared
     * ScrollAnimationSpecs values.
     */
    private static final q.v_2 enterTransition(f_2 $this$composable) {
        t_2.g($this$composable, "$this$composable");
        return ScrollAnimationSpecs.INSTANCE.getEnterSpec();
    }

    private static final q.x_2 exitTransition(f_2 $this$composable) {
        t_2.g($this$composable, "$this$composable");
        return ScrollAnimationSpecs.INSTANCE.getExitSpec();
    }

    private static final q.v_2 popEnterTransition(f_2 $this$composable) {
        t_2.g($this$composable, "$this$composable");
        return ScrollAnimationSpecs.INSTANCE.getEnterSpec();
    }

    private static final q.x_2 popExitTransition(f_2 $this$composable) {
        t_2.g($this$composable, "$this$composable");
        return ScrollAnimationSpecs.INSTANCE.getExitSpec();
    }
}
