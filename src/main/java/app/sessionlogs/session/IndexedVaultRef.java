/*
 * Immutable pair of a SessionType, held as vaultRef, and an int index.
 */
package app.sessionlogs.session;

import model.SessionType;

public class IndexedVaultRef {
    public final int index;
    public final SessionType vaultRef;

    public IndexedVaultRef(SessionType vaultRef, int index) {
        this.index = index;
        this.vaultRef = vaultRef;
    }
}
