package app.screen

import androidx.fragment.app.Fragment

interface FragmentScreen<S : Fragment> : ScreenMarker<S> {

    // Wraps the created fragment into a navigation screen, keyed by this screen's class so that
    // going back to a screen finds it in the stack (one lambda here would give every screen its key)
    override fun asCommand() =
        com.github.terrakok.cicerone.androidx.FragmentScreen(this::class.java.name) { createFragment() }

    /**
     * Runs inside the command's lambda, not when asCommand itself is called.
     */
    fun createFragment(): S
}
