package app.sessionlogs.session;

/** Posted on the event bus when a terminal session has connected, before its {@link SessionInfo}. */
public class SessionStartedEvent {
}
