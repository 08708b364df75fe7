/*
 * Converts a TeamDeviceDbModel into a HistoryDeviceInfo, copying its id and name and matching its
 * device type by name.
 */
package app.storage;

import com.server.auditor.ssh.client.ui.sessionlogs.data.HistoryDeviceInfo;
import com.server.auditor.ssh.client.ui.sessionlogs.data.HistoryDeviceType;

public abstract class TeamDeviceMapper {

    public static HistoryDeviceInfo toDeviceInfo(TeamDeviceDbModel device) {
        long id = device.getId();
        // Match the history device type by enum constant name, falling back to UNKNOWN
        HistoryDeviceType type = null;
        for (HistoryDeviceType entry : HistoryDeviceType.getEntries()) {
            // Matching is by exact, case-sensitive name and the first equal entry wins;
            // device.getDeviceType() must be non-null here.
            if (entry.name().equals(device.getDeviceType().name())) {
                type = entry;
                break;
            }
        }
        return new HistoryDeviceInfo(
            id,
            type == null ? HistoryDeviceType.UNKNOWN : type,
            device.getName()
        );
    }
}
