/*
 * Holds the confirm-disable-logs dialog's composable-lambda wrappers, each built once during
 * static initialization by ComposableLambdas.composableLambdaInstance around a stateless renderer
 * singleton; the getters hand the title text and the two button labels to callers.
 */
package app.sessionlogs.presentation;

import functions.Action2;
import functions.Action3;

import lambdas.ComposableLambdas;

/**
 * Composable lambdas for ConfirmDisablingLogsDialog
 */
public final class ConfirmDisablingLogsDialogSingletons {
    public static final ConfirmDisablingLogsDialogSingletons instance = new ConfirmDisablingLogsDialogSingletons();

    /**
     * Every wrapper's key equals the key its renderer passes to traceEventStart, and false is
     * passed as the second argument for all five.
     */
    private static Action3 disableButtonLambda = ComposableLambdas.composableLambdaInstance(94673912, false, DisableButtonLambda.instance);
    private static Action3 cancelButtonLambda = ComposableLambdas.composableLambdaInstance(-964803103, false, CancelButtonLambda.instance);
    private static Action2 confirmTextLambda = ComposableLambdas.composableLambdaInstance(-1432315158, false, ConfirmTextLambda.instance);
    private static Action2 personalVaultPreviewLambda = ComposableLambdas.composableLambdaInstance(-277153920, false, PersonalVaultLambda.instance);
    private static Action2 longVaultNamePreviewLambda = ComposableLambdas.composableLambdaInstance(-966911911, false, LongVaultNameLambda.instance);

    /**
     * Getters return the static fields, so each call yields the same wrapper object.
     */
    public final Action2 getConfirmTextLambda() {
        return confirmTextLambda;
    }

    public final Action3 getCancelButtonLambda() {
        return cancelButtonLambda;
    }

    public final Action3 getDisableButtonLambda() {
        return disableButtonLambda;
    }
}
