package app.screen

import androidx.fragment.app.Fragment

interface FragmentScreen<S : Fragment> : ScreenMarker<S> {

    // Wraps the created fragment into a navigation screen
    override fun asCommand() =
        com.github.terrakok.cicerone.androidx.FragmentScreen { createFragment() }

    /**
     * Runs inside the command's lambda, not when asCommand itself is called.
     */
    fun createFragment(): S
}
