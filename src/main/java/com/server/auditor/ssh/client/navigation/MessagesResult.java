package com.server.auditor.ssh.client.navigation;

import java.util.List;

/** A list of messages with the highest severity among them ("critical", or empty for none). */
public final class MessagesResult {
    private final boolean hasMore;
    private final String severity;
    private final List<Message> messages;

    public MessagesResult(boolean hasMore, String severity, List<Message> messages) {
        this.hasMore = hasMore;
        this.severity = severity;
        this.messages = messages;
    }
}
