package commands

import brarono.app.core.ui.navigation.NavigationDialog
import com.github.terrakok.cicerone.Command
import kotlin.reflect.KClass

/** Closes the shown dialog of this class; FragmentNavigator finds it by the class's simple name. */
class DismissDialogCommand(val dialogClass: KClass<out NavigationDialog>) : Command
