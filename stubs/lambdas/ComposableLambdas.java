// Readable name of androidx.compose.runtime.internal.ComposableLambdaKt: hands on to the real one through u1.m_2.
package lambdas;

/**
 * The three-argument methods all end in u1.m_2.b and the five-argument ones in u1.m_2.d; each
 * passes its arguments unchanged and casts the result to ComposableLambda.
 */
public class ComposableLambdas {
    protected ComposableLambdas() {
    }

    /** composableLambdaInstance */
    public static ComposableLambda composableLambdaInstance(int key, boolean tracked, Object block) {
        return (ComposableLambda) u1.m_2.b(key, tracked, block);
    }

    /** composableLambdaInstance */
    public static ComposableLambda lambdaInstance(int key, boolean tracked, Object block) {
        return composableLambdaInstance(key, tracked, block);
    }

    /** composableLambdaInstance */
    public static ComposableLambda create(int key, boolean tracked, Object block) {
        return composableLambdaInstance(key, tracked, block);
    }

    /** composableLambdaInstance */
    public static ComposableLambda composableLambda(int key, boolean tracked, Object block) {
        return composableLambdaInstance(key, tracked, block);
    }

    /** rememberComposableLambda */
    public static ComposableLambda rememberComposableLambda(int key, boolean tracked, Object block, Object composer, int changed) {
        return (ComposableLambda) u1.m_2.d(key, tracked, block, composer, changed);
    }

    /** rememberComposableLambda */
    public static ComposableLambda composableLambda(int key, boolean tracked, Object block, Object composer, int changed) {
        return rememberComposableLambda(key, tracked, block, composer, changed);
    }

    /** rememberComposableLambda */
    public static ComposableLambda rememberLambda(int key, boolean tracked, Object block, Object composer, int changed) {
        return rememberComposableLambda(key, tracked, block, composer, changed);
    }
}
