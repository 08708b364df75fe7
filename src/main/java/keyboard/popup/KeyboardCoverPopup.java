/*
 * Shows a full-width popup window sized to the soft keyboard's height and placed just below a
 * content anchor view, so its item grid fills the space the IME takes. The constructor inflates
 * the grid, sets the adapter and column width, and computes a first size; showAtAnchor recomputes
 * the size and shows the popup. After addLayoutListener, every global layout of the anchor view
 * resizes the popup again, and dismiss removes that listener. The height comes from window insets
 * when they are available, and otherwise from the visible frame and navigation bar reported by
 * DisplayHelper.
 */
package keyboard.popup;

import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.PopupWindow;

import com.server.auditor.ssh.client.R;

import display.DisplayHelper;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public class KeyboardCoverPopup extends PopupWindow {

    private View anchorView;
    private final GridView gridView;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    private Context context;
    private View contentAnchorView;

    public KeyboardCoverPopup(
            View anchorView,
            Context context,
            KeyboardCoverAdapter adapter,
            int itemWidth,
            View contentAnchorView
    ) {
        super(context);
        this.anchorView = anchorView;
        this.context = context;
        this.contentAnchorView = contentAnchorView;
        gridView = (GridView) ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.keyboard_cover_grid, null);
        gridView.setAdapter(adapter);
        gridView.setColumnWidth(itemWidth);
        setContentView(gridView);
        // Requests that the soft input be shown when this window gains focus.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        // With clipping off, the window may extend past the screen edges instead of being pushed
        // inside them.
        setClippingEnabled(false);
        // Sizes the popup once up front; it is not showing yet, so setSize only stores the width
        // and height.
        updatePosition();
    }

    /**
     * Fallback keyboard height: the gap between the bottom of the visible frame and the top of the
     * navigation bar. A visible frame ending at 1200 px and a navigation bar starting at 1800 px
     * give 600. With no navigation bar, or one of zero height, the result is 0; with no visible
     * frame, the screen height stands in for its bottom.
     */
    private int computeBottomInset() {
        int result;
        Rect frame = DisplayHelper.getVisibleFrame(context);
        int fullHeight = getScreenHeight();

        int visibleHeight = fullHeight;
        if (frame != null) {
            visibleHeight = frame.bottom;
        }

        Rect navigationBarFrame = DisplayHelper.getNavigationBarRect(context);
        if (navigationBarFrame != null && navigationBarFrame.height() != 0) {
            result = navigationBarFrame.top - visibleHeight;
        } else {
            result = 0;
        }

        return result;
    }

    private int getScreenHeight() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.heightPixels;
    }

    private void updatePosition() {
        getScreenHeight();
        int keyboardHeight;
        WindowInsetsCompat compat = ViewCompat.getRootWindowInsets(anchorView);
        if (compat != null) {
            Insets imeState = compat.getInsets(WindowInsetsCompat.Type.ime());
            Insets navigationState = compat.getInsets(WindowInsetsCompat.Type.navigationBars());
            Insets statusBarsState = compat.getInsets(WindowInsetsCompat.Type.statusBars());

            if (contentAnchorView != null && contentAnchorView.getHeight() > 0) {
                int[] anchorPos = new int[2];
                contentAnchorView.getLocationOnScreen(anchorPos);
                int anchorBottom = anchorPos[1] + contentAnchorView.getHeight();
            }

            int heightForStatusBar = 0;
            // The status bar inset is subtracted only when its bottom exceeds the navigation bar's
            // bottom; otherwise heightForStatusBar stays 0.
            if (statusBarsState.bottom > navigationState.bottom) {
                heightForStatusBar = statusBarsState.bottom;
            }

            // The IME inset includes the system bars below it, so they are subtracted.
            keyboardHeight = imeState.bottom - heightForStatusBar - navigationState.bottom;
            // With an IME bottom of 900 and a navigation bar of 100, the height is 800. A hidden
            // IME gives 0 - 0 - 100 = -100, and any result of 0 or less falls back to
            // computeBottomInset.
            if (keyboardHeight <= 0) {
                keyboardHeight = computeBottomInset();
            }
        } else {
            // Root insets can be null, for example before the anchor is attached to a window, and
            // the fallback is then used.
            keyboardHeight = computeBottomInset();
        }
        setSize(WindowManager.LayoutParams.MATCH_PARENT, keyboardHeight);
    }

    @Override
    public void dismiss() {
        // The listener is removed only if one was added and the anchor exists, so dismiss is fine
        // to call whether or not addLayoutListener ran.
        if (layoutListener != null && anchorView != null) {
            anchorView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            layoutListener = null;
        }
        super.dismiss();
    }

    /**
     * Always stores the size for the next show; a window that is already showing is also updated
     * in place.
     */
    public void setSize(int width, int height) {
        setWidth(width);
        setHeight(height);
        if (isShowing()) {
            update(width, height);
        }
    }

    public void addLayoutListener() {
        // Any earlier listener is removed first, so repeated calls leave exactly one registered.
        if (layoutListener != null) {
            anchorView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        }

        layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                updatePosition();
            }
        };
        anchorView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    public void showAtAnchor() {
        // The size is refreshed before showing, because the keyboard may have changed since
        // construction.
        updatePosition();
        // The popup's top edge goes at the bottom of contentAnchorView in screen coordinates. An
        // anchor at y 400 with height 300 puts it at 700; without that view it starts at y 0.
        int anchorBottom = 0;
        if (contentAnchorView != null) {
            int[] anchorPos = new int[2];
            contentAnchorView.getLocationOnScreen(anchorPos);
            anchorBottom = anchorPos[1] + contentAnchorView.getHeight();
        }
        showAtLocation(anchorView, Gravity.START|Gravity.TOP, 0, anchorBottom);
    }
}
