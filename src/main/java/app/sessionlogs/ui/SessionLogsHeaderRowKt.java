/*
 * Draws the header row of the session log table. For each column in order, it adds a box sized to
 * the width at the same index in columnWidths. Each box holds an inner row with that column's
 * header cell, plus a divider aligned inside the box. Date and Saved columns receive their sort
 * state and the matching click callback, User and Host get fixed headers, and any other column
 * throws NoWhenBranchMatchedException. SessionLogsHeaderRow hands HeaderContent to se_2.c, and
 * RecomposeHeaderRow reruns the function with the captured arguments.
 */
package app.sessionlogs.ui;

import a1.f3_2;
import a1.se_2;

import androidx.compose.runtime.b5_2;
import androidx.compose.runtime.e0_2;
import androidx.compose.runtime.e4_2;
import androidx.compose.runtime.r6_2;
import androidx.compose.runtime.r_2;
import androidx.compose.runtime.t_2;

import app.sessionlogs.presentation.SessionLogDateHeaderCellKt;
import app.sessionlogs.presentation.SessionLogHostHeaderKt;
import app.sessionlogs.presentation.SessionLogSavedHeaderCellKt;
import app.sessionlogs.presentation.SessionLogUserHeaderKt;

import b2.c_2;
import b2.j_2;
import b2.m_2;

import com.server.auditor.ssh.client.ui.sessionlogs.data.SessionLogsColumn;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import palette.Palette;

import theme.ThemeColors;

import x3.h_2;

import z.b2_2;
import z.d1_2;
import z.f1_2;
import z.n2_2;
import z.r2_2;
import z.w_2;

import z2.s0_2;

public abstract class SessionLogsHeaderRowKt {
    /**
     * Uses the same 3-bit slot scheme as the cell text. columns, columnWidths and the two
     * callbacks are checked with G, and the modifier with W. Only the modifier is replaced when
     * its default bit is set, with m_2.a_5. The 9363/9362 skip test works the same way, so every
     * slot must carry bit 1 (2 or 6) for M() to be used. columnWidths must have at least as many
     * entries as columns.
     */
    public static final void SessionLogsHeaderRow(List<? extends SessionLogsColumn> columns, List<h_2> columnWidths, Function0<Unit> onDateSortClick, Function0<Unit> onBookmarkSortClick, m_2 modifier, r_2 r_2Var, int $changed, int $default) {
        Intrinsics.checkNotNullParameter(columns, "columns");
        Intrinsics.checkNotNullParameter(columnWidths, "columnWidths");
        Intrinsics.checkNotNullParameter(onDateSortClick, "onDateSortClick");
        Intrinsics.checkNotNullParameter(onBookmarkSortClick, "onBookmarkSortClick");
        r_2 $composer = r_2Var.h(1072389943);
        int $dirty = $changed;
        if (($default & 1) != 0) {
            $dirty |= 6;
        } else if (($changed & 6) == 0) {
            $dirty |= $composer.G(columns) ? 4 : 2;
        }
        if (($default & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 48) == 0) {
            $dirty |= $composer.G(columnWidths) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            $dirty |= 384;
        } else if (($changed & 384) == 0) {
            $dirty |= $composer.G(onDateSortClick) ? 256 : 128;
        }
        if (($default & 8) != 0) {
            $dirty |= 3072;
        } else if (($changed & 3072) == 0) {
            $dirty |= $composer.G(onBookmarkSortClick) ? 2048 : 1024;
        }
        if (($default & 16) != 0) {
            $dirty |= 24576;
        } else if (($changed & 24576) == 0) {
            $dirty |= $composer.W(modifier) ? 16384 : 8192;
        }
        if (($dirty & 9363) == 9362 && $composer.i()) {
            $composer.M();
        } else {
            if (($default & 16) != 0) {
                modifier = m_2.a_5;
            }
            if (t_2.k()) {
                t_2.p(1072389943, $dirty, -1, "com.server.auditor.ssh.client.ui.sessionlogs.components.SessionLogsHeaderRow (SessionLogsHeaderRow.kt:41)");
            }
            // HeaderContent captures the modifier after m_2.a_5 has been substituted, so it never
            // sees an unset default.
            se_2.c(null, null, 0L, 0L, 0.0F, 0.0F, null, u1.m_2.d(-590820654, true, new HeaderContent(columns, columnWidths, onDateSortClick, onBookmarkSortClick, modifier), $composer, 54), $composer, 12582912, 127);
            if (t_2.k()) {
                t_2.o();
            }
        }
        b5_2 l = $composer.l();
        if (l != null) {
            m_2 modifier2 = modifier;
            // When l() returns an object, RecomposeHeaderRow is registered with the original
            // $changed and $default so the row can be rerun with the same arguments.
            l.a(new RecomposeHeaderRow(columns, columnWidths, onDateSortClick, onBookmarkSortClick, modifier2, $changed, $default));
        }
    }

