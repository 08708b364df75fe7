package keyboard.popup;

import android.content.Context;
import android.graphics.Point;
import android.view.LayoutInflater;
import android.widget.GridView;
import android.widget.PopupWindow;

import java.util.ArrayList;

/**
 * A popup window holding one grid of keys; subclasses fill the grid and show it.
 */
public abstract class BaseKeyboardPopup {

    protected final Context context;
    protected final float density;
    protected final Point offset = new Point();
    protected ArrayList keys;
    protected PopupWindow popupWindow;
    protected GridView gridView;

    protected BaseKeyboardPopup(Context context) {
        this.context = context;
        this.density = context.getResources().getDisplayMetrics().density;
    }

    /** Inflates the layout (a GridView at its root) into a focusable popup of the given size. */
    protected void setupPopup(int width, int height, int layoutId) {
        gridView = (GridView) LayoutInflater.from(context).inflate(layoutId, null);
        popupWindow = new PopupWindow(gridView, width, height, true);
        popupWindow.setOutsideTouchable(true);
    }

    public void hide() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }
}
