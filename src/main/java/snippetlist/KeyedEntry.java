package snippetlist;

/** A row named by a key, such as a section of the list. */
public final class KeyedEntry extends SnippetListEntry {
    private final String key;

    public KeyedEntry(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    @Override
    public int getViewType() {
        return 0;
    }
}
