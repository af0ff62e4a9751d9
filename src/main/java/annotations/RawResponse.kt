package annotations

/**
 * Marks a Retrofit call whose body is read as the server sends it (payment and external URLs).
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class RawResponse
