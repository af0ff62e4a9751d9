/*
 * Accepts only non-empty CharSequence input that passes the email check or, failing that, the
 * phone check. The tag is ignored.
 */
package app.validation3

import android.text.TextUtils
import app.validation.EmailValidator
import app.validation.PhoneValidator
import app.validation.Validator2

class TextDataValidator : Validator2 {

    private val stringChecker = EmailValidator()
    private val fallbackChecker = PhoneValidator()

    override fun validate(data: Any?, tag: String?): Boolean {
        if (data == null) {
            return false
        }

        if (data !is CharSequence) {
            return false
        }

        if (TextUtils.isEmpty(data)) {
            return false
        }

        // Short-circuits: the phone check runs only when the email check rejects the input.
        return stringChecker.isValid(data) || fallbackChecker.isValid(data)
    }
}
