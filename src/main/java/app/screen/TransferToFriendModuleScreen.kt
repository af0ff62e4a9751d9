package app.screen

import bridelix.TransferToFriendFragment

/**
 * Single stateless instance; every createFragment call still builds a new fragment.
 */
data object TransferToFriendModuleScreen : FragmentScreen<TransferToFriendFragment> {

    override fun createFragment() = TransferToFriendFragment.newInstance()
}
