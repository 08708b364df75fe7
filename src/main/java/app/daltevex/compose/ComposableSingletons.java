/*
 * Holds one wrapped instance of each composable body in this package, built once when the class
 * loads and handed out through getters, so callers reuse the same lambda objects. Each wrapper
 * comes from ComposableLambdaKt.composableLambdaInstance with the key its body also passes to
 * traceEventStart, for example -986419439 for the directory-error text.
 */
package app.daltevex.compose;

import fw.Function2;
import fw.Function3;

import u1.ComposableLambdaKt;

public final class ComposableSingletons {
    /**
     * The class keeps no instance state. Every getter reads a static field.
     */
    public static final ComposableSingletons instance = new ComposableSingletons();

    /**
     * Static fields initialise in declaration order when the class loads. Reading each .instance
     * field first initialises that body's own class.
     */
    private static Function2 directoryErrorLambda = ComposableLambdaKt.composableLambdaInstance(-986419439, false, ComposableSingletons$DirectoryErrorTextContent.instance);

    private static Function2 dividerLambda = ComposableLambdaKt.composableLambdaInstance(-682646310, false, ComposableSingletons$DividerContent.instance);

    /**
     * This field wraps GotItDialogButtonContent, while gotItLambda below wraps GotItButtonContent,
     * so the two getters return different objects.
     */
    private static Function3 gotItButtonLambda = ComposableLambdaKt.composableLambdaInstance(-207415339, false, ComposableSingletons$GotItDialogButtonContent.instance);

    private static Function3 gotItLambda = ComposableLambdaKt.composableLambdaInstance(-1899271696, false, ComposableSingletons$GotItButtonContent.instance);

    private static Function2 pathErrorBoxLambda = ComposableLambdaKt.composableLambdaInstance(181598195, false, ComposableSingletons$PathErrorBoxContent.instance);

    /**
     * This field wraps TryAgainButtonContent, and tryAgainLambda wraps TryAgainTextButtonContent.
     * Both show the same try-again string.
     */
    private static Function3 tryAgainButtonLambda = ComposableLambdaKt.composableLambdaInstance(-139460870, false, ComposableSingletons$TryAgainButtonContent.instance);

    private static Function3 tryAgainLambda = ComposableLambdaKt.composableLambdaInstance(-774170042, false, ComposableSingletons$TryAgainTextButtonContent.instance);

    private static Function2 tmpPathLambda = ComposableLambdaKt.composableLambdaInstance(440039759, false, ComposableSingletons$TmpPathContent.instance);

    private static Function2 tmpPathMessageLambda = ComposableLambdaKt.composableLambdaInstance(1861058988, false, ComposableSingletons$TmpPathMessageContent.instance);

    private static Function2 emptyBoxLambda = ComposableLambdaKt.composableLambdaInstance(534869744, false, ComposableSingletons$EmptyBoxContent.instance);

    /**
     * Each getter returns its stored field, so repeated calls yield the identical object.
     */
    public final Function2 getDividerLambda() {
        return dividerLambda;
    }

    public final Function3 getGotItLambda() {
        return gotItLambda;
    }

    public final Function2 getDirectoryErrorLambda() {
        return directoryErrorLambda;
    }

    public final Function3 getTryAgainLambda() {
        return tryAgainLambda;
    }

    public final Function3 getTryAgainButtonLambda() {
        return tryAgainButtonLambda;
    }

    /**
     * This getter returns the wrapper around GotItDialogButtonContent, not GotItButtonContent.
     */
    public final Function3 getGotItButtonLambda() {
        return gotItButtonLambda;
    }
}
