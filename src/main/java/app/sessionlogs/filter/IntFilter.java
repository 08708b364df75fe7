/*
 * Contract for testing whether a single int value satisfies some condition.
 */
package app.sessionlogs.filter;

public interface IntFilter {
    boolean matches(int value);
}
