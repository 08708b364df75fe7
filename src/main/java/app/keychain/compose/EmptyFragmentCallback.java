/*
 * Provides one shared one-argument function that casts its argument to Fragment and otherwise does
 * nothing; the generator screen passes INSTANCE as its fragment update callback.
 */
package app.keychain.compose;

import androidx.fragment.app.Fragment;

import fw.Function1;

import gw.Lambda;

import app.coroutines.Unit;

// Fragment update callback that leaves the hosted fragment untouched.
public final class EmptyFragmentCallback extends Lambda implements Function1 {
    public static final EmptyFragmentCallback INSTANCE = new EmptyFragmentCallback();

    public EmptyFragmentCallback() {
        super(1);
    }

    public final void handleFragment(Fragment fragment) {}

    @Override
    public Object invoke(Object obj) {
        handleFragment((Fragment) obj);
        return Unit.a;
    }
}
