// Stand-in for the native libtermius stat callback.
package com.valmenex.termius.libtermius.sftp

interface IStatCallback {
    fun onSuccess(attrs: FileAttributes)

    fun onError(errorCode: Int)
}
