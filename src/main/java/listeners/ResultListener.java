/*
 * Adds delivery of an Event result to the completion callback.
 */
package listeners;

import event.Event;

public interface ResultListener extends CompletionListener {
    void onResult(Event kevent);
}
