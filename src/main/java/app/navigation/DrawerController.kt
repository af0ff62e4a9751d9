/*
 * Contract for driving a DrawerLayout: attaching it, opening or closing it, and observing its open
 * state.
 */
package app.navigation

import kotlinx.coroutines.flow.StateFlow
import androidx.drawerlayout.widget.DrawerLayout

interface DrawerController {

    fun attach(drawerLayout: DrawerLayout)

    fun detach()

    fun closeDrawer()

    fun openDrawer()

    fun drawerOpenedFlow(): StateFlow<Boolean>
}
