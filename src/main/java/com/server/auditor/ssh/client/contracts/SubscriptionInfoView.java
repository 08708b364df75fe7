/*
 * Moxy view contract for showing loading or empty states, subscription period data and a period
 * length in days.
 */
package com.server.auditor.ssh.client.contracts;

import com.server.auditor.ssh.client.models.SubscriptionPeriodInfo;

import moxy.MvpView;

public interface SubscriptionInfoView extends MvpView {

    void showLoadingState();

    void showEmptyState();

    void hideLoading();

    void showSubscriptionInfo(SubscriptionPeriodInfo data);

    void showPeriodDays(int periodDays);
}
