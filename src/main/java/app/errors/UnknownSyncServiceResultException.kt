package app.errors

/** Logged when the sync that follows the password migration ended without a result the app knows. */
class UnknownSyncServiceResultException : Exception("Unknown sync service result")
