/*
 * Draws the inside of the certificate popup: a full-width column with two entries, paste and
 * import a key file, each with its own icon and string resource. NewCertificatePopupMenu builds
 * one instance from its modifier and both callbacks and hands it to the popup surface as content.
 * invoke unpacks the composer and flag arguments and forwards them to content. Each entry keeps
 * its click lambda across recompositions. When clicked, the lambda first calls onClosePopup with
 * false and then sends a fixed action object through onActionHandle.
 */
package app.keyselector.components;

import androidx.compose.foundation.layout.d_2;
import androidx.compose.runtime.r6_2;
import androidx.compose.runtime.r_2;
import androidx.compose.runtime.t_2;

import b2.c_2;
import b2.j_2;
import b2.m_2;

import com.server.auditor.ssh.client.R;
import com.server.auditor.ssh.client.ui.keyselector.domain.CredentialsSelectorViewModel;

import fw.a_2;
import fw.l_2;
import fw.p_2;

import app.coroutines.m0_2;

import z.e0_2;
import z.i0_2;
import z.i_2;

import z2.s0_2;

final class CertificatePopupItems implements p_2 {
    /**
     * Comes from the enclosing popup call; content passes it through d_2.h before the column uses
     * it.
     */
    final m_2 $modifier;
    final l_2 $onClosePopup;
    /**
     * Both callbacks are read on every click, and they are also the keys that decide whether the
     * remembered click lambdas are rebuilt.
     */
    final l_2 $onActionHandle;

     CertificatePopupItems(m_2 modifier, l_2 onClosePopup, l_2 onActionHandle) {
        this.$modifier = modifier;
        this.$onClosePopup = onClosePopup;
        this.$onActionHandle = onActionHandle;
    }

    /**
     * When the low two bits of $changed equal 2 and the composer's i() check agrees, the items are
     * not emitted and M() is called instead. For example, $changed = 3 gives 3 & 3 = 3, which is
     * not 2, so the column is always emitted again.
     */
    public void content(r_2 $composer, int $changed) {
        if (($changed & 3) == 2 && $composer.i()) {
            $composer.M();
            return;
        }
        // The closing o() call at the end sits under the same k() check, so it is only made after
        // a matching p() call.
        if (t_2.k()) {
            t_2.p(86457420, $changed, -1, "com.server.auditor.ssh.client.ui.keyselector.components.NewCertificatePopupMenu.<anonymous>.<anonymous> (NewCertificatePopupMenu.kt:53)");
        }
        m_2 baseModifier = $modifier;

        m_2 modifier = d_2.h(baseModifier, 0.0f, 1, null);
        l_2 onClosePopup = $onClosePopup;
        l_2 onActionHandle = $onActionHandle;

        // Emit the column node that holds the menu items
        s0_2 measurePolicy = e0_2.a(i_2.a.h(), c_2.a.k(), $composer, 0);
        int compositeKeyHash = Long.hashCode(androidx.compose.runtime.m_2.b($composer, 0));
        androidx.compose.runtime.e0_2 currentCompositionLocalMap = $composer.t();
        m_2 compose = j_2.e($composer, modifier);
        androidx.compose.ui.node.c_2.a_2 companion = androidx.compose.ui.node.c_2.i_4;
        a_2 factory = companion.b();
        if ($composer.k() == null) {
            androidx.compose.runtime.m_2.d();
        }
        // J() opens the node, and the branch either hands factory to a() or calls u(). The updater
        // then writes measure policy, locals, key hash and modifier. Both items are emitted before
        // the x() call at the end, which places them inside this column.
        $composer.J();
        if ($composer.f()) {
            $composer.a(factory);
        } else {
            $composer.u();
        }
        r_2 updater = r6_2.c($composer);
        r6_2.i(updater, measurePolicy, companion.d());
        r6_2.i(updater, currentCompositionLocalMap, companion.f());
        r6_2.i(updater, compositeKeyHash, companion.c());
        r6_2.g(updater, companion.a());
        r6_2.i(updater, compose, companion.e());
        i0_2 keySelectorPopupContentColumnScope = i0_2.a;
        o2.d_2 painterValue = g3.i_2.b(o2.d_2.k, R.drawable.ic_paste_key_from_clipboard, $composer, 54);
        String pasteTitle = g3.h_2.b(R.string.paste, $composer, 6);
        // Each handler sits in its own X(...)/R() group. invalid$iv is true when either callback
        // differs from the stored one. Only then, or while the slot still holds the r_2.a.a()
        // marker, is a new lambda built and stored with v().
        $composer.X(-1633490746);
        boolean invalid$iv = $composer.W(onClosePopup) | $composer.W(onActionHandle);
        Object rememberedPaste = $composer.E();
        if (invalid$iv || rememberedPaste == r_2.a.a()) {
            rememberedPaste = (a_2) () -> {
                return CertificatePopupItems.onPasteClicked(onClosePopup, onActionHandle);
            };
            $composer.v(rememberedPaste);
        }
        a_2 onPasteClicked = (a_2) rememberedPaste;
        $composer.R();
        // The items appear in the order they are called. The first one passes 10 and 0 in its two
        // int slots, and the last one passes 0 and 10.
        KeySelectorPopupItemKt.keySelectorPopupItem(null, painterValue, pasteTitle, onPasteClicked, 10, 0, $composer, 24576, 33);
        // The import entry repeats the paste steps with its own icon, title and remembered
        // handler.
        o2.d_2 painterValue2 = g3.i_2.b(o2.d_2.k, R.drawable.ic_import, $composer, 54);
        String importTitle = g3.h_2.b(R.string.import_a_key_file, $composer, 6);
        $composer.X(-1633490746);
        boolean invalid$iv2 = $composer.W(onClosePopup) | $composer.W(onActionHandle);
        Object rememberedImport = $composer.E();
        if (invalid$iv2 || rememberedImport == r_2.a.a()) {
            rememberedImport = (a_2) () -> {
                return CertificatePopupItems.onImportClicked(onClosePopup, onActionHandle);
            };
            $composer.v(rememberedImport);
        }
        a_2 onImportClicked = (a_2) rememberedImport;
        $composer.R();
        KeySelectorPopupItemKt.keySelectorPopupItem(null, painterValue2, importTitle, onImportClicked, 0, 10, $composer, 196608, 17);
        $composer.x();
        if (t_2.k()) {
            t_2.o();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // obj is the composer and obj2 holds the boxed flags; m0_2.a is the unit result.
        content((r_2) obj, ((Number) obj2).intValue());
        return m0_2.a;
    }

    /**
     * The close request with false runs before the paste-certificate action is sent, so the popup
     * has already been asked to close when the handler receives the action.
     */
    private static final m0_2 onPasteClicked(l_2 $onClosePopup, l_2 $onActionHandle) {
        $onClosePopup.invoke(false);
        $onActionHandle.invoke(CredentialsSelectorViewModel.UIClicksActions.OnPasteCertificateClicked.INSTANCE);
        return m0_2.a;
    }

    /**
     * Uses the same order as onPasteClicked, but sends the import-certificate action.
     */
    private static final m0_2 onImportClicked(l_2 $onClosePopup, l_2 $onActionHandle) {
        $onClosePopup.invoke(false);
        $onActionHandle.invoke(CredentialsSelectorViewModel.UIClicksActions.OnImportCertificateClicked.INSTANCE);
        return m0_2.a;
    }
}
