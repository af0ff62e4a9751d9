package resource

/**
 * Collects the reactions to one [Result]; [handleStateChange] runs the one that matches its state
 * (none while it is still loading).
 */
class ResultHandler<T> private constructor(private val result: Result<T>) {

    private var onSuccess: ((T) -> Unit)? = null
    private var onError: ((Throwable) -> Unit)? = null
    private var onComplete: (() -> Unit)? = null

    fun success(block: (T) -> Unit): ResultHandler<T> = apply { onSuccess = block }

    fun error(block: (Throwable) -> Unit): ResultHandler<T> = apply { onError = block }

    /** Runs after the success reaction, once the operation has finished with a value. */
    fun complete(block: () -> Unit): ResultHandler<T> = apply { onComplete = block }

    fun handleStateChange() {
        when (result) {
            is Result.Success -> {
                onSuccess?.invoke(result.value)
                onComplete?.invoke()
            }
            is Result.Error -> onError?.invoke(result.error)
            Result.Loading -> Unit
        }
    }

    companion object {
        fun <T> from(result: Result<T>): ResultHandler<T> = ResultHandler(result)
    }
}
