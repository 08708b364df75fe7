/*
 * Supplies the cells for a grid of key labels, with one cell for each string in the list. Each
 * cell is a KeyTextView, and tapping it passes the cell's index to the click listener.
 */
package keyboard.popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.server.auditor.ssh.client.R;
import com.server.auditor.ssh.client.ssh.terminal.bottompanel.additionalkeyboard.KeyTextView;

import java.util.List;

/**
 * The cells of the grid a KeyboardCoverPopup lays over the soft keyboard's area: one key label a
 * cell (the extra keys' KeyTextView), and a touched cell reports its position.
 */
public class KeyboardCoverAdapter extends BaseAdapter {

    private final LayoutInflater inflater;
    private final List<String> keys;
    private final AdditionalKeysPopup.OnKeyClickListener clickListener;

    public KeyboardCoverAdapter(Context context, List<String> keys, AdditionalKeysPopup.OnKeyClickListener clickListener) {
        this.inflater = LayoutInflater.from(context);
        this.keys = keys;
        this.clickListener = clickListener;
    }

    @Override
    public int getCount() {
        // There is one cell for each label, so an empty list gives an empty grid.
        return keys.size();
    }

    @Override
    public Object getItem(int position) {
        return keys.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids follow list order and do not identify a label.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused, and a new one is inflated only when the grid has none to
        // give.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.more_keyboard_textview, parent, false);
        }
        // Text, background and listener are set again on every bind, so a reused cell does not
        // keep the label or position of the cell it showed before.
        KeyTextView keyText = convertView.findViewById(R.id.more_key);
        keyText.setText(keys.get(position));
        keyText.setBackgroundResource(R.drawable.additional_keyboard_key_selector);
        // The listener captures the position rather than the label. For example, with keys Esc and
        // Tab, tapping Tab reports 1.
        keyText.setOnClickListener(view -> clickListener.onKeyClick(position));
        return convertView;
    }
}
