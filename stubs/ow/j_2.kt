// Minified name of kotlin.sequences.SequencesKt: hands on to the real one.
package ow

object j_2 {
    /** map */
    @JvmStatic
    fun <T, R> C(sequence: Sequence<T>, transform: (T) -> R): Sequence<R> = sequence.map(transform)

    /** sum (of Longs) */
    @JvmStatic
    fun E(sequence: Sequence<Long>): Long = sequence.sum()
}
