/*
 * Defines a screen that opens WebLineFragment from one WebSportLaunch, which createFragment passes
 * unchanged to newInstance.
 */
package app.screen

import app.sport.webline.WebLineFragment
import brarono.app.core.data.model.sport.WebSportLaunch

data class WebSportModuleScreen(private val launch: WebSportLaunch) :
    FragmentScreen<WebLineFragment> {

    override fun createFragment() = WebLineFragment.newInstance(launch)
}
