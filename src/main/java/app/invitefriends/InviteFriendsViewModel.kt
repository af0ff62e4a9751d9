/*
 * Loads promo translations once, when the view model is created, and hands them to bonusUtils. It
 * then replaces the initial InviteFriendsUiState with a copy holding three icon/text lists and
 * every label looked up by key. Control runs from init through launchRequest to onSuccess, and
 * only that callback fills the state. Nothing is marked ready until the fetch succeeds. The
 * remaining public methods only forward user actions to navigator and never touch the state.
 */
package app.invitefriends

import androidx.lifecycle.viewModelScope
import app.text.TranslationSpans
import app.coroutines.launchRequest
import app.translations3.PromoTranslationsSource
import brarono.app.core.data.model.bonus.TitleDescription
import brarono.app.core.ui.navigation.ReferralProgramScreen
import brarono.app.core.ui.navigation.SupportContactsScreen
import app.mvvm.BaseViewModel
import app.navigation.Navigator
import brarono.app.R

/**
 * interactor supplies the translations, bonusUtils stores them and resolves them by key, and
 * navigator changes screens. The state starts from the all-default InviteFriendsUiState.
 */
class InviteFriendsViewModel(
    private val interactor: PromoTranslationsSource,
    private val bonusUtils: TranslationSpans,
    private val navigator: Navigator
) : BaseViewModel<InviteFriendsUiState, Any>(
        initUi = InviteFriendsUiState()
    ) {

    init {
        // Runs on construction, so each new instance starts its own fetch; the shown code has no
        // public way to reload.
        loadData()
    }

    /**
     * The translations are handed to bonusUtils before any getTranslation call, because every key
     * below is looked up there. With the loader and error handlers attached, they own the spinner
     * and the failure path, so on error the state keeps isUiReady false.
     */
    private fun loadData() {
        viewModelScope.launchRequest(
            request = interactor::fetchPromoTranslations,
            onSuccess = { translations ->
                bonusUtils.setTranslations(translations)
                updateUiOnce {
                    // The first list has three drawables and three TitleDescription entries, each
                    // with both a title and a description. They are kept in the same order, so the
                    // icon at index 0 goes with the ref_promo.1000_registrations text, index 1
                    // with best_materials, and so on.
                    val firstRecyclerData =
                        Pair(
                            listOf(
                                R.drawable.ic_refer_friend,
                                R.drawable.ic_regular_payments,
                                R.drawable.ic_advanced_analytics
                            ),
                            listOf(
                                TitleDescription(
                                    title = bonusUtils.getTranslation("ref_promo.1000_registrations"),
                                    description = bonusUtils.getTranslation("ref_promo.every_day")
                                ),
                                TitleDescription(
                                    title = bonusUtils.getTranslation("ref_promo.best_materials"),
                                    description = bonusUtils.getTranslation("ref_promo.from_bk")
                                ),
                                TitleDescription(
                                    title = bonusUtils.getTranslation("ref_promo.extended_analytics"),
                                    description = bonusUtils.getTranslation("ref_promo.in_lk")
                                )
                            )
                        )

                    // The second list sets titles only, leaving description to the
                    // TitleDescription default. It has three icons and three entries.
                    val secondRecyclerData =
                        Pair(
                            listOf(
                                R.drawable.ic_link,
                                R.drawable.ic_account,
                                R.drawable.ic_bet
                            ),
                            listOf(
                                TitleDescription(title = bonusUtils.getTranslation("ref_promo.unique_link")),
                                TitleDescription(title = bonusUtils.getTranslation("ref_promo.become_ref")),
                                TitleDescription(title = bonusUtils.getTranslation("ref_promo.all_bets"))
                            )
                        )

                    // The third list is the only one with four items, so its drawable list also
                    // has four. Adding a text row without its icon would leave the two lists of
                    // unequal length.
                    val thirdRecyclerData =
                        Pair(
                            listOf(
                                R.drawable.ic_promocode,
                                R.drawable.ic_category,
                                R.drawable.ic_social_share,
                                R.drawable.ic_analytics
                            ),
                            listOf(
                                TitleDescription(title = bonusUtils.getTranslation("ref_promo.send_promocodes")),
                                TitleDescription(title = bonusUtils.getTranslation("ref_promo.load_banners")),
                                TitleDescription(title = bonusUtils.getTranslation("ref_promo.share")),
                                TitleDescription(title = bonusUtils.getTranslation("ref_promo.observe_profit"))
                            )
                        )

                    // Labels are read into locals first and placed in the copy below. The local
                    // names follow the keys, not the state fields they end up in.
                    val title = bonusUtils.getTranslation("ref_promo.title")
                    val slogan = bonusUtils.getTranslation("ref_promo.slogan_2")
                    val upTo = bonusUtils.getTranslation("ref_promo.up_to")
                    val percent = bonusUtils.getTranslation("ref_promo.percent")
                    val unlimitedProfit = bonusUtils.getTranslation("ref_promo.unlimited_profit")
                    val howItWorks = bonusUtils.getTranslation("ref_promo.how_it_works")
                    val noLimit = bonusUtils.getTranslation("ref_promo.no_limit")
                    val controlSection = bonusUtils.getTranslation("ref_promo.control_section")
                    val participate = bonusUtils.getTranslation("ref_promo.participate")
                    val registerOn = bonusUtils.getTranslation("ref_promo.register_on")
                    val fillOut = bonusUtils.getTranslation("ref_promo.fill_out")
                    val deposit = bonusUtils.getTranslation("ref_promo.deposit")
                    val acceptRules = bonusUtils.getTranslation("ref_promo.accept_rules")
                    val btnBecome = bonusUtils.getTranslation("ref_promo.btn_become")

                    // Field names are positional, not matched to keys. For example, secondTitle
                    // gets unlimited_profit, buttonRefTitle gets no_limit and percentTitle gets
                    // up_to, while sixthTitle and supportTitle are looked up inline here. Because
                    // isUiReady is set true in this same copy, the flag never turns true without
                    // the lists and labels beside it.
                    return@updateUiOnce it.copy(
                        isUiReady = true,
                        firstRecyclerData = firstRecyclerData,
                        secondRecyclerData = secondRecyclerData,
                        thirdRecyclerData = thirdRecyclerData,
                        firstTitle = title,
                        secondTitle = unlimitedProfit,
                        thirdTitle = howItWorks,
                        fourthTitle = controlSection,
                        fifthTitle = participate,
                        sixthTitle = bonusUtils.getTranslation("ref_promo.every_week"),
                        firstDescription = slogan,
                        supportTitle = bonusUtils.getTranslation("ref_promo.any_questions"),
                        buttonRefTitle = noLimit,
                        participateFirstStepTitle = registerOn,
                        participateSecondStepTitle = fillOut,
                        participateThirdStepTitle = deposit,
                        participateFourthStepTitle = acceptRules,
                        percentTitle = upTo,
                        percentText = percent,
                        becomePartnerButtonTitle = btnBecome
                    )
                }
            },
            attachLoaderHandler = true,
            attachErrorHandler = true
        )
    }

    /**
     * Delegates straight to navigator; no state is cleared or saved.
     */
    fun goBack() {
        navigator.goBack()
    }

    fun openReferralProgram() {
        navigator.navigateTo(ReferralProgramScreen)
    }

    fun openSupportContacts() {
        // forward is used here while the referral program opens with navigateTo, and that
        // difference stays as written. SupportContactsScreen is built fresh on each call, while
        // ReferralProgramScreen is passed as a single shared value.
        navigator.forward(SupportContactsScreen())
    }
}
