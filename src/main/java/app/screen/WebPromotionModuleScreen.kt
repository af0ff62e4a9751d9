package app.screen

import lorvinix.WebPromotionFragment

/**
 * Screens differ when either the path or the fromDrawer flag differs.
 */
data class WebPromotionModuleScreen(private val path: String, private val fromDrawer: Boolean) :
    FragmentScreen<WebPromotionFragment> {

    override fun createFragment(): WebPromotionFragment {
        return WebPromotionFragment.newInstance(path, fromDrawer)
    }
}
