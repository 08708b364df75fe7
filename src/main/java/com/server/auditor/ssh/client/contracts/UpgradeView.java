/*
 * View contract for an upgrade screen with a general init, owner and teammate setups, running or
 * requesting the upgrade, and navigating up.
 */
package com.server.auditor.ssh.client.contracts;

import moxy.MvpView;

public interface UpgradeView extends MvpView {

    void initView();

    void initViewsForTeamOwner();

    void initViewsForTeammates();

    void runUpgrade();

    void navigateUp();

    void requestUpgrade();

}
