/*
 * Cicerone router whose every method turns one navigation request into one or more commands and
 * passes them to executeCommands, which hands them to the attached navigator. Standard Forward,
 * Back, Replace and BackTo commands sit beside the app's own commands for dialogs, alerts and
 * fragment screens. Results travel through BaseRouter's result channel: setResult sends a value
 * under a key, and addResultListener receives values sent under that key.
 */
package app.navigation

import commands.DismissDialogCommand
import commands.ShowAlertCommand
import commands.ShowDialogScreenCommand
import commands.ShowFragmentScreenCommand
import alerts.AlertDialogInfo
import brarono.app.core.ui.navigation.NavigationDialog
import kotlin.reflect.KClass
import com.github.terrakok.cicerone.Back
import com.github.terrakok.cicerone.BackTo
import com.github.terrakok.cicerone.BaseRouter
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Forward
import com.github.terrakok.cicerone.Replace
import com.github.terrakok.cicerone.Screen
import com.github.terrakok.cicerone.androidx.FragmentScreen

class AppRouter : BaseRouter() {

    fun setResult(resultKey: String, result: Any) = sendResult(resultKey, result)

    /**
     * The lambda is wrapped so a plain Kotlin function type can serve as the result listener.
     */
    fun addResultListener(resultKey: String, listener: (Any) -> Unit) = setResultListener(resultKey) { listener(it) }

    fun replaceScreen(screen: Screen) {
        executeCommands(
            Replace(screen)
        )
    }

    fun newRootChain(vararg screens: Screen) {
        // BackTo(null) returns to the root, then each screen is forwarded in the given order. For
        // example, newRootChain(A, B) leaves B on top and A under it.
        executeCommands(
            *listOf<Command>(BackTo(null), *screens.map { Forward(it) }.toTypedArray()).toTypedArray()
        )
    }

    fun backToRoot() {
        // After reaching the root, one more Back is applied to the root itself.
        executeCommands(
            BackTo(null), Back()
        )
    }

    fun navigateTo(screen: Screen) {
        executeCommands(
            Forward(screen)
        )
    }

    fun dismissDialog(dialogClass: KClass<out NavigationDialog>) {
        executeCommands(
            DismissDialogCommand(dialogClass)
        )
    }

    fun back() {
        executeCommands(Back())
    }

    /**
     * Goes back to [screen] in the stack (to the root when it is not there).
     */
    fun backTo(screen: Screen) {
        executeCommands(BackTo(screen))
    }

    fun showAlert(alertDialogInfo: AlertDialogInfo) {
        executeCommands(ShowAlertCommand(alertDialogInfo))
    }

    fun newRootScreen(screen: Screen) {
        // The root screen is itself replaced, so only the given screen remains.
        executeCommands(BackTo(null), Replace(screen))
    }

    fun showFragmentScreen(screen: NavigationScreen, asFragmentScreen: FragmentScreen) {
        executeCommands(ShowFragmentScreenCommand(screen, asFragmentScreen))
    }

    fun showDialogAsScreen(dialog: NavigationDialog, dialogAsScreen: FragmentScreen) {
        executeCommands(ShowDialogScreenCommand(dialog, dialogAsScreen))
    }
}
