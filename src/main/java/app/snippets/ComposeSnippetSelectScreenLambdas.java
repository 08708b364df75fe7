/*
 * Wraps the snippet-select back and search icon lambdas once with m_2.b, each under the key its
 * lambda reports to t_2.p, and returns the shared objects from getters.
 */
package app.snippets;

import fw.p_2;

import u1.m_2;

public final class ComposeSnippetSelectScreenLambdas {
    public static final ComposeSnippetSelectScreenLambdas INSTANCE = new ComposeSnippetSelectScreenLambdas();

    private static p_2 backIconLambda = m_2.b(-1269713989, false, SnippetSelectBackIconLambda.INSTANCE);

    private static p_2 searchIconLambda = m_2.b(-849557162, false, SnippetSelectSearchIconLambda.INSTANCE);

    public final p_2 getBackIconLambda() {
        return backIconLambda;
    }

    public final p_2 getSearchIconLambda() {
        return searchIconLambda;
    }
}
