/*
 * Converts a HistoryDeviceInfo into a TeamDeviceDbModel. It copies the id, matches the device type
 * by enum constant name, and replaces a null name with an empty string.
 */
package app.logs;

import app.storage.TeamDeviceDbModel;

import com.server.auditor.ssh.client.synchronization.api.models.UserDeviceType;
import com.server.auditor.ssh.client.ui.sessionlogs.data.HistoryDeviceInfo;

import java.util.Iterator;

public abstract class HistoryDeviceMapper {
    public static final TeamDeviceDbModel toDeviceModel(HistoryDeviceInfo historyDeviceInfo) {
        long id = historyDeviceInfo.getId();
        Iterator iterator = UserDeviceType.getEntries().iterator();
        Object match;
        // Linear scan for the UserDeviceType whose name equals the history type's name; enum names
        // are unique, so at most one entry can match.
        while(true) {
            if(!iterator.hasNext()) {
                match = null;
                break;
            }

            Object entry = iterator.next();
            if(((UserDeviceType) entry).name().contentEquals(historyDeviceInfo.getDeviceType().name())) {
                match = entry;
                break;
            }
        }

        UserDeviceType deviceType = (UserDeviceType) match;
        // A history type with no UserDeviceType of the same name, such as one defined only in
        // HistoryDeviceType, maps to UNKNOWN.
        if(deviceType == null) {
            deviceType = UserDeviceType.UNKNOWN;
        }

        String name = historyDeviceInfo.getName();
        if(name == null) {
            name = "";
        }

        return new TeamDeviceDbModel(id, deviceType, name);
    }
}
