package navigation

/**
 * A fun interface, so a lambda can be passed wherever a Converter is expected.
 */
fun interface Converter<A, R> {

    /**
     * Преобразует переданный аргумент во что-то.
     */
    fun convert(argument: A): R
}
