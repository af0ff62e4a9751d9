package annotations

/**
 * Marks a Retrofit call whose answer comes in the server's envelope (coupon placement).
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class Wrapped
