/*
 * Supplies the fragment's argument bundle on demand and throws IllegalStateException naming the
 * fragment when getArguments returns null, so callers never receive a null bundle.
 */
package com.server.auditor.ssh.client.fragments;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public final class ArgumentsProvider implements fw.a_2 {
    final Fragment fragment;

    public ArgumentsProvider(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Bundle a() {
        Bundle arguments = this.fragment.getArguments();
        if (arguments != null) {
            return arguments;
        }
        throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
    }
}
