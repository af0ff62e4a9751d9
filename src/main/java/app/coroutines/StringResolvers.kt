package app.coroutines

import android.content.Context

/**
 * Held by the base module for reading strings; no member is called yet.
 */
class StringResolvers(private val context: Context)
