package listener

import app.navigation.NavigationScreen
import app.navigation.Navigator
import kotlin.reflect.KClass

/**
 * The moves a wallet method flow makes between its screens: back a step, out of the flow, on to the
 * next step, at its end, and to other screens given by their classes.
 */
interface WalletFlowListener {
    val navigator: Navigator

    fun onBack()

    fun onClose()

    fun onNext()

    fun onFinish()

    /**
     * Opens [newScreens] in order, or, with [isToPreviousScreen], goes back to the first of them;
     * [onComplete] runs once the move is made.
     */
    fun navigate(
        newScreens: Array<KClass<out NavigationScreen>>,
        isToPreviousScreen: Boolean,
        onComplete: () -> Unit
    )

    fun replaceScreens(vararg newScreens: KClass<out NavigationScreen>)
}
