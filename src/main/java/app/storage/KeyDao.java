/*
 * Declares suspend-style key operations: bulk insert, load all, load one by id, and delete by id.
 */
package app.storage;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface KeyDao {

    Object insertKeys(List keys, Continuation continuation);

    Object loadKeys(Continuation continuation);

    Object loadKey(long id, Continuation continuation);

    Object deleteKey(long id, Continuation continuation);
}
