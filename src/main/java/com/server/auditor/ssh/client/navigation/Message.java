/*
 * Holds one message's id, state flags and texts in final fields that the constructors set. The
 * second constructor takes the same values plus a defaults mask and a marker, and delegates to the
 * first. The mask changes only the payload it passes on.
 */
package com.server.auditor.ssh.client.navigation;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** One message of the app's message list: its state flags, texts, date and the link it opens. */
public final class Message {
    private final int id;
    private final boolean isRead;
    private final boolean isArchived;
    private final boolean isPinned;
    private final String title;
    private final String date;
    private final String text;
    private final String actionTitle;
    private final String imageUrl;
    private final String url;
    private final String payload;

    /**
     * Every value is stored exactly as given, with no null checks, so any string field may be
     * null.
     */
    public Message(int id, boolean isRead, boolean isArchived, boolean isPinned, String title, String date,
            String text, String actionTitle, String imageUrl, String url, String payload) {
        this.id = id;
        this.isRead = isRead;
        this.isArchived = isArchived;
        this.isPinned = isPinned;
        this.title = title;
        this.date = date;
        this.text = text;
        this.actionTitle = actionTitle;
        this.imageUrl = imageUrl;
        this.url = url;
        this.payload = payload;
    }

    /** Bit 10 of defaultsMask leaves the payload out (null). */
    public Message(int id, boolean isRead, boolean isArchived, boolean isPinned, String title, String date,
            String text, String actionTitle, String imageUrl, String url, String payload, int defaultsMask,
            DefaultConstructorMarker marker) {
        // Only bit 10 is tested, so a mask of 1025 still gives a null payload while a mask of 1
        // keeps it. The marker is never read.
        this(id, isRead, isArchived, isPinned, title, date, text, actionTitle, imageUrl, url,
                (defaultsMask & 1024) != 0 ? null : payload);
    }
}
