/*
 * Gives the navigation-args reader the hosting fragment's arguments Bundle. A fragment without
 * arguments is treated as an error, not as an empty Bundle.
 */
package com.server.auditor.ssh.client.fragments;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public final class SetupTeamVaultSuccessScreen$ArgumentsProvider implements fw.a_2 {
    final Fragment fragment;

    public SetupTeamVaultSuccessScreen$ArgumentsProvider(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Bundle a() {
        Bundle arguments = fragment.getArguments();
        // When arguments are missing, the thrown IllegalStateException names the fragment, so a
        // screen opened without its navigation arguments fails on the first read.
        if (arguments == null) {
            throw new IllegalStateException("Fragment " + String.valueOf(fragment) + " has null arguments");
        }
        return arguments;
    }
}
