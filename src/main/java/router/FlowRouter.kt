package router

import app.core.viewmodel.LifecycleListener
import app.core.viewmodel.PresenterAssistant
import app.navigation.NavigationScreen
import app.navigation.Navigator
import listener.WalletFlowListener
import kotlin.reflect.KClass

/**
 * Makes a wallet method flow's moves on the navigator while its presenter's view is shown; a move
 * asked for while the view is away waits until it comes back, and is dropped when the presenter
 * ends.
 */
class FlowRouter(
    override val navigator: Navigator,
    presenterAssistant: PresenterAssistant<*>
) : WalletFlowListener, LifecycleListener {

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

    override fun onBack() = whenShown { navigator.back() }

    override fun onClose() = whenShown { navigator.exit() }

    /** The steps inside the flow switch in its container; the next step leaves nothing to open here. */
    override fun onNext() = Unit

    override fun onFinish() = whenShown { navigator.exit() }

    override fun navigate(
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

    override fun replaceScreens(vararg newScreens: KClass<out NavigationScreen>) = whenShown {
        newScreens.mapNotNull { it.objectInstance }.forEach { navigator.replaceScreen(it) }
    }
}
