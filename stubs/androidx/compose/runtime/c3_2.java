// Minified name of androidx.compose.runtime.MutableState: the real interface, with of() to see a real MutableState under this name.
package androidx.compose.runtime;

import kotlin.jvm.functions.Function1;

public interface c3_2<T> extends j6_2<T>, MutableState<T> {
    @SuppressWarnings("unchecked")
    static <T> c3_2<T> of(MutableState<?> state) {
        if (state == null || state instanceof c3_2) {
            return (c3_2<T>) state;
        }
        return new Of<>((MutableState<T>) state);
    }

    /** A real MutableState seen under this name; reads and writes go to it. */
    final class Of<T> implements c3_2<T> {
        private final MutableState<T> state;

        Of(MutableState<T> state) {
            this.state = state;
        }

        @Override
        public T getValue() {
            return state.getValue();
        }

        @Override
        public void setValue(T value) {
            state.setValue(value);
        }

        @Override
        public T component1() {
            return state.component1();
        }

        @Override
        public Function1<T, kotlin.Unit> component2() {
            return state.component2();
        }
    }
}
