/*
 * Holds the composable lambda wrappers for the save button label and the three comment editor
 * previews. They are created once when the class is initialised. Only the save button wrapper has
 * a getter here.
 */
package app.sessionlogs.presentation;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SessionLogCommentEditorBottomSheetComposables {

    public static final SessionLogCommentEditorBottomSheetComposables instance = new SessionLogCommentEditorBottomSheetComposables();

    private static Function3 getSaveButtonLambda;
    /**
     * Each key matches the key passed to traceEventStart inside the wrapped class. The false
     * argument creates the wrapper as not tracked.
     */
    private static Function2 loremPreviewLambda = ComposableLambdaKt.composableLambdaInstance(-2136283172, false, LoremCommentEditorPreview.instance);
    private static Function2 emptyPreviewLambda = ComposableLambdaKt.composableLambdaInstance(-1454287963, false, EmptyCommentEditorPreview.instance);
    private static Function2 linkPreviewLambda = ComposableLambdaKt.composableLambdaInstance(1327001696, false, LinkCommentEditorPreview.instance);

    static {
        // This assignment runs after the field initialisers above, in textual order. The getter
        // therefore returns a non-null value once the class is initialised.
        getSaveButtonLambda = ComposableLambdaKt.composableLambdaInstance(1168384103, false, SaveButtonLabel.instance);
    }

    public final Function3 getSaveButtonLambda() {
        return getSaveButtonLambda;
    }
}
