/*
 * Wraps five singleton lambdas once, when the class loads, with m_2.b and serves them through
 * getters, so every caller gets the same wrapped objects.
 */
package app.snippets;

import fw.p_2;
import fw.q_2;

import u1.m_2;

public final class ComposeRunSnippetHostsSelectScreenLambdas {
    public static final ComposeRunSnippetHostsSelectScreenLambdas INSTANCE = new ComposeRunSnippetHostsSelectScreenLambdas();

    /**
     * Each key given to m_2.b equals the key the wrapped lambda passes to t_2.p, so the two must
     * change together.
     */
    private static p_2 chooseTargetLambda = m_2.b(-1499329947, false, ChooseTargetLambda.INSTANCE);

    private static p_2 backIconLambda = m_2.b(1599912247, false, BackIconLambda.INSTANCE);

    private static p_2 searchIconLambda = m_2.b(-1693427392, false, SearchIconLambda.INSTANCE);

    /**
     * This field is a q_2 rather than a p_2 because RunSnippetLambda also takes a scope argument.
     */
    private static q_2 runSnippetLambda = m_2.b(-54267215, false, RunSnippetLambda.INSTANCE);

    private static p_2 searchLambda = m_2.b(2002942386, false, SearchLambda.INSTANCE);

    public final p_2 getChooseTargetLambda() {
        return chooseTargetLambda;
    }

    public final p_2 getSearchIconLambda() {
        return searchIconLambda;
    }

    public final q_2 getRunSnippetLambda() {
        return runSnippetLambda;
    }

    public final p_2 getBackIconLambda() {
        return backIconLambda;
    }

    public final p_2 getSearchLambda() {
        return searchLambda;
    }
}
