/*
 * Calls CredentialValidator.validate with a value and a field name, testing both what counts as
 * filled text and which field names pass.
 */
package app.auth2

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The log-in form's check: login and password must hold text; anything else does not pass.
 */
class CredentialValidatorTest {

    private val validator = CredentialValidator()

    @Test
    fun filledLoginAndPasswordPass() {
        assertTrue(validator.validate("player", "login"))
        // A StringBuilder passes as well, so the text need not be a String.
        assertTrue(validator.validate(StringBuilder("secret"), "password"))
    }

    @Test
    fun emptyMissingOrNonTextValuesFail() {
        assertFalse(validator.validate("", "login"))
        assertFalse(validator.validate(null, "password"))
        // A non-empty number still fails.
        assertFalse(validator.validate(12345, "password"))
    }

    @Test
    fun unknownFieldFails() {
        // Only "login" and "password" are shown passing; another name, or null, fails even with a
        // filled value.
        assertFalse(validator.validate("player", "email"))
        assertFalse(validator.validate("player", null))
    }
}
