/*
 * Generic callback that is handed a single result of type T.
 */
package result

interface ResultCallback<T> {

    fun onResult(result: T)
}
