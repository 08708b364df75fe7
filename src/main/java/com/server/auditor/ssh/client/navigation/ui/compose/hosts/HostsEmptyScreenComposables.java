/*
 * Builds seven static content wrappers when the class loads, each from m_2.b given an integer key,
 * false and one content singleton from this package. Getters expose the continue-button,
 * discover-button and icon wrappers.
 */
package com.server.auditor.ssh.client.navigation.ui.compose.hosts;

import fw.p_2;
import fw.q_2;

import u1.m_2;

public final class HostsEmptyScreenComposables {
    public static final HostsEmptyScreenComposables INSTANCE = new HostsEmptyScreenComposables();

    /**
     * Each key here equals the first number that the matching content passes to t_2.p; for
     * example, both use -1064323832 for ContinueButtonContent.
     */
    private static q_2 iconLambda = m_2.b(148838584, false, HostsIconContent.INSTANCE);
    private static q_2 continueButtonLambda = m_2.b(-1064323832, false, ContinueButtonContent.INSTANCE);
    private static q_2 discoverButtonLambda = m_2.b(-1399024780, false, TransparentButtonContent.INSTANCE);
    private static p_2 searchFieldEmptyLambda = m_2.b(1187272298, false, SearchFieldEmpty.INSTANCE);
    private static p_2 searchFieldWithTextLambda = m_2.b(-660650958, false, SearchFieldWithText.INSTANCE);
    private static p_2 searchFieldStateOneLambda = m_2.b(-1440234423, false, SearchFieldStateOne.INSTANCE);
    private static p_2 searchFieldStateTwoLambda = m_2.b(-1835250610, false, SearchFieldStateTwo.INSTANCE);

    public final q_2 getContinueButtonLambda() {
        return continueButtonLambda;
    }

    public final q_2 getDiscoverButtonLambda() {
        return discoverButtonLambda;
    }

    public final q_2 getIconLambda() {
        return iconLambda;
    }
}
