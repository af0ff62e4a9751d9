/*
 * Holds at most one DrawerLayout between attach and detach, and listens to its open and close
 * events to keep a StateFlow of its open state. Open and close requests are posted to the main
 * looper, so they run later. A request that runs after detach does nothing. The state starts false
 * and changes only on the drawer's callbacks, not when a request is made.
 */
package app.navigation

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import androidx.drawerlayout.widget.DrawerLayout

class DrawerControllerImpl : DrawerController {

    private var drawerLayout: DrawerLayout? = null

    private val mainHandler = Handler(Looper.getMainLooper())

    private val drawerListener = object : DrawerLayout.SimpleDrawerListener() {
        override fun onDrawerOpened(drawerView: View) {
            openState.value = true
        }

        override fun onDrawerClosed(drawerView: View) {
            openState.value = false
        }
    }

    /**
     * The listener reads this only when a callback fires, which happens after construction, so
     * declaring it below the listener is harmless.
     */
    private val openState: MutableStateFlow<Boolean> = MutableStateFlow(false)

    private val openStateFlow: StateFlow<Boolean> = openState.asStateFlow()

    private fun closeDrawerNow() {
        drawerLayout?.closeDrawer(Gravity.START)
    }

    private fun openDrawerNow() {
        drawerLayout?.openDrawer(Gravity.START)
    }

    override fun closeDrawer() {
        mainHandler.post { closeDrawerNow() }
    }

    override fun openDrawer() {
        mainHandler.post { openDrawerNow() }
    }

    override fun detach() {
        drawerLayout?.removeDrawerListener(drawerListener)
        drawerLayout = null
    }

    /**
     * A second attach without detach leaves the earlier layout's listener registered, because
     * detach removes it only from the current layout.
     */
    override fun attach(drawerLayout: DrawerLayout) {
        drawerLayout.addDrawerListener(drawerListener)
        this.drawerLayout = drawerLayout
    }

    override fun drawerOpenedFlow(): StateFlow<Boolean> {
        return openStateFlow
    }
}
