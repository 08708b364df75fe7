/*
 * Composes a column of key-creation actions. It shows an optional setup item when
 * isMelsaLiaSetupVisible and isMelsaLiaUnAvailable are both true, then the new SSH key and new
 * certificate items, each followed by its popup menu when the matching visibility flag is set,
 * then biometric and FIDO2 items when they are supported. A click on the SSH key or certificate
 * item calls its visibility callback with true, and the same callback is handed to that item's
 * popup menu. onActionHandle receives the biometric and FIDO2 click actions and is also passed to
 * both popups. Each click lambda is remembered and rebuilt only when its callback's dirty slot
 * reads as changed or nothing is stored yet. The restart group lets a call skip when all inputs
 * are unchanged, and lets the function re-run itself through the registered scope.
 */
package app.keyselector.components;

import z.SizeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.r6_2;
import androidx.compose.ui.node.ComposeUiNode;

import b2.c_2;
import b2.j_2;
import b2.m_2;

import com.server.auditor.ssh.client.R;
import com.server.auditor.ssh.client.ui.keyselector.domain.CredentialsSelectorViewModel;
import com.server.auditor.ssh.client.ui.vaults.data.VaultKeyId;
import com.server.auditor.ssh.client.ui.vaults.data.VaultKeyIdKt;

import fw.a_2;
import fw.l_2;

import gw.t_2;

import o2.d_2;

import x3.n_2;

import z.b2_2;
import z.e0_2;
import z.i0_2;
import z.i_2;
import z.t2_2;

import z2.s0_2;

public abstract class KeySelectorActionsListKt {

