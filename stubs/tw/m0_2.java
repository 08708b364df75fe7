// Minified name of kotlinx.coroutines.CoroutineScope: the real interface, with of() to see a real CoroutineScope under this name.
package tw;

import kotlinx.coroutines.CoroutineScope;

public interface m0_2 extends CoroutineScope {
    static m0_2 of(CoroutineScope scope) {
        if (scope == null || scope instanceof m0_2) {
            return (m0_2) scope;
        }
        return scope::getCoroutineContext;
    }
}
