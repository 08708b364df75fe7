/*
 * Extends StatusView with hiding the password prompt and showing a password error.
 */
package com.server.auditor.ssh.client.contracts;

public interface PasswordPromptView extends StatusView {

    void hidePasswordPrompt();

    void showPasswordError(String message);
}
