/*
 * Orders snippet items by title ignoring case, ascending by default and reversed when descending
 * is true by swapping the operands. Null titles make compareToIgnoreCase throw.
 */
package app.snippets2;

import com.server.auditor.ssh.client.models.SnippetItem;

import java.util.Comparator;

public class SnippetTitleComparator implements Comparator<SnippetItem> {
    private final boolean descending;

    public SnippetTitleComparator(boolean descending) {
        this.descending = descending;
    }

    @Override
    public int compare(SnippetItem s1, SnippetItem s2) {
        String title1 = s1.getTitle();
        String title2 = s2.getTitle();
        if (!descending) {
            return title1.compareToIgnoreCase(title2);
        } else {
            return title2.compareToIgnoreCase(title1);
        }
    }
}
