// Minified name of kotlin.jvm.internal.Lambda: extends the real one.
package gw;

@SuppressWarnings("rawtypes")
public abstract class u_2 extends kotlin.jvm.internal.Lambda {
    protected u_2(int arity) {
        super(arity);
    }
}
