/*
 * Wraps SaveLabelLambda once with m_2.b, under the key that lambda also reports to t_2.p, and
 * returns that one object from its getter.
 */
package app.snippets;

import fw.p_2;

import u1.m_2;

public final class ComposeSnippetEditorScreenLambdas {
    public static final ComposeSnippetEditorScreenLambdas INSTANCE = new ComposeSnippetEditorScreenLambdas();

    private static p_2 saveLabelLambda = m_2.b(666830377, false, SaveLabelLambda.INSTANCE);

    public final p_2 getSaveLabelLambda() {
        return saveLabelLambda;
    }
}
