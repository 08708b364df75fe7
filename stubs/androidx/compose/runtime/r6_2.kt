// Minified name of androidx.compose.runtime.Updater (an inline class, so Kotlin): hands on to the real one.
package androidx.compose.runtime

object r6_2 {
    /** Updater(composer): the same composer. */
    @JvmStatic
    fun c(composer: r_2): r_2 = composer

    /** Updater(composer) for a real Composer: the same composer. */
    @JvmStatic
    fun c(composer: Composer): Composer = composer

    /** Updater.init(block) */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun g(composer: r_2, block: Function1<*, *>) {
        Updater<Any?>(composer.getComposer()).init(block as Any?.() -> Unit)
    }

    /** Updater.init(block) on a real Composer */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun g(composer: Composer, block: Function1<*, *>) {
        Updater<Any?>(composer).init(block as Any?.() -> Unit)
    }

    /** The real value behind a minified CompositionLocalMap, Modifier or MeasurePolicy wrapper. */
    private fun unwrap(value: Any?): Any? = when (value) {
        is e0_2 -> value.getMap()
        is b2.m_2 -> value.getModifier()
        is z2.s0_2 -> value.getPolicy()
        else -> value
    }

    /** Updater.set(value, block) on a real Composer */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun i(composer: Composer, value: Any?, block: Function2<*, *, *>) {
        val real = unwrap(value)
        Updater<Any?>(composer).set(real, block as Any?.(Any?) -> Unit)
    }

    /** Updater.set(value, block); a minified CompositionLocalMap is handed on as the real one. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun i(composer: r_2, value: Any?, block: Function2<*, *, *>) {
        val real = unwrap(value)
        Updater<Any?>(composer.getComposer()).set(real, block as Any?.(Any?) -> Unit)
    }
}
