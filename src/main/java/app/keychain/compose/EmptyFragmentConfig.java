/*
 * Does nothing with the Fragment it receives; the single INSTANCE is passed as the configuration
 * step when the generator fragment is hosted.
 */
package app.keychain.compose;

import androidx.fragment.app.Fragment;

import fw.l_2;

import app.coroutines.m0_2;

public final class EmptyFragmentConfig extends gw.u_2 implements l_2 {
    public static final EmptyFragmentConfig INSTANCE = new EmptyFragmentConfig();

    public EmptyFragmentConfig() {
        super(1);
    }

    // Leaves the hosted fragment as it is
    public final void configure(Fragment fragment) {}

    @Override
    public Object invoke(Object o) {
        configure((Fragment) o);
        return m0_2.a;
    }
}
