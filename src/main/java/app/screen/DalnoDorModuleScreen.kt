package app.screen

import app.filter.ui.DalnoDorFragment

/**
 * lineType is passed on unchanged as an Int.
 */
internal data class DalnoDorModuleScreen(val lineType: Int) :
    FragmentScreen<DalnoDorFragment> {
    override fun createFragment(): DalnoDorFragment {
        return DalnoDorFragment.newInstance(lineType)
    }
}
