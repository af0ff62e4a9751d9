/*
 * Epoch-millisecond helpers: a check against the system clock, and date formatting.
 */
package app.ui.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun Long.isInFuture() = this > System.currentTimeMillis()

fun Long.formatDate(pattern: String = ""): String = SimpleDateFormat(pattern, Locale("")).format(Date(this))
