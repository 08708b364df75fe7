// Readable name of kotlin.text.StringsKt, with the minified member names of pw.s_2, which it extends.
package pw;

public final class StringsKt extends s_2 {
    private StringsKt() {
    }
}
