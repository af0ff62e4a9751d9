/*
 * Drives ScreenNavigator through tables of destinations. For each row it checks which module
 * screen the navigator picks, the class of what that module screen makes, and one value the
 * product must carry. walk resolves each row and reflects into the returned router screen to find
 * the module screen held inside it. It gathers every failing row before failing once. For fragment
 * products that exactly one destination makes, it also checks the reverse lookup
 * mapFragmentToScreen. A separate test covers delegation to the injected ScreenFactory and
 * destinations that map to nothing.
 */
package app.screen

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.balance.dialog.DialogFactoryImpl
import app.core.common.FaqPostItemInfo
import app.navigation.NavigationScreen
import app.navigation.ScreenFactory
import app.sport.model.SuperCategoryInfo
import brarono.app.core.data.model.balance.LowBalanceNotification
import brarono.app.core.data.model.balance.PlayRealMoneyNotification
import brarono.app.core.data.model.casino.CasinoFreespin
import brarono.app.core.data.model.casino.CasinoPromoCode
import brarono.app.core.data.model.casino.ProviderInfo
import brarono.app.core.data.model.casino.ProviderInfoList
import brarono.app.core.data.model.casino.filter.CasinoFilterQuery
import brarono.app.core.data.model.casino.filter.LiveCasinoFilterQuery
import brarono.app.core.data.model.coupon.CouponComplete
import brarono.app.core.data.model.coupon.CouponError
import brarono.app.core.data.model.coupon.response.VipOdd
import brarono.app.core.data.model.dradalor.Dradalor
import brarono.app.core.data.model.dradalor.ProgressToGetFreebet
import brarono.app.core.data.model.history.filter.HistoryFilterQuery
import brarono.app.core.data.model.notification.CreatioNotification
import brarono.app.core.data.model.notification.Notification
import brarono.app.core.data.model.password_recovery.EmailOrPhoneEnter
import brarono.app.core.data.model.payout.confirm.PayoutConfirmationInfo
import brarono.app.core.data.model.profile.email.ScreenFlow
import brarono.app.core.data.model.promo.SportPromoCode
import brarono.app.core.data.model.registration.RegBonusId
import brarono.app.core.data.model.rules.Rules
import brarono.app.core.data.model.socket.updateuser.RefillResultPopup
import brarono.app.core.data.model.sport.SuperCategoryData
import brarono.app.core.data.model.sport.WebSportLaunch
import brarono.app.core.data.model.sport.filter.SportFilterQuery
import brarono.app.core.data.model.toto.DrawNumberAndStatus
import brarono.app.core.data.model.tourney.LeaderboardWithPagination
import brarono.app.core.data.model.tourney.SportTourneyDetails
import brarono.app.core.data.model.wallet.PayoutFieldsData
import brarono.app.core.data.model.wallet.PayoutPreviewData
import brarono.app.core.data.model.wallet.RefillFieldsData
import brarono.app.core.data.model.wallet.RefillPreviewData
import brarono.app.core.data.model.wallet.WalletPage
import brarono.app.core.data.model.wallet.refill.BankTransferMtForm
import brarono.app.core.data.model.wallet.refill.MbcP2pForm
import brarono.app.core.data.model.wallet.refill.MbcP2pRefillResult
import brarono.app.core.data.model.wallet.refill.PromoCodeResponse
import brarono.app.core.data.model.wallet.refill.RedirectInfo
import brarono.app.core.data.model.wallet.refill.RefillPacket
import brarono.app.core.ui.navigation.*
import com.github.terrakok.cicerone.Screen
import com.github.terrakok.cicerone.androidx.ActivityScreen
import contextwrap.WrappedContext
import java.lang.reflect.Modifier
import kotlin.reflect.KClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import com.github.terrakok.cicerone.androidx.FragmentScreen as RouterFragmentScreen

/**
 * Each destination of [ScreenNavigator] reaches its module screen, and what that module screen makes
 * (fragment, dialog or activity intent) is of the expected class and carries an argument given to
 * the destination.
 */
@RunWith(RobolectricTestRunner::class)
class ScreenNavigatorTest {

    /** [made] is the simple class name of the fragment or activity; [arg] a value it must carry. */
    private class Row(
        val screen: NavigationScreen,
        val module: KClass<*>,
        val made: String,
        val arg: Any? = null,
        val previous: KClass<out NavigationScreen>? = null,
    )

