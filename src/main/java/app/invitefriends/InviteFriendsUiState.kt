/*
 * Immutable screen state for the invite-friends promo, filled in a single copy by
 * InviteFriendsViewModel: three icon/text lists plus translated labels, every one null and
 * isUiReady false until that copy.
 */
package app.invitefriends

import brarono.app.core.data.model.bonus.TitleDescription
import app.core.empty.BaseUiState

/**
 * Each recycler field pairs drawable resource IDs with TitleDescription entries. Both lists are
 * built at equal length, so index i of one goes with index i of the other.
 */
data class InviteFriendsUiState(
    val isUiReady: Boolean = false,
    val firstRecyclerData: Pair<List<Int>, List<TitleDescription>>? = null,
    val secondRecyclerData: Pair<List<Int>, List<TitleDescription>>? = null,
    val thirdRecyclerData: Pair<List<Int>, List<TitleDescription>>? = null,
    val firstTitle: CharSequence? = null,
    val secondTitle: CharSequence? = null,
    val thirdTitle: CharSequence? = null,
    val fourthTitle: CharSequence? = null,
    val fifthTitle: CharSequence? = null,
    val sixthTitle: CharSequence? = null,
    val firstDescription: CharSequence? = null,
    val supportTitle: CharSequence? = null,
    val buttonRefTitle: CharSequence? = null,
    val participateFirstStepTitle: CharSequence? = null,
    val participateSecondStepTitle: CharSequence? = null,
    val participateThirdStepTitle: CharSequence? = null,
    val participateFourthStepTitle: CharSequence? = null,
    val percentTitle: CharSequence? = null,
    val percentText: CharSequence? = null,
    val becomePartnerButtonTitle: CharSequence? = null,
    ) : BaseUiState()
