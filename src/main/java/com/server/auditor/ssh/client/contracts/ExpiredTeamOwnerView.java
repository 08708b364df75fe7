/*
 * View contract for a screen that shows a team name, a message or progress, opens a URL, proceeds
 * with a username, or closes the screen or flow.
 */
package com.server.auditor.ssh.client.contracts;

import moxy.MvpView;

public interface ExpiredTeamOwnerView extends MvpView {

    void showTeamName(String teamName);

    void onActionClick();

    void showMessage(String message);

    void initView();

    void closeFlow();

    void closeScreen();

    void proceedWithUsername(String username);

    void showProgress();

    void openUrl(String url);
}
