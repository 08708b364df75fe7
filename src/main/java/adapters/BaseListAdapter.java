package adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.SnippetsScreenViewModel;

/**
 * A list adapter that knows which of its items is open in the editor beside it: when that changes,
 * the rows of the old and the new item are redrawn.
 */
public abstract class BaseListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Long editingId;

    /** The position of the item with this id, or null when no item has it. */
    protected abstract Integer findPositionForItemId(long itemId);

    /** The item open in the editor, or null. */
    public final Long getEditingId() {
        return editingId;
    }

    public final void updateEditingState(SnippetsScreenViewModel.EditingState editingState) {
        Long previous = editingId;
        editingId = editingState.getEditingId();
        if (previous != null && !previous.equals(editingId)) {
            notifyItemIfPresent(previous);
        }
        if (editingId != null && !editingId.equals(previous)) {
            notifyItemIfPresent(editingId);
        }
    }

    /** Redraws every row from the current items. */
    public final void refresh() {
        notifyDataSetChanged();
    }

    private void notifyItemIfPresent(long itemId) {
        Integer position = findPositionForItemId(itemId);
        if (position != null) {
            notifyItemChanged(position);
        }
    }
}
