/*
 * Provides one shared callback whose accept ignores its Fragment; invoke casts its argument to
 * Fragment, forwards it to accept and returns m0_2.a.
 */
package app.keychain.compose;

import androidx.fragment.app.Fragment;

import fw.l_2;

import gw.u_2;

import app.coroutines.m0_2;

// Fragment update callback that leaves the fragment untouched.
public final class NoOpFragmentConsumer extends u_2 implements l_2 {

    public static final NoOpFragmentConsumer INSTANCE = new NoOpFragmentConsumer();

    public NoOpFragmentConsumer() {
        super(1);
    }

    public final void accept(Fragment fragment) {
    }

    @Override
    public Object invoke(Object fragment) {
        // A non-Fragment argument fails here with ClassCastException.
        accept((Fragment) fragment);
        return m0_2.a;
    }
}