    /**
     * Robolectric's application context serves both the navigator and the
     * ActivityScreen.createIntent calls in the activity test.
     */
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * This is a single shared instance, so the delegation test can require identity with
     * assertSame rather than mere equality.
     */
    private val delegated = RouterFragmentScreen { Fragment() }
    /**
     * DialogFactoryImpl gets a WrappedContext that always returns the same application context the
     * navigator receives.
     */
    private val navigator = ScreenNavigator(
        DialogFactoryImpl(object : WrappedContext { override fun getContext() = context }),
        context,
        object : ScreenFactory {
            // takeIf yields delegated only for LoyaltyProgramHomeScreen and null for any other
            // destination, so every other row must be resolved by the navigator itself.
            override fun createScreen(navigationScreen: NavigationScreen) =
                delegated.takeIf { navigationScreen == LoyaltyProgramHomeScreen }
        },
    )

    // Payloads the navigator only hands on: made without their constructors
    private inline fun <reified T> blank(): T = unsafe.allocateInstance(T::class.java) as T

    /**
     * Every field of a blank instance is null or zero, whatever its declared type. This instance
     * is shared by four dialog rows, and each expects this same object among its fragment's
     * arguments.
     */
    private val notification = blank<Notification>()
    /**
     * This payload is passed to both freebet info destinations, but only
     * OverBroadcastFreebetInfoDialog expects to get it back.
     */
    private val dradalor = blank<Dradalor>()
    /**
     * Both P2PPayoutDetailsScreen and P2pDisputeScreen receive this payload and must carry it in
     * their bundles.
     */
    private val payout = blank<PayoutConfirmationInfo>()
    /**
     * RefillP2pBannerScreen expects this form back, while RefillMbcP2pScreen is checked on its
     * "Card" title instead.
     */
    private val mbcP2p = blank<MbcP2pForm>()
    /**
     * Unlike the blank payloads, this one is built through its constructor. RuleContentScreen and
     * RulesTreeScreen both expect it back.
     */
    private val rules = Rules(null, "text", 1, "node")
    /**
     * The same query instance is passed to SportFilterScreen and expected back from it.
     */
    private val query = SportFilterQuery(SportFilterQuery.TOP, live = true)

