/*
 * Links fragment classes to screen classes, and builds a Cicerone screen for a NavigationScreen
 * given the previous screen class, if any.
 */
package app.navigation

import androidx.fragment.app.Fragment
import kotlin.reflect.KClass

interface NavigationMapper {

    fun mapFragmentToScreen(fragment: KClass<out Fragment>): KClass<out NavigationScreen>

    fun createFragmentScreen(screen: NavigationScreen, previousScreen: KClass<out NavigationScreen>?): com.github.terrakok.cicerone.Screen?
}