    /**
     * Builds the row of column header cells. Each callback and the modifier are taken exactly as
     * passed to SessionLogsHeaderRow.
     */
    static final class HeaderContent implements Function2<r_2, Integer, Unit> {
        final List<? extends SessionLogsColumn> columns;
        final List<h_2> columnWidths;
        final Function0<Unit> onDateSortClick;
        final Function0<Unit> onBookmarkSortClick;
        final m_2 modifier;

        HeaderContent(List<? extends SessionLogsColumn> columns, List<h_2> columnWidths, Function0<Unit> onDateSortClick, Function0<Unit> onBookmarkSortClick, m_2 modifier) {
            this.columns = columns;
            this.columnWidths = columnWidths;
            this.onDateSortClick = onDateSortClick;
            this.onBookmarkSortClick = onBookmarkSortClick;
            this.modifier = modifier;
        }

        public final void render(r_2 composer, int changed) {
            if ((changed & 3) == 2 && composer.i()) {
                composer.M();
                return;
            }
            if (t_2.k()) {
                t_2.p(-590820654, changed, -1, "com.server.auditor.ssh.client.ui.sessionlogs.components.SessionLogsHeaderRow.<anonymous> (SessionLogsHeaderRow.kt:43)");
            }
            // The caller's modifier reaches only the outer row, through d_2.y and then d1_2.a with
            // f1_2.Max. Each cell builds its own modifier from m_2.a_5, so caller modifiers never
            // apply to individual cells.
            m_2 rowModifier = d1_2.a(androidx.compose.foundation.layout.d_2.y(this.modifier, null, false, 3, null), f1_2.Max);
            Iterable items = this.columns;
            List<h_2> widths = this.columnWidths;
            Function0<Unit> dateSortClick = this.onDateSortClick;
            Function0<Unit> bookmarkSortClick = this.onBookmarkSortClick;
            s0_2 rowMeasurePolicy = n2_2.b(z.i_2.a.g(), c_2.a.l(), composer, 0);
            int rowKeyHash = Long.hashCode(androidx.compose.runtime.m_2.b(composer, 0));
            e0_2 rowLocals = composer.t();
            m_2 rowMaterialized = j_2.e(composer, rowModifier);
            androidx.compose.ui.node.c_2.a_2 node = androidx.compose.ui.node.c_2.i_4;
            Function0 rowFactory = node.b();
            if (composer.k() == null) {
                androidx.compose.runtime.m_2.d();
            }
            // The outer row, each cell box and each inner row all follow the same sequence. J() is
            // called, then a() with the node factory when f() is true or u() otherwise. Then the
            // updater writes the measure policy, the values from t(), the key hash, the a() setter
            // and the materialized modifier. Every J() must be matched by one x(), closed in
            // reverse order.
            composer.J();
            if (composer.f()) {
                composer.a(rowFactory);
            } else {
                composer.u();
            }
            r_2 rowUpdater = r6_2.c(composer);
            r6_2.i(rowUpdater, rowMeasurePolicy, node.d());
            r6_2.i(rowUpdater, rowLocals, node.f());
            r6_2.i(rowUpdater, rowKeyHash, node.c());
            r6_2.g(rowUpdater, node.a());
            r6_2.i(rowUpdater, rowMaterialized, node.e());
            r2_2 rowScope = r2_2.a;
            // The group opened here spans the whole loop and is closed by R() before the outer
            // row's x(), keeping groups and nodes nested.
            composer.X(87473090);
            int index = 0;
            for (Object item : items) {
                int nextIndex = index + 1;
                // Guards the running index against int overflow before it is used to read
                // columnWidths.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                SessionLogsColumn column = (SessionLogsColumn) item;
                m_2.a_2 companion = m_2.a_5;
                // widths.get(index) throws if columnWidths is shorter than columns. The width is
                // applied after d_2.d on m_2.a_5. b2_2.r is given only its fourth float, 10,
                // because mask 7 leaves the first three at their defaults. Example: a width of 110
                // gives this column a 110-wide box carrying that extra 10.
                m_2 cellModifier = b2_2.r(androidx.compose.foundation.layout.d_2.u(androidx.compose.foundation.layout.d_2.d(companion,
                        0.0F, 1, null), widths.get(index).r()), 0.0F, 0.0F, 0.0F, h_2.m(10), 7, null);
                c_2.a_2 alignment = c_2.a;
                s0_2 boxMeasurePolicy = z.r_2.i(alignment.o(), false);
                int boxKeyHash = Long.hashCode(androidx.compose.runtime.m_2.b(composer, 0));
                e0_2 boxLocals = composer.t();
                m_2 boxMaterialized = j_2.e(composer, cellModifier);
                androidx.compose.ui.node.c_2.a_2 cellNode = androidx.compose.ui.node.c_2.i_4;
                Function0 boxFactory = cellNode.b();
                if (composer.k() == null) {
                    androidx.compose.runtime.m_2.d();
                }
                composer.J();
                if (composer.f()) {
                    composer.a(boxFactory);
                } else {
                    composer.u();
                }
                r_2 boxUpdater = r6_2.c(composer);
                r6_2.i(boxUpdater, boxMeasurePolicy, cellNode.d());
                r6_2.i(boxUpdater, boxLocals, cellNode.f());
                r6_2.i(boxUpdater, boxKeyHash, cellNode.c());
                r6_2.g(boxUpdater, cellNode.a());
                r6_2.i(boxUpdater, boxMaterialized, cellNode.e());
                w_2 boxScope = z.x_2.a;
                c_2.c_3 verticalAlignment = alignment.i();
                s0_2 innerRowMeasurePolicy = n2_2.b(z.i_2.a.g(), verticalAlignment, composer, 48);
                int innerRowKeyHash = Long.hashCode(androidx.compose.runtime.m_2.b(composer, 0));
                e0_2 innerRowLocals = composer.t();
                // The inner row materializes plain m_2.a_5, so the width and the value 10 from
                // cellModifier stay on the box, not on the inner row.
                m_2 innerRowMaterialized = j_2.e(composer, companion);
                Function0 innerRowFactory = cellNode.b();
                if (composer.k() == null) {
                    androidx.compose.runtime.m_2.d();
                }
                composer.J();
                if (composer.f()) {
                    composer.a(innerRowFactory);
                } else {
                    composer.u();
                }
                r_2 innerRowUpdater = r6_2.c(composer);
                r6_2.i(innerRowUpdater, innerRowMeasurePolicy, cellNode.d());
                r6_2.i(innerRowUpdater, innerRowLocals, cellNode.f());
                r6_2.i(innerRowUpdater, innerRowKeyHash, cellNode.c());
                r6_2.g(innerRowUpdater, cellNode.a());
                r6_2.i(innerRowUpdater, innerRowMaterialized, cellNode.e());
                r2_2 innerRowScope = r2_2.a;
                // Each column kind has its own header cell.
                if (column instanceof SessionLogsColumn.Date) {
                    composer.X(17955537);
                    // Date and Saved are matched by type because each carries getSortState(). The
                    // date click is passed as a method reference to dateSortClick.invoke, while
                    // the saved cell receives bookmarkSortClick itself.
                    SessionLogDateHeaderCellKt.DateHeaderCell(((SessionLogsColumn.Date) column).getSortState(), dateSortClick::invoke,
                            androidx.compose.foundation.layout.d_2.d(companion, 0.0F, 1, null).getModifier(), composer.getComposer(), 384, 0);
                    composer.R();
                } else if (Intrinsics.areEqual(column, SessionLogsColumn.User.INSTANCE)) {
                    composer.X(17966572);
                    SessionLogUserHeaderKt.SessionLogUserHeader(androidx.compose.foundation.layout.d_2.d(companion, 0.0F, 1, null), composer, 6, 0);
                    composer.R();
                } else if (Intrinsics.areEqual(column, SessionLogsColumn.Host.INSTANCE)) {
                    composer.X(17973484);
                    SessionLogHostHeaderKt.SessionLogHostHeader(androidx.compose.foundation.layout.d_2.d(companion, 0.0F, 1, null), composer, 6, 0);
                    composer.R();
                } else {
                    if (!(column instanceof SessionLogsColumn.Saved)) {
                        // A column matching no branch still opens and closes an empty group, then
                        // throws. Any new SessionLogsColumn subtype needs its own branch here.
                        composer.X(17954098);
                        composer.R();
                        throw new NoWhenBranchMatchedException();
                    }
                    composer.X(17980670);
                    SessionLogSavedHeaderCellKt.SessionLogSavedHeaderCell(((SessionLogsColumn.Saved) column).getSortState(), bookmarkSortClick,
                            androidx.compose.foundation.layout.d_2.d(companion, 0.0F, 1, null), composer, 384, 0);
                    composer.R();
                }
                // This x() closes the inner row, so the divider drawn next is a second child of
                // the box rather than part of the row.
                composer.x();
                // ThemeColors.pick chooses between the light and dark divider colors from Palette.
                long dividerColor = ThemeColors.pick(Palette.getDividerLight(), Palette.getDividerDark(), composer, 54);
                // The divider is placed through boxScope.d with alignment.b() and drawn in the
                // picked color.
                f3_2.c(boxScope.d(companion, alignment.b()), 0.0F, dividerColor, composer, 0, 2);
                // Closes the cell box; the outer row stays open until after the loop.
                composer.x();
                index = nextIndex;
            }
            composer.R();
            // Closes the outer row node that was opened before the loop.
            composer.x();
            if (t_2.k()) {
                t_2.o();
            }
        }

