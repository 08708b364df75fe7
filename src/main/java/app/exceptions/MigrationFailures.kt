package app.exceptions

/** Logged when the migration to the new crypto is started for an account that already uses it. */
class AlreadyMigratedFailure : Exception("The account is already migrated to the new encryption")

/** Logged when the server refused the stale devices check of the migration. */
class StaleDevicesCheckFailure : Exception("The stale devices check failed")

/** Logged when the server refused the stale team members check of the migration. */
class DevicesAndMembersCheckFailure : Exception("The stale devices and members check failed")

/** Logged when the sync that follows the migration finished with another result than success. */
class SyncResultMismatch : Exception("The sync finished without success")

/** Logged when the sync that follows the migration could not be watched to its end. */
class SyncServiceFailure : Exception("The sync service result is not available")
