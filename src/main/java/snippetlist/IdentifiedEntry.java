package snippetlist;

import com.server.auditor.ssh.client.models.SnippetItem;

/** A snippet row, identified by the snippet's local id. */
public final class IdentifiedEntry extends SnippetListEntry {
    private final SnippetItem item;

    public IdentifiedEntry(SnippetItem item) {
        this.item = item;
    }

    public SnippetItem getItem() {
        return item;
    }

    @Override
    public int getViewType() {
        return 2;
    }
}