        @Override
        public Unit invoke(r_2 r_2Var, Integer num) {
            render(r_2Var, num.intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Stores every argument plus the original bit masks so SessionLogsHeaderRow can be re-entered
     * with them unchanged.
     */
    static final class RecomposeHeaderRow implements Function2<r_2, Integer, Unit> {
        final Function0<Unit> onBookmarkSortClick;
        final Function0<Unit> onDateSortClick;
        final int recorderChanged;
        final int recorderDefault;
        final List<h_2> columnWidths;
        final List<? extends SessionLogsColumn> columns;
        final m_2 modifier;

        RecomposeHeaderRow(List<? extends SessionLogsColumn> columns, List<h_2> columnWidths, Function0<Unit> onDateSortClick, Function0<Unit> onBookmarkSortClick, m_2 modifier, int recorderChanged, int recorderDefault) {
            this.columns = columns;
            this.columnWidths = columnWidths;
            this.onDateSortClick = onDateSortClick;
            this.onBookmarkSortClick = onBookmarkSortClick;
            this.modifier = modifier;
            this.recorderChanged = recorderChanged;
            this.recorderDefault = recorderDefault;
        }

        public final void recompose(r_2 r_2Var, int changed) {
            // As with the cell text, bit 0 is ORed in before e4_2.a. A set bit 0 in $dirty makes
            // the 9363 skip test fail.
            int changed1 = e4_2.a(this.recorderChanged | 1);
            SessionLogsHeaderRowKt.SessionLogsHeaderRow(this.columns, this.columnWidths, this.onDateSortClick, this.onBookmarkSortClick, this.modifier, r_2Var, changed1, this.recorderDefault);
        }

        @Override
        public Unit invoke(r_2 r_2Var, Integer num) {
            recompose(r_2Var, num.intValue());
            return Unit.INSTANCE;
        }
    }
}
