package com.server.auditor.ssh.client.ui.chooseplan.presentation;

import androidx.fragment.app.t0_2;
import androidx.lifecycle.m1_2;

import fw.a_2;

import gw.u_2;

import app.coroutines.n_2;

/**
 * The store is taken from the owner held in ownerLazy. Nothing is resolved until a() is called.
 */
public final class ViewModelStoreProvider extends u_2 implements a_2 {
   final n_2 ownerLazy;

   public ViewModelStoreProvider(n_2 ownerLazy) {
      super(0);
      this.ownerLazy = ownerLazy;
   }

   @Override
   public final m1_2 a() {
      return t0_2.a(this.ownerLazy).getViewModelStore();
   }

}