    /**
     * Each row's arg is searched for by equals among the flattened bundle values, so a destination
     * may reshape its input. FaqScreen("topic/post", false) must put "post" in the bundle.
     * LauncherErrorScreen("503") must carry the Int 503, not the string. WalletVideoScreen's
     * one-element list matches through its element. RegistrationScreen appears twice: with
     * CasinoScreen as the previous screen it must carry RegBonusId.CASINO_ID, and with none it
     * must carry SPORT_ID.
     */
    private val screens = listOf(
        Row(AviatorGameScreen(true), AviatorGameModuleScreen::class, "AviatorGameFragment", true),
        Row(BetCashoutScreen, BetCashoutModuleScreen::class, "BetCashoutFragment"),
        Row(BetInsuranceScreen, BetInsuranceModuleScreen::class, "BetInsuranceFragment"),
        Row(BirthdayScreen, BirthdayModuleScreen::class, "BirthdayFragment"),
        Row(CashoutWarrantyScreen, CashoutWarrantyModuleScreen::class, "CashoutWarrantyFragment"),
        Row(CasinoScreen("live"), CasinoModuleScreen::class, "CasinoFragment", "live"),
        Row(CasinoTourneyDetailsScreen("cup"), CasinoTourneyDetailsModuleScreen::class, "CasinoTourneyFragment", "cup"),
        Row(ChangePasswordScreen, ChangePasswordModuleScreen::class, "ChangePasswordDialog"),
        Row(CoffeeGamesScreen, CoffeeGamesModuleScreen::class, "CoffeeGamesFragment"),
        Row(CouponScreen, CouponModuleScreen::class, "CouponPagerFragment"),
        Row(CyberHomeScreen, CyberHomeModuleScreen::class, "CyberHomeFragment"),
        Row(CyberScreen(7), CyberModuleScreen::class, "CyberFragment", 7),
        Row(DebugScreen, DebugModuleScreen::class, "DebugFragment"),
        Row(ExpressBoosterScreen, LanneTroModuleScreen::class, "ExpressBoosterModule"),
        Row(FaqScreen("topic/post", false), FaqModuleScreen::class, "FaqFragment", "post"),
        Row(FaqSearchScreen, FaqSearchModuleScreen::class, "FaqSearchFragment"),
        Row(FavoriteCasinoScreen(true), FavoriteCasinoModuleScreen::class, "FavoritesFragment", "live-casino"),
        Row(FavoriteLinesScreen(true), FavoriteLinesModuleScreen::class, "FavoritesFragment", "cyber"),
        Row(FavoriteTeamsScreen, FavoriteTeamsModuleScreen::class, "FavoriteTeamsFragment"),
        Row(FirstDepositScreen, FirstDepositModuleScreen::class, "FirstDepositFragment"),
        Row(FirstDepositTimerScreen, FirstDepositTimerModuleScreen::class, "FirstDepositTimerFragment"),
        Row(FishingGamesScreen, FishingGamesModuleScreen::class, "FishingGamesListFragment"),
        Row(GameScreen(42L, true), GameModuleScreen::class, "CasinoGameFragment", 42L),
        Row(ComboBonusScreen, ComboBonusModuleScreen::class, "ComboBonusFragment"),
        Row(HomeScreen, HomeModuleScreen::class, "HomeFragment"),
        Row(CaptchaOverlayScreen, CaptchaOverlayModuleScreen::class, "CaptchaVerificationDialog"),
        Row(ImageScreen("https://example.org/a.png"), ImageModuleScreen::class, "ImageFragment", "https://example.org/a.png"),
        Row(InsuranceScreen, InsuranceModuleScreen::class, "InsuranceFragment"),
        Row(InviteFriendsScreen, InviteFriendsModuleScreen::class, "InviteFriendsFragment"),
        Row(IpTelephoneScreen("pt"), IpTelephoneModuleScreen::class, "IpTelephoneFragment", "pt"),
        Row(JackpotScreen, JackpotModuleScreen::class, "JackpotFragment"),
        Row(LauncherErrorScreen("503"), LauncherErrorModuleScreen::class, "LauncherErrorFragment", 503),
        Row(LauncherScreen, LauncherModuleScreen::class, "LauncherFragment"),
        Row(LaunchMyStatusScreen(3), LaunchMyStatusModuleScreen::class, "InitialRegionFragment", 3),
        Row(LaunchSportTourneyDetailsScreen("cup", "/tourney/cup"), LaunchSportTourneyDetailsModuleScreen::class, "SportTourneyDetailsFragment", "/tourney/cup"),
        Row(LiveCasinoScreen("top"), LiveCasinoModuleScreen::class, "LiveCasinoFragment", "top"),
        Row(LoginScreen, LoginModuleScreen::class, "LoginFragment"),
        Row(LoyaltyProgramScreen, LoyaltyProgramModuleScreen::class, "LoyaltyProgramFragment"),
        Row(LoyaltyStartScreen, LoyaltyStartModuleScreen::class, "LoyaltyStartFragment"),
        Row(MatchScreen(77L), MatchModuleScreen::class, "MatchContainerFragment", 77L),
        Row(MexicanGamesScreen, MexicanGamesModuleScreen::class, "MexicanGamesListFragment"),
        Row(MyBetsScreen, MyBetsModuleScreen::class, "MyBetsFragment"),
        Row(MyStatusScreen(2), MyStatusModuleScreen::class, "MyStatusFragment", 2),
        Row(NewPromoScreen("spring"), NewPromoModuleScreen::class, "NewPromoFragment", "spring"),
        Row(NewVersionAvailableScreen(true, "9.1", null), NewVersionAvailableModuleScreen::class, "NewVersionAvailableFragment", "9.1"),
        Row(NewVersionUpdateListScreen("9.2", "notes"), NewVersionUpdateListModuleScreen::class, "NewVersionUpdateFragment", "9.2"),
        Row(NewVersionUpdateScreen, NewVersionUpdateModuleScreen::class, "NewVersionUpdateFragment"),
        Row(OneClickRegInfoScreen, OneClickRegInfoModuleScreen::class, "OneClickRegInfoModule"),
        Row(P2PPayoutDetailsScreen(payout), P2PPayoutDetailsModuleScreen::class, "P2PPayoutDetailsFragment", payout),
        Row(PacketsScreen, PacketsModuleScreen::class, "PacketsFragment"),
        Row(PasswordRecoveryScreen(true), PasswordRecoveryModuleScreen::class, "PasswordRecoveryDialog", EmailOrPhoneEnter),
        Row(PayoutHistoryScreen, PayoutHistoryModuleScreen::class, "PayoutHistoryFragment"),
        blank<PayoutFieldsData>().let { Row(PayoutMethodFieldsScreen(it), PayoutMethodFieldsModuleScreen::class, "PayoutMethodFlowContainerFragment", it) },
        blank<PayoutPreviewData>().let { Row(PayoutMethodPreviewScreen(it), PayoutMethodPreviewModuleScreen::class, "PayoutMethodFlowContainerFragment", it) },
        Row(PayoutScreen, PayoutModuleScreen::class, "WalletFragment", WalletPage.Payout),
        Row(PersonalDataScreen, PersonalDataModuleScreen::class, "PersonalDataFragment"),
        Row(PhoneNumberScreen, PhoneNumberModuleScreen::class, "PhoneNumberFragment"),
        Row(PokerGameScreen(true), PokerGameModuleScreen::class, "PokerGameFragment", true),
        Row(ProfileIsFrozenScreen, ProfileIsFrozenModuleScreen::class, "ProfileIsFrozenDialog"),
        Row(ProfileScreen, ProfileModuleScreen::class, "CreatioPresenterBinding"),
        Row(PromotionsScreen, PromotionsModuleScreen::class, "PromotionsFragment"),
        ProviderInfo("NetEnt", 5).let { Row(ProviderCasinoScreen(it), ProviderCasinoModuleScreen::class, "ProviderGamesFragment", ProviderInfoList(listOf(it))) },
        Row(ReferralProgramRegistrationScreen, ReferralProgramRegistrationModuleScreen::class, "ReferralProgramRegFragment"),
        Row(ReferralProgramScreen, ReferralProgramModuleScreen::class, "ReferralProgramFragment"),
        Row(ReferralProgramStatScreen, ReferralProgramStatModuleScreen::class, "ReferralProgramStatFragment"),
        Row(RefillMbcP2pScreen(mbcP2p, "Card", "card"), RefillMbcP2pModuleScreen::class, "MbcP2pTemplateFragment", "Card"),
        blank<RefillFieldsData>().let { Row(RefillMethodFieldsScreen(it), RefillMethodFieldsModuleScreen::class, "RefillMethodFieldsFragment", it) },
        blank<RefillPreviewData>().let { Row(RefillMethodPreviewScreen(it), RefillMethodPreviewModuleScreen::class, "RefillMethodPreviewFragment", it) },
        blank<RedirectInfo>().let { Row(RefillMethodWebViewScreen(it), RefillMethodWebViewModuleScreen::class, "RefillMethodWebViewFragment", it) },
        Row(RefillP2pBannerScreen(mbcP2p), RefillP2pBannerModuleScreen::class, "MbcP2pBannerFragment", mbcP2p),
        Row(RefillScreen, RefillModuleScreen::class, "WalletFragment", WalletPage.Refill),
        Row(RegistrationScreen, RegistrationModuleScreen::class, "RegistrationFragment", RegBonusId.CASINO_ID, CasinoScreen::class),
        Row(RegistrationScreen, RegistrationModuleScreen::class, "RegistrationFragment", RegBonusId.SPORT_ID),
        Row(RuleContentScreen(rules), RuleContentModuleScreen::class, "RulesFragment", rules),
        Row(RulesScreen, RulesModuleScreen::class, "RulesTreeFragment"),
        Row(RulesTreeScreen(rules), RulesTreeModuleScreen::class, "RulesTreeFragment", rules),
        Row(SearchCasinoScreen("roulette", true), SearchCasinoModuleScreen::class, "SearchGamesFragment", "roulette"),
        Row(SearchLinesScreen(true), SearchLinesModuleScreen::class, "SearchLinesFragment", true),
        Row(SecurityQuestionScreen, SecurityQuestionModuleScreen::class, "SecurityQuestionFragment"),
        Row(SettingsScreen, SettingsModuleScreen::class, "SettingsFragment"),
        Row(SportScreen(3, 12L), SportModuleScreen::class, "SportFragment", 12L),
        Row(SportTourneyDetailsScreen("cup", blank<SportTourneyDetails>()), SportTourneyDetailsModuleScreen::class, "SportTourneyDetailsFragment2", "cup"),
        Row(SuperCategoryScreen(SuperCategoryData(1, 2L, 33L, "Top")), SuperCategoryModuleScreen::class, "SuperCategoryFragment", SuperCategoryInfo(2L, 33L, "Top", null, 1)),
        Row(SupportContactsScreen(false), SupportContactsModuleScreen::class, "SupportContactsFragment", false),
        Row(SupportCreateTicketScreen, SupportCreateTicketModuleScreen::class, "SupportTicketCreateFragment"),
        Row(SupportTicketsScreen(55L), SupportTicketsModuleScreen::class, "SupportTicketsFragment", 55L),
        Row(TotoBetScreen(8), TotoBetModuleScreen::class, "TotoBetFragment", 8),
        DrawNumberAndStatus("open", 8).let { Row(TotoDrawInfoScreen(it), TotoDrawInfoModuleScreen::class, "DrawInfoFragment", it) },
        Row(TotoDrawsScreen, TotoDrawsModuleScreen::class, "TotoDrawsFragment"),
        Row(TotoScreen, TotoModuleScreen::class, "TotoFragment"),
        Row(TourneysScreen, TourneysModuleScreen::class, "TourneyListFragment"),
        Row(TransferToFriendScreen, TransferToFriendModuleScreen::class, "TransferToFriendFragment"),
        Row(WalletVideoScreen(listOf("https://example.org/v.mp4")), WalletVideoModuleScreen::class, "WalletVideoFragment", "https://example.org/v.mp4"),
        Row(WebPromotionScreen("/slots", true), WebPromotionModuleScreen::class, "WebPromotionFragment", "/slots"),
        WebSportLaunch("esports").let { Row(WebSportScreen(it), WebSportModuleScreen::class, "WebLineFragment", it) },
    )

