package app.coroutines

import android.content.Context

/**
 * Held by the base module for the outcome views; no member is called yet.
 */
class OutcomeWidthChecker(private val context: Context)
