/*
 * Keeps the key generator title and save button as p_2 values, each made once by m_2.b from a
 * content singleton and the same number that singleton passes to t_2.p.
 */
package app.keychain.compose;

import fw.p_2;

import u1.m_2;

public final class KeyGeneratorSingletons {
    public static final KeyGeneratorSingletons instance = new KeyGeneratorSingletons();
    /**
     * 2012576418 matches the number KeyGeneratorTitleContent passes to t_2.p.
     */
    private static p_2 keyGeneratorTitle = m_2.b(2012576418, false, KeyGeneratorTitleContent.instance);
    private static p_2 saveButton = m_2.b(-68004656, false, SaveButtonContent.instance);

    public final p_2 getKeyGeneratorTitle() {
        return keyGeneratorTitle;
    }

    public final p_2 getSaveButton() {
        return saveButton;
    }
}
