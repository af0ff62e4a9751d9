package commands

import brarono.app.core.ui.navigation.NavigationDialog
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.androidx.FragmentScreen

/** Shows [dialog] as a DialogFragment made by [dialogAsScreen], tagged with the dialog's simple class name. */
class ShowDialogScreenCommand(val dialog: NavigationDialog, val dialogAsScreen: FragmentScreen) : Command
