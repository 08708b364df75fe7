/*
 * Three operations for the subscription screen: start an animation, fill the views from period
 * info, and close the flow.
 */
package com.server.auditor.ssh.client.contracts;

import com.server.auditor.ssh.client.models.SubscriptionPeriodInfo;

import moxy.MvpView;

public interface SubscriptionView extends MvpView {
    void startAnimation();

    void initViews(SubscriptionPeriodInfo data);

    void closeFlow(int flowType);
}
