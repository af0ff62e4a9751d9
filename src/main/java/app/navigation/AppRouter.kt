package app.navigation

import commands.DismissDialogCommand
import commands.ShowAlertCommand
import commands.ShowDialogScreenCommand
import commands.ShowFragmentScreenCommand
import alerts.AlertDialogInfo
import brarono.app.core.ui.navigation.NavigationDialog
import kotlin.reflect.KClass

class AppRouter : l4.c_2() {

    /**
     * Sends one replace command for the given screen.
     */
    fun replaceScreen(screen: l4.p_2) {
        a(
            l4.k_2(screen)
        )
    }

    /**
     * The null-argument command comes first, so the chain's screens are added only after it has
     * run.
     */
    fun newRootChain(vararg screens: l4.p_2) {
        a(
            *listOf<l4.e_2>(l4.b_2(null), *screens.map { l4.h_2(it) }.toTypedArray()).toTypedArray()
        )
    }

    /**
     * The same null-argument command runs before the back command, giving a two-step sequence
     * dispatched in one call.
     */
    fun backToRoot() {
        a(
            l4.b_2(null), l4.a_2()
        )
    }

    fun navigateTo(screen: l4.p_2) {
        a(
            l4.h_2(screen)
        )
    }

    fun dismissDialog(dialogClass: KClass<out NavigationDialog>) {
        a(
            DismissDialogCommand(dialogClass)
        )
    }

    fun back() {
        a(l4.a_2())
    }

    fun showAlert(alertDialogInfo: AlertDialogInfo) {
        a(ShowAlertCommand(alertDialogInfo))
    }

    /**
     * Same leading null-argument command as the root methods, followed by a single replace
     * command.
     */
    fun newRootScreen(screen: l4.p_2) {
        a(l4.b_2(null), l4.k_2(screen))
    }

    fun showFragmentScreen(screen: NavigationScreen, asFragmentScreen: m4.d_2) {
        a(ShowFragmentScreenCommand(screen, asFragmentScreen))
    }

    fun showDialogAsScreen(dialog: NavigationDialog, dialogAsScreen: m4.d_2) {
        a(ShowDialogScreenCommand(dialog, dialogAsScreen))
    }
}
