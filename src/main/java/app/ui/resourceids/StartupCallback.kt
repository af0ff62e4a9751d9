package app.ui.resourceids

/**
 * Called once the application has started.
 */
fun interface StartupCallback {
    fun onStartup()
}
