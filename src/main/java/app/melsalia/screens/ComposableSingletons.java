/*
 * Holds one shared instance of each of the five editor-screen lambdas, built once at class load by
 * passing a fixed key, false and the lambda's singleton to m_2.b. Each key equals the trace key
 * that lambda's Content passes to traceEventStart. Only the two icon lambdas have getters here.
 */
package app.melsalia.screens;

import kotlin.jvm.functions.Function2;

import u1.m_2;

/**
 * Composable lambdas of the SSH ID parameters editor screen and its previews.
 */
public final class ComposableSingletons {
    public static final ComposableSingletons instance = new ComposableSingletons();

    private static Function2 iconOneLambda = m_2.b(-295763318, false, IconOneLambda.instance);
    private static Function2 iconTwoLambda = m_2.b(-518918143, false, IconTwoLambda.instance);
    private static Function2 emptyEditorScreenLambda = m_2.b(-920236369, false, EmptyEditorScreenLambda.instance);
    private static Function2 saEditorScreenLambda = m_2.b(1231829705, false, SaEditorScreenLambda.instance);
    private static Function2 filledEditorScreenLambda = m_2.b(-1826506104, false, FilledEditorScreenLambda.instance);

    public final Function2 getIconOneLambda() {
        return iconOneLambda;
    }

    public final Function2 getIconTwoLambda() {
        return iconTwoLambda;
    }
}
