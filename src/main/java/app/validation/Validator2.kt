package app.validation

/**
 * Валидатор.
 */
interface Validator2 {
    /**
     * Валидация.
     */
    fun validate(data: Any?, tag: String? = null): Boolean
}
