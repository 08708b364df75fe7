/*
 * One-argument function bound to a SetupTeamVaultOnboardingScreen receiver; each ActivityResult
 * passed to invoke is handed to that screen through deliverAuthScreenResult, which reaches its
 * private onAuthScreenResultReceived.
 */
package com.server.auditor.ssh.client.fragments;

import androidx.activity.result.ActivityResult;

import fw.l_2;

import gw.q_2;
import gw.t_2;

import app.coroutines.m0_2;

final class AuthResultHandler extends q_2 implements l_2 {
    AuthResultHandler(Object receiver) {
        super(1, receiver, SetupTeamVaultOnboardingScreen.class, "onAuthScreenResultReceived",
                "onAuthScreenResultReceived(Landroidx/activity/result/ActivityResult;)V", 0);
    }

    @Override
    public Object invoke(Object result) {
        // An argument that is not an ActivityResult fails this cast with ClassCastException.
        onResult((ActivityResult) result);
        return m0_2.a;
    }

    public final void onResult(ActivityResult p0) {
        t_2.g(p0, "p0");
        SetupTeamVaultOnboardingScreen.deliverAuthScreenResult((SetupTeamVaultOnboardingScreen) this.b, p0);
    }
}
