/*
 * Holds two lists for a session logs table, the columns and the row items. A constructor and a
 * static copy helper each use a bit mask to choose which arguments they take.
 */
package app.logs;

import gw.k_2;
import gw.t_2;

import java.util.List;

import sv.v_2;

public final class SessionLogsTableData {
    private final List columns;
    private final List data;

    public SessionLogsTableData(List columns, List data) {
        this.columns = columns;
        this.data = data;
    }

    /**
     * Bit 1 of mask swaps columns for v_2.o() and bit 2 swaps data; with mask 3 both arguments are
     * ignored, and the k_2 value is never read.
     */
    public SessionLogsTableData(List columns, List data, int mask, k_2 marker) {
        this((mask & 1) != 0 ? v_2.o() : columns, (mask & 2) != 0 ? v_2.o() : data);
    }

    public final List<com.server.auditor.ssh.client.ui.sessionlogs.data.SessionLogsColumn> getColumns() {
        return this.columns;
    }

    public final List<SessionLogItem> getData() {
        return this.data;
    }

    public final SessionLogsTableData copy(List columns, List data) {
        return new SessionLogsTableData(columns, data);
    }

    /**
     * Here a set bit keeps the source's field instead: with mask 2, data comes from source and
     * columns from the argument, and marker is ignored.
     */
    public static SessionLogsTableData copy$default(SessionLogsTableData source, List columns, List data, int mask, Object marker) {
        if((mask & 1) != 0) {
            columns = source.columns;
        }

        if((mask & 2) != 0) {
            data = source.data;
        }

        return source.copy(columns, data);
    }

    @Override
    public String toString() {
        return "SessionLogsTableData(columns=" + this.columns + ", data=" + this.data + ")";
    }

    @Override
    public int hashCode() {
        // Both lists are dereferenced, so hashCode needs columns and data to be non-null.
        return this.columns.hashCode() * 31 + this.data.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof SessionLogsTableData)) {
            return false;
        } else {
            SessionLogsTableData that = (SessionLogsTableData) other;
            if(!t_2.c(this.columns, that.columns)) {
                return false;
            } else {
                return t_2.c(this.data, that.data);
            }
        }
    }
}
