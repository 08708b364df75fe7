// Minified name of kotlin.collections.IntIterator: extends the real one; d() is nextInt().
package sv;

import kotlin.collections.IntIterator;

public abstract class o0_2 extends IntIterator {
    /** nextInt */
    public final int d() {
        return nextInt();
    }

    /** A real IntIterator seen under this name. */
    public static o0_2 of(IntIterator iterator) {
        return new o0_2() {
            @Override
            public boolean hasNext() {
                return iterator.hasNext();
            }

            @Override
            public int nextInt() {
                return iterator.nextInt();
            }
        };
    }
}
