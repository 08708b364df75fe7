/*
 * A single shared one-argument callback that accepts a Fragment and does nothing, returning the
 * unit value; the dynamic-forwarding screen passes it as its fragment callback.
 */
package portforwarding;

import androidx.fragment.app.Fragment;

import fw.l_2;

import gw.u_2;

import app.coroutines.m0_2;

public final class EmptyFragmentCallback extends u_2 implements l_2 {
   public static final EmptyFragmentCallback INSTANCE = new EmptyFragmentCallback();

   public EmptyFragmentCallback() {
      super(1);
   }

   public final void onFragment(Fragment fragment) {
   }

   @Override
   public Object invoke(Object o) {
      onFragment((Fragment) o);
      return m0_2.a;
   }
}
