/*
 * Channels a reset code can use, plus UNKNOWN for unmatched strings.
 */
package brarono.app.core.data.model.password_recovery

enum class ResetPasswordType {
    PHONE,
    EMAIL,
    FLASH_CALL,
    UNKNOWN,
}
