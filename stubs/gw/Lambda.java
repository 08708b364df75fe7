// Readable name of kotlin.jvm.internal.Lambda (gw.u_2 under its minified name, which it extends).
package gw;

public abstract class Lambda extends u_2 {
    protected Lambda(int arity) {
        super(arity);
    }
}
