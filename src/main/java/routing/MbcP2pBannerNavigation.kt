package routing

import app.core.viewmodel.LifecycleListener
import app.navigation.NavigationScreen
import app.navigation.Navigator
import kotlin.reflect.KClass

/**
 * The screen moves of the P2P refill banner, made on [navigator] while the banner's view is shown.
 */
interface MbcP2pBannerNavigation : LifecycleListener {
    val navigator: Navigator

    /**
     * Opens [newScreens] in order, or, with [isToPreviousScreen], goes back to the first of them;
     * [onComplete] runs once the move is made.
     */
    fun replaceScreens(
        newScreens: Array<KClass<out NavigationScreen>>,
        isToPreviousScreen: Boolean,
        onComplete: () -> Unit
    )

    fun openScreens(vararg newScreens: KClass<out NavigationScreen>)
}
