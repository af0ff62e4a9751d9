/*
 * Names the authentication modes, one of them ANY.
 */
package app.auth3

/**
 * Способ аутентификации.
 */
enum class AuthMode {
    NATIVE_SSO,
    WEBVIEW_OAUTH,
    ANY
}
