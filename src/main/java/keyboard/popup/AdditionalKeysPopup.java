/*
 * Shows a one-column popup grid of string keys near a touch point and reports which key was
 * clicked or long-clicked by its index. The constructor stores the key list, sizes the popup from
 * the longest label and the screen width, then fills the grid through KeyAdapter; showAtTouch
 * places the popup and opens it. A click hides the popup before it calls the click listener, while
 * a long click leaves the popup open. Listeners can be set at any time, because each click reads
 * the listener field when it happens.
 */
package keyboard.popup;

import android.content.Context;
import android.graphics.Point;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.server.auditor.ssh.client.R;
import com.server.auditor.ssh.client.ssh.terminal.TerminalActivity;
import com.server.auditor.ssh.client.ssh.terminal.bottompanel.additionalkeyboard.KeyTextView;

import java.util.ArrayList;
import java.util.List;

public class AdditionalKeysPopup extends BaseKeyboardPopup {

    private OnKeyClickListener clickListener;
    private OnKeyLongClickListener longClickListener;

    /**
     * The keys list must be non-empty and hold only Strings: initParams reads element 0 and casts
     * every element to String, so an empty list makes keys.get(0) throw.
     */
    public AdditionalKeysPopup(Context context, ArrayList keys) {
        super(context);
        this.keys = keys;
        initParams();
    }

    private void initParams() {
        int maxLength = ((String) keys.get(0)).length();
        for (String key: (ArrayList<String>) keys) {
            if (maxLength < key.length()) {
                maxLength = key.length();
            }
        }
        // Width follows the longest label at 9 dp per character; at density 2 a longest key of 6
        // characters gives 9 * 2 * 6 = 108 px.
        int width = (int) (9 * density * maxLength);
        // Height allows 38 dp per key plus one extra row; 3 keys at density 2 give 38 * 2 * 4 =
        // 304 px.
        int height = (int) (38 * density * (keys.size() + 1));
        // The context must be a TerminalActivity, or this cast throws ClassCastException.
        Display display = ((TerminalActivity) context).getWindow().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        // Clamped to the display width so that a very long label cannot make the popup wider than
        // the screen.
        width = width > size.x ? size.x : width;
        setupPopup(width, height, R.layout.popup_additional_grid_view);
        initGrid();
    }

    protected void initGrid() {
        KeyAdapter adapter = new KeyAdapter(context, keys);
        gridView.setVerticalSpacing((int) (3.4f * density));
        gridView.setHorizontalSpacing((int) (3.4f * density));
        // A single column lists the keys vertically, which matches the height computed from
        // keys.size().
        gridView.setNumColumns(1);
        gridView.setAdapter(adapter);
    }

    public void setOnKeyClickListener(OnKeyClickListener listener) {
        this.clickListener = listener;
    }

    public void setOnKeyLongClickListener(OnKeyLongClickListener listener) {
        this.longClickListener = listener;
    }

    public void showAtTouch(View view, MotionEvent event) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // Shifted 100 dp left of the touch. At density 2, a touch at view x 300 gives the view's
        // screen x plus 100.
        offset.x = (int) (location[0] + event.getX() - 100 * density);
        // The popup's top is the touch's screen y: the event's y inside the view plus the view's
        // own screen position.
        offset.y = (int) (location[1] + event.getY());
        popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, offset.x, offset.y);
    }

    /**
     * Adapts the key list for gridView; each item's id is simply its position.
     */
    private class KeyAdapter extends BaseAdapter {

        private Context context;
        private final List items;
        private final LayoutInflater inflater;

        public KeyAdapter(Context context, List items) {
            this.context = context;
            this.items = items;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // A view is inflated only when there is no recycled convertView; every view is then
            // fully reset below, so no earlier key's text or listeners remain on it.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.more_keyboard_textview, null);
            }
            KeyTextView keyText = (KeyTextView) convertView.findViewById(R.id.more_key);
            // Text is read from the popup's keys list, which is the same list this adapter was
            // given in initGrid.
            keyText.setText((CharSequence) keys.get(position));
            // Each key cell is 50 by 38 dp and shows up to two lines, with longer text cut off at
            // the end by an ellipsis.
            keyText.setWidth((int) (50 * density));
            keyText.setHeight((int) (38 * density));
            keyText.setSingleLine(false);
            keyText.setMaxLines(2);
            keyText.setMaxLines(2);
            keyText.setEllipsize(TextUtils.TruncateAt.END);
            keyText.setBackgroundResource(R.drawable.additional_keyboard_key_selector);
            // position is captured as final, so each listener reports the index of the key it was
            // bound to.
            keyText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // hide runs before the callback, so the popup is already closing when the
                    // listener acts on the key.
                    hide();
                    if (clickListener != null) {
                        clickListener.onKeyClick(position);
                    }
                }
            });
            keyText.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Returning true only when a listener exists consumes the long click; with no
                    // listener, false leaves the long click unhandled by this view.
                    if (longClickListener != null) {
                        longClickListener.onKeyLongClick(position);
                        return true;
                    }
                    return false;
                }
            });
            return convertView;
        }
    }

    public interface OnKeyClickListener {
        void onKeyClick(int position);
    }

    public interface OnKeyLongClickListener {
        void onKeyLongClick(int position);
    }
}
