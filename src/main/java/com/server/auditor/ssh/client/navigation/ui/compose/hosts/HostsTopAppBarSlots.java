/*
 * Holds three composable lambdas built from the shared instances of SearchIconContent,
 * HostsSearchNameContent and HostsSearchTestContent, each under the same key that its content uses
 * for tracing; getTopAppBarSearchIcon returns the search icon one.
 */
package com.server.auditor.ssh.client.navigation.ui.compose.hosts;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class HostsTopAppBarSlots {

    public static final HostsTopAppBarSlots instance = new HostsTopAppBarSlots();

    public HostsTopAppBarSlots() {
    }

    public final Function2 getTopAppBarSearchIcon() {
        return topAppBarSearchIcon;
    }

    private static Function2 topAppBarSearchIcon = ComposableLambdaKt.composableLambdaInstance(1969970390, false, SearchIconContent.instance);
    private static Function2 topAppBarSearchName = ComposableLambdaKt.composableLambdaInstance(602671633, false, HostsSearchNameContent.instance);
    private static Function2 topAppBarTestContent = ComposableLambdaKt.composableLambdaInstance(-1165143905, false, HostsSearchTestContent.instance);
}
