package keyboard.popup;

import android.widget.BaseAdapter;

/**
 * The cells of the grid a KeyboardCoverPopup lays over the soft keyboard's area.
 */
public abstract class KeyboardCoverAdapter extends BaseAdapter {
}
