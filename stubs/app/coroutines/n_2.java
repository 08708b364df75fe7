// Minified name of kotlin.Lazy: the real interface, with of() to see a real Lazy under this name.
package app.coroutines;

import kotlin.Lazy;

public interface n_2 extends Lazy<Object> {
    @SuppressWarnings("unchecked")
    static n_2 of(Lazy<?> lazy) {
        if (lazy == null || lazy instanceof n_2) {
            return (n_2) lazy;
        }
        Lazy<Object> real = (Lazy<Object>) lazy;
        return new n_2() {
            @Override
            public Object getValue() {
                return real.getValue();
            }

            @Override
            public boolean isInitialized() {
                return real.isInitialized();
            }

            @Override
            public String toString() {
                return real.toString();
            }
        };
    }
}
