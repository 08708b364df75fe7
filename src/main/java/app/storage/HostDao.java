/*
 * Declares host operations: a Flow to watch hosts, plus suspend-style insert, load and
 * delete-by-id calls.
 */
package app.storage;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface HostDao {

    Flow observeHosts();

    Object insertHosts(List hosts, Continuation continuation);

    Object loadHosts(Continuation continuation);

    Object deleteHost(long id, Continuation continuation);
}
