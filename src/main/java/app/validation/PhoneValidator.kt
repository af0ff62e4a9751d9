/*
 * Accepts only a non-empty CharSequence that fully matches Android's Patterns.PHONE. Input that is
 * not text returns false.
 */
package app.validation

import android.util.Patterns

/**
 * Проверка номера телефона.
 */
class PhoneValidator : Validator2 {
    /**
     * @see Validator2.validate
     */
    override fun validate(
        data: Any?,
        tag: String?,
    ): Boolean {
        if (data !is CharSequence) {
            return false
        }
        if (data.isEmpty()) {
            return false
        }
        // matches() needs the entire string to fit the pattern, not just a part of it.
        return Patterns.PHONE.matcher(data).matches()
    }

    /**
     * Проверка без тега.
     */
    fun isValid(data: Any?): Boolean = validate(data)
}
