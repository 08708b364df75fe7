/*
 * Sorts snippet items by title in reverse, case-insensitively, by comparing the second title
 * against the first; titles must be non-null.
 */
package app.snippets2;

import com.server.auditor.ssh.client.models.SnippetItem;

import java.util.Comparator;

public class DescendingTitleComparator implements Comparator<SnippetItem> {
    @Override
    public int compare(SnippetItem s1, SnippetItem s2) {
        String title1 = s1.getTitle();
        String title2 = s2.getTitle();
        return title2.compareToIgnoreCase(title1);
    }
}
