/*
 * Row holder for the fixed entry: it only passes the binding's root view and the listener on to
 * EntryViewHolder.
 */
package snippetlist;

import com.server.auditor.ssh.client.fragments.hostngroups.OnItemInteractListener;

import databinding.FixedEntryItemBinding;

/** The row of a fixed entry. */
public final class FixedEntryViewHolder extends EntryViewHolder<FixedEntry> {
    public FixedEntryViewHolder(FixedEntryItemBinding binding, OnItemInteractListener listener) {
        super(binding.getRoot(), listener);
    }
}
