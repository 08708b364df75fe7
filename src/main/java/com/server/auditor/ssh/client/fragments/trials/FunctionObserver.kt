/*
 * Wraps a nullable-value lambda as a LiveData Observer whose equality and hash follow the wrapped
 * lambda.
 */
package com.server.auditor.ssh.client.fragments.trials

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver<T>(private val function: (T?) -> Unit) : Observer<T?>, FunctionAdapter {

    override fun onChanged(value: T?) = function(value)

    override fun getFunctionDelegate() = function

    /**
     * Any Observer that is also a FunctionAdapter with an equal delegate counts as equal, not only
     * instances of this class.
     */
    override fun equals(other: Any?) = (
            other is Observer<*> &&
            other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()
            )

    override fun hashCode() = getFunctionDelegate().hashCode()
}
