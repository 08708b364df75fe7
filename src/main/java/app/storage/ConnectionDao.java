/*
 * Declares connection-record operations; every one but observeConnections takes a Continuation and
 * returns Object, the shape Kotlin gives compiled suspend functions.
 */
package app.storage;

import java.util.List;

import app.logs.VaultLogsSettingDbModel;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface ConnectionDao {

    Object loadConnections(Continuation continuation);

    Object clearConnections(Continuation continuation);

    Object loadConnection(long id, Continuation continuation);

    /**
     * Not suspending: hands back a Flow for callers to collect.
     */
    Flow observeConnections();

    Object insertConnections(List connections, Continuation continuation);

    Object deleteConnections(List connections, Continuation continuation);

    Object deleteConnection(long id, Continuation continuation);

    Object updateConnection(VaultLogsSettingDbModel connection, Continuation continuation);
}
