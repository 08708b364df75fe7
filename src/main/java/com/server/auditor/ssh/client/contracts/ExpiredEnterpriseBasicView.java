package com.server.auditor.ssh.client.contracts;

import moxy.MvpView;

/**
 * Screen shown when an Enterprise Basic plan has expired: upgrade, open a link, close.
 */
public interface ExpiredEnterpriseBasicView extends MvpView {
    void showScreen();

    void showUpgradeStarted();

    void openLink(String url);

    void close();
}
