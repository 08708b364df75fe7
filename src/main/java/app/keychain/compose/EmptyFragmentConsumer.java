/*
 * Callback of one argument that casts it to Fragment and does nothing with it. The paste screen
 * passes the shared INSTANCE as its Fragment callback.
 */
package app.keychain.compose;

import androidx.fragment.app.Fragment;

import fw.l_2;

import gw.u_2;

import app.coroutines.Unit;

public final class EmptyFragmentConsumer extends u_2 implements l_2 {
    public static final EmptyFragmentConsumer INSTANCE = new EmptyFragmentConsumer();

    public EmptyFragmentConsumer() {
        super(1);
    }

    public final void consume(Fragment fragment) {
    }

    @Override
    public Object invoke(Object obj) {
        consume((Fragment) obj);
        return Unit.a;
    }
}
