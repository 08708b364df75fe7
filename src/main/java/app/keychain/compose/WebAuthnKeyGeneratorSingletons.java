/*
 * Keeps one p_2 value, built once by m_2.b from Fido2TitleContent.instance under 1978454716, the
 * number that content passes to t_2.p.
 */
package app.keychain.compose;

import fw.p_2;

import u1.m_2;

public final class WebAuthnKeyGeneratorSingletons {
    public static final WebAuthnKeyGeneratorSingletons instance = new WebAuthnKeyGeneratorSingletons();
    private static p_2 generateFido2Title = m_2.b(1978454716, false, Fido2TitleContent.instance);

    public final p_2 getGenerateFido2Title() {
        return generateFido2Title;
    }
}
