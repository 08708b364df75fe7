/*
 * Yields the view model store owner by calling the producer and casting the result to n1_2. In
 * this screen the producer is FragmentProvider, which returns the fragment itself.
 */
package com.server.auditor.ssh.client.ui.chooseplan.presentation;

import androidx.lifecycle.n1_2;

import fw.a_2;

import gw.u_2;

public final class ViewModelOwnerProvider extends u_2 implements a_2 {
   final a_2 ownerProducer;

   public ViewModelOwnerProvider(a_2 ownerProducer) {
      super(0);
      this.ownerProducer = ownerProducer;
   }

   @Override
   public final n1_2 a() {
      return (n1_2)this.ownerProducer.a();
   }

}
