package sftp.presentation;

import functions.Action2;
import functions.Action3;

import lambdas.ComposableLambdas;

/**
 * Holds one wrapper for each select-editor lambda, built once at class load by
 * ComposableLambdas.lambdaInstance. Each wrapper uses the same key as its lambda's trace start.
 * The cancel and continue button wrappers are exposed through getters.
 */
public final class SftpSelectEditorDialogComposables {
    public static final SftpSelectEditorDialogComposables INSTANCE = new SftpSelectEditorDialogComposables();
    /**
     * The key 61619164 pairs this wrapper with SelectEditorContentLambda. The next two fields pair
     * -1969894789 and 2070508580 with the cancel and continue buttons.
     */
    private static Action2 ComposableSingletonssftpSelectEditorDialog_0_loopsLambda = ComposableLambdas.lambdaInstance(61619164, false, SelectEditorContentLambda.INSTANCE);
    private static Action3 ComposableSingletonssftpSelectEditorDialog_1_loopsLambda = ComposableLambdas.lambdaInstance(-1969894789, false, SelectEditorCancelButtonLambda.INSTANCE);
    private static Action3 ComposableSingletonssftpSelectEditorDialog_2_loopsLambda = ComposableLambdas.lambdaInstance(2070508580, false, SelectEditorContinueButtonLambda.INSTANCE);

    public final Action3 getCancelButtonLambda() {
        return ComposableSingletonssftpSelectEditorDialog_1_loopsLambda;
    }

    public final Action3 getContinueButtonLambda() {
        return ComposableSingletonssftpSelectEditorDialog_2_loopsLambda;
    }
}
