package com.server.auditor.ssh.client.ui.chooseplan.presentation;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStore;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The owner is resolved through the shared lazy, so the owner is looked up once. The store is read
 * from it on each call.
 */
public final class ViewModelStoreProvider extends Lambda implements Function0 {
    final Lazy lazyViewModel;

    public ViewModelStoreProvider(Lazy lazyViewModel) {
        super(0);
        this.lazyViewModel = lazyViewModel;
    }

    @Override
    public final ViewModelStore invoke() {
        return FragmentViewModelLazyKt.a(lazyViewModel).getViewModelStore();
    }
}
