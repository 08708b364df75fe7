/*
 * Casts whatever the wrapped provider returns to a ViewModelStoreOwner, so anything else fails
 * with a ClassCastException. The screen wraps this in a lazy, so the owner is looked up once, on
 * first use.
 */
package com.server.auditor.ssh.client.ui.chooseplan.presentation;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StoreOwnerProvider extends Lambda implements Function0 {
    final Function0 ownerProvider;

    public StoreOwnerProvider(Function0 ownerProvider) {
        super(0);
        this.ownerProvider = ownerProvider;
    }

    @Override
    public final ViewModelStoreOwner invoke() {
        return (ViewModelStoreOwner) ownerProvider.invoke();
    }
}
