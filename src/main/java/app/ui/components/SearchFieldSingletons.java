/*
 * Holds three lambdas wrapped by m_2.b, each under the same numeric key that its lambda passes to
 * t_2.p. Getters expose the search icon lambda and the trailing icon lambda.
 */
package app.ui.components;

import fw.p_2;

import u1.m_2;

public final class SearchFieldSingletons {

    public static final SearchFieldSingletons instance = new SearchFieldSingletons();

    private static p_2 searchIconLambda = m_2.b(-252834125, false, SearchIconLambda.instance);

    private static p_2 trailingIconLambda = m_2.b(-593651254, false, TrailingIconLambda.instance);

    private static p_2 searchFieldPreviewLambda = m_2.b(-838694300, false, SearchFieldPreviewLambda.instance);

    public final p_2 getSearchIconLambda() {
        return searchIconLambda;
    }

    public final p_2 getTrailingIconLambda() {
        return trailingIconLambda;
    }
}
