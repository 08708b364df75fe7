package entry

/** Where the SSH ID parameters editor was opened from: the primary entry (the host itself) or a secondary one. */
enum class TextEntry {
    Primary,
    Secondary,
}
