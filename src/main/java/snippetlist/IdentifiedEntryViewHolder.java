package snippetlist;

import com.server.auditor.ssh.client.fragments.hostngroups.OnItemInteractListener;

import databinding.IdentifiedEntryItemBinding;

/** The row of a identified entry. */
public final class IdentifiedEntryViewHolder extends EntryViewHolder<IdentifiedEntry> {
    public IdentifiedEntryViewHolder(IdentifiedEntryItemBinding binding, OnItemInteractListener listener) {
        super(binding.getRoot(), listener);
    }
}
