/*
 * Accepts only a non-empty CharSequence that fully matches Android's Patterns.EMAIL_ADDRESS. Any
 * other type returns false.
 */
package app.validation

import android.text.TextUtils
import android.util.Patterns

/**
 * Проверка адреса электронной почты.
 */
internal class EmailValidator : Validator2 {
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
        if (TextUtils.isEmpty(data)) {
            return false
        }
        return Patterns.EMAIL_ADDRESS.matcher(data).matches()
    }

    /**
     * Проверка без тега.
     */
    fun isValid(data: Any?): Boolean = validate(data)
}
