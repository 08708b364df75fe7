// Minified name of kotlinx.coroutines.Dispatchers (read only by Kotlin): hands on to the real one.
package tw

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** Dispatchers: a() is Default, b() is IO. */
object b1_2 {
    @JvmStatic
    fun a(): CoroutineDispatcher = Dispatchers.Default

    @JvmStatic
    fun b(): CoroutineDispatcher = Dispatchers.IO
}
