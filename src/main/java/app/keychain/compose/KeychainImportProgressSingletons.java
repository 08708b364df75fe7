/*
 * Builds two p_2 values when the class loads: the progress box under 67057942 and a preview under
 * -740282249 that shows the dialog with show true. Only the progress box has a getter, and
 * KeychainImportProgressDialog reads it.
 */
package app.keychain.compose;

import fw.p_2;

import u1.m_2;

public final class KeychainImportProgressSingletons {
    public static final KeychainImportProgressSingletons instance = new KeychainImportProgressSingletons();
    private static p_2 progressIndicatorBox = m_2.b(67057942, false, ProgressIndicatorBoxContent.instance);
    private static p_2 progressDialogPreview = m_2.b(-740282249, false, DialogPreviewContent.instance);

    public final p_2 getProgressIndicatorBox() {
        return progressIndicatorBox;
    }
}
