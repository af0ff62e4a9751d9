package app.auth2

import app.validation.Validator2

/**
 * Login and password fields must not be empty; any other tag fails validation.
 */
class CredentialValidator : Validator2 {
    override fun validate(data: Any?, tag: String?): Boolean {
        return when (tag) {
            "login" -> isNotEmpty(data)
            "password" -> isNotEmpty(data)
            else -> false
        }
    }

    protected fun isNotEmpty(data: Any?): Boolean {
        // A null or non-text value counts as empty, so a number or other object never passes as a
        // login or password.
        val text = data as? CharSequence ?: return false
        return text.isNotEmpty()
    }

    companion object
}
