package event;

/** A result event handed to {@link listeners.ResultListener#onResult}. */
public interface Event {
}
