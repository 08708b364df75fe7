// Minified name of androidx.lifecycle.LifecycleEventObserver: is the real one.
package androidx.lifecycle;

public interface w_2 extends LifecycleEventObserver {
}
