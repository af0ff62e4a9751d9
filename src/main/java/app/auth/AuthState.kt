package app.auth

/**
 * Log-in by username (e-mail or phone) and password, as the login screen uses it.
 */
interface AuthState {

    /**
     * Logs in and stores the session; fails with the server's error, or with
     * TokenNotValidException when the answer carries no token.
     */
    suspend fun login(login: String, password: String)

    /**
     * Whether the login screen offers the social networks.
     */
    suspend fun isLoginBySocialAvailable(): Boolean
}
