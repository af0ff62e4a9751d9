package app.navigation

import kotlin.reflect.KClass

class NavigationHistory {

    private val screenStack = mutableListOf<KClass<out NavigationScreen>>()

    private var skipNextPush = false

    fun getCurrentScreen(): KClass<out NavigationScreen>? {
        return screenStack.lastOrNull()
    }

    fun getPreviousScreen(): KClass<out NavigationScreen>? {
        // Needs at least two entries; with fewer it returns null.
        return if (screenStack.size >= 2) screenStack[screenStack.size - 2] else null
    }

    fun pushIfChanged(currentStackScreen: KClass<out NavigationScreen>?) {
        // Null and repeats of the top entry are not added, and one skip flag set by pushScreen
        // suppresses a single add.
        if (screenStack.lastOrNull() != currentStackScreen && !skipNextPush && currentStackScreen != null) {
            screenStack.add(currentStackScreen)
        }
        skipNextPush = false
    }

    fun pushScreen(screen: KClass<out NavigationScreen>?) {
        if (screenStack.lastOrNull() == screen) {
            // The same screen was pushed again: the next pushIfChanged call is skipped.
            skipNextPush = true
            return
        }
        if (screen != null) {
            screenStack.add(screen)
        }
        // If the back stack is large, remove the oldest records
        if (screenStack.size > 5) {
            screenStack.subList(0, screenStack.size - 5).clear()
        }
        skipNextPush = false
    }
}