    /**
     * These rows run through the same fragmentOf as screens, because their module screens also
     * yield router FragmentScreens. Their made names count with the screens' names when deciding
     * which products are unique. Some rows expect a fixed string that is not among the inputs,
     * such as "enable_notifications" for EnableNotificationsScreen() and "real_money" for
     * RealMoneyPlayScreen.
     */
    private val dialogs = listOf(
        Row(AnnounceNotificationScreen(notification), AnnounceNotificationModuleScreen::class, "AnnounceNotificationFragment", notification),
        Row(ApplicationUnavailableDialog(30_000L), ApplicationUnavailableModuleDialog::class, "ErrorDialogs", 30_000L),
        CasinoFilterQuery("/casino", null, null, null, null).let { Row(CasinoFilterScreen(it), CasinoFilterModuleScreen::class, "CasinoFilterFragment", it) },
        blank<CasinoFreespin>().let { Row(CasinoFreespinInfoScreen(it), CasinoFreespinInfoModuleScreen::class, "CasinoFreespinFragment", it) },
        Row(CasinoGameRealMoneyDialog, CasinoGameRealMoneyModuleScreen::class, "CasinoGameRealMoneyDialog2"),
        blank<CasinoPromoCode>().let { Row(CasinoPromoCodeInfoScreen(it), CasinoPromoCodeInfoModuleScreen::class, "CasinoPromoCodeFragment", it) },
        Row(ConfirmPayoutScreen("p-1"), ConfirmPayoutModuleScreen::class, "ConfirmPayoutFragment", "p-1"),
        ProgressToGetFreebet(1, 2, 3, true).let { Row(CouponCompleteScreen(blank<CouponComplete>(), it), CouponCompleteModuleScreen::class, "CouponCompletePopup", it) },
        CouponError.CouponDialogMessageError("odds changed").let { Row(CouponErrorScreen(it), CouponErrorModuleScreen::class, "CouponErrorDialog", it) },
        Row(CouponFreebetInfoScreen("fenno", dradalor, true), CouponFreebetInfoModuleScreen::class, "SymeRioFragment", "fenno"),
        Row(SellaRioScreen(9L, "10.00", "1.5", 20), SellaRioModuleScreen::class, "SellaRioFragment", "10.00"),
        blank<SportPromoCode>().let { Row(CouponPromoCodeInfoScreen(it, true), CouponPromoCodeInfoModuleScreen::class, "SportPromoCodeFragment", it) },
        Row(CouponSystemCalculationScreen(9L, "3/5", "EUR"), CouponSystemCalculationModuleScreen::class, "CouponSystemCalculationModule", "3/5"),
        Row(VipOddGratitudeScreen, VipOddGratitudeModuleScreen::class, "VipOddGratitudeDialog"),
        blank<VipOdd>().let { Row(VipOddScreen(it), VipOddModuleScreen::class, "VipOddModule", it) },
        CreatioNotification(4L, emptyList()).let { Row(CreatioNotificationScreen(it), CreatioNotificationModuleScreen::class, "CreatioNotificationDialog", it) },
        Row(DevDomainSelectorScreen("drano"), DevDomainSelectorModuleScreen::class, "DranoRixSelectorDialog", "drano"),
        Row(EmailAddressScreen(ScreenFlow.Detach), EmailAddressModuleScreen::class, "EmailDialogFragment", ScreenFlow.Detach),
        Row(EmailDuplicateScreen("dup"), EmailDuplicateModuleScreen::class, "PopupAlertDialogFragment", "dup"),
        Row(EnableNotificationsScreen(), EnableNotificationsModuleScreen::class, "PopupAlertDialogFragment", "enable_notifications"),
        Row(ExhaustedPayoutScreen("p-2"), ExhaustedPayoutModuleScreen::class, "PayoutExhaustedFragment", "p-2"),
        blank<FaqPostItemInfo>().let { Row(FaqPostInfoScreen(it), FaqPostInfoModuleScreen::class, "FaqPostInfoDialog", it) },
        HistoryFilterQuery(3).let { Row(HistoryFilterScreen(it), HistoryFilterModuleScreen::class, "HistoryFilterFragment", it) },
        LiveCasinoFilterQuery("/live", null, null, null).let { Row(LiveCasinoFilterScreen(it), LiveCasinoFilterModuleScreen::class, "LiveCasinoFilterFragment", it) },
        Row(LowBalanceScreen(LowBalanceNotification(LowBalanceNotification.TYPE_MIN_AMOUNT, "5"), "low"), LowBalanceModuleScreen::class, "PopupAlertDialogFragment", "low"),
        Row(MessageNotificationScreen(notification), MessageNotificationModuleScreen::class, "MessageNotificationDialog", notification),
        Row(OverBroadcastFreebetInfoDialog(dradalor), OverBroadcastFreebetInfoModuleDialog::class, "FreebetInfoFragment", dradalor),
        Row(P2pDisputeScreen(payout, blank()), P2pDisputeModuleScreen::class, "P2pDisputeFragment", payout),
        blank<RefillPacket>().let { Row(PacketInfoScreen(it), PacketInfoModuleScreen::class, "PacketInfoDialog", it) },
        blank<PromoCodeResponse>().let { Row(PacketsPromoResultScreen(it), PacketsPromoResultModuleScreen::class, "PacketsPromoResultDialog", it) },
        Row(PayoutResultScreen(true, "Done", "OK"), PayoutResultModuleScreen::class, "PayoutResultFragment", "Done"),
        Row(PhoneDuplicateScreen("phone"), PhoneDuplicateModuleScreen::class, "PopupAlertDialogFragment", "phone"),
        Row(PopupNotificationScreen(notification), PopupNotificationModuleScreen::class, "NotificationPopupDialog", notification),
        Row(ProfileUnfilledScreen("unfilled"), ProfileUnfilledModuleScreen::class, "PopupAlertDialogFragment", "unfilled"),
        Row(PromoNotificationScreen(notification), PromoNotificationModuleScreen::class, "PromoNotificationDialog", notification),
        Row(PushNotificationsDialog(true), PushNotificationsModuleScreen::class, "PushNotificationsFragment", true),
        Row(UnsignedDepositScreen("ralra"), UnsignedDepositModuleScreen::class, "UnsignedDepositDialog", "ralra"),
        Row(RealMoneyPlayScreen(PlayRealMoneyNotification("5")), RealMoneyPlayModuleScreen::class, "PopupBottomSheetDialogFragment", "real_money"),
        Row(ReferralUnavailableScreen("ref"), ReferralUnavailableModuleScreen::class, "PopupAlertDialogFragment", "ref"),
        Row(RefillAppNotFoundScreen, RefillAppNotFoundModuleScreen::class, "InfoDialog"),
        Row(RefillCancelBonusScreen("Cancel bonus?", "desc") {}, RefillCancelBonusModuleScreen::class, "CancelBonusDialogFragment", "Cancel bonus?"),
        Row(RefillMbcP2pResultScreen(MbcP2pRefillResult.ALL_REFUSED, 90L), RefillMbcP2pResultModuleScreen::class, "MbcP2pResultDialog", MbcP2pRefillResult.ALL_REFUSED),
        Row(RefillMethodOfflineScreen("offline"), RefillMethodOfflineModuleScreen::class, "InfoDialogFragment", "offline"),
        Row(RefillResultScreen(6L, blank<RefillResultPopup.RefillInfo>()), RefillResultModuleScreen::class, "RefillResultFragment", 6L),
        Row(RefillSimpleTemplateScreen(BankTransferMtForm("iban"), "bank"), RefillSimpleTemplateModuleScreen::class, "SimpleTemplateFragment", "bank"),
        Row(SteamAuthScreen("steam"), SteamAuthModuleScreen::class, "SteamAuthFragment", "steam"),
        Row(SupportTicketsRestrictedScreen(120), SupportTicketsRestrictedModuleScreen::class, "SupportTicketsRestrictedDialog", 120),
        Row(SportFilterScreen(query), SportFilterModuleScreen::class, "SportFilterFragment", query),
        Row(TelegramAuthScreen("tg"), TelegramAuthModuleScreen::class, "TelegramAuthFragment", "tg"),
        Row(TourneyLeaderboardScreen("cup", 4, LeaderboardWithPagination(emptyList(), 1, 1, 0), false, false, true), TourneyLeaderboardModuleScreen::class, "TourneyLeaderboardDialog", "cup"),
        Row(SelectorSheetScreen("elta", "Country", "Search", emptyList()), SelectorSheetModuleScreen::class, "SelectorSheetFragment", "Country"),
    )

