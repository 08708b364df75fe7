/*
 * Turns preferred column widths into final widths for the session log columns. It sums every
 * preferred width, counts the columns whose canFillAvailableSpace() is true, and splits any
 * remainder below availableWidth evenly among those columns. The result holds one width per
 * column, in column order.
 */
package app.sessionlogs.ui;

import com.server.auditor.ssh.client.ui.sessionlogs.data.SessionLogsColumn;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import x3.h_2;

public abstract class ColumnWidths {
    /**
     * preferredWidths is read by position, so it needs at least as many entries as columns or
     * get(index) throws. Entries past the last column still count toward the total. Widths are
     * never reduced when that total already meets or exceeds availableWidth.
     */
    public static final List<h_2> calculateColumnWidths(List<? extends SessionLogsColumn> columns, List<h_2> preferredWidths, float availableWidth) {
        float extraWidthPerFillColumn;
        Intrinsics.checkNotNullParameter(columns, "columns");
        Intrinsics.checkNotNullParameter(preferredWidths, "preferredWidths");
        float fixedWidthsTotal = h_2.m(h_2.m(0));
        Iterator<h_2> it = preferredWidths.iterator();
        while (it.hasNext()) {
            fixedWidthsTotal = h_2.m(h_2.m(fixedWidthsTotal + it.next().r()));
        }
        int колColumns = 0;
        List list2 = columns;
        if (list2 == null || !list2.isEmpty()) {
            Iterator<? extends SessionLogsColumn> it2 = columns.iterator();
            колColumns = 0;
            while (it2.hasNext()) {
                if (it2.next().canFillAvailableSpace() && (колColumns = колColumns + 1) < 0) {
                    CollectionsKt.throwCountOverflow();
                }
            }
        }
        int numberOfColumnsToFill = колColumns;
        // The space left over by the preferred widths is split evenly among the columns that can fill it.
        if (numberOfColumnsToFill != 0 && h_2.l(fixedWidthsTotal, availableWidth) < 0) {
            // Example: available 300, preferred 80, 60 and 100, and the first and third columns
            // can fill. The total is 240, leaving 60 for two fill columns, so each gets 30 and the
            // result is 110, 60, 130.
            extraWidthPerFillColumn = h_2.m(h_2.m(availableWidth - fixedWidthsTotal) / numberOfColumnsToFill);
        } else {
            extraWidthPerFillColumn = h_2.m(h_2.m(0));
        }
        float extraWidthPerFillColumn2 = extraWidthPerFillColumn;
        List $this$mapIndexed$iv = columns;
        Collection destination$iv$iv = new ArrayList(CollectionsKt.collectionSizeOrDefault($this$mapIndexed$iv, 10));
        int index$iv$iv = 0;
        for (Object item$iv$iv : $this$mapIndexed$iv) {
            int index$iv$iv2 = index$iv$iv + 1;
            if (index$iv$iv < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            SessionLogsColumn column = (SessionLogsColumn) item$iv$iv;
            int index = index$iv$iv;
            destination$iv$iv.add(h_2.h(h_2.l(extraWidthPerFillColumn2, h_2.m(h_2.m(0))) > 0 && column.canFillAvailableSpace() ? h_2.m(preferredWidths.get(index).r() + extraWidthPerFillColumn2) : preferredWidths.get(index).r()));
            index$iv$iv = index$iv$iv2;
        }
        return (List) destination$iv$iv;
    }
}
