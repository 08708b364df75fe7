package com.server.auditor.ssh.client.ui.chooseplan.presentation;

import androidx.fragment.app.t0_2;
import androidx.lifecycle.m1_2;
import androidx.lifecycle.ViewModelStore;

import fw.a_2;

import gw.u_2;

import kotlin.Lazy;

import app.coroutines.n_2;

/**
 * The store is taken from the owner held in ownerLazy. Nothing is resolved until a() is called.
 *
 * Built with a plain Lazy instead (invoke()):
 * The owner is resolved through the shared lazy, so the owner is looked up once. The store is read
 * from it on each call.
 */
public final class ViewModelStoreProvider extends u_2 implements a_2 {
   final n_2 ownerLazy;
   final Lazy lazyViewModel;

   public ViewModelStoreProvider(n_2 ownerLazy) {
      super(0);
      this.ownerLazy = ownerLazy;
      this.lazyViewModel = null;
   }

    public ViewModelStoreProvider(Lazy lazyViewModel) {
        super(0);
        this.ownerLazy = null;
        this.lazyViewModel = lazyViewModel;
    }

   @Override
   public final m1_2 a() {
      if (this.ownerLazy == null) {
         return m1_2.of(invoke());
      }
      return t0_2.a(this.ownerLazy).getViewModelStore();
   }

    @Override
    public final ViewModelStore invoke() {
        if (lazyViewModel == null) {
            return m1_2.unwrap(a());
        }
        return m1_2.unwrap(t0_2.a(lazyViewModel).getViewModelStore());
    }
}
