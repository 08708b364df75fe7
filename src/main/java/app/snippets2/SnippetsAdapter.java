/*
 * RecyclerView adapter for a snippet list made of four entry kinds: keyed, fixed, identified and
 * tagged. Each entry's view type chooses which holder onCreateViewHolder inflates, bindItem binds
 * an entry only to a holder of the matching kind, and getItemId gives each entry a stable id
 * derived from its key, tag or item id. The adapter works directly on the list passed to its
 * constructor, and replaceItems refills that same list.
 */
package app.snippets2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import adapters.BaseListAdapter;

import com.server.auditor.ssh.client.fragments.viewholder.BaseViewHolder;

import databinding.FixedEntryItemBinding;
import databinding.IdentifiedEntryItemBinding;
import databinding.KeyedEntryItemBinding;
import databinding.TaggedEntryItemBinding;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import snippetlist.FixedEntry;
import snippetlist.FixedEntryViewHolder;
import snippetlist.IdentifiedEntry;
import snippetlist.IdentifiedEntryViewHolder;
import snippetlist.KeyedEntry;
import snippetlist.KeyedEntryViewHolder;
import snippetlist.SnippetListEntry;
import snippetlist.TaggedEntry;
import snippetlist.TaggedEntryViewHolder;

public final class SnippetsAdapter extends BaseListAdapter {
    public static final Companion Companion = new Companion(null);
    /**
     * Holds the caller's list itself, not a copy, so changes made through either reference are
     * seen by the other.
     */
    private final ArrayList items;
    private final com.server.auditor.ssh.client.fragments.hostngroups.OnItemInteractListener itemInteractListener;

    public SnippetsAdapter(ArrayList containerList, com.server.auditor.ssh.client.fragments.hostngroups.OnItemInteractListener onItemInteractListener) {
        Intrinsics.checkNotNullParameter(containerList, "containerList");
        Intrinsics.checkNotNullParameter(onItemInteractListener, "onItemInteractListener");

        this.items = containerList;

        this.itemInteractListener = onItemInteractListener;
        // Stable ids mean getItemId must return the same value for the same entry across updates;
        // findPositionForItemId depends on that too.
        setHasStableIds(true);
    }

    public void bindItem(BaseViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        Object obj = this.items.get(position);

        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        SnippetListEntry container = (SnippetListEntry) obj;

        // A holder and entry of different kinds are left unbound, and no exception is raised.
        if ((holder instanceof KeyedEntryViewHolder) && (container instanceof KeyedEntry)) {
            BaseViewHolder.bindWithDefaults(holder, container, false, false, 6, null);
        } else if ((holder instanceof FixedEntryViewHolder) && (container instanceof FixedEntry)) {
            BaseViewHolder.bindWithDefaults(holder, container, false, false, 6, null);
        } else if ((holder instanceof IdentifiedEntryViewHolder) && (container instanceof IdentifiedEntry)) {
            BaseViewHolder.bindWithDefaults(holder, container, false, false, 6, null);
        } else if ((holder instanceof TaggedEntryViewHolder) && (container instanceof TaggedEntry)) {
            BaseViewHolder.bindWithDefaults(holder, container, false, false, 6, null);
        }
    }


    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // View types 0 to 3 must match what each entry's getViewType returns; any other value
        // throws, so a new entry kind needs a branch here as well as in bindItem and getItemId.
        if (viewType == 0) {
            KeyedEntryItemBinding binding = KeyedEntryItemBinding.inflate(inflater, parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
            return new KeyedEntryViewHolder(binding, this.itemInteractListener);
        } else if (viewType == 1) {
            FixedEntryItemBinding binding = FixedEntryItemBinding.inflate(inflater, parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
            return new FixedEntryViewHolder(binding, this.itemInteractListener);
        } else if (viewType == 2) {
            IdentifiedEntryItemBinding binding = IdentifiedEntryItemBinding.inflate(inflater, parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
            return new IdentifiedEntryViewHolder(binding, this.itemInteractListener);
        } else if (viewType == 3) {
            TaggedEntryItemBinding binding = TaggedEntryItemBinding.inflate(inflater, parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
            return new TaggedEntryViewHolder(binding, this.itemInteractListener);
        } else {
            throw new IllegalArgumentException("Unsupported view type");
        }
    }

    public final void replaceItems(List list) {
        Intrinsics.checkNotNullParameter(list, "list");

        // The list is refilled in place and no change is announced here, so the caller has to
        // notify the adapter afterwards.
        this.items.clear();
        this.items.addAll(list);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public long getItemId(int position) {
        SnippetListEntry entry = (SnippetListEntry) this.items.get(position);
        if (entry instanceof KeyedEntry) {
            // Keyed and tagged entries use the hashCode of their key or tag, so two entries with
            // equal keys share an id; every fixed entry gets the same constant.
            return ((KeyedEntry) entry).getKey().hashCode();
        }
        if (entry instanceof FixedEntry) {
            return -870787767L;
        }
        if (entry instanceof IdentifiedEntry) {
            return ((IdentifiedEntry) entry).getItem().getId();
        }
        if (entry instanceof TaggedEntry) {
            return ((TaggedEntry) entry).getTag().hashCode();
        }
        // An entry of any other subtype has no id and throws.
        throw new NoWhenBranchMatchedException();
    }

    @Override
    public int getItemViewType(int position) {
        // Delegates to the entry, so onCreateViewHolder receives the entry's own type code.
        return ((SnippetListEntry) this.items.get(position)).getViewType();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        bindItem((BaseViewHolder) viewHolder, position);
    }

    @Override
    protected Integer findPositionForItemId(long itemId) {
        // A linear scan that calls getItemId at each position and returns the first match, or null
        // when no entry has that id, so each lookup costs time proportional to the list size.
        int size = this.items.size();
        for (int position = 0; position < size; position++) {
            if (getItemId(position) == itemId) {
                return Integer.valueOf(position);
            }
        }
        return null;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }
}
