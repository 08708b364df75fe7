package com.server.auditor.ssh.client.contracts;

import moxy.MvpView;

/**
 * Screen that only sets itself up and navigates up: NavigationViewState replays its calls.
 */
public interface NavigationView2 extends MvpView {
    void initView();

    void navigateUp();
}
