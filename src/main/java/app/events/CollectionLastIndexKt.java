/*
 * Gives a collection's last index as size minus one, so a size of 3 yields 2, and an empty
 * collection yields 0, the same as a one-element collection.
 */
package app.events;

import gw.t_2;

import java.util.Collection;

public abstract class CollectionLastIndexKt {
    public static final int lastIndex(Collection collection) {
        Integer num;
        t_2.g(collection, "<this>");
        if (collection.size() - 1 >= 0) {
            num = collection.size() - 1;
        } else {
            num = null;
        }
        return num == null ? 0 : num.intValue();
    }
}