    /**
     * Here made is the simple name of the intent's component class, and arg must be among the
     * intent's extras. These rows never reach the reverse lookup, because their screens are not
     * router FragmentScreens.
     */
    private val activities = listOf(
        Row(BroadcastPictureInPictureScreen, BroadcastPictureInPictureModuleScreen::class, "BroadcastInWindowActivity"),
        Row(PlayGameScreen(42L, true), PlayGameModuleScreen::class, "PlayGameActivity", 42L),
        Row(SelbeLorScreen, SelbeLorModuleScreen::class, "SelbeLorWrapActivity"),
        Row(SupportChatScreen(5L), SupportChatModuleScreen::class, "SupportChatActivity", 5L),
    )

    /**
     * Each returned screen is cast to a router FragmentScreen. If a module screen gives anything
     * else, the ClassCastException is caught by walk and reported for that row.
     */
    @Test
    fun `screen destinations make their fragments`() = walk(screens) { fragmentOf(it) }

    /**
     * Dialog products are fragments too, so the same extraction applies. The expected names
     * distinguish dialog classes from plain fragments only by name.
     */
    @Test
    fun `dialog destinations make their dialogs`() = walk(dialogs) { fragmentOf(it) }

    /**
     * An intent without an explicit component makes component!! throw, which walk records as that
     * row's failure. Null extras are treated as carrying nothing.
     */
    @Test
    fun `activity destinations make their intents`() = walk(activities) { screen ->
        (screen as ActivityScreen).createIntent(context).let { it.component!!.className.substringAfterLast('.') to it.extras }
    }

