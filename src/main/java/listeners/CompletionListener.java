/*
 * Callback with no arguments, signalled when an operation completes.
 */
package listeners;

public interface CompletionListener {
    void onComplete();
}
