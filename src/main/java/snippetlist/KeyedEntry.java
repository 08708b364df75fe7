/*
 * Wraps one snippet package as a list row of view type 0, with a string key built from the
 * package's database id.
 */
package snippetlist;

import com.server.auditor.ssh.client.database.models.SnippetPackageDBModel;

/** A package row, keyed by the package's local id. */
public final class KeyedEntry extends SnippetListEntry {
    private final SnippetPackageDBModel snippetPackage;

    public KeyedEntry(SnippetPackageDBModel snippetPackage) {
        this.snippetPackage = snippetPackage;
    }

    public SnippetPackageDBModel getSnippetPackage() {
        return snippetPackage;
    }

    /**
     * Example: a package with database id 7 gives the key "package:7".
     */
    public String getKey() {
        return "package:" + snippetPackage.getIdInDatabase();
    }

    @Override
    public int getViewType() {
        return 0;
    }
}
