/*
 * Supplies the CreationExtras used when the screen's view model is created. It first asks the
 * optional extras producer. If there is no producer, or it returns null, it resolves the store
 * owner from the shared lazy and uses that owner's default extras. When the owner offers no
 * default factory, it returns the empty extras instead.
 */
package com.server.auditor.ssh.client.ui.chooseplan.presentation;

import androidx.fragment.app.t0_2;
import androidx.lifecycle.n1_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    final Function0 extrasProducer;
    final Lazy ownerLazy;

    public CreationExtrasProvider(Function0 extrasProducer, Lazy ownerLazy) {
        super(0);
        this.extrasProducer = extrasProducer;
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final CreationExtras invoke() {
        CreationExtras defaultViewModelCreationExtras;
        Function0 extrasProducer = this.extrasProducer;
        // The screen passes a null producer, so in that case this method always goes straight to
        // the owner fallback below.
        if (extrasProducer != null && (defaultViewModelCreationExtras = (CreationExtras) extrasProducer.invoke()) != null) {
            return defaultViewModelCreationExtras;
        }
        ViewModelStoreOwner owner = n1_2.unwrap(t0_2.a(ownerLazy));
        HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }
}
