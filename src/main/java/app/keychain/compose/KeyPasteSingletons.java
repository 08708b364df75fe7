/*
 * Keeps one p_2 value, built once by m_2.b from NewKeyTitleContent.instance under 1498538584, the
 * number that content passes to t_2.p.
 */
package app.keychain.compose;

import fw.p_2;

import u1.m_2;

public final class KeyPasteSingletons {
    public static final KeyPasteSingletons instance = new KeyPasteSingletons();
    private static p_2 newKeyTitle = m_2.b(1498538584, false, NewKeyTitleContent.instance);

    public final p_2 getNewKeyTitle() {
        return newKeyTitle;
    }
}
