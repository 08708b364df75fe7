/*
 * Turns a PreviewDownloadState into the inputs of the download popup and renders it.
 * SftpPreviewDownloadPopup derives a file name, a preparing flag and a progress number from the
 * state. It wraps each in rememberUpdatedState and passes the current values to
 * SftpPreviewDownloadPopupContent. The content function remembers a dismiss callback that calls
 * onCancelClick, and hands it, along with a body built from PopupContentLambda, to a1.g_2.l. Both
 * functions compute a dirty mask from the caller's changed bits, skip when nothing changed, and
 * register a scope that runs them again with the force bit set.
 */
package sftp.presentation;

import a1.se_2;
import a1.y5_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.window.m_2;

import preview.PreviewDownloadState;

import app.coroutines.NoWhenBranchMatchedException;
import app.coroutines.Unit;

import fw.Function0;
import fw.Function2;

import gw.Intrinsics;

import u1.ComposableLambdaKt;

import x3.h_2;

public abstract class SftpPreviewDownloadPopupKt {
    /**
     * Unboxing readers for the State holders created below; each returns the holder's current
     * value.
     */
    private static final String getFileName(State state) {
        return (String) state.getValue();
    }

    private static final boolean isPreparing(State state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    private static final int getProgressValue(State state) {
        return ((Number) state.getValue()).intValue();
    }

    /**
     * The changed mask holds bit 0 as force, bits 1 to 3 for showPreviewState and bits 4 to 6 for
     * onCancelClick.
     */
    public static final void SftpPreviewDownloadPopup(final PreviewDownloadState showPreviewState, final Function0 onCancelClick, Composer composer, final int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(showPreviewState, "showPreviewState");
        Intrinsics.checkNotNullParameter(onCancelClick, "onCancelClick");
        Composer restartComposer = composer.startRestartGroup(-796672558);
        // When the caller left the showPreviewState slot empty, it is compared here. If bit 8 is
        // set, the comparison is by instance; otherwise it is by equality. The result records 4
        // for different or 2 for same.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? restartComposer.changed(showPreviewState) : restartComposer.changedInstance(showPreviewState)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            // onCancelClick is always compared by instance, giving 32 for different or 16 for
            // same.
            dirty |= restartComposer.changedInstance(onCancelClick) ? 32 : 16;
        }
        // Mask 19 keeps the force bit and both "same" bits. For example, dirty 2|16 equals 18,
        // meaning both inputs are unchanged and nothing is forced, so with skipping allowed the
        // body is skipped.
        if ((dirty & 19) != 18 || !restartComposer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-796672558, dirty, -1, "com.example.ssh.client.navigation.ui.compose.sftp.presentation.SftpPreviewDownloadPopup (SftpPreviewDownloadPopup.kt:39)");
            }
            final boolean preparing = showPreviewState instanceof PreviewDownloadState.Preparing;
            String fileName;
            // Every known state carries a file name except Idle, which maps to an empty string.
            // Any other subtype throws.
            if (preparing) {
                fileName = ((PreviewDownloadState.Preparing) showPreviewState).getFileName();
            } else if (showPreviewState instanceof PreviewDownloadState.Ready) {
                fileName = ((PreviewDownloadState.Ready) showPreviewState).getFileName();
            } else if (showPreviewState instanceof PreviewDownloadState.Downloading) {
                fileName = ((PreviewDownloadState.Downloading) showPreviewState).getFileName();
            } else {
                if (!Intrinsics.areEqual(showPreviewState, PreviewDownloadState.Idle.INSTANCE)) {
                    throw new NoWhenBranchMatchedException();
                }
                fileName = "";
            }
            State fileNameState = SnapshotStateKt.rememberUpdatedState(fileName, restartComposer, 0);
            State preparingState = SnapshotStateKt.rememberUpdatedState(Boolean.valueOf(preparing), restartComposer, 0);
            // Idle keeps -1: it has no progress to show
            int progress = -1;
            // Ready counts as 100, Downloading uses its own progress, and Preparing starts at 0.
            // An unknown subtype throws here as well.
            if (showPreviewState instanceof PreviewDownloadState.Ready) {
                progress = 100;
            } else if (showPreviewState instanceof PreviewDownloadState.Downloading) {
                progress = ((PreviewDownloadState.Downloading) showPreviewState).getProgress();
            } else if (preparing) {
                progress = 0;
            } else if (!Intrinsics.areEqual(showPreviewState, PreviewDownloadState.Idle.INSTANCE)) {
                throw new NoWhenBranchMatchedException();
            }
            State progressState = SnapshotStateKt.rememberUpdatedState(Integer.valueOf(progress), restartComposer, 0);
            // Shifting by 6 moves onCancelClick's bits 4 to 6 up to bits 10 to 12, which is the
            // fourth-parameter slot of the content call, and 7168 keeps only that slot. For
            // example, an unchanged 16 becomes 1024. The other three inputs arrive with no state
            // and are compared inside the content call.
            int shifted = dirty << 6;
            // The argument order differs from the local order: progress comes before the preparing
            // flag.
            SftpPreviewDownloadPopupContent(getFileName(fileNameState), getProgressValue(progressState), isPreparing(preparingState), onCancelClick, restartComposer, shifted & 7168);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        // When the runtime returns a scope, it stores a lambda that recomposes this function with
        // the same arguments.
        if (scope != null) {
            scope.updateScope(new Function2() {
                public final Object invoke(Object obj, Object obj2) {
                    Unit unit;
                    unit = SftpPreviewDownloadPopupKt.SftpPreviewDownloadPopup$lambda$11(showPreviewState, onCancelClick, changed, (Composer) obj, ((Integer) obj2).intValue());
                    return unit;
                }
            });
        }
    }

    public static final void SftpPreviewDownloadPopupContent(final String fileName, final int progressValue, final boolean isPreparing, final Function0 onCancelClick, Composer composer, final int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Intrinsics.checkNotNullParameter(onCancelClick, "onCancelClick");
        Composer restartComposer = composer.startRestartGroup(-1251607837);
        // The content mask uses bits 1 to 3 for fileName (4 or 2), bits 4 to 6 for progressValue
        // (32 or 16), bits 7 to 9 for isPreparing (256 or 128) and bits 10 to 12 for onCancelClick
        // (2048 or 1024).
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(fileName) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= restartComposer.changed(progressValue) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restartComposer.changed(isPreparing) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= restartComposer.changedInstance(onCancelClick) ? 2048 : 1024;
        }
        // 1171 is the force bit plus each parameter's "same" bit. The masked dirty equals 1170
        // only when all four inputs are unchanged and no run is forced.
        if ((dirty & 1171) != 1170 || !restartComposer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1251607837, dirty, -1, "com.example.ssh.client.navigation.ui.compose.sftp.presentation.SftpPreviewDownloadPopupContent (SftpPreviewDownloadPopup.kt:77)");
            }
            boolean invalid = false;
            restartComposer.startReplaceGroup(5004770);
            // Only a different onCancelClick (2048 in its slot) rebuilds the dismiss callback. A
            // same or static state keeps the remembered one, so the callback never calls a stale
            // onCancelClick.
            if ((dirty & 7168) == 2048) {
                invalid = true;
            }
            Object remembered = restartComposer.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                remembered = new Function0() {
                    public final Object a() {
                        Unit unit;
                        unit = SftpPreviewDownloadPopupKt.SftpPreviewDownloadPopupContent$lambda$5$lambda$4(onCancelClick);
                        return unit;
                    }
                };
                restartComposer.updateRememberedValue(remembered);
            }
            Function0 onDismissRequest = (Function0) remembered;
            restartComposer.endReplaceGroup();
            // The remembered dismiss callback, a window-properties object built from three flags,
            // and the remembered body are passed on together.
            a1.g_2.l(onDismissRequest, null, new m_2(false, false, true), ComposableLambdaKt.rememberComposableLambda(-59618403, true, new Function2() {
                public final void invoke(Composer $composer, int $changed) {
                    if (($changed & 3) == 2 && $composer.getSkipping()) {
                        $composer.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-59618403, $changed, -1, "com.example.ssh.client.navigation.ui.compose.sftp.presentation.SftpPreviewDownloadPopupContent.<anonymous> (SftpPreviewDownloadPopup.kt:88)");
                    }
                    // Each run of this lambda builds a new PopupContentLambda, so the inner body
                    // always holds the latest four values. The numbers 280 and 560 are passed
                    // through h_2.m onto the modifier chain.
                    se_2.c(androidx.compose.foundation.layout.d_2.v(androidx.compose.foundation.layout.d_2.y(androidx.compose.foundation.layout.d_2.C(b2.m_2.a_5, null, false, 3, null), null, false, 3, null), h_2.m(280), h_2.m(560)), y5_2.a.d($composer, y5_2.b).e(), 0L, 0L, 0.0f, 0.0f, null, ComposableLambdaKt.rememberComposableLambda(-2114830110, true, new PopupContentLambda(fileName, isPreparing, progressValue, onCancelClick), $composer, 54), $composer, 12582918, 124);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }, restartComposer, 54), restartComposer, 3456, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new Function2() {
                public final Object invoke(Object obj, Object obj2) {
                    Unit unit;
                    unit = SftpPreviewDownloadPopupKt.SftpPreviewDownloadPopupContent$lambda$6(fileName, progressValue, isPreparing, onCancelClick, changed, (Composer) obj, ((Integer) obj2).intValue());
                    return unit;
                }
            });
        }
    }

    /**
     * Runs the cancel callback and returns Unit, so the callback passed as onDismissRequest does
     * the same thing as the cancel button.
     */
    private static final Unit SftpPreviewDownloadPopupContent$lambda$5$lambda$4(Function0 function0) {
        function0.a();
        return Unit.INSTANCE;
    }

    /**
     * Restart entry that runs the function again with its captured arguments. OR-ing 1 sets the
     * force bit so the body cannot skip, and updateChangedFlags adjusts the rest of the mask for
     * the restart.
     */
    private static final Unit SftpPreviewDownloadPopup$lambda$11(PreviewDownloadState $showPreviewState, Function0 $onCancelClick, int $$changed, Composer $composer, int $force) {
        SftpPreviewDownloadPopup($showPreviewState, $onCancelClick, $composer, RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Same restart pattern for the content function, carrying all four captured inputs.
     */
    private static final Unit SftpPreviewDownloadPopupContent$lambda$6(String $fileName, int $progressValue, boolean $isPreparing, Function0 $onCancelClick, int $$changed, Composer $composer, int $force) {
        SftpPreviewDownloadPopupContent($fileName, $progressValue, $isPreparing, $onCancelClick, $composer, RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
        return Unit.INSTANCE;
    }
}
