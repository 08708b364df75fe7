/*
 * Extends StatusView with key naming, password, generation, import and key-list operations.
 */
package com.server.auditor.ssh.client.contracts;

public interface SshKeyView extends StatusView {

    void showKeyPassword();

    void showKeyName(String key);

    void generateKey();

    void importKey();

    void showKeyList();

    void hideKeyList();

    void showKeyError();
}
