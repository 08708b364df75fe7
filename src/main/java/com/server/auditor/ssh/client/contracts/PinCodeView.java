/*
 * Moxy view contract for a PIN prompt: code-sent notice, denial, hiding, and an attempt count.
 */
package com.server.auditor.ssh.client.contracts;

import moxy.MvpView;

public interface PinCodeView extends MvpView {
    void showCodeSent();

    void showPinPrompt();

    void showAccessDenied();

    void hidePrompt();

    void setAttempts(Integer number);
}
