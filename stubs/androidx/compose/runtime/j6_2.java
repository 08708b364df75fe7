// Minified name of androidx.compose.runtime.State: the real interface, with of() to see a real State under this name.
package androidx.compose.runtime;

public interface j6_2<T> extends State<T> {
    @SuppressWarnings("unchecked")
    static <T> j6_2<T> of(State<? extends T> state) {
        if (state == null || state instanceof j6_2) {
            return (j6_2<T>) state;
        }
        return state::getValue;
    }
}
