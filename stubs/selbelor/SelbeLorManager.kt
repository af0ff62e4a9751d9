// Stand-in for the live chat SDK's manager (package selbelor), which no registry serves: only the
// members the app calls. The SDK's own screens navigate through the navigator the app attaches.
package selbelor

import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.NavigatorHolder

/**
 * Binds the navigator of the activity that shows the chat to the app's navigation, so the chat's
 * navigation requests reach that activity while it is in front, and no activity once it leaves.
 */
class SelbeLorManager(private val navigatorHolder: NavigatorHolder) {

    fun attachNavigator(navigator: Navigator) {
        navigatorHolder.setNavigator(navigator)
    }

    fun detachNavigator() {
        navigatorHolder.removeNavigator()
    }
}
