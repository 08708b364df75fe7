// Readable name of androidx.lifecycle.viewmodel.CreationExtras (minified q5.a_2 extends it): wraps the real one.
package viewmodel;

/**
 * Unlike the library class, this stub has no get(key); it only holds a real CreationExtras,
 * reached through getExtras or unwrap.
 */
public abstract class CreationExtras {
    private final androidx.lifecycle.viewmodel.CreationExtras extras;

    protected CreationExtras(androidx.lifecycle.viewmodel.CreationExtras extras) {
        this.extras = extras;
    }

    public androidx.lifecycle.viewmodel.CreationExtras getExtras() {
        return extras;
    }

    /** The real extras behind a wrapper or real extras. */
    public static androidx.lifecycle.viewmodel.CreationExtras unwrap(Object extras) {
        return extras instanceof CreationExtras ? ((CreationExtras) extras).extras
                : (androidx.lifecycle.viewmodel.CreationExtras) extras;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CreationExtras && ((CreationExtras) other).extras.equals(extras);
    }

    @Override
    public int hashCode() {
        return extras.hashCode();
    }

    /** CreationExtras.Empty */
    public static final class Empty extends CreationExtras {
        public static final Empty INSTANCE = new Empty();

        private Empty() {
            super(androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE);
        }
    }
}
