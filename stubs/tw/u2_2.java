// Minified name of kotlinx.coroutines.SupervisorKt: hands on to the real one.
package tw;

import kotlinx.coroutines.Job;

public final class u2_2 {
    private u2_2() {
    }

    /** SupervisorJob(parent), with the $default mask of its optional parameter */
    public static y1_2 b(Job parent, int mask, Object marker) {
        return y1_2.of(kotlinx.coroutines.SupervisorKt.SupervisorJob((mask & 1) != 0 ? null : parent));
    }
}
