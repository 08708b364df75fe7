package snippetlist;

import android.graphics.Point;
import android.view.View;

import com.server.auditor.ssh.client.fragments.hostngroups.CheckedChangeListener;
import com.server.auditor.ssh.client.fragments.hostngroups.OnItemInteractListener;
import com.server.auditor.ssh.client.fragments.viewholder.BaseViewHolder;

/**
 * A snippets-list row: a tap (in edit mode: a check) or a long press goes to the listener with the
 * row's position; the row shows itself checked when the listener checks it.
 */
abstract class EntryViewHolder<T> extends BaseViewHolder<T> implements CheckedChangeListener {
    private final OnItemInteractListener listener;

    EntryViewHolder(View itemView, OnItemInteractListener listener) {
        super(itemView);
        this.listener = listener;
    }

    @Override
    public void bind(T item, boolean isSelected, boolean isEditMode) {
        itemView.setSelected(isSelected);
        setChecked(listener.isItemChecked(getBindingAdapterPosition()));
        itemView.setOnClickListener(v -> {
            int position = getBindingAdapterPosition();
            if (position == -1) {
                return;
            }
            if (isEditMode) {
                listener.onCheckedChange(position, this);
            } else {
                listener.onItemClick(position, this);
            }
        });
        itemView.setOnLongClickListener(v -> {
            int position = getBindingAdapterPosition();
            return position != -1
                    && listener.onItemLongPress(position, new Point(v.getWidth() / 2, v.getHeight() / 2), this);
        });
    }

    @Override
    public void setChecked(boolean checked) {
        itemView.setActivated(checked);
    }
}
