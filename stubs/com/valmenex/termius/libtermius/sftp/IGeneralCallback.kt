// Stand-in for the native libtermius completion callback of SFTP requests.
package com.valmenex.termius.libtermius.sftp

interface IGeneralCallback {
    fun onSuccess()

    fun onError(code: Int)
}
