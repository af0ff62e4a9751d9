package app.screen

import app.filter.ui.CyberFragment

/**
 * lineType is passed on unchanged as an Int.
 */
internal data class CyberModuleScreen(val lineType: Int) :
    FragmentScreen<CyberFragment> {
    override fun createFragment(): CyberFragment {
        return CyberFragment.newInstance(lineType)
    }
}
