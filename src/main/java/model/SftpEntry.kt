package model

import filesystem.FileSystemEntry

/** A remote entry built by the page itself (e.g. a folder of the path bar), in the core's argument order. */
class SftpEntry(fileName: String, longName: String, size: Long, isDirectory: Boolean, modificationTime: Long) :
    FileSystemEntry(fileName, longName, size, isDirectory, modificationTime)
