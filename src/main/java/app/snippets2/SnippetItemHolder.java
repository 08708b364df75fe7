/*
 * Immutable wrapper holding one snippet item reference, assigned once at construction.
 */
package app.snippets2;

import com.server.auditor.ssh.client.models.SnippetItem;

public final class SnippetItemHolder {
    public final SnippetItem snippetItem;

    public SnippetItemHolder(SnippetItem snippetItem) {
        this.snippetItem = snippetItem;
    }
}
