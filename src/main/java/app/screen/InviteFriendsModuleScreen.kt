/*
 * Navigation screen that shows InviteFriendsFragment, created anew through its create factory.
 */
package app.screen

import app.invitefriends.InviteFriendsFragment

data object InviteFriendsModuleScreen : FragmentScreen<InviteFriendsFragment> {

    override fun createFragment(): InviteFriendsFragment =
        InviteFriendsFragment.create()
}