    /**
     * Covers the three outcomes outside the tables: a destination claimed by the injected factory,
     * a destination nobody maps, and a fragment class no destination makes.
     */
    @Test
    fun `the loyalty home goes to the injected factory and an unmapped screen opens nothing`() {
        // The navigator must return the factory's screen unchanged, since the check is identity
        // and not equality.
        assertSame(delegated, navigator.createFragmentScreen(LoyaltyProgramHomeScreen, null))
        // A fresh anonymous NavigationScreen subclass matches no destination, and
        // createFragmentScreen must return null for it rather than throw.
        assertNull(navigator.createFragmentScreen(object : NavigationScreen() {}, null))
        // The reverse lookup behaves differently from createFragmentScreen on unknown input: for a
        // plain Fragment class it throws instead of returning null.
        assertThrows(NoSuchElementException::class.java) { navigator.mapFragmentToScreen(Fragment::class) }
    }

    /**
     * Each call uses a fresh FragmentFactory and returns the fragment's simple class name with its
     * arguments. The arguments are null when the module screen set none.
     */
    private fun fragmentOf(screen: Screen): Pair<String, Bundle?> {
        val fragment = (screen as RouterFragmentScreen).createFragment(FragmentFactory())
        return fragment.javaClass.simpleName to fragment.arguments
    }

