// Minified name of kotlin.jvm.internal.FunctionReferenceImpl: extends the real one; b is the bound receiver.
package gw;

import kotlin.jvm.internal.FunctionReferenceImpl;

public abstract class q_2 extends FunctionReferenceImpl implements nw.f_2 {
    /** receiver */
    protected final Object b;

    protected q_2(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
        this.b = receiver;
    }
}
