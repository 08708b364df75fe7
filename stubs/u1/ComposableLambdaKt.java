// Readable name of androidx.compose.runtime.internal.ComposableLambdaKt (with u1.m_2's minified member d): hands on through u1.m_2.
package u1;

import lambdas.ComposableLambda;

public final class ComposableLambdaKt {
    private ComposableLambdaKt() {
    }

    public static ComposableLambda composableLambdaInstance(int key, boolean tracked, Object block) {
        return lambdas.ComposableLambdas.composableLambdaInstance(key, tracked, block);
    }

    public static ComposableLambda rememberComposableLambda(int key, boolean tracked, Object block, Object composer, int changed) {
        return lambdas.ComposableLambdas.rememberComposableLambda(key, tracked, block, composer, changed);
    }

    /** rememberComposableLambda */
    public static ComposableLambda d(int key, boolean tracked, Object block, Object composer, int changed) {
        return rememberComposableLambda(key, tracked, block, composer, changed);
    }
}
