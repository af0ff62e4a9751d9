package app.navigation

import commands.DismissDialogCommand
import commands.ShowAlertCommand
import commands.ShowDialogScreenCommand
import commands.ShowFragmentScreenCommand
import alerts.AlertDialogInfo
import brarono.app.core.ui.navigation.NavigationDialog
import kotlin.reflect.KClass
import com.github.terrakok.cicerone.Back as a_2
import com.github.terrakok.cicerone.BackTo as b_2
import com.github.terrakok.cicerone.BaseRouter as c_2
import com.github.terrakok.cicerone.Command as e_2
import com.github.terrakok.cicerone.Forward as h_2
import com.github.terrakok.cicerone.Replace as k_2
import com.github.terrakok.cicerone.Screen as p_2
import com.github.terrakok.cicerone.androidx.FragmentScreen as d_2

class AppRouter : c_2() {

    fun setResult(resultKey: String, result: Any) = sendResult(resultKey, result)

    fun addResultListener(resultKey: String, listener: (Any) -> Unit) = setResultListener(resultKey) { listener(it) }

    /**
     * Sends one replace command for the given screen.
     */
    fun replaceScreen(screen: p_2) {
        executeCommands(
            k_2(screen)
        )
    }

    /**
     * The null-argument command comes first, so the chain's screens are added only after it has
     * run.
     */
    fun newRootChain(vararg screens: p_2) {
        executeCommands(
            *listOf<e_2>(b_2(null), *screens.map { h_2(it) }.toTypedArray()).toTypedArray()
        )
    }

    /**
     * The same null-argument command runs before the back command, giving a two-step sequence
     * dispatched in one call.
     */
    fun backToRoot() {
        executeCommands(
            b_2(null), a_2()
        )
    }

    fun navigateTo(screen: p_2) {
        executeCommands(
            h_2(screen)
        )
    }

    fun dismissDialog(dialogClass: KClass<out NavigationDialog>) {
        executeCommands(
            DismissDialogCommand(dialogClass)
        )
    }

    fun back() {
        executeCommands(a_2())
    }

    /**
     * Goes back to [screen] in the stack (to the root when it is not there).
     */
    fun backTo(screen: p_2) {
        executeCommands(b_2(screen))
    }

    fun showAlert(alertDialogInfo: AlertDialogInfo) {
        executeCommands(ShowAlertCommand(alertDialogInfo))
    }

    /**
     * Same leading null-argument command as the root methods, followed by a single replace
     * command.
     */
    fun newRootScreen(screen: p_2) {
        executeCommands(b_2(null), k_2(screen))
    }

    fun showFragmentScreen(screen: NavigationScreen, asFragmentScreen: d_2) {
        executeCommands(ShowFragmentScreenCommand(screen, asFragmentScreen))
    }

    fun showDialogAsScreen(dialog: NavigationDialog, dialogAsScreen: d_2) {
        executeCommands(ShowDialogScreenCommand(dialog, dialogAsScreen))
    }
}
