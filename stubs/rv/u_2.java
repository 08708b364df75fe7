// Minified name of kotlin.Pair (second name of app.coroutines.u_2, which it extends).
package rv;

import kotlin.Pair;

public final class u_2 extends app.coroutines.u_2 {
    @SuppressWarnings("unchecked")
    u_2(Pair<?, ?> pair) {
        super((Pair<Object, Object>) pair);
    }
}
