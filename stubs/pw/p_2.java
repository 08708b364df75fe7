// Minified name of kotlin.text.Regex: wraps the real one.
package pw;

import kotlin.text.Regex;

public final class p_2 {
    private final Regex regex;

    public p_2(String pattern) {
        this.regex = new Regex(pattern);
    }

    /** The real Regex. */
    public Regex getRegex() {
        return regex;
    }

    /** matches */
    public boolean f(CharSequence input) {
        return regex.matches(input);
    }
}
