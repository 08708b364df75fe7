/*
 * Draws the inside of the SSH-key popup: a full-width column with three entries, paste, import a
 * key file and generate. NewSshKeyPopupMenu creates one instance with its modifier and both
 * callbacks and hands it to the popup surface. invoke forwards the composer and flags to content.
 * For each entry, content loads the icon and title, keeps a click lambda keyed on the two
 * callbacks, and emits the item. When clicked, each lambda asks onClosePopup to close with false
 * before sending its own action object to onActionHandle.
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

final class SshKeyPopupItems implements p_2 {
    /**
     * Passed through d_2.h before the column uses it, so the popup's modifier3 reaches this
     * column.
     */
    final m_2 $modifier;
    final l_2 $onClosePopup;
    /**
     * These are the same two callbacks for every entry, and they act as the keys for rebuilding
     * all three remembered lambdas.
     */
    final l_2 $onActionHandle;

     SshKeyPopupItems(m_2 modifier, l_2 onClosePopup, l_2 onActionHandle) {
        this.$modifier = modifier;
        this.$onClosePopup = onClosePopup;
        this.$onActionHandle = onActionHandle;
    }

    /**
     * The body is skipped with M() only when $changed & 3 equals 2 and i() agrees. For example,
     * $changed = 0 gives 0, so all three items are emitted.
     */
    public void content(r_2 $composer, int $changed) {
        if (($changed & 3) == 2 && $composer.i()) {
            $composer.M();
            return;
        }
        // The o() call at the end repeats this k() check, which keeps the p() and o() calls
        // paired.
        if (t_2.k()) {
            t_2.p(-1337113726, $changed, -1, "com.server.auditor.ssh.client.ui.keyselector.components.NewSshKeyPopupMenu.<anonymous>.<anonymous> (NewSshKeyPopupMenu.kt:53)");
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
        // After J(), either factory goes to a() or u() is called. The updater writes five values
        // in a fixed order. Every item below is emitted before the closing x(), which keeps all
        // three inside this column.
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
        // invalid$iv is true if either callback differs from the stored one. In that case, or
        // while the slot still holds the r_2.a.a() marker, a new lambda replaces the stored one
        // through v(). Otherwise the earlier lambda is reused.
        $composer.X(-1633490746);
        boolean invalid$iv = $composer.W(onClosePopup) | $composer.W(onActionHandle);
        Object rememberedPaste = $composer.E();
        if (invalid$iv || rememberedPaste == r_2.a.a()) {
            rememberedPaste = (a_2) () -> {
                return SshKeyPopupItems.onPasteSshKeyClicked(onClosePopup, onActionHandle);
            };
            $composer.v(rememberedPaste);
        }
        a_2 onPasteSshKeyClicked = (a_2) rememberedPaste;
        $composer.R();
        // Items are emitted in call order. The first passes 10 and 0 in its int slots, the middle
        // one 0 and 0, and the last 0 and 10.
        KeySelectorPopupItemKt.keySelectorPopupItem(null, painterValue, pasteTitle, onPasteSshKeyClicked, 10, 0, $composer, 24576, 33);
        o2.d_2 painterValue2 = g3.i_2.b(o2.d_2.k, R.drawable.ic_import, $composer, 54);
        String importTitle = g3.h_2.b(R.string.import_a_key_file, $composer, 6);
        $composer.X(-1633490746);
        boolean invalid$iv2 = $composer.W(onClosePopup) | $composer.W(onActionHandle);
        Object rememberedImport = $composer.E();
        if (invalid$iv2 || rememberedImport == r_2.a.a()) {
            rememberedImport = (a_2) () -> {
                return SshKeyPopupItems.onImportSshKeyClicked(onClosePopup, onActionHandle);
            };
            $composer.v(rememberedImport);
        }
        a_2 onImportSshKeyClicked = (a_2) rememberedImport;
        $composer.R();
        // The middle item passes 0 for both int slots, with 0 and 49 as the last two arguments.
        KeySelectorPopupItemKt.keySelectorPopupItem(null, painterValue2, importTitle, onImportSshKeyClicked, 0, 0, $composer, 0, 49);
        o2.d_2 painterValue3 = g3.i_2.b(o2.d_2.k, R.drawable.ic_generate_a_key, $composer, 54);
        String generateTitle = g3.h_2.b(R.string.generate_item, $composer, 6);
        // The generate entry repeats the remember pattern with its own group and slot.
        $composer.X(-1633490746);
        boolean invalid$iv3 = $composer.W(onClosePopup) | $composer.W(onActionHandle);
        Object rememberedGenerate = $composer.E();
        if (invalid$iv3 || rememberedGenerate == r_2.a.a()) {
            rememberedGenerate = (a_2) () -> {
                return SshKeyPopupItems.onGenerateSshKeyClicked(onClosePopup, onActionHandle);
            };
            $composer.v(rememberedGenerate);
        }
        a_2 onGenerateSshKeyClicked = (a_2) rememberedGenerate;
        $composer.R();
        KeySelectorPopupItemKt.keySelectorPopupItem(null, painterValue3, generateTitle, onGenerateSshKeyClicked, 0, 10, $composer, 196608, 17);
        $composer.x();
        if (t_2.k()) {
            t_2.o();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // obj is cast to the composer and obj2 is unboxed as the flags. The result is the unit
        // value m0_2.a.
        content((r_2) obj, ((Number) obj2).intValue());
        return m0_2.a;
    }

    /**
     * The close request comes first, so the popup has already been asked to close when the paste
     * action reaches the handler.
     */
    private static final m0_2 onPasteSshKeyClicked(l_2 $onClosePopup, l_2 $onActionHandle) {
        $onClosePopup.invoke(false);
        $onActionHandle.invoke(CredentialsSelectorViewModel.UIClicksActions.OnPasteSshKeyClicked.INSTANCE);
        return m0_2.a;
    }

    /**
     * Uses the same order as the paste handler, but sends the import action.
     */
    private static final m0_2 onImportSshKeyClicked(l_2 $onClosePopup, l_2 $onActionHandle) {
        $onClosePopup.invoke(false);
        $onActionHandle.invoke(CredentialsSelectorViewModel.UIClicksActions.OnImportSshKeyClicked.INSTANCE);
        return m0_2.a;
    }

    /**
     * Closes with false, then sends the action that asks for a new key to be generated.
     */
    private static final m0_2 onGenerateSshKeyClicked(l_2 $onClosePopup, l_2 $onActionHandle) {
        $onClosePopup.invoke(false);
        $onActionHandle.invoke(CredentialsSelectorViewModel.UIClicksActions.OnGenerateNewSshKeyClicked.INSTANCE);
        return m0_2.a;
    }
}
