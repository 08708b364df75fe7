/*
 * Fills a snippet row: after the shared EntryViewHolder binding, the snippet's title goes into
 * entryTitle and its script into entryLabel.
 */
package snippetlist;

import com.server.auditor.ssh.client.fragments.hostngroups.OnItemInteractListener;

import databinding.IdentifiedEntryItemBinding;

/** The row of a snippet: its title, and its script under it. */
public final class IdentifiedEntryViewHolder extends EntryViewHolder<IdentifiedEntry> {
    /**
     * Kept because the base class receives only the root view, while bind needs the two text
     * views.
     */
    private final IdentifiedEntryItemBinding binding;

    public IdentifiedEntryViewHolder(IdentifiedEntryItemBinding binding, OnItemInteractListener listener) {
        super(binding.getRoot(), listener);
        this.binding = binding;
    }

    @Override
    public void bind(IdentifiedEntry item, boolean isSelected, boolean isEditMode) {
        super.bind(item, isSelected, isEditMode);
        binding.entryTitle.setText(item.getItem().getTitle());
        binding.entryLabel.setText(item.getItem().getScript());
    }
}
