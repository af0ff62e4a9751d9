/*
 * Defines a screen whose createFragment builds an ErrorDialogs fragment from the
 * dialogVisibleMillis value it was constructed with.
 */
package app.screen

import dialogs.ErrorDialogs

data class ApplicationUnavailableModuleDialog(private val dialogVisibleMillis: Long) :
    FragmentScreen<ErrorDialogs> {

    override fun createFragment() = ErrorDialogs.newInstance(dialogVisibleMillis)
}
