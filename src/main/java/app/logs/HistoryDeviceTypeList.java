/*
 * Provides one shared q_2 instance, built from every HistoryDeviceType constant passed as an array
 * together with UNKNOWN; the class also exposes a static int constant.
 */
package app.logs;

import qr.q_2;

import com.server.auditor.ssh.client.ui.sessionlogs.data.HistoryDeviceType;

public final class HistoryDeviceTypeList extends q_2 {
    public static final HistoryDeviceTypeList instance;
    public static final int capacity;

    private HistoryDeviceTypeList() {
        super((Enum[]) HistoryDeviceType.getEntries().toArray(new HistoryDeviceType[0]), HistoryDeviceType.UNKNOWN);
    }

    static {
        HistoryDeviceTypeList list = new HistoryDeviceTypeList();
        instance = list;
        capacity = 8;
    }
}