    // Checks every row and reports all the rows that fail at once
    private fun walk(rows: List<Row>, make: (Screen) -> Pair<String, Bundle?>) {
        // runCatching turns any throwable from a row, assertion errors included, into a message
        // prefixed with the destination's simple name. Passing rows give null and are dropped by
        // mapNotNull.
        val failures = rows.mapNotNull { row ->
            runCatching {
                // The !! turns a null from the navigator into an exception, so an unmapped row is
                // reported rather than silently skipped. previous is forwarded for destinations
                // whose product depends on the screen left behind.
                val screen = navigator.createFragmentScreen(row.screen, row.previous)!!
                // Module screens are compared by KClass. A null from moduleOf shows up as a
                // mismatch naming the expected class.
                assertEquals("module screen", row.module, moduleOf(screen)?.let { it::class })
                // make decides what counts as the product: a fragment's class and arguments, or an
                // intent's component and extras.
                val (made, args) = make(screen)
                assertEquals(row.made, made)
                // A row without an arg skips this check. A null bundle becomes an empty list, so
                // an expected arg then always fails. Because the match uses equals, blank payloads
                // must arrive as the same or an equal object.
                if (row.arg != null && row.arg !in args?.carried().orEmpty()) {
                    throw AssertionError("${row.arg} not in $args")
                }
                // The reverse map finds a fragment class that one destination alone opens
                if (screen is RouterFragmentScreen && (screens + dialogs).count { it.made == made } == 1 && made !in popups) {
                    // A second fragment is created only to read its class. WalletFragment, for
                    // example, is made by both PayoutScreen and RefillScreen, so its count is 2
                    // and neither row reaches this check. RegistrationFragment is skipped the same
                    // way.
                    assertEquals(row.screen::class, navigator.mapFragmentToScreen(screen.createFragment(FragmentFactory())::class))
                }
            }.exceptionOrNull()?.let { "${row.screen::class.simpleName}: $it" }
        }
        // The expected count is 0. On failure, the message lists one line per failing row, each
        // starting with that row's destination name.
        assertEquals(failures.joinToString("\n"), 0, failures.size)
    }

