// Minified name of kotlinx.coroutines.CoroutineDispatcher (read only by Kotlin: the network dispatcher a repository is given): the real one.
package tw

typealias o1_2 = kotlinx.coroutines.CoroutineDispatcher
