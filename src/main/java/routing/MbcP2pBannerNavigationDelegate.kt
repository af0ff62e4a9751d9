package routing

import app.core.viewmodel.LifecycleListener
import app.core.viewmodel.PresenterAssistant
import app.navigation.NavigationScreen
import app.navigation.Navigator
import interactors.CouponActions
import kotlin.reflect.KClass

/**
 * Makes the P2P refill banner's screen moves on the navigator while the banner is resumed; a move
 * asked for meanwhile waits until it resumes, and is dropped once it stops. It follows the
 * presenter's lifecycle through the presenter's assistant.
 */
class MbcP2pBannerNavigationDelegate(
    private val navigator: Navigator,
    couponActions: CouponActions,
    presenterAssistant: PresenterAssistant<*>,
) : LifecycleListener {

    private var resumed = false
    private val pending = ArrayDeque<() -> Unit>()

    init {
        presenterAssistant.addListener(this)
    }

    override fun onResume() {
        resumed = true
        while (resumed && pending.isNotEmpty()) pending.removeFirst().invoke()
    }

    override fun onPause() {
        resumed = false
    }

    override fun onStop() {
        resumed = false
        pending.clear()
    }

    private fun whenShown(move: () -> Unit) {
        if (resumed) move() else pending.addLast(move)
    }

    fun replaceScreens(
        newScreens: Array<KClass<out NavigationScreen>>,
        isToPreviousScreen: Boolean,
        onComplete: () -> Unit
    ) = whenShown {
        if (isToPreviousScreen) {
            newScreens.firstOrNull()?.let { navigator.popUntil(it) }
        } else {
            navigator.openScreens(*newScreens.mapNotNull { it.objectInstance }.toTypedArray())
        }
        onComplete()
    }

    fun openScreens(vararg newScreens: KClass<out NavigationScreen>) = whenShown {
        navigator.openScreens(*newScreens.mapNotNull { it.objectInstance }.toTypedArray())
    }
}
