package resource

/**
 * The state of an operation that a LiveData reports: still running, finished with a value, or
 * failed.
 */
sealed class Result<out T> {
    object Loading : Result<Nothing>()

    data class Success<out T>(val value: T) : Result<T>()

    data class Error(val error: Throwable) : Result<Nothing>()
}
