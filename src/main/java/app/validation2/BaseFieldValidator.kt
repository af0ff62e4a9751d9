/*
 * Validates registration form fields by tag. Each known tag maps to one check, and an unknown or
 * null tag fails. Subclasses can override validate to relax some checks while reusing the
 * protected birth date, email, phone and sex checks.
 */
package app.validation2

import android.util.Patterns
import app.validation.BaseValidator
import java.util.Calendar
import java.util.regex.Pattern

open class BaseFieldValidator : BaseValidator() {

    override fun validate(data: Any?, tag: String?): Boolean = when (tag) {
        "passport_issue_date", "country_id", "region_id", "city_id" -> isNotNull(data)
        "address_of_permanent_residence", "place_of_birth", "passport_issue_place", "passport_number_else" -> isNotEmpty(data)
        "first_name", "last_name", "patronium" -> isValidName(data)
        "email" -> isValidEmail(data)
        "phone" -> isValidPhone(data)
        "passport_number_rus" -> isValidPassportNumberRus(data)
        "birth_date" -> isValidBirthDate(data)
        "sex" -> isValidSex(data)
        else -> false
    }

    /**
     * Accepts letters from any script plus the hyphen and the long dash; spaces, digits and
     * apostrophes fail.
     */
    private fun isValidName(data: Any?): Boolean =
        isNotEmpty(data) &&
                (data as CharSequence).all { it.isLetter() || it == '-' || it == '—' }

    /**
     * The value must be exactly ten digits.
     */
    private fun isValidPassportNumberRus(data: Any?): Boolean =
        isDigitsOnly(data) && (data as CharSequence).length == 10

    protected fun isValidBirthDate(data: Any?): Boolean {
        if (data == null) return false
        if (data !is Long) return false

        val now = Calendar.getInstance().apply {
            timeInMillis = System.currentTimeMillis()
        }

        val birthDate = Calendar.getInstance().apply {
            timeInMillis = data
        }

        // One year is taken off when the birthday has not yet come this year. For example, born in
        // month 7 and checked in month 5 thirty years later gives 30 - 1 = 29.
        var age = now[Calendar.YEAR] - birthDate[Calendar.YEAR]
        if (birthDate[Calendar.MONTH] > now[Calendar.MONTH] ||
            birthDate[Calendar.MONTH] == now[Calendar.MONTH] && birthDate[Calendar.DAY_OF_MONTH] > now[Calendar.DAY_OF_MONTH]
        ) {
            age--
        }


        // Accepts ages 18 through 119; any data that is not a Long fails earlier.
        return age < 120 && age >= 18
    }

    protected fun isValidEmail(data: Any?): Boolean {
        if (!isNotEmpty(data)) return false
        // matches() needs the whole text to fit the pattern, not just part of it.
        return Patterns.EMAIL_ADDRESS.matcher(data as CharSequence).matches()
    }

    protected fun isValidPhone(data: Any?): Boolean {
        if (!isNotEmpty(data)) return false
        return Patterns.PHONE.matcher(data as CharSequence).matches()
    }

    protected fun isValidSex(data: Any?): Boolean {
        if (data == null) return false
        if (data !is Number) return false

        // Only 0 or 1 passes.
        return data == 0 || data == 1
    }

    companion object
}
