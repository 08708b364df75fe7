package filesystem

/** The core's name for a listed remote entry. */
typealias FileEntry = FileSystemEntry
