package snippetlist;

/**
 * One row of the snippets list. The view type picks the row's layout: 0 keyed, 1 fixed,
 * 2 identified, 3 tagged.
 */
public abstract class SnippetListEntry {
    public abstract int getViewType();
}
