// Minified-name stand-in for androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteType.Companion as the hosts top-bar previews read it: DEFAULT.get() is the JVM value (a String) of the default type, NavigationBar.
package f1;

public final class StringProvider {
    public static final StringProvider DEFAULT = new StringProvider();

    private StringProvider() {
    }

    /** getNavigationBar, unboxed */
    public String get() {
        return c0_2.b.a().o();
    }
}
