/*
 * Runtime exception that carries a string-to-string error map and reports it as its message.
 */
package com.fensanix.sdk.network.retrofit.error

internal class JivoApiException(
    val errors: Map<String, String>
) : java.lang.RuntimeException() {
    // The map's text without its enclosing braces
    override fun getLocalizedMessage(): String {
        val builder = StringBuilder(errors.toString())
        // Example: {a=b} becomes a=b, while an empty map's {} has length 2 and is returned
        // unchanged.
        return (if (builder.length > 2) builder.subSequence(1, builder.length - 1) else builder).toString()
    }
}
