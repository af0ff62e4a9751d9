package annotations

/**
 * Marks a Retrofit call that carries the stored registration token; see
 * app.network.interceptors.CacheInterceptor, which reads it from the call's Invocation tag.
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class Unwrapped
