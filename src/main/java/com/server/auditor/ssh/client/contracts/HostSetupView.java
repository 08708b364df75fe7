/*
 * Moxy view contract through which a presenter drives the host setup screen. It covers host
 * details, a styled summary, vault key identifiers and a loading indicator.
 */
package com.server.auditor.ssh.client.contracts;

import android.text.SpannableStringBuilder;

import com.server.auditor.ssh.client.hostinfo.HostIconUtil;
import com.server.auditor.ssh.client.models.ChainingHost;
import com.server.auditor.ssh.client.ui.vaults.data.VaultKeyId;

import java.util.ArrayList;

import moxy.MvpView;

public interface HostSetupView extends MvpView {

    void showOsIcon(HostIconUtil.OsModelType osModelType);

    void showHostList(ArrayList hosts);

    void showChainingHost(ChainingHost host);

    void showHostname(String hostname);

    void showSummary(SpannableStringBuilder spannableStringBuilder);

    /**
     * Paired with hideLoading; a presenter is expected to call both around asynchronous work.
     */
    void showLoading();

    void hideLoading();

    void showKeyIds(long[] ids, VaultKeyId idsAttribute);

    void showEmptyState();
}
