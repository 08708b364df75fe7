/*
 * Bottom-sheet dialog fragment whose dialog opens expanded, uses a custom window animation instead
 * of the sheet's dismiss animation, and dims its background according to how far the sheet is
 * dragged. The nested Companion holds the linear mapping that DimBehaviorCallback uses to turn a
 * slide offset into a dim fraction.
 */
package app.melvenor;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.server.auditor.ssh.client.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import moxy.MvpBottomSheetDialogFragment;

public class ModalBottomSheetFragment extends MvpBottomSheetDialogFragment {

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public static final float mapDimFraction(Companion companion, float value, float rangeStart) {
            return companion.computeDimFraction(value, rangeStart);
        }

        // Maps a value between rangeStart and -1 onto the range 0 to -1
        private final float computeDimFraction(float value, float rangeStart) {
            // With rangeStart 0.5 the range is -1.5, and value -0.25 gives (-0.75 / -1.5) * -1 =
            // -0.5. A rangeStart of -1 makes the range zero, hence the exception below.
            float rangeEnd = -1.0f;
            float range = rangeEnd - rangeStart;
            if (range == 0.0f) {
                throw new IllegalArgumentException("Input range must not be zero");
            }
            return (((value - rangeStart) / range) * rangeEnd) + 0.0f;
        }
    }

    public static final Companion Companion = new Companion(null);
    public static final int MAX_DIM_LEVEL = 8;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog onCreateDialog = super.onCreateDialog(savedInstanceState);
        Intrinsics.checkNotNullExpressionValue(onCreateDialog, "onCreateDialog(...)");
        BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) onCreateDialog;
        BottomSheetBehavior behavior = bottomSheetDialog.getBehavior();
        Intrinsics.checkNotNullExpressionValue(behavior, "getBehavior(...)");
        bottomSheetDialog.setDismissWithAnimation(false);
        Window window = bottomSheetDialog.getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.ModalBottomSheetAnimation);
        }
        // State 3 is BottomSheetBehavior.STATE_EXPANDED, so the sheet opens fully shown.
        behavior.setState(3);
        // The callback receives the dialog itself so it can adjust that dialog's window dim.
        behavior.addBottomSheetCallback(new DimBehaviorCallback(onCreateDialog));
        return onCreateDialog;
    }
}
