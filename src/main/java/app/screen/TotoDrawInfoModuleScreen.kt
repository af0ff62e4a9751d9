/*
 * Internal screen for the draw info fragment. It passes the stored DrawNumberAndStatus to the
 * factory each time a fragment is created.
 */
package app.screen

import brarono.app.core.data.model.toto.DrawNumberAndStatus
import toto.drawinfo.DrawInfoFragment

internal data class TotoDrawInfoModuleScreen(
    private val data: DrawNumberAndStatus
) : FragmentScreen<DrawInfoFragment> {
    override fun createFragment(): DrawInfoFragment = DrawInfoFragment.newInstance(data)

    override fun toString(): String = "TotoDrawInfoModuleScreen(data=$data)"
}
