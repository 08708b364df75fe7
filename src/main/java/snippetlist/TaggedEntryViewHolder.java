/*
 * Row holder for tagged entries; it sets no views itself, so binding is whatever EntryViewHolder
 * does with the root.
 */
package snippetlist;

import com.server.auditor.ssh.client.fragments.hostngroups.OnItemInteractListener;

import databinding.TaggedEntryItemBinding;

/** The row of a tagged entry. */
public final class TaggedEntryViewHolder extends EntryViewHolder<TaggedEntry> {
    public TaggedEntryViewHolder(TaggedEntryItemBinding binding, OnItemInteractListener listener) {
        super(binding.getRoot(), listener);
    }
}
