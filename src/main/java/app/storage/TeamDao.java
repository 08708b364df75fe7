/*
 * Declares suspend-style team-device operations: load all, bulk insert, and delete by id.
 */
package app.storage;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface TeamDao {

    Object loadTeamDevices(Continuation continuation);

    Object insertTeamDevices(List teamDevices, Continuation continuation);

    Object deleteTeamDevice(long id, Continuation continuation);
}
