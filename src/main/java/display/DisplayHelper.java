package display;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/**
 * Screen geometry read from the activity window behind a context.
 */
public final class DisplayHelper {

    private DisplayHelper() {
    }

    /** The part of the window not covered by system UI, or null without an activity window. */
    public static Rect getVisibleFrame(Context context) {
        View decor = decorView(context);
        if (decor == null) {
            return null;
        }
        Rect frame = new Rect();
        decor.getWindowVisibleDisplayFrame(frame);
        return frame;
    }

    /**
     * The navigation bar's rect in screen coordinates (at the bottom of the display), or null when
     * the window has no insets yet.
     */
    public static Rect getNavigationBarRect(Context context) {
        View decor = decorView(context);
        WindowInsetsCompat insets = decor == null ? null : ViewCompat.getRootWindowInsets(decor);
        if (insets == null) {
            return null;
        }
        Insets bar = insets.getInsets(WindowInsetsCompat.Type.navigationBars());
        DisplayMetrics metrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRealMetrics(metrics);
        return new Rect(0, metrics.heightPixels - bar.bottom, metrics.widthPixels, metrics.heightPixels);
    }

    private static View decorView(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return ((Activity) context).getWindow().getDecorView();
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
