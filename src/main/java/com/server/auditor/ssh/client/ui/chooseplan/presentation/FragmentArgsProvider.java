/*
 * Supplies a fragment's argument Bundle for the args lazy. It throws IllegalStateException naming
 * the fragment when getArguments() returns null, so the screen stops at the first argument read.
 */
package com.server.auditor.ssh.client.ui.chooseplan.presentation;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import fw.a_2;

public final class FragmentArgsProvider implements a_2 {
    final Fragment fragment;

    public FragmentArgsProvider(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Bundle a() {
        Bundle args = this.fragment.getArguments();
        if (args == null) {
            throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
        }
        return args;
    }
}
