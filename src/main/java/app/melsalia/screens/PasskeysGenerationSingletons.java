/*
 * Holds the composable lambdas of the passkeys generation screen in static fields, each built once
 * when the class loads by wrapping a body singleton. Each wrapper uses the same key that its body
 * passes to traceEventStart. Getters expose the two button contents and return the same shared
 * instance on every call.
 */
package app.melsalia.screens;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Composable lambda singletons used by the SSH ID passkeys generation screen.
 */
public final class PasskeysGenerationSingletons {
    public static final PasskeysGenerationSingletons INSTANCE = new PasskeysGenerationSingletons();

    /**
     * The false argument creates the wrapper untracked, and the key 263663708 equals the one
     * FinishLaterButtonLambda traces under.
     */
    private static Function3 finishLaterButtonLambda = ComposableLambdaKt.composableLambdaInstance(263663708, false, FinishLaterButtonLambda.INSTANCE);

    private static Function3 continueButtonLambda = ComposableLambdaKt.composableLambdaInstance(1765242423, false, ContinueButtonLambda.INSTANCE);

    /**
     * The three screen-state wrappers follow the same pattern, keyed by the trace key in each
     * body's Content.
     */
    private static Function2 waitingForOthersLambda = ComposableLambdaKt.composableLambdaInstance(-934418755, false, WaitingForOthersLambda.INSTANCE);

    private static Function2 allDevicesReadyOnLambda = ComposableLambdaKt.composableLambdaInstance(-1461104770, false, AllDevicesReadyOnLambda.INSTANCE);

    private static Function2 allDevicesReadyOffLambda = ComposableLambdaKt.composableLambdaInstance(-75582348, false, AllDevicesReadyOffLambda.INSTANCE);

    /**
     * Returns the field itself, so every caller shares one wrapper instance.
     */
    public final Function3 getContinueButtonLambda() {
        return continueButtonLambda;
    }

    public final Function3 getFinishLaterButtonLambda() {
        return finishLaterButtonLambda;
    }
}
