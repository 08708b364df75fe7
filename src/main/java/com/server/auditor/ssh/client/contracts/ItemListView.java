/*
 * Adds item-list display and a timestamped header to StatusView's operations.
 */
package com.server.auditor.ssh.client.contracts;

import java.util.List;

public interface ItemListView extends StatusView {
    /**
     * The list is raw, so element types go unchecked at compile time.
     */
    void showItems(List labeledItemList);

    void showTimestamp(String headerText, long timestamp);
}
