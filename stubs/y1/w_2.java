// Minified name of androidx.compose.runtime.snapshots.SnapshotStateMap: wraps the real one.
package y1;

import androidx.compose.runtime.snapshots.SnapshotStateMap;

/**
 * Unlike SnapshotStateMap, a full MutableMap, this wrapper offers only get, put and size.
 */
public final class w_2 {
    private final SnapshotStateMap<Object, Object> map;

    private w_2(SnapshotStateMap<Object, Object> map) {
        this.map = map;
    }

    @SuppressWarnings("unchecked")
    public static w_2 of(SnapshotStateMap<?, ?> map) {
        return map == null ? null : new w_2((SnapshotStateMap<Object, Object>) map);
    }

    /** The real SnapshotStateMap. */
    public SnapshotStateMap<Object, Object> getMap() {
        return map;
    }

    public Object get(Object key) {
        return map.get(key);
    }

    public Object put(Object key, Object value) {
        return map.put(key, value);
    }

    public int size() {
        return map.size();
    }
}
