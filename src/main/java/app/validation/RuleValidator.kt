/*
 * Validates input by the rule named in tag. Three tags require non-empty text, "email" also
 * requires an email-address match, and a null or unknown tag always fails.
 */
package app.validation

import android.util.Patterns

/**
 * Валидация по правилу.
 */
class RuleValidator : Validator2 {
    /**
     * @see Validator2.validate
     */
    override fun validate(data: Any?, tag: String?): Boolean {
        return when (tag) {
            // "pass" and "pass_second" are only checked for non-emptiness and are not compared
            // with each other here.
            KEY_NOT_EMPTY, KEY_PASSWORD, KEY_CROSS_OVER -> isNotEmpty(data)
            EMAIL -> isEmailValid(data)
            else -> false
        }
    }

    private fun isEmailValid(data: Any?): Boolean {
        return when{
            // isNotEmpty has already confirmed a CharSequence, so this cast cannot fail.
            isNotEmpty(data) -> Patterns.EMAIL_ADDRESS.matcher(data as CharSequence).matches()
            else -> false
        }
    }

    private fun isNotEmpty(data: Any?): Boolean {
        if (data == null) return false
        return if (data is CharSequence) {
            data.isNotEmpty()
        } else {
            false
        }
    }

    companion object {
        private const val KEY_PASSWORD = "pass"
        private const val EMAIL = "email"
        private const val KEY_CROSS_OVER = "pass_second"
        private const val KEY_NOT_EMPTY = "text_not_empty"
    }

}
