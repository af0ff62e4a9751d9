/*
 * Observers of NavigationController. By default, navigateWithCallback completes at once and
 * onStackChanged ignores the change.
 */
package app.navigation

import kotlin.reflect.KClass

interface NavigationListener {

    fun navigateWithCallback(
        newScreens: Array<KClass<out NavigationScreen>>,
        isToPreviousScreen: Boolean,
        onComplete: () -> Unit
    ) {
        onComplete()
    }

    fun onStackChanged(vararg newScreens: KClass<out NavigationScreen>) {}
}
