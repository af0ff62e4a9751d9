/*
 * A screen object with no arguments that builds its fragment through
 * LoginFragment.Companion.create().
 */
package app.screen

import login.LoginFragment

data object LoginModuleScreen : FragmentScreen<LoginFragment> {
    override fun createFragment(): LoginFragment {
        return LoginFragment.Companion.create()
    }
}
