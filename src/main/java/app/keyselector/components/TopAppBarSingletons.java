/*
 * Creates each top bar composable lambda once, at class initialization, by wrapping the stateless
 * singletons in composableLambdaInstance. The getters hand out those same wrapper objects, so all
 * callers share one instance per body.
 */
package app.keyselector.components;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class TopAppBarSingletons {
    public static final TopAppBarSingletons INSTANCE = new TopAppBarSingletons();

    /**
     * Each key equals the one the wrapped lambda passes to traceEventStart. The false argument
     * creates the wrapper untracked, and the wrapped singleton has no fields.
     */
    private static Function2 titleLambda = ComposableLambdaKt.composableLambdaInstance(-679864584, false, TitleAppBarLambda.INSTANCE);

    private static Function2 backIconLambda = ComposableLambdaKt.composableLambdaInstance(933929560, false, BackIconLambda.INSTANCE);

    private static Function2 searchIconLambda = ComposableLambdaKt.composableLambdaInstance(75250187, false, SearchIconLambda.INSTANCE);

    private static Function2 emptyLambda = ComposableLambdaKt.composableLambdaInstance(31160350, false, EmptyAppBarLambda.INSTANCE);

    private static Function2 defaultSearchLambda = ComposableLambdaKt.composableLambdaInstance(1786278962, false, DefaultSearchAppBarLambda.INSTANCE);

    private static Function2 sortSearchLambda = ComposableLambdaKt.composableLambdaInstance(-1100055575, false, SortSearchAppBarLambda.INSTANCE);

    private static Function2 loremSearchLambda = ComposableLambdaKt.composableLambdaInstance(-936496314, false, LoremSearchAppBarLambda.INSTANCE);

    /**
     * Returns the stored wrapper rather than a new one, so repeated calls give the same object.
     */
    public final Function2 getTitleLambda() {
        return titleLambda;
    }

    public final Function2 getEmptyLambda() {
        return emptyLambda;
    }

    public final Function2 getSearchIconLambda() {
        return searchIconLambda;
    }

    public final Function2 getBackIconLambda() {
        return backIconLambda;
    }
}
