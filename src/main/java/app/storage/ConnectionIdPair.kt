package app.storage

/** The local and remote id of one stored last connection, as matched by the id-pair query. */
data class ConnectionIdPair(val localId: Long, val remoteId: Long)
