/*
 * Fills a package row: after the shared binding, the package label goes into entryTitle and
 * entryLabel is hidden.
 */
package snippetlist;

import com.server.auditor.ssh.client.fragments.hostngroups.OnItemInteractListener;

import databinding.KeyedEntryItemBinding;

/** The row of a package: its label. */
public final class KeyedEntryViewHolder extends EntryViewHolder<KeyedEntry> {
    private final KeyedEntryItemBinding binding;

    public KeyedEntryViewHolder(KeyedEntryItemBinding binding, OnItemInteractListener listener) {
        super(binding.getRoot(), listener);
        this.binding = binding;
    }

    @Override
    public void bind(KeyedEntry item, boolean isSelected, boolean isEditMode) {
        super.bind(item, isSelected, isEditMode);
        binding.entryTitle.setText(item.getSnippetPackage().getLabel());
        // GONE, not INVISIBLE, so the unused label takes no space; nothing here shows it again,
        // which holds because this holder binds only packages.
        binding.entryLabel.setVisibility(android.view.View.GONE);
    }
}
