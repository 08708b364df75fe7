package snippetlist;

import com.server.auditor.ssh.client.fragments.hostngroups.OnItemInteractListener;

import databinding.KeyedEntryItemBinding;

/** The row of a keyed entry. */
public final class KeyedEntryViewHolder extends EntryViewHolder<KeyedEntry> {
    public KeyedEntryViewHolder(KeyedEntryItemBinding binding, OnItemInteractListener listener) {
        super(binding.getRoot(), listener);
    }
}
