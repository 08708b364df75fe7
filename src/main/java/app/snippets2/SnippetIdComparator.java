/*
 * Orders snippet items by id, ascending when constructed with true; descending order swaps the
 * operands instead of negating the result.
 */
package app.snippets2;

import com.server.auditor.ssh.client.models.SnippetItem;

import java.util.Comparator;

public class SnippetIdComparator implements Comparator<SnippetItem> {

    private final boolean ascending;

    public SnippetIdComparator(boolean ascending) {
        this.ascending = ascending;
    }

    @Override
    public int compare(SnippetItem s1, SnippetItem s2) {
        if (!ascending) {
            return Long.valueOf(s2.getId()).compareTo(Long.valueOf(s1.getId()));
        } else {
            return Long.valueOf(s1.getId()).compareTo(Long.valueOf(s2.getId()));
        }
    }
}
