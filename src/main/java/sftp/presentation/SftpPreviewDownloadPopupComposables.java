/*
 * Holds one wrapper for each download-popup preview lambda, made once when the class loads by
 * ComposableLambdas.lambdaInstance. Each wrapper uses the same key as its lambda's trace start and
 * false as the second argument. Only the cancel-button wrapper is exposed through a getter.
 */
package sftp.presentation;

import functions.Action2;
import functions.Action3;

import lambdas.ComposableLambdas;

public final class SftpPreviewDownloadPopupComposables {
    public static final SftpPreviewDownloadPopupComposables INSTANCE = new SftpPreviewDownloadPopupComposables();
    /**
     * The key 393930165 matches the key used inside PreviewCancelButtonLambda. Changing one key
     * without the other would break that pairing.
     */
    private static Action3 ComposableSingletonssftpPreviewDownloadPopup_0_loopsLambda = ComposableLambdas.lambdaInstance(393930165, false, PreviewCancelButtonLambda.INSTANCE);

    private static Action2 ComposableSingletonssftpPreviewDownloadPopup_1_loopsLambda = ComposableLambdas.lambdaInstance(-1926442501, false, PreviewDownloadPopupFalseLambda.INSTANCE);

    private static Action2 ComposableSingletonssftpPreviewDownloadPopup_2_loopsLambda = ComposableLambdas.lambdaInstance(-1058999394, false, PreviewDownloadPopupTrueLambda.INSTANCE);

    public final Action3 getCancelButtonLambda() {
        return ComposableSingletonssftpPreviewDownloadPopup_0_loopsLambda;
    }
}
