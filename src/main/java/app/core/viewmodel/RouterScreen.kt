/*
 * A screen that adds itself as a navigation listener on the router in onStart and removes itself
 * in onStop.
 */
package app.core.viewmodel

import app.navigation.NavigationListener
import app.navigation.Navigator

interface RouterScreen : LifecycleListener, NavigationListener {

    val router: Navigator

    override fun onStart() {
        router.addNavigationListener(this)
    }

    override fun onStop() {
        router.removeNavigationListener(this)
    }
}
