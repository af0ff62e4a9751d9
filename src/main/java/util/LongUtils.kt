package util

/**
 * Parsing of Long values from text that may not hold one.
 */
object LongUtils {

    /**
     * The text's Long value, or defaultValue when the text is null or not a Long.
     */
    @JvmStatic
    fun toLongOrDefault(value: String?, defaultValue: Long): Long = value?.toLongOrNull() ?: defaultValue
}
