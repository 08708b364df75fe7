/*
 * Keeps a RecyclerView's grid column count in step with its measured width. setupGrid stores the
 * view and registers a global-layout listener that, whenever the width changes, builds a new
 * GridLayoutManager with one column per columnWidth pixels, installs it and refreshes the adapter.
 * View type 11 and negative view types span the full row through the span lookup. release removes
 * the listener from the view's current observer and from the last live observer it saw, then
 * clears the stored view and width.
 */
package app.melvenor;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.server.auditor.ssh.client.R;

public class ResponsiveGridHelper {

    public interface GridChangeListener {
    }

    private GridLayoutManager gridLayoutManager;
    private RecyclerView recyclerView;
    private View.OnLayoutChangeListener layoutChangeListener;
    private ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;
    private View globalLayoutView;
    private ViewTreeObserver globalLayoutObserver;
    /**
     * Starts at 0, so a layout pass that still measures 0 wide is skipped and no layout manager is
     * installed until the view has a real width.
     */
    private int lastMeasuredWidth = 0;

    private void attachLayoutListener(Activity activity, int columnWidth) {
        final RecyclerView attachedView = recyclerView;
        if (attachedView == null) return;

        // Removing the previous listener first keeps repeated setupGrid calls from stacking
        // listeners on the same view.
        detachLayoutListener();
        globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The window's observer keeps this listener after the view is detached, so it is
                // the one release must remove it from.
                if (attachedView.isAttachedToWindow()) globalLayoutObserver = attachedView.getViewTreeObserver();
                int currentWidth = attachedView.getMeasuredWidth();
                if (currentWidth == lastMeasuredWidth) return;

                // Integer division rounds down, with at least one column: 1080 px over 300 px
                // gives 3 columns, while 200 px gives 0 and is raised to 1. columnWidth must not
                // be zero.
                int baseSpan = Math.max(1, currentWidth / columnWidth);

                gridLayoutManager = new GridLayoutManager(activity, baseSpan);

                gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        if (recyclerView == null || recyclerView.getAdapter() == null || recyclerView.getAdapter().getItemCount() <= position) {
                            return 0;
                        }
                        int viewType = recyclerView.getAdapter().getItemViewType(position);
                        switch (viewType) {
                            case 11:
                                return baseSpan; // Spans the full row
                            default:
                                return viewType < 0 ? baseSpan : 1; // Other items take one column
                        }
                    }
                });

                attachedView.setLayoutManager(gridLayoutManager);attachedView.getAdapter().notifyDataSetChanged();
                // Recording the width only after the new manager is installed makes a later pass
                // at the same width return early instead of rebuilding.
                lastMeasuredWidth = currentWidth;
            }
        };
        globalLayoutView = attachedView;
        attachedView.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
    }

    private void detachLayoutListener() {
        if (globalLayoutListener != null && globalLayoutObserver != null && globalLayoutObserver.isAlive()) {
            globalLayoutObserver.removeOnGlobalLayoutListener(globalLayoutListener);
        }
        if (globalLayoutListener != null && globalLayoutView != null) {
            globalLayoutView.getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
        }
        globalLayoutListener = null;
        globalLayoutView = null;
        globalLayoutObserver = null;
    }

    public void setupGridWithDefaultWidth(Activity activity, RecyclerView recyclerView) {
        int defaultColumnWidth = activity.getResources().getDimensionPixelSize(R.dimen.host_column_width);
        setupGrid(activity, recyclerView, defaultColumnWidth);
    }

    public void setupGrid(Activity activity, RecyclerView recyclerView, int columnWidth) {
        this.recyclerView = recyclerView;
        if (this.recyclerView != null) {
            attachLayoutListener(activity, columnWidth);
        }
    }

    public void release() {
        detachLayoutListener();
        if (layoutChangeListener != null && recyclerView != null) {
            recyclerView.removeOnLayoutChangeListener(layoutChangeListener);
        }
        if (layoutChangeListener != null) {
            layoutChangeListener = null;
        }
        if (recyclerView != null) {
            recyclerView = null;
        }
        // Resetting the width makes the next setupGrid rebuild the grid even when the new view is
        // as wide as the old one.
        lastMeasuredWidth = 0;
    }
}
