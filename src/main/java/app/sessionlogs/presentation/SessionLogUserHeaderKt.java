package app.sessionlogs.presentation;

import a1.vf_2;

import androidx.compose.runtime.b5_2;
import androidx.compose.runtime.e0_2;
import androidx.compose.runtime.r6_2;
import androidx.compose.runtime.r_2;
import androidx.compose.runtime.t_2;

import b2.c_2;
import b2.m_2;

import com.server.auditor.ssh.client.R;

import app.sessionlogs.ui.CellSpacing;

import l3.f4_2;

import app.coroutines.m0_2;

import theme.AppTheme;

import w3.v_2;

import z.b2_2;
import z.r2_2;

import z2.s0_2;

public abstract class SessionLogUserHeaderKt {
    /**
     * Header cell for the user column, drawn as the host column's header is. Bit 1 of defaults
     * means no modifier was passed, and m_2.a_5 is then used.
     */
    public static final void SessionLogUserHeader(m_2 modifier, r_2 composer, final int changed, final int defaults) {
        int dirty;
        r_2 restartComposer = composer.h(-1264853377);
        m_2 modifier2;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
            modifier2 = modifier;
        } else {
            modifier2 = modifier;
            // A passed modifier is checked with W() only when the caller left the 6 slot empty;
            // otherwise the caller's flags stand.
            dirty = (changed & 6) == 0 ? changed | (restartComposer.W(modifier) ? 4 : 2) : changed;
        }
        // Skips only when the modifier slot holds 2, bit 0 is clear and restartComposer.i() is
        // true.
        if ((dirty & 3) != 2 || !restartComposer.i()) {
            if ((defaults & 1) != 0) {
                modifier2 = m_2.a_5;
            }
            if (t_2.k()) {
                t_2.p(-1264853377, dirty, -1, "com.server.auditor.ssh.client.ui.sessionlogs.presentation.SessionLogUserHeaderCell (SessionLogUserHeaderCell.kt:25)");
            }
            c_2.c_3 verticalAlignment = c_2.a.i();
            // Padding goes on the caller's modifier: theme horizontal padding on the sides, 10
            // units above and below.
            m_2 padded = b2_2.o(modifier2, CellSpacing.INSTANCE.getHorizontalPadding(), x3.h_2.m(10));
            s0_2 measurePolicy = z.n2_2.b(z.i_2.a.g(), verticalAlignment, restartComposer, 48);
            int compositeKeyHash = Long.hashCode(androidx.compose.runtime.m_2.b(restartComposer, 0));
            e0_2 localMap = restartComposer.t();
            m_2 materialized = b2.j_2.e(restartComposer, padded);
            androidx.compose.ui.node.c_2.a_2 node = androidx.compose.ui.node.c_2.i_4;
            fw.a_2 nodeFactory = node.b();
            if (restartComposer.k() == null) {
                androidx.compose.runtime.m_2.d();
            }
            // J and x bracket the row node; anything added inside it must come before x.
            restartComposer.J();
            if (restartComposer.f()) {
                restartComposer.a(nodeFactory);
            } else {
                restartComposer.u();
            }
            r_2 updater = r6_2.c(restartComposer);
            r6_2.i(updater, measurePolicy, node.d());
            r6_2.i(updater, localMap, node.f());
            r6_2.i(updater, compositeKeyHash, node.c());
            r6_2.g(updater, node.a());
            r6_2.i(updater, materialized, node.e());
            r2_2 rowScope = r2_2.a;
            String title = g3.h_2.b(R.string.session_logs_table_column_user, restartComposer, 6);
            f4_2 style = AppTheme.INSTANCE.getTypography(restartComposer, 6).getCaption();
            int overflow = v_2.a.a();
            // The caption is passed with the overflow mode from v_2.a.a() and a value of 1, which
            // keeps the header to one line.
            vf_2.j(title, m_2.a_5, 0L, null, 0L, null, null, null, 0L, null, null, 0L, overflow, false, 1, 0, null, style, restartComposer, 48, 28032, 102396);
            restartComposer.x();
            if (t_2.k()) {
                t_2.o();
            }
        } else {
            restartComposer.M();
        }
        // The restart lambda keeps the modifier as passed plus defaults, so a later run applies
        // the default again.
        b5_2 updateScope = restartComposer.l();
        if (updateScope != null) {
            final m_2 modifier3 = modifier2;
            // Recompose with the same arguments when the group is invalidated
            updateScope.a((composerArg, changedArg) -> SessionLogUserHeader$lambda$0(modifier3, changed, defaults, (r_2) composerArg, (Integer) changedArg));
        }
    }

    private static final m0_2 SessionLogUserHeader$lambda$0(m_2 modifier, int changed, int defaults, r_2 composer, int recomposeChanged) {
        SessionLogUserHeaderKt.SessionLogUserHeader(modifier, composer, androidx.compose.runtime.e4_2.a(changed | 1), defaults);
        return m0_2.a;
    }
}
