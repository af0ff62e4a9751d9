package app.feature.catalog

/**
 * Flattens a nested result. An outer failure wins; otherwise the inner result is returned as is.
 */
fun <V> Result<Result<V>>.unwrapResult(): Result<V> = when (isSuccess) {
    true -> getOrThrow()
    false -> {
        val exception = exceptionOrNull()!!
        Result.failure<V>(exception)
    }
}
