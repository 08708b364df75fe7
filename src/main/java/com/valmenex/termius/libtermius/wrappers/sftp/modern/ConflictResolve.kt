package com.valmenex.termius.libtermius.wrappers.sftp.modern

/** How a transfer resolves a name that already exists at the destination. */
enum class ConflictResolve {
    Overwrite,
    Rename,
    Cancel
}
