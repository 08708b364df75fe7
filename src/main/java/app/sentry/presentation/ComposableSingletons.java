/*
 * Holds five content objects, each built once when the class loads by passing a fixed integer key,
 * false and a stateless singleton to m_2.b. The getters return the stored objects, so every caller
 * shares the same instance for each slot.
 */
package app.sentry.presentation;

import fw.p_2;
import fw.q_2;

import u1.m_2;

public final class ComposableSingletons {
    public static final ComposableSingletons INSTANCE = new ComposableSingletons();
    /**
     * Each key matches the key its lambda passes to traceEventStart, e.g. 1808682730 for
     * SendButtonLambda.
     */
    private static q_2 sendButton = m_2.b(1808682730, false, SendButtonLambda.INSTANCE);
    private static q_2 cancelButton = m_2.b(-1880509784, false, CancelButtonLambda.INSTANCE);
    private static p_2 sendTestEventLabel = m_2.b(-1278668807, false, SendTestEventLambda.INSTANCE);
    private static p_2 enterErrorLabel = m_2.b(1349109958, false, EnterErrorMessageLambda.INSTANCE);
    private static p_2 errorMessageField = m_2.b(1694760904, false, ErrorMessageFieldLambda.INSTANCE);

    public final p_2 getSendTestEventLabel() {
        return sendTestEventLabel;
    }

    public final q_2 getCancelButton() {
        return cancelButton;
    }

    public final p_2 getEnterErrorLabel() {
        return enterErrorLabel;
    }

    public final q_2 getSendButton() {
        return sendButton;
    }
}
