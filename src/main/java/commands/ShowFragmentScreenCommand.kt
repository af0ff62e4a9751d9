package commands

import app.navigation.NavigationScreen
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.androidx.FragmentScreen

/** Adds the fragment of [asFragmentScreen] in a new container over the current screen. */
class ShowFragmentScreenCommand(val screen: NavigationScreen, val asFragmentScreen: FragmentScreen) : Command
