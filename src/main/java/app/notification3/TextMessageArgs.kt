/*
 * Pairs a name and a message string; only module code can construct it.
 */
package app.notification3

data class TextMessageArgs internal constructor(val name: String, val message: String)
