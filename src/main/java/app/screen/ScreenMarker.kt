package app.screen

import com.github.terrakok.cicerone.Screen

/**
 * A screen of the app as the router opens it: [asCommand] gives the router's screen, and the
 * navigator reads it under each of the other names too.
 */
interface ScreenMarker<S> {
    fun asCommand(): Screen

    fun toCommand(): Screen = asCommand()

    fun toNavigationKey(): Screen = asCommand()

    fun toScreenKey(): Screen = asCommand()

    fun toRoute(): Screen = asCommand()

    fun toKey(): Screen = asCommand()

    fun toDestination(): Screen = asCommand()
}
