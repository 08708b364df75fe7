/*
 * Shows a sheet through a1.k7_2.s with two menu items, new package and new snippet, laid out in a
 * column. Each item's click runs onDismissRequest and then its own callback. The entry point folds
 * its arguments into a dirty bit mask, skips when nothing changed, and fills in a default sheet
 * state when the fourth argument is defaulted. It then registers itself to run again with the same
 * arguments.
 */
package app.snippets;

import a1.fd_2;

import androidx.compose.runtime.b5_2;
import androidx.compose.runtime.e4_2;
import androidx.compose.runtime.r6_2;
import androidx.compose.runtime.r_2;

import app.ui.components.BottomSheetItemKt;

import b2.m_2;

import com.server.auditor.ssh.client.R;

import fw.q_2;

import gw.t_2;

import app.coroutines.m0_2;

import z.e0_2;
import z.h0_2;
import z.i0_2;

import z2.s0_2;

public abstract class SnippetsAddBottomSheetKt {
    /**
     * Each argument owns a three-bit slot of changed, with masks 6, 48, 384 and 3072 for the four
     * arguments; in defaults, the values 1, 2, 4 and 8 mark which arguments were left out.
     */
    public static final void addBottomSheet(final fw.a_2 onDismissRequest, final fw.a_2 onNewPackageClick, final fw.a_2 onNewSnippetClick, fd_2 sheetState, r_2 composer, final int changed, final int defaults) {
        int dirty;
        int stateFlag;
        t_2.g(onDismissRequest, "onDismissRequest");
        t_2.g(onNewPackageClick, "onNewPackageClick");
        t_2.g(onNewSnippetClick, "onNewSnippetClick");
        r_2 restartComposer = composer.h(2114962633);
        // A defaulted argument is marked with its full mask. An unknown one gets 4 when
        // restartComposer.G returns true and 2 otherwise; for example, changed = 0 with G false
        // gives 2.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = changed | (restartComposer.G(onDismissRequest) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= restartComposer.G(onNewPackageClick) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= restartComposer.G(onNewSnippetClick) ? 256 : 128;
        }
        fd_2 currentSheetState = sheetState;
        // The sheet state slot uses W instead of G. It gets 1024 when it is defaulted or W returns
        // false, and 2048 only when the state is supplied and W returns true.
        if ((changed & 3072) == 0) {
            if ((defaults & 8) == 0 && restartComposer.W(sheetState)) {
                stateFlag = 2048;
            } else {
                stateFlag = 1024;
            }
            dirty |= stateFlag;
        }
        // Skips only when dirty & 1171 equals 1170, meaning the slots hold 2, 16, 128 and 1024 and
        // bit 0 is clear, and restartComposer.i() is true. A changed onDismissRequest gives 4
        // instead of 2, so the result is 1168 and the body reruns.
        if ((dirty & 1171) != 1170 || !restartComposer.i()) {
            restartComposer.H();
            // H and y bracket this default step. The first branch runs when bit 0 of changed is
            // clear or O() returns true; otherwise, as on the restart path that sets bit 0, M is
            // called.
            if ((changed & 1) == 0 || restartComposer.O()) {
                // No sheet state was passed: create the default one
                if ((defaults & 8) != 0) {
                    currentSheetState = a1.k7_2.T(true, null, restartComposer, 6, 2);
                    // -7169 clears bits 10 to 12, the sheet state's slot, because the created
                    // state did not come from the caller; for example, 1170 becomes 146.
                    dirty &= -7169;
                }
            } else {
                restartComposer.M();
                if ((defaults & 8) != 0) {
                    dirty &= -7169;
                }
            }
            restartComposer.y();
            if (androidx.compose.runtime.t_2.k()) {
                androidx.compose.runtime.t_2.p(2114962633, dirty, -1, "com.server.auditor.ssh.client.navigation.ui.compose.snippets.SnippetsAddBottomSheet (SnippetsAddBottomSheet.kt:29)");
            }
            // The flags (dirty & 14) | ((dirty >> 3) & 896) keep onDismissRequest's slot and shift
            // the sheet state slot down three bits to k7_2.s's third argument; for example, 2048
            // becomes 256.
            a1.k7_2.s(onDismissRequest, null, currentSheetState, 0.0f, false, null, 0L, 0L, 0.0f, 0L, null, null, null, u1.m_2.d(-250555733, true, new q_2() {

                // Both helpers call dismiss before click, so each menu action runs after the
                // dismiss request.
                private static final m0_2 invoke$lambda$1$lambda$0(fw.a_2 dismiss, fw.a_2 click) {
                    dismiss.a();
                    click.a();
                    return m0_2.a;
                }

                @Override
                public Object invoke(Object scope, Object sheetComposer, Object sheetChanged) {
                    invoke((h0_2) scope, (r_2) sheetComposer, ((Number) sheetChanged).intValue());
                    return m0_2.a;
                }

                private static final m0_2 invoke$lambda$3$lambda$2(fw.a_2 dismiss, fw.a_2 click) {
                    dismiss.a();
                    click.a();
                    return m0_2.a;
                }

                public final void invoke(h0_2 ModalBottomSheet, r_2 sheetComposer, int sheetChanged) {
                    t_2.g(ModalBottomSheet, "$this$ModalBottomSheet");
                    // Skips the content when sheetChanged & 17 equals 16 and sheetComposer.i() is
                    // true.
                    if ((sheetChanged & 17) == 16 && sheetComposer.i()) {
                        sheetComposer.M();
                        return;
                    }
                    if (androidx.compose.runtime.t_2.k()) {
                        androidx.compose.runtime.t_2.p(-250555733, sheetChanged, -1, "com.server.auditor.ssh.client.navigation.ui.compose.snippets.SnippetsAddBottomSheet.<anonymous> (SnippetsAddBottomSheet.kt:34)");
                    }
                    z.i_2 arrangement = z.i_2.a;
                    float spacing = 10;
                    z.i_2.f_2 itemSpacing = arrangement.o(x3.h_2.m(spacing));
                    // The spacing of 10 is used twice: between items through arrangement.o, and as
                    // the last of four padding values given to z.b2_2.r, whose first three are 0.
                    m_2 columnModifier = z.b2_2.r(androidx.compose.foundation.layout.d_2.y(m_2.a_5, null, false, 3, null), 0.0F, 0.0F, 0.0F, x3.h_2.m(spacing), 7, null);
                    fw.a_2 dismiss = onDismissRequest;
                    fw.a_2 newPackage = onNewPackageClick;
                    fw.a_2 newSnippet = onNewSnippetClick;
                    // Column layout holding the two menu items
                    s0_2 measurePolicy = e0_2.a(itemSpacing, b2.c_2.a.k(), sheetComposer, 6);
                    int compositeKeyHash = Long.hashCode(androidx.compose.runtime.m_2.b(sheetComposer, 0));
                    androidx.compose.runtime.e0_2 localMap = sheetComposer.t();
                    m_2 materializedModifier = b2.j_2.e(sheetComposer, columnModifier);
                    androidx.compose.ui.node.c_2.a_2 uiNode = androidx.compose.ui.node.c_2.i_4;
                    fw.a_2 nodeConstructor = uiNode.b();
                    if (sheetComposer.k() == null) {
                        androidx.compose.runtime.m_2.d();
                    }
                    // J opens the node that x closes after the second item; between them, f()
                    // chooses between a(nodeConstructor) and u().
                    sheetComposer.J();
                    if (sheetComposer.f()) {
                        sheetComposer.a(nodeConstructor);
                    } else {
                        sheetComposer.u();
                    }
                    // The updater receives the measure policy, local map, key hash and modifier,
                    // each paired with its own setter from uiNode.
                    r_2 updater = r6_2.c(sheetComposer);
                    r6_2.i(updater, measurePolicy, uiNode.d());
                    r6_2.i(updater, localMap, uiNode.f());
                    r6_2.i(updater, compositeKeyHash, uiNode.c());
                    r6_2.g(updater, uiNode.a());
                    r6_2.i(updater, materializedModifier, uiNode.e());
                    i0_2 columnScope = i0_2.a;
                    androidx.compose.ui.graphics.painter.a_2 packageIcon = g3.d_2.c(R.drawable.ic_snippet_package, sheetComposer, 6);
                    String packageTitle = g3.h_2.b(R.string.new_snippet_package_menu_item, sheetComposer, 6);
                    sheetComposer.X(-1633490746);
                    // The non-short-circuit | makes both W calls run on every pass. The click
                    // lambda is rebuilt and stored with v only when either call reports true or E
                    // returns r_2.a.a(); otherwise the cached one is reused.
                    boolean packageChanged = sheetComposer.W(dismiss) | sheetComposer.W(newPackage);
                    Object packageClick = sheetComposer.E();
                    if (packageChanged || packageClick == r_2.a.a()) {
                        packageClick = (fw.a_2) () -> invoke$lambda$1$lambda$0(dismiss, newPackage);
                        sheetComposer.v(packageClick);
                    }
                    fw.a_2 onPackageClick = (fw.a_2) packageClick;
                    sheetComposer.R();
                    int painterFlags = androidx.compose.ui.graphics.painter.a_2.u;
                    BottomSheetItemKt.BottomSheetItem(packageIcon, null, packageTitle, onPackageClick, sheetComposer, painterFlags, 2);
                    androidx.compose.ui.graphics.painter.a_2 snippetIcon = g3.d_2.c(R.drawable.ic_snippets_fam, sheetComposer, 6);
                    String snippetTitle = g3.h_2.b(R.string.snippet_new, sheetComposer, 6);
                    // Reuses the key -1633490746 of the package item's X/R group, with the same
                    // caching steps applied to dismiss and newSnippet.
                    sheetComposer.X(-1633490746);
                    boolean snippetChanged = sheetComposer.W(dismiss) | sheetComposer.W(newSnippet);
                    Object snippetClick = sheetComposer.E();
                    if (snippetChanged || snippetClick == r_2.a.a()) {
                        snippetClick = (fw.a_2) () -> invoke$lambda$3$lambda$2(dismiss, newSnippet);
                        sheetComposer.v(snippetClick);
                    }
                    fw.a_2 onSnippetClick = (fw.a_2) snippetClick;
                    sheetComposer.R();
                    BottomSheetItemKt.BottomSheetItem(snippetIcon, null, snippetTitle, onSnippetClick, sheetComposer, painterFlags, 2);
                    sheetComposer.x();
                    if (androidx.compose.runtime.t_2.k()) {
                        androidx.compose.runtime.t_2.o();
                    }
                }
            }, restartComposer, 54), restartComposer, (dirty & 14) | ((dirty >> 3) & 896), 3072, 8186);
            if (androidx.compose.runtime.t_2.k()) {
                androidx.compose.runtime.t_2.o();
            }
        } else {
            restartComposer.M();
        }
        // When l() returns null, no restart lambda is registered.
        b5_2 restartScope = restartComposer.l();
        if (restartScope != null) {
            // Captures currentSheetState so that a restart gets the state created above rather
            // than the argument originally passed.
            final fd_2 finalSheetState = currentSheetState;
            // Re-runs this composable when its scope is invalidated
            restartScope.a((restartedComposer, updatedChanged) -> addBottomSheet$lambda$4(onDismissRequest, onNewPackageClick, onNewSnippetClick, finalSheetState, changed, defaults, (r_2) restartedComposer, (Integer) updatedChanged));
        }
    }

    /**
     * Reruns addBottomSheet with the original arguments and defaults, and with changed given bit 0
     * through e4_2.a; for example, 0 becomes e4_2.a(1).
     */
    private static final m0_2 addBottomSheet$lambda$4(fw.a_2 onDismissRequest, fw.a_2 onNewPackageClick, fw.a_2 onNewSnippetClick, fd_2 sheetState, int changed, int defaults, r_2 composer, int updatedChanged) {
        addBottomSheet(onDismissRequest, onNewPackageClick, onNewSnippetClick, sheetState, composer, e4_2.a(changed | 1), defaults);
        return m0_2.a;
    }
}
