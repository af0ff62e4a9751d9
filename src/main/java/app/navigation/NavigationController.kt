/*
 * Keeps a stack of screen classes that follows attached fragments. pushFragment and removeFragment
 * map each fragment class through NavigationMapper; if mapping throws, they log the error and use
 * resolveFallbackScreen instead. Both then update NavigationHistory and give listeners the stack
 * with the top first. navigateWithCallback fans a navigation out to every listener and runs its
 * continuation once all of them report completion.
 */
package app.navigation

import androidx.fragment.app.Fragment
import kotlin.reflect.KClass
import java.util.Stack
import brarono.app.core.ui.navigation.SelbeLorScreen
import logging.Logger

class NavigationController(
    private val navigationMapper: NavigationMapper,
    private val navigationHistory: NavigationHistory,
) {

    private val listeners = mutableSetOf<NavigationListener>()

    /**
     * An entry is null when neither the mapper nor the fallback gives a screen. Null entries count
     * for peek and indexes but are filtered out before listeners see the stack.
     */
    private val screenStack = Stack<KClass<out NavigationScreen>?>()

    private fun resolveFallbackScreen(fragment: KClass<out Fragment>): KClass<out NavigationScreen>? = when (fragment.simpleName) {
        "SelbeLorFragment" -> SelbeLorScreen::class
        else -> null
    }

    private fun notifyListeners() {
        // On an empty stack listeners are not told, so removing the last screen leaves them
        // holding the previous stack.
        if (screenStack.empty()) {
            return
        }

        // Listeners read the first screen as the one on top.
        listeners.forEach { navigationListener ->
            @Suppress("UNCHECKED_CAST")
            navigationListener.onStackChanged(*screenStack.asReversed().filterNotNull().toTypedArray())
        }
    }

    fun addListener(navigationListener: NavigationListener) {
        listeners.add(navigationListener)
    }

    fun removeListener(navigationListener: NavigationListener) {
        listeners.remove(navigationListener)
    }

    fun navigateWithCallback(
        screens: Array<KClass<out NavigationScreen>>,
        isToPreviousScreen: Boolean,
        andThen: () -> Unit
    ) {
        if (listeners.isEmpty()) {
            andThen()
            return
        }

        // andThen runs when completions reach this count. With 3 listeners it runs on the third
        // call. If one listener never calls back, it never runs, and extra calls past 3 fail the
        // equality check.
        val listenerCount = listeners.size
        var completedCount = 0

        fun checkAndInvokeCallback() {
            completedCount++
            if (completedCount == listenerCount) {
                andThen()
            }
        }

        for (listener in listeners) {
            // Each listener gets its own copy, so one that changes the array cannot affect the
            // others.
            listener.navigateWithCallback(screens.copyOf(), isToPreviousScreen, ::checkAndInvokeCallback)
        }
    }

    fun getCurrentScreen(): KClass<out NavigationScreen>? {
        return if (screenStack.empty()) {
            null
        } else {
            screenStack.peek()
        }
    }

    fun getLastScreen(): KClass<out NavigationScreen>? {
        // Returns the entry below the top. For [A, B, C] it returns B; with one entry the index is
        // -1 and the result is null.
        return screenStack.getOrNull(screenStack.lastIndex - 1)
    }

    /** How many screens stand above the last [screen] in the stack; -1 when it is not there. */
    fun countScreensAbove(screen: KClass<out NavigationScreen>): Int {
        val index = screenStack.lastIndexOf(screen)
        // For [A, B, A, C], lastIndexOf(A) is 2 and lastIndex is 3, so the result is 1.
        return if (index < 0) -1 else screenStack.lastIndex - index
    }

    fun pushFragment(fragment: KClass<out Fragment>) {
        val screen = try {
            navigationMapper.mapFragmentToScreen(fragment)
        } catch (e: Exception) {
            Logger.e("Unable to create navigation screen for $fragment while pushing it to NavigationStack")
            resolveFallbackScreen(fragment)
        }
        // A null screen is still pushed, so each attached fragment takes one entry.
        screenStack.push(screen)
        navigationHistory.pushScreen(screen)
        notifyListeners()
    }

    fun removeFragment(fragment: KClass<out Fragment>) {
        val screen = try {
            navigationMapper.mapFragmentToScreen(fragment)
        } catch (e: Exception) {
            Logger.e("Unable to create navigation screen for $fragment while removing it from NavigationStack")
            resolveFallbackScreen(fragment)
        }

        // If the screen is absent, the stack is left unchanged, but listeners are still notified.
        // After a removal, history is given the new top.
        if (screen in screenStack) {
            // The last, most recent match is dropped, not the oldest one.
            screenStack.removeAt(screenStack.lastIndexOf(screen))
            navigationHistory.pushIfChanged(screenStack.lastOrNull())
        }
        notifyListeners()
    }
}
