/*
 * Bottom-sheet callback that fades its dialog's background dim as the sheet slides down.
 * onStateChanged records the newest state and onSlide reads it: on the first slide while settling
 * it saves the window's dim amount and the starting offset, then scales the dim toward zero as the
 * offset falls below that start, and restores the saved amount once the sheet is expanded again.
 */
package app.melvenor;

import android.app.Dialog;
import android.view.View;
import android.view.Window;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import kotlin.jvm.internal.Intrinsics;

public final class DimBehaviorCallback extends BottomSheetBehavior.BottomSheetCallback {
    final Dialog dialog;

    private int currentState;
    private float dimFraction;
    /**
     * The -1 only marks a value not yet captured; the first settling slide overwrites it before it
     * is ever applied.
     */
    private float originalDimAmount = -1.0f;
    private boolean isDimmed;
    private float slideOffsetStart;

    DimBehaviorCallback(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSlide(View bottomSheet, float slideOffset) {
        Intrinsics.checkNotNullParameter(bottomSheet, "bottomSheet");

        if (currentState == BottomSheetBehavior.STATE_SETTLING && !isDimmed) {
            // Remember the current dim amount once the sheet starts settling
            Window window = ((Dialog) dialog).getWindow();
            originalDimAmount = window != null && window.getAttributes() != null
                    ? window.getAttributes().dimAmount
                    : 1.0f;

            slideOffsetStart = slideOffset;
            isDimmed = true;
        } else if (currentState == BottomSheetBehavior.STATE_EXPANDED && isDimmed) {
            // Reset dim when expanded
            isDimmed = false;
            Window window = ((Dialog) dialog).getWindow();
            if (window != null) {
                window.setDimAmount(originalDimAmount);
            }
        }

        // With a start of 0.5 and an offset of -0.25 the fraction is -0.5, so the dim becomes half
        // the saved amount; at offset -1 it reaches zero.
        if (isDimmed && slideOffset < slideOffsetStart) {
            dimFraction = ModalBottomSheetFragment.Companion.mapDimFraction(ModalBottomSheetFragment.Companion, slideOffset, slideOffsetStart);
            Window window = ((Dialog) dialog).getWindow();
            if (window != null) {
                window.setDimAmount(originalDimAmount * (1 + dimFraction));
            }
        }
    }

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
        Intrinsics.checkNotNullParameter(bottomSheet, "bottomSheet");
        currentState = newState;
    }
}
