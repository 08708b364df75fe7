/*
 * A list row holding one tag string, as given, with view type 3.
 */
package snippetlist;

/** A row named by a tag. */
public final class TaggedEntry extends SnippetListEntry {
    private final String tag;

    public TaggedEntry(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    @Override
    public int getViewType() {
        return 3;
    }
}
