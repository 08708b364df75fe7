/*
 * Declares what a Moxy presenter can ask this view to display: messages given as text or as an id,
 * save success, progress, a count or empty state, AuthCallbackModel lists, details, dialogs and
 * editors, proxy data and type, an identity or vault key, and field clearing.
 */
package com.server.auditor.ssh.client.contracts;

import com.server.auditor.ssh.client.help.AuthCallbackModel;
import com.server.auditor.ssh.client.models.Identity;
import com.server.auditor.ssh.client.models.proxy.ProxyDataMediator;
import com.server.auditor.ssh.client.models.proxy.ProxyType;
import com.server.auditor.ssh.client.ui.vaults.data.VaultKeyId;

import moxy.MvpView;

public interface HostEditView extends MvpView {

    void showMessage(String message);

    void showMessageId(int messageId);

    void showSaveSuccess();

    void setProgressVisible(boolean isVisible);

    void hideProgress();

    /**
     * The count is a boxed Integer, so an implementation may receive null.
     */
    void showCount(Integer count);

    void showEmptyState();

    void showItemList(AuthCallbackModel items);

    void showItemDetails(AuthCallbackModel item);

    // Proxy

    void showProxyData(ProxyDataMediator proxyData);

    void showProxyType(ProxyType proxyType);

    // Identity

    void showIdentity(final Identity identity, boolean isReal);

    /**
     * Takes the same isReal flag as showIdentity, but for a VaultKeyId.
     */
    void showVaultKey(VaultKeyId identity, boolean isReal);

    void showItemDialog(AuthCallbackModel model);

    void showItemEditor(AuthCallbackModel configModel);

    void clearFields();
}
