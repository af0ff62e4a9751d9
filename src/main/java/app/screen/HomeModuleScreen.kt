/*
 * An argument-free screen object whose createFragment returns HomeFragment.create().
 */
package app.screen

import home.HomeFragment

data object HomeModuleScreen : FragmentScreen<HomeFragment> {

    override fun createFragment() = HomeFragment.create()
}
