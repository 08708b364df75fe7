// Minified name of a kotlin.collections list conversion (toMutableList): hands on to the real one.
package nx

object d_2 {
    /** toMutableList */
    @JvmStatic
    fun <T> U(elements: Iterable<T>): MutableList<T> = elements.toMutableList()
}
