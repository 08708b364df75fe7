// Minified name of kotlin.text.StringsKt: hands on to the real one.
package pw;

import java.util.Comparator;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.text.StringsKt;

public class s_2 {
    protected s_2() {
    }

    /** getCASE_INSENSITIVE_ORDER */
    public static Comparator<String> G(StringCompanionObject companion) {
        return StringsKt.getCASE_INSENSITIVE_ORDER(companion);
    }

    /** repeat */
    public static String I(CharSequence text, int n) {
        return StringsKt.repeat(text, n);
    }

    /** startsWith(prefix, ignoreCase), with the $default mask */
    public static boolean S(String text, String prefix, boolean ignoreCase, int mask, Object marker) {
        return StringsKt.startsWith(text, prefix, (mask & 2) == 0 && ignoreCase);
    }

    /** indexOf(string, startIndex, ignoreCase), with the $default mask */
    public static int k0(CharSequence text, String string, int startIndex, boolean ignoreCase, int mask, Object marker) {
        return StringsKt.indexOf(text, string, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) == 0 && ignoreCase);
    }

    /** isBlank */
    public static boolean m0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** take */
    public static String w1(String text, int n) {
        return StringsKt.take(text, n);
    }
}
