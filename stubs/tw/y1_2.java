// Minified name of kotlinx.coroutines.Job: wraps the real one.
package tw;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;

public final class y1_2 {
    private final Job job;

    private y1_2(Job job) {
        this.job = job;
    }

    public static y1_2 of(Job job) {
        return job == null ? null : new y1_2(job);
    }

    /** The real Job. */
    public Job getJob() {
        return job;
    }

    /** plus(context) */
    public CoroutineContext C0(CoroutineContext context) {
        return job.plus(context);
    }
}
