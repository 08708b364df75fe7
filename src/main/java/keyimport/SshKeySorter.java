/*
 * Orders a list of SshKeyRef items by name or by date, ascending or descending, as chosen by a
 * TermiusSortType. The comparators are built once in the static initializer and kept in a map
 * keyed by sort type. sortKeys looks up the requested type and applies its comparator to the list
 * obtained from sshKeysList. The descending comparators are the ascending ones with their two
 * arguments swapped.
 */
package keyimport;

import com.server.auditor.ssh.client.utils.sort.TermiusSortType;

import gw.DefaultConstructorMarker;
import gw.Intrinsics;

import java.util.Comparator;
import java.util.List;
import java.util.Map;

import model.SshKeyRef;

public final class SshKeySorter {

    public static final Companion Companion = new Companion(null);

    /**
     * Filled once in the static block and only read by sortKeys afterward.
     */
    private static final Map sortComparators;

    static {
        rv.u_2[] entries = new rv.u_2[4];
        // Keys without a label sort as if their label were empty.
        Comparator ascendingNameComparator = pw.s_2.G(gw.r0_2.a);
        entries[0] = rv.b0_2.a(
                TermiusSortType.ByNameAscending,
                new Comparator() {
                    @Override
                    public final int compare(Object a, Object b) {
                        String first = ((SshKeyRef) a).getLabel();
                        String second = ((SshKeyRef) b).getLabel();
                        return ascendingNameComparator.compare(
                                first == null ? "" : first,
                                second != null ? second : ""
                        );
                    }
                }
        );
        // Descending name order passes b's label first and a's second, so the same base comparison
        // runs in reverse: labels x and y that sort x before y ascending come out y before x.
        Comparator descendingNameComparator = pw.s_2.G(gw.r0_2.a);
        entries[1] = rv.b0_2.a(
                TermiusSortType.ByNameDescending,
                new Comparator() {
                    @Override
                    public final int compare(Object a, Object b) {
                        String first = ((SshKeyRef) b).getLabel();
                        String second = ((SshKeyRef) a).getLabel();
                        return descendingNameComparator.compare(
                                first == null ? "" : first,
                                second != null ? second : ""
                        );
                    }
                }
        );
        // Date order compares a's date with b's; the descending entry below swaps the two.
        entries[2] = rv.b0_2.a(
                TermiusSortType.ByDateAscending,
                new Comparator() {
                    @Override
                    public final int compare(Object a, Object b) {
                        return vv.a_2.e(
                                ((SshKeyRef) a).getDate(),
                                ((SshKeyRef) b).getDate()
                        );
                    }
                }
        );
        entries[3] = rv.b0_2.a(
                TermiusSortType.ByDateDescending,
                new Comparator() {
                    @Override
                    public final int compare(Object a, Object b) {
                        return vv.a_2.e(
                                ((SshKeyRef) b).getDate(),
                                ((SshKeyRef) a).getDate()
                        );
                    }
                }
        );
        sortComparators = sv.r0_2.k(entries);
    }

    public final List sortKeys(List sshKeysList, TermiusSortType sortType) {
        Intrinsics.checkNotNullParameter(sshKeysList, "sshKeysList");
        Intrinsics.checkNotNullParameter(sortType, "sortType");

        // The comparator is applied to the list returned here, and that same list is what the
        // method returns.
        List sorted = sv.v_2.c1(sshKeysList);
        // A sort type without a map entry gives null here, and the sorting step is then skipped.
        Comparator comparator = (Comparator) sortComparators.get(sortType);
        if (comparator != null) {
            sv.v_2.D(sorted, comparator);
        }
        return sorted;
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

}
