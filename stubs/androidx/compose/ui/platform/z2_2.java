// Minified name of androidx.compose.ui.platform.ViewCompositionStrategy: its strategies are the real ones.
package androidx.compose.ui.platform;

public interface z2_2 {
    /** ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool */
    final class c_2 {
        /** The real strategy object. */
        public static final ViewCompositionStrategy b =
                ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool.INSTANCE;

        private c_2() {
        }
    }
}
