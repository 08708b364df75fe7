package com.valmenex.termius.libtermius.wrappers

/**
 * Base of the helpers that run one kind of session ([T] is the registry entry they keep): whoever
 * listens is told when the set of open sessions changed.
 */
abstract class SessionHelper<T> {
    private val listeners = java.util.concurrent.CopyOnWriteArrayList<() -> Unit>()

    fun addConnectionsChangedListener(listener: () -> Unit) {
        listeners.add(listener)
    }

    fun removeConnectionsChangedListener(listener: () -> Unit) {
        listeners.remove(listener)
    }

    open fun notifyConnectionsChanged() {
        listeners.forEach { it() }
    }
}
