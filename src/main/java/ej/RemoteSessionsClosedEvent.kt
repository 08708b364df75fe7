package ej

/** Posted on the event bus after the remote sessions of a lost network were closed. */
class RemoteSessionsClosedEvent
