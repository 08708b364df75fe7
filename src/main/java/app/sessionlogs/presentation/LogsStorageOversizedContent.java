/*
 * Lays out the text part of the logs-storage promo as one layout node holding three children: a
 * line that inserts logsSizeMb into a localized string, a spacer of size 5, and a description
 * line. content first builds the measure policy, key hash, locals and modifier. It then opens the
 * node with composer.J(), creates it or reuses it, and writes those four values into it through
 * updater. Finally it emits the children and closes the node with composer.x().
 */
package app.sessionlogs.presentation;

import a1.vf_2;

import androidx.compose.foundation.layout.d_2;
import androidx.compose.runtime.r6_2;
import androidx.compose.runtime.r_2;
import androidx.compose.runtime.t_2;

import b2.c_2;
import b2.m_2;

import com.server.auditor.ssh.client.R;

import app.coroutines.m0_2;

import z.e0_2;
import z.i0_2;

import z2.s0_2;

final class LogsStorageOversizedContent implements fw.p_2 {
    /**
     * Size in megabytes shown in the first line. It is copied to sizeMb and boxed into the format
     * arguments.
     */
    final int logsSizeMb;

    LogsStorageOversizedContent(int logsSizeMb) {
        this.logsSizeMb = logsSizeMb;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        content((r_2) composerArg, ((Number) changedArg).intValue());
        return m0_2.a;
    }

    public final void content(r_2 composer, int changed) {
        if ((changed & 3) == 2 && composer.i()) {
            composer.M();
            return;
        }
        if (t_2.k()) {
            t_2.p(1164144852, changed, -1, "com.example.sshclient.ui.sessionlogs.presentation.LogsStorageOversizedUnsyncedLogsPromo.<anonymous>.<anonymous> (LogsStorageOversizedUnsyncedLogsPromo.kt:43)");
        }
        z.i_2.f_2 arrangement = z.i_2.a.d();
        m_2.a_2 modifierCompanion = m_2.a_5;
        final int sizeMb = this.logsSizeMb;
        // The measure policy combines the arrangement from z.i_2.a.d() with the alignment
        // c_2.a.k(). It is built before the node is opened, because it is one of the values
        // written into the node.
        s0_2 measurePolicy = e0_2.a(arrangement, c_2.a.k(), composer, 6);
        int compositeKeyHash = Long.hashCode(androidx.compose.runtime.m_2.b(composer, 0));
        androidx.compose.runtime.e0_2 localMap = composer.t();
        m_2 materializedModifier = b2.j_2.e(composer, modifierCompanion);
        androidx.compose.ui.node.c_2.a_2 nodeCompanion = androidx.compose.ui.node.c_2.i_4;
        fw.a_2 nodeFactory = nodeCompanion.b();
        if (composer.k() == null) {
            androidx.compose.runtime.m_2.d();
        }
        // Emit the row layout node and set its properties.
        composer.J();
        // When composer.f() is true, a new node is created from nodeFactory. Otherwise
        // composer.u() is called and the existing node is kept.
        if (composer.f()) {
            composer.a(nodeFactory);
        } else {
            composer.u();
        }
        r_2 updater = r6_2.c(composer);
        // The four values built above are written through updater in this order: measure policy,
        // locals, key hash, then r6_2.g, then the modifier. All of this happens before any child
        // is emitted.
        r6_2.i(updater, measurePolicy, nodeCompanion.d());
        r6_2.i(updater, localMap, nodeCompanion.f());
        r6_2.i(updater, compositeKeyHash, nodeCompanion.c());
        r6_2.g(updater, nodeCompanion.a());
        r6_2.i(updater, materializedModifier, nodeCompanion.e());
        i0_2 rowScope = i0_2.a;
        // For example, logsSizeMb = 120 gives the argument array {120}, which fills the
        // placeholder of the size string.
        String sizeText = g3.h_2.c(R.string.you_have_n_mb_of_logs_stored_locally, new Object[]{sizeMb}, composer, 6);
        jm.a_2 theme = jm.a_2.a;
        // The first line uses the theme's d() text style and the second line uses b(). This is the
        // only styling that differs between the two text lines.
        vf_2.j(sizeText, modifierCompanion, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, theme.b(composer, 6).d(), composer, 48, 0, 131068);
        z.t2_2.a(d_2.i(modifierCompanion, x3.h_2.m(5)), composer, 6);
        vf_2.j(g3.h_2.b(R.string.logs_storage_oversized_unsynced_logs_promo_description, composer, 6), modifierCompanion, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, theme.b(composer, 6).b(), composer, 48, 0, 131068);
        // Ends the node begun by composer.J(), after all three children. The trace section is then
        // closed only if it was opened above.
        composer.x();
        if (t_2.k()) {
            t_2.o();
        }
    }
}
