// Minified name of kotlin.text.Charsets: b is UTF_8.
package pw;

import java.nio.charset.Charset;

public final class d_2 {
    public static final Charset b = kotlin.text.Charsets.UTF_8;

    private d_2() {
    }
}
