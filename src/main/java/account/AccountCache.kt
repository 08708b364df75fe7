package account

/** The account data that session-log interactions read; the upload worker makes one per run. */
class AccountCache
