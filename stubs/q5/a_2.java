// Minified name of androidx.lifecycle.viewmodel.CreationExtras: wraps the real one (viewmodel.CreationExtras is its readable name); b_2.c is CreationExtras.Empty.
package q5;

public class a_2 extends viewmodel.CreationExtras {
    a_2(androidx.lifecycle.viewmodel.CreationExtras extras) {
        super(extras);
    }

    public static a_2 of(androidx.lifecycle.viewmodel.CreationExtras extras) {
        if (extras == null) {
            return null;
        }
        return extras == androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE ? b_2.c : new a_2(extras);
    }

    /** The real extras behind a wrapper or real extras. */
    public static androidx.lifecycle.viewmodel.CreationExtras unwrap(Object extras) {
        return viewmodel.CreationExtras.unwrap(extras);
    }

    /** CreationExtras.Empty */
    public static final class b_2 extends a_2 {
        public static final b_2 c = new b_2();

        private b_2() {
            super(androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE);
        }
    }
}
