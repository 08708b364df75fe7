/*
 * Binds each known host to a plain TextView row and routes taps and long presses to the
 * HostItemClickListener, using the row's current adapter position. Selection lives in the shared
 * selectedPositions list: toggleSelection adds or removes a position, and multi-select is on
 * whenever that list is non-empty. setClickDelay blocks both kinds of click until an uptime
 * deadline, and the active item id draws the open host's row as pressed. Changes to selection or
 * the active id appear only when rows are rebound.
 */
package hostlist;

import android.os.SystemClock;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.server.auditor.ssh.client.fragments.hostngroups.HostItemClickListener;
import com.server.auditor.ssh.client.fragments.hostngroups.SelectionViewHolder;
import com.server.auditor.ssh.client.models.KnownHost;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

/**
 * The grid adapter of the known-hosts list. It shows the given items and keeps the selection in
 * the given list of positions (both lists belong to the screen's view model and are read live).
 */
public class KnownHostsAdapter extends RecyclerView.Adapter<SelectionViewHolder> {

    /** One known host of the list. */
    public static class KnownHostItem {
        public final KnownHost knownHost;

        public KnownHostItem(KnownHost knownHost) {
            this.knownHost = knownHost;
        }
    }

    /**
     * Positions are kept in toggle order, not sorted, so getSelectedPositions sorts a copy.
     */
    private final List<Integer> selectedPositions;
    private final List<KnownHostItem> items;
    private final HostItemClickListener listener;
    private Long activeItemId;
    /**
     * Uptime in milliseconds before which clicks are ignored; it starts at 0, which lets every
     * click through.
     */
    private long clicksBlockedUntil;
    private Supplier<Boolean> tabletLayoutProvider = () -> Boolean.FALSE;

    public KnownHostsAdapter(List<Integer> selectedPositions, List<KnownHostItem> items, HostItemClickListener listener) {
        this.selectedPositions = selectedPositions;
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public SelectionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        view.setGravity(Gravity.CENTER_VERTICAL);
        return new SelectionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SelectionViewHolder holder, int position) {
        KnownHost knownHost = items.get(position).knownHost;
        ((TextView) holder.itemView).setText(knownHost.getHost());
        // The row of the host whose details are open is drawn pressed; a null id marks no row.
        holder.itemView.setPressed(activeItemId != null && activeItemId == knownHost.getId());
        holder.bindSelection(isSelected(position), isMultiSelectEnabled());
        holder.itemView.setOnClickListener(v -> {
            // The position is read at click time because rows can move after binding. NO_POSITION
            // means the row is leaving the adapter, so the click is dropped.
            int current = holder.getBindingAdapterPosition();
            if (current != RecyclerView.NO_POSITION && acceptsClick()) {
                listener.onItemClick(current, holder);
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            int current = holder.getBindingAdapterPosition();
            // The long press is consumed only when the listener returns true.
            return current != RecyclerView.NO_POSITION && acceptsClick() && listener.onItemLongPress(current, holder);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        listener.onScreenShown();
    }

    private boolean acceptsClick() {
        // Uses uptime, not wall time, so clock changes do not shift the deadline.
        return SystemClock.uptimeMillis() >= clicksBlockedUntil;
    }

    /** Clicks are ignored for this long from now. */
    public void setClickDelay(long delayMillis) {
        // For example, setClickDelay(500) at uptime 10000 ignores clicks until 10500. A later call
        // replaces the deadline rather than adding to it.
        clicksBlockedUntil = SystemClock.uptimeMillis() + delayMillis;
    }

    /** The host whose details are open (null: none). */
    public void setActiveItemId(Long activeItemId) {
        this.activeItemId = activeItemId;
    }

    public void setTabletLayoutProvider(Supplier<Boolean> tabletLayoutProvider) {
        this.tabletLayoutProvider = tabletLayoutProvider;
    }

    public boolean isTabletLayout() {
        // A null from the supplier counts as false.
        return Boolean.TRUE.equals(tabletLayoutProvider.get());
    }

    /** Selects or deselects the item; false when the position is not in the list. */
    public boolean toggleSelection(int position) {
        if (position < 0 || position >= items.size()) {
            return false;
        }
        // remove(Object) drops the value, not the element at that index. With [3, 7] selected,
        // toggling 7 leaves [3], and toggling 5 gives [3, 7, 5].
        if (!selectedPositions.remove(Integer.valueOf(position))) {
            selectedPositions.add(position);
        }
        return true;
    }

    public boolean isSelected(int position) {
        return selectedPositions.contains(position);
    }

    /** Multi-selection is on while anything is selected. */
    public boolean isMultiSelectEnabled() {
        return !selectedPositions.isEmpty();
    }

    public int getSelectedCount() {
        return selectedPositions.size();
    }

    /** The selected positions, in list order. */
    public List<Integer> getSelectedPositions() {
        List<Integer> positions = new ArrayList<>(selectedPositions);
        // For example, [5, 2] is returned as [2, 5]; the shared list keeps its own order.
        Collections.sort(positions);
        return positions;
    }

    public void clearSelection() {
        // Only empties the shared list; rows keep their selected look until they are rebound.
        selectedPositions.clear();
    }
}
