package annotations

/**
 * Marks a Retrofit call that logs the user in or registers one (login, registration, social sign-in).
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class AuthRequest