    /**
     * Builds the list of key-creation actions. changed holds the first ten parameters in 3-bit
     * slots starting at bit 1, with bit 0 kept apart. changed1 holds isMelsaLiaUnAvailable and
     * onStartSetupMelsaLiaFlow the same way. Bit n of defaults marks parameter n as defaulted. The
     * callbacks and vaultKeyId must be non-null.
     */
    public static final void KeySelectorActionsList(m_2 modifier, final boolean isEnabled, final boolean isBiometricSupported, final l_2 onUpdateNewSshKeyPopupVisibility, final l_2 onUpdateNewCertificatePopupVisibility, final VaultKeyId vaultKeyId, final l_2 onActionHandle, final boolean isSshKeyPopupMenuVisible, final boolean isCertificatePopupMenuVisible, final boolean isMelsaLiaSetupVisible, final boolean isMelsaLiaUnAvailable, final a_2 onStartSetupMelsaLiaFlow, Composer composer, final int changed, final int changed1, final int defaults) {
        m_2 modifier2;
        t_2.g(onUpdateNewSshKeyPopupVisibility, "onUpdateNewSshKeyPopupVisibility");
        t_2.g(onUpdateNewCertificatePopupVisibility, "onUpdateNewCertificatePopupVisibility");
        t_2.g(vaultKeyId, "vaultKeyId");
        t_2.g(onActionHandle, "onActionHandle");
        t_2.g(onStartSetupMelsaLiaFlow, "onStartSetupMelsaLiaFlow");
        Composer restartedComposer = composer.startRestartGroup(-1347896703);
        // Each parameter takes a 3-bit slot in the dirty flags
        int dirty = changed;
        // Slot 0 (bits 1-3) holds one of three values: 2 means the same value as last time, 4
        // means a different value, and 6 means static. A defaulted parameter is marked static, so
        // it never forces work. A slot the caller already filled in changed is left as is and is
        // not compared again.
        if ((defaults & 1) != 0) {
            dirty |= 6;
            modifier2 = modifier;
        } else if ((changed & 6) == 0) {
            modifier2 = modifier;
            dirty |= restartedComposer.changed(modifier2) ? 4 : 2;
        } else {
            modifier2 = modifier;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= restartedComposer.changed(isEnabled) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= restartedComposer.changed(isBiometricSupported) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= restartedComposer.changedInstance(onUpdateNewSshKeyPopupVisibility) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= restartedComposer.changedInstance(onUpdateNewCertificatePopupVisibility) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((changed & 196608) == 0) {
            // Bit 18 is the top bit of vaultKeyId's slot. When it is clear the value is compared
            // with changed(); when it is set, it is compared by instance.
            dirty |= ((changed & 262144) == 0 ? restartedComposer.changed(vaultKeyId) : restartedComposer.changedInstance(vaultKeyId)) ? 131072 : 65536;
        }
        if ((defaults & 64) != 0) {
            dirty |= 1572864;
        } else if ((changed & 1572864) == 0) {
            dirty |= restartedComposer.changedInstance(onActionHandle) ? 1048576 : 524288;
        }
        if ((defaults & 128) != 0) {
            dirty |= 12582912;
        } else if ((changed & 12582912) == 0) {
            dirty |= restartedComposer.changed(isSshKeyPopupMenuVisible) ? 8388608 : 4194304;
        }
        if ((defaults & 256) != 0) {
            dirty |= 100663296;
        } else if ((changed & 100663296) == 0) {
            dirty |= restartedComposer.changed(isCertificatePopupMenuVisible) ? 67108864 : 33554432;
        }
        if ((defaults & 512) != 0) {
            dirty |= 805306368;
        } else if ((changed & 805306368) == 0) {
            dirty |= restartedComposer.changed(isMelsaLiaSetupVisible) ? 536870912 : 268435456;
        }
        // dirty1 is built the same way as dirty for the last two parameters, which did not fit
        // into the 32-bit changed word.
        int dirty1 = changed1;
        if ((defaults & 1024) != 0) {
            dirty1 |= 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 |= restartedComposer.changed(isMelsaLiaUnAvailable) ? 4 : 2;
        }
        if ((defaults & 2048) != 0) {
            dirty1 |= 48;
        } else if ((changed1 & 48) == 0) {
            dirty1 |= restartedComposer.changedInstance(onStartSetupMelsaLiaFlow) ? 32 : 16;
        }
        // The mask keeps bit 0 and the low bit of every slot. Matching 306783378 means every slot
        // reads same or static and bit 0 (force) is clear. For example, if isEnabled flips, its
        // slot becomes 32, bit 4 is clear, and the body runs.
        if ((dirty & 306783379) == 306783378 && (dirty1 & 19) == 18 && restartedComposer.getSkipping()) {
            restartedComposer.skipToGroupEnd();
        } else {
            // The default is applied after the skip test, so a skipped call never evaluates it.
            if ((defaults & 1) != 0) {
                modifier2 = m_2.a_5;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1347896703, dirty, dirty1, "com.server.auditor.ssh.client.ui.keyselector.components.KeySelectorActionsList (KeySelectorActionsList.kt:42)");
            }
            // The result is materialized and set as the node's modifier below, so any outer
            // modifier passed in wraps the whole column.
            m_2 paddedModifier = b2_2.p(modifier2, 0.0F, x3.h_2.m(15), 1, null);
            // The measure policy is pushed into the node through SetMeasurePolicy.
            s0_2 measurePolicy = e0_2.a(i_2.a.h(), c_2.a.k(), restartedComposer, 0);
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(restartedComposer, 0));
            CompositionLocalMap localMap = restartedComposer.getCurrentCompositionLocalMap();
            m_2 materializedModifier = j_2.e(restartedComposer, paddedModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            a_2 nodeFactory = nodeCompanion.getConstructor()::invoke;
            // Composing a node requires an applier; without one, invalidApplier stops composition
            // with an error.
            if (restartedComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            restartedComposer.startReusableNode();
            // On the first composition the node is created; on later passes the existing node is
            // reused, and the setters below update only values that differ.
            if (restartedComposer.getInserting()) {
                restartedComposer.createNode(nodeFactory);
            } else {
                restartedComposer.useNode();
            }
            Composer updater = r6_2.c(restartedComposer);
            r6_2.i(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            r6_2.i(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            r6_2.i(updater, compositeKeyHash, nodeCompanion.getSetCompositeKeyHash());
            r6_2.g(updater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            r6_2.i(updater, materializedModifier, nodeCompanion.getSetModifier());
            i0_2 columnScope = i0_2.a;
            // The replace group brackets the conditional items, so the slot table stays aligned
            // whether or not the branch runs.
            restartedComposer.startReplaceGroup(1925782891);
            if (isMelsaLiaSetupVisible && isMelsaLiaUnAvailable) {
                // dirty & 0x70 forwards the isEnabled slot unchanged. dirty1 << 18 & 0x1c00000
                // moves the onStartSetupMelsaLiaFlow slot (bits 4-6) to slot 7 (bits 22-24). 0x186000
                // marks slots 4 and 6, which hold the constants 3 and true, as static. Defaults 33
                // sets bits 0 and 5, so the modifier and the sixth argument take the callee's
                // defaults.
                KeySelectorItemKt.KeySelectorItem(null, isEnabled, g3.i_2.b(d_2.k, R.drawable.ic_ssh_id, restartedComposer, 54), g3.h_2.b(R.string.new_key_selector_setup_item_title, restartedComposer, 6), 3, 0, true, onStartSetupMelsaLiaFlow, androidx.compose.runtime.r_2.of(restartedComposer), dirty & 0x70 | 0x186000 | dirty1 << 18 & 0x1c00000, 33);
                t2_2.a(SizeKt.i(m_2.a_5, x3.h_2.m(2)), restartedComposer, 6);
            }
            restartedComposer.endReplaceGroup();
            d_2.b_2 vectorCompanion = d_2.k;
            d_2 keyIcon = g3.i_2.b(vectorCompanion, R.drawable.ic_key, restartedComposer, 54);
            String newSshKeyTitle = g3.h_2.b(R.string.new_ssh_key, restartedComposer, 6);
            // Depends on the same pair tested above, so it is 1 only when the setup item is shown.
            int sshKeyTopSpacing = (isMelsaLiaSetupVisible && isMelsaLiaUnAvailable) ? 1 : 3;
            restartedComposer.startReplaceGroup(5004770);
            // 0x1c00 is slot 3 (onUpdateNewSshKeyPopupVisibility), and 2048 means different. A
            // static value (3072) or a same value (1024) keeps the cached lambda.
            boolean sshKeyPopupCallbackChanged = (dirty & 0x1c00) == 2048;
            Object rememberedSshKeyClick = restartedComposer.rememberedValue();
            // The getEmpty sentinel marks the first composition, when nothing has been remembered
            // yet.
            if (sshKeyPopupCallbackChanged || rememberedSshKeyClick == Composer.Companion.getEmpty()) {
                rememberedSshKeyClick = (a_2) () -> openSshKeyPopup(onUpdateNewSshKeyPopupVisibility);
                restartedComposer.updateRememberedValue(rememberedSshKeyClick);
            }
            a_2 onNewSshKeyClick = (a_2) rememberedSshKeyClick;
            restartedComposer.endReplaceGroup();
            // isEnabled is in slot 1 both here and in KeySelectorItem, so its bits pass through
            // without shifting.
            int enabledFlags = dirty & 0x70;
            // Defaults 97 sets bits 0, 5 and 6, so the modifier and the sixth and seventh
            // arguments take the callee's defaults. sshKeyTopSpacing has no flag, so the callee
            // compares it itself.
            KeySelectorItemKt.KeySelectorItem(null, isEnabled, keyIcon, newSshKeyTitle, sshKeyTopSpacing, 0, false, onNewSshKeyClick, androidx.compose.runtime.r_2.of(restartedComposer), enabledFlags, 97);
            restartedComposer.startReplaceGroup(1925812868);
            if (isSshKeyPopupMenuVisible) {
                // popup offset as a packed value
                NewSshKeyPopupMenu.SshKeyPopupMenu(n_2.f((long) 0 << 32 | 80 & 0xffffffffL), onUpdateNewSshKeyPopupVisibility, onActionHandle, null, androidx.compose.runtime.r_2.of(restartedComposer), dirty >> 6 & 0x70 | 6 | dirty >> 12 & 0x380, 8);
            }
            // The SSH popup call just above forwards slot 3 (bits 10-12, shifted by 6) to the
            // callee's slot 1 and onActionHandle's slot 6 (shifted by 12) to the callee's slot 2.
            // It also marks slot 0 static with 6.
            restartedComposer.endReplaceGroup();
            m_2.a_2 modifierCompanion = m_2.a_5;
            // The same height is reused for each separator element below.
            float dividerHeight = 2;
            t2_2.a(SizeKt.i(modifierCompanion, x3.h_2.m(dividerHeight)), restartedComposer, 6);
            d_2 certificateIcon = g3.i_2.b(vectorCompanion, R.drawable.ic_add_certificate, restartedComposer, 54);
            String newCertificateTitle = g3.h_2.b(R.string.new_ssh_certificate, restartedComposer, 6);
            // The value is 1 when a biometric or FIDO2 item follows, otherwise 3. For example,
            // with no FIDO2 support and no biometrics the certificate item ends the list and gets
            // 3.
            int certificateBottomSpacing = (VaultKeyIdKt.isFido2KeySupported(vaultKeyId) || isBiometricSupported) ? 1 : 3;
            restartedComposer.startReplaceGroup(5004770);
            // 0xe000 is slot 4 (onUpdateNewCertificatePopupVisibility); 16384 means different.
            boolean certificatePopupCallbackChanged = (dirty & 0xe000) == 16384;
            Object rememberedCertificateClick = restartedComposer.rememberedValue();
            if (certificatePopupCallbackChanged || rememberedCertificateClick == Composer.Companion.getEmpty()) {
                rememberedCertificateClick = (a_2) () -> openCertificatePopup(onUpdateNewCertificatePopupVisibility);
                restartedComposer.updateRememberedValue(rememberedCertificateClick);
            }
            a_2 onNewCertificateClick = (a_2) rememberedCertificateClick;
            restartedComposer.endReplaceGroup();
            // Defaults 81 sets bits 0, 4 and 6, so the modifier, the fifth argument and the
            // seventh argument take the callee's defaults, and only certificateBottomSpacing is
            // passed through.
            KeySelectorItemKt.KeySelectorItem(null, isEnabled, certificateIcon, newCertificateTitle, 0, certificateBottomSpacing, false, onNewCertificateClick, androidx.compose.runtime.r_2.of(restartedComposer), enabledFlags, 81);
            restartedComposer.startReplaceGroup(1925842708);
            if (isCertificatePopupMenuVisible) {
                // Here dirty >> 9 moves slot 4 (the certificate callback) to callee slot 1, and
                // dirty >> 12 moves onActionHandle to callee slot 2. The x offset 250 replaces the
                // 80 used for the SSH popup.
                NewCertificatePopupMenu.CertificatePopupMenu(n_2.f((long) 0 << 32 | 250 & 0xffffffffL), onUpdateNewCertificatePopupVisibility, onActionHandle, null, androidx.compose.runtime.r_2.of(restartedComposer), dirty >> 12 & 0x380 | (dirty >> 9 & 0x70 | 6), 8);
            }
            restartedComposer.endReplaceGroup();
            restartedComposer.startReplaceGroup(1925853728);
            if (isBiometricSupported) {
                t2_2.a(SizeKt.i(modifierCompanion, x3.h_2.m(dividerHeight)), restartedComposer, 6);
                d_2 biometricKeyIcon = g3.i_2.b(vectorCompanion, R.drawable.ic_new_ssh_biometric_key, restartedComposer, 54);
                String biometricKeyTitle = g3.h_2.b(R.string.generate_new_ssh_biometric_key, restartedComposer, 6);
                restartedComposer.startReplaceGroup(5004770);
                // 0x380000 is slot 6 (onActionHandle); 1048576 means different.
                boolean actionHandlerChanged = (dirty & 0x380000) == 1048576;
                Object rememberedBiometricClick = restartedComposer.rememberedValue();
                if (actionHandlerChanged || rememberedBiometricClick == Composer.Companion.getEmpty()) {
                    rememberedBiometricClick = (a_2) () -> requestNewBiometricKey(onActionHandle);
                    restartedComposer.updateRememberedValue(rememberedBiometricClick);
                }
                a_2 onNewBiometricKeyClick = (a_2) rememberedBiometricClick;
                restartedComposer.endReplaceGroup();
                // Defaults 113 sets bits 0, 4, 5 and 6, so both spacing arguments and the seventh
                // argument come from the callee.
                KeySelectorItemKt.KeySelectorItem(null, isEnabled, biometricKeyIcon, biometricKeyTitle, 0, 0, false, onNewBiometricKeyClick, androidx.compose.runtime.r_2.of(restartedComposer), enabledFlags, 113);
            }
            restartedComposer.endReplaceGroup();
            restartedComposer.startReplaceGroup(1925872326);
            // isFido2KeySupported is evaluated again here and must agree with the earlier spacing
            // choice. Otherwise the certificate item would keep spacing 1 with nothing after it.
            if (VaultKeyIdKt.isFido2KeySupported(vaultKeyId)) {
                t2_2.a(SizeKt.i(modifierCompanion, x3.h_2.m(dividerHeight)), restartedComposer, 6);
                d_2 fidoKeyIcon = g3.i_2.b(vectorCompanion, R.drawable.ic_gradient_fido2_key, restartedComposer, 54);
                String fidoKeyTitle = g3.h_2.b(R.string.keychain_generate_fido2_key_option, restartedComposer, 6);
                restartedComposer.startReplaceGroup(5004770);
                // This test repeats the onActionHandle change test. The FIDO2 lambda has its own
                // remember slot inside its own replace group.
                boolean actionHandlerChanged = (dirty & 0x380000) == 1048576;
                Object rememberedFidoClick = restartedComposer.rememberedValue();
                if (actionHandlerChanged || rememberedFidoClick == Composer.Companion.getEmpty()) {
                    rememberedFidoClick = (a_2) () -> requestNewFidoKey(onActionHandle);
                    restartedComposer.updateRememberedValue(rememberedFidoClick);
                }
                a_2 onNewFidoKeyClick = (a_2) rememberedFidoClick;
                restartedComposer.endReplaceGroup();
                // 0x30000 puts 0b011 into slot 5, which marks the constant 3 as static. Defaults
                // 81 leaves the fifth and seventh arguments to the callee.
                KeySelectorItemKt.KeySelectorItem(null, isEnabled, fidoKeyIcon, fidoKeyTitle, 0, 3, false, onNewFidoKeyClick, androidx.compose.runtime.r_2.of(restartedComposer), enabledFlags | 0x30000, 81);
            }
            restartedComposer.endReplaceGroup();
            // endNode closes the column opened by startReusableNode, so every item above becomes
            // its child.
            restartedComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when no restart scope is needed. In that case no re-run
        // lambda is registered.
        ScopeUpdateScope scope = restartedComposer.endRestartGroup();
        if (scope != null) {
            // modifier2 is reassigned above, so the lambda captures it through this final copy.
            final m_2 modifier3 = modifier2;
            scope.updateScope((nextComposer, changedFlags) -> { recomposeKeySelectorActionsList(modifier3, isEnabled, isBiometricSupported, onUpdateNewSshKeyPopupVisibility, onUpdateNewCertificatePopupVisibility, vaultKeyId, onActionHandle, isSshKeyPopupMenuVisible, isCertificatePopupMenuVisible, isMelsaLiaSetupVisible, isMelsaLiaUnAvailable, onStartSetupMelsaLiaFlow, changed, changed1, defaults, (Composer) nextComposer, (Integer) changedFlags); return kotlin.Unit.INSTANCE; });
        }
    }

    /**
     * This is the remembered click for the SSH key item. It passes true only; the popup receives
     * the same callback.
     */
    private static final rv.m0_2 openSshKeyPopup(l_2 onUpdateVisibility) {
        onUpdateVisibility.invoke(Boolean.TRUE);
        return rv.m0_2.a;
    }

    /**
     * This is the remembered click for the certificate item. It passes true to its visibility
     * callback.
     */
    private static final rv.m0_2 openCertificatePopup(l_2 onUpdateVisibility) {
        onUpdateVisibility.invoke(Boolean.TRUE);
        return rv.m0_2.a;
    }

    /**
     * This sends the OnNewBiometricKeyClicked singleton to onActionHandle; the biometric item is
     * shown only when isBiometricSupported is true.
     */
    private static final rv.m0_2 requestNewBiometricKey(l_2 onActionHandle) {
        onActionHandle.invoke(CredentialsSelectorViewModel.UIClicksActions.OnNewBiometricKeyClicked.INSTANCE);
        return rv.m0_2.a;
    }

    /**
     * This sends the OnNewFidoKeyClicked singleton to onActionHandle; the FIDO2 item is shown only
     * when isFido2KeySupported(vaultKeyId) is true.
     */
    private static final rv.m0_2 requestNewFidoKey(l_2 onActionHandle) {
        onActionHandle.invoke(CredentialsSelectorViewModel.UIClicksActions.OnNewFidoKeyClicked.INSTANCE);
        return rv.m0_2.a;
    }

    /**
     * This is the re-run target registered with updateScope. It receives the original changed,
     * changed1 and defaults, not the computed dirty flags.
     */
    private static final rv.m0_2 recomposeKeySelectorActionsList(m_2 modifier, boolean isEnabled, boolean isBiometricSupported, l_2 onUpdateNewSshKeyPopupVisibility, l_2 onUpdateNewCertificatePopupVisibility, VaultKeyId vaultKeyId, l_2 onActionHandle, boolean isSshKeyPopupMenuVisible, boolean isCertificatePopupMenuVisible, boolean isMelsaLiaSetupVisible, boolean isMelsaLiaUnAvailable, a_2 onStartSetupMelsaLiaFlow, int changed, int changed1, int defaults, Composer composer, int changedFlags) {
        // changed | 1 sets bit 0, which always fails the skip mask test, so a scheduled re-run
        // composes the body. changed1 is passed without this bit because the force flag lives only
        // in changed.
        KeySelectorActionsList(modifier, isEnabled, isBiometricSupported, onUpdateNewSshKeyPopupVisibility, onUpdateNewCertificatePopupVisibility, vaultKeyId, onActionHandle, isSshKeyPopupMenuVisible, isCertificatePopupMenuVisible, isMelsaLiaSetupVisible, isMelsaLiaUnAvailable, onStartSetupMelsaLiaFlow, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1), defaults);
        return rv.m0_2.a;
    }
}
