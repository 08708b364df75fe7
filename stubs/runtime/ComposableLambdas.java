// Readable name of androidx.compose.runtime.internal.ComposableLambdaKt: hands on to the real one through u1.m_2.
package runtime;

import lambdas.ComposableLambda;

public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    /** composableLambdaInstance */
    public static ComposableLambda composableLambdaInstance(int key, boolean tracked, Object block) {
        return lambdas.ComposableLambdas.composableLambdaInstance(key, tracked, block);
    }

    /** rememberComposableLambda */
    public static ComposableLambda composableLambda(int key, boolean tracked, Object block, Object composer, int changed) {
        return lambdas.ComposableLambdas.rememberComposableLambda(key, tracked, block, composer, changed);
    }
}
