/*
 * Supplies a shared fragment callback that leaves the Fragment untouched, which the WebAuthn
 * screen passes when it hosts its fragment.
 */
package app.keychain.compose;

import androidx.fragment.app.Fragment;

import fw.l_2;

import gw.u_2;

import app.coroutines.m0_2;

// Leaves the created fragment as it is.
public final class NoOpFragmentConfigurer extends u_2 implements l_2 {
    public static final NoOpFragmentConfigurer INSTANCE = new NoOpFragmentConfigurer();

    public NoOpFragmentConfigurer() {
        super(1);
    }

    public final void invoke(Fragment fragment) {}

    @Override
    public Object invoke(Object o) {
        invoke((Fragment) o);
        return m0_2.a;
    }
}
