package app.navigation

import kotlinx.coroutines.flow.StateFlow as E_2
import androidx.drawerlayout.widget.DrawerLayout

interface DrawerController {

    fun attach(drawerLayout: DrawerLayout)

    fun detach()

    fun closeDrawer()

    fun openDrawer()

    /**
     * Emits true when the drawer opens and false when it closes.
     */
    fun drawerOpenedFlow(): E_2<Boolean>
}