    /**
     * Arrays and collections are expanded one level, and nested bundles are searched recursively,
     * so an arg stored inside a list or sub-bundle is still found. Keys are not included, and null
     * values stay as null entries.
     */
    private fun Bundle.carried(): List<Any?> = keySet().flatMap { key ->
        when (val value = @Suppress("DEPRECATION") get(key)) {
            is Array<*> -> value.toList()
            is Collection<*> -> value.toList()
            is Bundle -> value.carried()
            else -> listOf(value)
        }
    }

    // The module screen the router screen's creator holds
    private fun moduleOf(screen: Screen): ScreenMarker<*>? =
        screen.held().firstNotNullOfOrNull { it as? ScreenMarker<*> ?: it.held().firstOrNull { v -> v is ScreenMarker<*> } as ScreenMarker<*>? }

    /**
     * Reads every instance field by reflection, opening private ones and dropping null values.
     * Objects whose class name starts with "java" yield nothing, so the search never descends into
     * JDK types. moduleOf applies this to the router screen and then one level below it.
     */
    private fun Any.held(): List<Any> = if (javaClass.name.startsWith("java")) emptyList() else javaClass.declaredFields
        .filter { !Modifier.isStatic(it.modifiers) }
        .mapNotNull { it.isAccessible = true; it.get(this) }

    /**
     * The companion holds popups and unsafe once, rather than in each test instance JUnit creates.
     */
    private companion object {
        // Dialogs made by DialogFactory, whose module screens name only their base class
        val popups = setOf("PopupAlertDialogFragment", "PopupBottomSheetDialogFragment")

        /**
         * theUnsafe is a private static field, hence the setAccessible call and get(null). blank()
         * uses its allocateInstance, which also skips field initializers declared in the class
         * body.
         */
        val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe")
            .apply { isAccessible = true }.get(null) as sun.misc.Unsafe
    }
}
