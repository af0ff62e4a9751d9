/*
 * Singleton screen with no arguments that obtains a MyBetsFragment from its newInstance factory.
 */
package app.screen

import app.filter.view2.MyBetsFragment

data object MyBetsModuleScreen : FragmentScreen<MyBetsFragment> {

    override fun createFragment(): MyBetsFragment {
        return MyBetsFragment.newInstance()
    }
}
