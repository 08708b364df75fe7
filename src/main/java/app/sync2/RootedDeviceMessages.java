/*
 * Builds the messages shown about a rooted device. It asks the injected check whether the device
 * is rooted; if so, it adds one message dated with the injected current time and marks the result
 * critical.
 */
package app.sync2;

import com.server.auditor.ssh.client.navigation.Message;
import com.server.auditor.ssh.client.navigation.MessagesResult;

import java.util.ArrayList;
import java.util.Date;

import fw.a_2;
import gw.t_2;
import app.util.DateTimeUtils;

public final class RootedDeviceMessages {
    private final a_2 checkIsRooted;
    private final a_2 currentTime;

    public RootedDeviceMessages(a_2 checkIsRooted, a_2 currentTime) {
        t_2.g(checkIsRooted, "checkIsRooted");
        t_2.g(currentTime, "currentTime");
        this.checkIsRooted = checkIsRooted;
        this.currentTime = currentTime;
    }

    public final MessagesResult getMessages() {
        ArrayList messages = new ArrayList();
        // Both suppliers return untyped values, so checkIsRooted must yield a Boolean and
        // currentTime a Number, or the casts throw ClassCastException.
        boolean hasRootedMessage = ((Boolean) this.checkIsRooted.a()).booleanValue();
        if (hasRootedMessage) {
            long timeMillis = ((Number) this.currentTime.a()).longValue();
            Message message = new Message(Integer.MIN_VALUE, false, false, false, "", DateTimeUtils.formatDate(DateTimeUtils.convertDateToSQL(new Date(timeMillis))), "", "", null, "example-message://rooted", null, 1024, null);
            messages.add(message);
        }

        // When the device is not rooted, an empty list comes with an empty severity, so callers
        // get nothing to display.
        String severity = hasRootedMessage
                ? "critical"
                : "";

        return new MessagesResult(false, severity, messages);
    }
}
