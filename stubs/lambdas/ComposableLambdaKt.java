// Readable-package name of androidx.compose.runtime.internal.ComposableLambdaKt with its minified member d (rememberComposableLambda).
package lambdas;

/**
 * Both methods pass their arguments unchanged to ComposableLambdas.rememberComposableLambda.
 */
public final class ComposableLambdaKt {
    private ComposableLambdaKt() {
    }

    /** rememberComposableLambda */
    public static ComposableLambda d(int key, boolean tracked, Object block, Object composer, int changed) {
        return ComposableLambdas.rememberComposableLambda(key, tracked, block, composer, changed);
    }

    /** rememberComposableLambda */
    public static ComposableLambda rememberComposableLambda(int key, boolean tracked, Object block, Object composer, int changed) {
        return ComposableLambdas.rememberComposableLambda(key, tracked, block, composer, changed);
    }
}
