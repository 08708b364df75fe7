package snippetlist;

/** The list's one fixed row; every fixed row is the same row. */
public final class FixedEntry extends SnippetListEntry {
    @Override
    public int getViewType() {
        return 1;
    }
}
