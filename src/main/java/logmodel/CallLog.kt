package logmodel

/**
 * One call that was only logged: the class it was made on, the method and its arguments.
 */
data class CallLog(
    val klass: Class<*>,
    val methodName: String,
    val parameters: Map<String, Any?>
) {
    override fun toString(): String = "${klass.simpleName}.$methodName($parameters)"
}
