package app.storage

/** One entity filter offered for the session logs list; only checked options are applied. */
data class SessionLogFilterOption(val name: String, val isChecked: Boolean)
