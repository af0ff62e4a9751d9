/*
 * Declares a config class that holds a private flag, false by default, and implements
 * FieldsHelper.
 */
package app.logging2

class LoggingConfig(private val loggingInstance: Boolean = false) : FieldsHelper
