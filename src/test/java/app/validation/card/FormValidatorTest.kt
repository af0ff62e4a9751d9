/*
 * Tests that FormValidator.validate picks its rule from the tag. Card number, month and year tags
 * each have their own rule, "email" goes to an email check, and unknown or null tags fail.
 */
package app.validation.card

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FormValidatorTest {
    private val validator = FormValidator()

    @Test
    fun cardTagsPickTheirOwnRule() {
        // 13 digits pass while 12 fail, and spaces between digit groups are not accepted.
        assertTrue(validator.validate("4111111111111", "card_number"))
        assertFalse(validator.validate("411111111111", "card_number"))
        assertFalse(validator.validate("4111 1111 1111 1111", "card_number"))
        // "12" passes, while "13" and "0" fall outside the month range and fail.
        assertTrue(validator.validate("12", "card_month"))
        assertFalse(validator.validate("13", "card_month"))
        assertFalse(validator.validate("0", "card_month"))
        // "20" passes and "19" fails; the number 12 fails because it is not a string.
        assertTrue(validator.validate("20", "card_year"))
        assertFalse(validator.validate("19", "card_year"))
        assertFalse(validator.validate(12, "card_year"))
    }

    @Test
    fun contactTagsGoToTheirValidatorsAndUnknownTagsFail() {
        assertTrue(validator.validate("user@example.com", "email"))
        assertFalse(validator.validate("user@", "email"))
        // "card" on its own is not one of the card tags, so it fails just like a null tag.
        assertFalse(validator.validate("12", "card"))
        assertFalse(validator.validate("12", null))
    }
}
