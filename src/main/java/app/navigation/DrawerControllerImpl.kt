package app.navigation

import Kr.E_2
import Kr.G_2
import Kr.h_2
import Kr.w_2
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import androidx.drawerlayout.widget.DrawerLayout

class DrawerControllerImpl : DrawerController {

    private var drawerLayout: DrawerLayout? = null

    private val mainHandler = Handler(Looper.getMainLooper())

    private val drawerListener = object : DrawerLayout.SimpleDrawerListener() {
        override fun a(drawerView: View) {
            openState.c(true)
        }

        override fun b(drawerView: View) {
            openState.c(false)
        }
    }

    /**
     * Starts false until the attached layout reports a drawer event.
     */
    private val openState: w_2<Boolean> = G_2.a(false)

    private val openStateFlow: E_2<Boolean> = h_2.c(openState)

    private fun closeDrawerNow() {
        drawerLayout?.d(Gravity.START)
    }

    private fun openDrawerNow() {
        drawerLayout?.J(Gravity.START)
    }

    /**
     * Posted to the main looper, so it runs later and does nothing if detached by then.
     */
    override fun closeDrawer() {
        mainHandler.post { closeDrawerNow() }
    }

    override fun openDrawer() {
        mainHandler.post { openDrawerNow() }
    }

    /**
     * Removes the listener before clearing the reference, so events stop updating openState.
     */
    override fun detach() {
        drawerLayout?.N(drawerListener)
        drawerLayout = null
    }

    override fun attach(drawerLayout: DrawerLayout) {
        drawerLayout.a(drawerListener)
        this.drawerLayout = drawerLayout
    }

    override fun drawerOpenedFlow(): E_2<Boolean> {
        return openStateFlow
    }
}
