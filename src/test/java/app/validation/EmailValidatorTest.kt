/*
 * Tests that EmailValidator.isValid accepts a full address and rejects a missing domain, an empty
 * string, a non-string value and null.
 */
package app.validation

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EmailValidatorTest {
    private val validator = EmailValidator()

    @Test
    fun acceptsAnAddressAndRejectsEmptyOrNonText() {
        assertTrue(validator.isValid("user@example.com"))
        assertFalse(validator.isValid("user@"))
        assertFalse(validator.isValid(""))
        // isValid takes any value; a number fails rather than being read as text.
        assertFalse(validator.isValid(42))
        assertFalse(validator.isValid(null))
    }
}
