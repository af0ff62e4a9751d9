/*
 * Abstract Validator2 base that leaves validate to subclasses and provides null, emptiness and
 * digit checks for CharSequence input.
 */
package app.validation

abstract class BaseValidator : Validator2 {
    protected fun isNotNull(data: Any?): Boolean = data != null

    protected fun isNotEmpty(data: Any?): Boolean {
        if (isNotNull(data)) {
            if (data is CharSequence) {
                return data.isNotEmpty()
            } else {
                return false
            }
        } else {
            return false
        }
    }

    /**
     * Accepts only ASCII 0–9: "123" passes and "12a" fails. An empty CharSequence passes, because
     * the loop never runs.
     */
    protected fun isDigitsOnly(data: Any?): Boolean {
        if (isNotNull(data)) {
            if (data is CharSequence) {
                data.forEach {
                    if (it !in '0'..'9') {
                        return false
                    }
                }
                return true
            }
        }

        return false
    }

    companion object {}
}
