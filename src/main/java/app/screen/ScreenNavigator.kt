/*
 * Translates between the app's navigation screen descriptions and the module screens that the
 * router opens. mapFragmentToScreen works in the reverse direction. It scans the
 * screenHandlerClasses table and uses Kotlin reflection to find the module screen whose
 * ScreenMarker type argument names a given fragment class, then returns the navigation screen
 * class paired with it. createFragmentScreen works in the forward direction with one when
 * expression: it copies each screen's properties into a module screen and converts that into a
 * router Screen. The table serves only the reverse lookup and the when expression only the forward
 * one, so a new screen needs an entry in each for both directions to work. Shared state is
 * read-only: the table plus the dialog factory, context and screen factory given at construction.
 */
package app.screen

import android.content.Context
import androidx.fragment.app.Fragment
import app.balance.dialog.DialogFactory
import app.navigation.NavigationMapper
import app.navigation.NavigationScreen
import app.navigation.ScreenFactory
import com.github.terrakok.cicerone.Screen as RouterScreen
import kotlin.reflect.KClass
import kotlin.reflect.full.allSupertypes
import kotlin.reflect.full.starProjectedType
import brarono.app.core.ui.navigation.AnnounceNotificationScreen
import brarono.app.core.ui.navigation.ApplicationUnavailableDialog
import brarono.app.core.ui.navigation.AviatorGameScreen
import brarono.app.core.ui.navigation.BetCashoutScreen
import brarono.app.core.ui.navigation.BetInsuranceScreen
import brarono.app.core.ui.navigation.BirthdayScreen
import brarono.app.core.ui.navigation.BroadcastPictureInPictureScreen
import brarono.app.core.ui.navigation.CashoutWarrantyScreen
import brarono.app.core.ui.navigation.CasinoFilterScreen
import brarono.app.core.ui.navigation.CasinoFreespinInfoScreen
import brarono.app.core.ui.navigation.CasinoGameRealMoneyDialog
import brarono.app.core.ui.navigation.CasinoPromoCodeInfoScreen
import brarono.app.core.ui.navigation.CasinoScreen
import brarono.app.core.ui.navigation.CasinoTourneyDetailsScreen
import brarono.app.core.ui.navigation.ChangePasswordScreen
import brarono.app.core.ui.navigation.CoffeeGamesScreen
import brarono.app.core.ui.navigation.ConfirmPayoutScreen
import brarono.app.core.ui.navigation.CouponCompleteScreen
import brarono.app.core.ui.navigation.CouponErrorScreen
import brarono.app.core.ui.navigation.CouponFreebetInfoScreen
import brarono.app.core.ui.navigation.SellaRioScreen
import brarono.app.core.ui.navigation.CouponPromoCodeInfoScreen
import brarono.app.core.ui.navigation.CouponScreen
import brarono.app.core.ui.navigation.CouponSystemCalculationScreen
import brarono.app.core.ui.navigation.VipOddGratitudeScreen
import brarono.app.core.ui.navigation.VipOddScreen
import brarono.app.core.ui.navigation.CreatioNotificationScreen
import brarono.app.core.ui.navigation.CyberHomeScreen
import brarono.app.core.ui.navigation.CyberScreen
import brarono.app.core.ui.navigation.DebugScreen
import brarono.app.core.ui.navigation.DevDomainSelectorScreen
import brarono.app.core.ui.navigation.EmailAddressScreen
import brarono.app.core.ui.navigation.EmailDuplicateScreen
import brarono.app.core.ui.navigation.EnableNotificationsScreen
import brarono.app.core.ui.navigation.ExhaustedPayoutScreen
import brarono.app.core.ui.navigation.ExpressBoosterScreen
import brarono.app.core.ui.navigation.FaqPostInfoScreen
import brarono.app.core.ui.navigation.FaqScreen
import brarono.app.core.ui.navigation.FaqSearchScreen
import brarono.app.core.ui.navigation.FavoriteCasinoScreen
import brarono.app.core.ui.navigation.FavoriteLinesScreen
import brarono.app.core.ui.navigation.FavoriteTeamsScreen
import brarono.app.core.ui.navigation.FirstDepositScreen
import brarono.app.core.ui.navigation.FirstDepositTimerScreen
import brarono.app.core.ui.navigation.FishingGamesScreen
import brarono.app.core.ui.navigation.GameScreen
import brarono.app.core.ui.navigation.ComboBonusScreen
import brarono.app.core.ui.navigation.HistoryFilterScreen
import brarono.app.core.ui.navigation.HomeScreen
import brarono.app.core.ui.navigation.CaptchaOverlayScreen
import brarono.app.core.ui.navigation.ImageScreen
import brarono.app.core.ui.navigation.InsuranceScreen
import brarono.app.core.ui.navigation.InviteFriendsScreen
import brarono.app.core.ui.navigation.IpTelephoneScreen
import brarono.app.core.ui.navigation.JackpotScreen
import brarono.app.core.ui.navigation.SelbeLorScreen
import brarono.app.core.ui.navigation.LaunchMyStatusScreen
import brarono.app.core.ui.navigation.LaunchSportTourneyDetailsScreen
import brarono.app.core.ui.navigation.LauncherErrorScreen
import brarono.app.core.ui.navigation.LauncherScreen
import brarono.app.core.ui.navigation.LiveCasinoFilterScreen
import brarono.app.core.ui.navigation.LiveCasinoScreen
import brarono.app.core.ui.navigation.LoginScreen
import brarono.app.core.ui.navigation.LowBalanceScreen
import brarono.app.core.ui.navigation.LoyaltyProgramHomeScreen
import brarono.app.core.ui.navigation.LoyaltyProgramScreen
import brarono.app.core.ui.navigation.LoyaltyStartScreen
import brarono.app.core.ui.navigation.MatchScreen
import brarono.app.core.ui.navigation.MessageNotificationScreen
import brarono.app.core.ui.navigation.MexicanGamesScreen
import brarono.app.core.ui.navigation.MyBetsScreen
import brarono.app.core.ui.navigation.MyStatusScreen
import brarono.app.core.ui.navigation.NewPromoScreen
import brarono.app.core.ui.navigation.NewVersionAvailableScreen
import brarono.app.core.ui.navigation.NewVersionUpdateListScreen
import brarono.app.core.ui.navigation.NewVersionUpdateScreen
import brarono.app.core.ui.navigation.OneClickRegInfoScreen
import brarono.app.core.ui.navigation.OverBroadcastFreebetInfoDialog
import brarono.app.core.ui.navigation.P2pDisputeScreen
import brarono.app.core.ui.navigation.P2PPayoutDetailsScreen
import brarono.app.core.ui.navigation.PacketInfoScreen
import brarono.app.core.ui.navigation.PacketsPromoResultScreen
import brarono.app.core.ui.navigation.PacketsScreen
import brarono.app.core.ui.navigation.PasswordRecoveryScreen
import brarono.app.core.ui.navigation.PayoutHistoryScreen
import brarono.app.core.ui.navigation.PayoutMethodFieldsScreen
import brarono.app.core.ui.navigation.PayoutMethodPreviewScreen
import brarono.app.core.ui.navigation.PayoutResultScreen
import brarono.app.core.ui.navigation.PayoutScreen
import brarono.app.core.ui.navigation.PersonalDataScreen
import brarono.app.core.ui.navigation.PhoneDuplicateScreen
import brarono.app.core.ui.navigation.PhoneNumberScreen
import brarono.app.core.ui.navigation.PlayGameScreen
import brarono.app.core.ui.navigation.PokerGameScreen
import brarono.app.core.ui.navigation.PopupNotificationScreen
import brarono.app.core.ui.navigation.ProfileIsFrozenScreen
import brarono.app.core.ui.navigation.ProfileScreen
import brarono.app.core.ui.navigation.ProfileUnfilledScreen
import brarono.app.core.ui.navigation.PromoNotificationScreen
import brarono.app.core.ui.navigation.PromotionsScreen
import brarono.app.core.ui.navigation.ProviderCasinoScreen
import brarono.app.core.ui.navigation.PushNotificationsDialog
import brarono.app.core.ui.navigation.RealMoneyPlayScreen
import brarono.app.core.ui.navigation.ReferralProgramRegistrationScreen
import brarono.app.core.ui.navigation.ReferralProgramScreen
import brarono.app.core.ui.navigation.ReferralProgramStatScreen
import brarono.app.core.ui.navigation.ReferralUnavailableScreen
import brarono.app.core.ui.navigation.RefillAppNotFoundScreen
import brarono.app.core.ui.navigation.RefillCancelBonusScreen
import brarono.app.core.ui.navigation.RefillMbcP2pResultScreen
import brarono.app.core.ui.navigation.RefillMbcP2pScreen
import brarono.app.core.ui.navigation.RefillMethodFieldsScreen
import brarono.app.core.ui.navigation.RefillMethodOfflineScreen
import brarono.app.core.ui.navigation.RefillMethodPreviewScreen
import brarono.app.core.ui.navigation.RefillMethodWebViewScreen
import brarono.app.core.ui.navigation.RefillP2pBannerScreen
import brarono.app.core.ui.navigation.RefillResultScreen
import brarono.app.core.ui.navigation.RefillScreen
import brarono.app.core.ui.navigation.RefillSimpleTemplateScreen
import brarono.app.core.ui.navigation.UnsignedDepositScreen
import brarono.app.core.ui.navigation.RegistrationScreen
import brarono.app.core.ui.navigation.RuleContentScreen
import brarono.app.core.ui.navigation.RulesScreen
import brarono.app.core.ui.navigation.RulesTreeScreen
import brarono.app.core.ui.navigation.SearchCasinoScreen
import brarono.app.core.ui.navigation.SearchLinesScreen
import brarono.app.core.ui.navigation.SecurityQuestionScreen
import brarono.app.core.ui.navigation.SettingsScreen
import brarono.app.core.ui.navigation.SportFilterScreen
import brarono.app.core.ui.navigation.SportScreen
import brarono.app.core.ui.navigation.SportTourneyDetailsScreen
import brarono.app.core.ui.navigation.SteamAuthScreen
import brarono.app.core.ui.navigation.SuperCategoryScreen
import brarono.app.core.ui.navigation.SupportChatScreen
import brarono.app.core.ui.navigation.SupportContactsScreen
import brarono.app.core.ui.navigation.SupportCreateTicketScreen
import brarono.app.core.ui.navigation.SupportTicketsRestrictedScreen
import brarono.app.core.ui.navigation.SupportTicketsScreen
import brarono.app.core.ui.navigation.TelegramAuthScreen
import brarono.app.core.ui.navigation.TotoBetScreen
import brarono.app.core.ui.navigation.TotoDrawInfoScreen
import brarono.app.core.ui.navigation.TotoDrawsScreen
import brarono.app.core.ui.navigation.TotoScreen
import brarono.app.core.ui.navigation.TourneyLeaderboardScreen
import brarono.app.core.ui.navigation.TourneysScreen
import brarono.app.core.ui.navigation.TransferToFriendScreen
import brarono.app.core.ui.navigation.SelectorSheetScreen
import brarono.app.core.ui.navigation.WalletVideoScreen
import brarono.app.core.ui.navigation.WebPromotionScreen
import brarono.app.core.ui.navigation.WebSportScreen

/**
 * Implements NavigationMapper without mutable state; its three dependencies are only forwarded.
 * popupCreator goes into the module screens for email and phone duplicates, enabling
 * notifications, low balance, unfilled profile, real-money play and referral unavailability, each
 * of which also receives a resultKey. context goes to the play-game and refill-app-not-found
 * module screens. debugOrReleaseNavigation is consulted only for LoyaltyProgramHomeScreen.
 */
class ScreenNavigator(
    private val popupCreator: DialogFactory,
    private val context: Context,
    private val debugOrReleaseNavigation: ScreenFactory,
) : NavigationMapper {

    // Each navigation screen paired with the module screen class that opens its fragment
    private val screenHandlerClasses =
        mapOf<KClass<out NavigationScreen>, KClass<out ScreenMarker<*>>>(
            AnnounceNotificationScreen::class to AnnounceNotificationModuleScreen::class,
            ApplicationUnavailableDialog::class to ApplicationUnavailableModuleDialog::class,
            AviatorGameScreen::class to AviatorGameModuleScreen::class,
            BetCashoutScreen::class to BetCashoutModuleScreen::class,
            BetInsuranceScreen::class to BetInsuranceModuleScreen::class,
            BirthdayScreen::class to BirthdayModuleScreen::class,
            BroadcastPictureInPictureScreen::class to BroadcastPictureInPictureModuleScreen::class,
            CashoutWarrantyScreen::class to CashoutWarrantyModuleScreen::class,
            CasinoFilterScreen::class to CasinoFilterModuleScreen::class,
            CasinoFreespinInfoScreen::class to CasinoFreespinInfoModuleScreen::class,
            CasinoPromoCodeInfoScreen::class to CasinoPromoCodeInfoModuleScreen::class,
            CasinoScreen::class to CasinoModuleScreen::class,
            CasinoTourneyDetailsScreen::class to CasinoTourneyDetailsModuleScreen::class,
            ChangePasswordScreen::class to ChangePasswordModuleScreen::class,
            CoffeeGamesScreen::class to CoffeeGamesModuleScreen::class,
            ConfirmPayoutScreen::class to ConfirmPayoutModuleScreen::class,
            CouponCompleteScreen::class to CouponCompleteModuleScreen::class,
            CouponErrorScreen::class to CouponErrorModuleScreen::class,
            CouponFreebetInfoScreen::class to CouponFreebetInfoModuleScreen::class,
            SellaRioScreen::class to SellaRioModuleScreen::class,
            CouponPromoCodeInfoScreen::class to CouponPromoCodeInfoModuleScreen::class,
            CouponScreen::class to CouponModuleScreen::class,
            CouponSystemCalculationScreen::class to CouponSystemCalculationModuleScreen::class,
            VipOddGratitudeScreen::class to VipOddGratitudeModuleScreen::class,
            VipOddScreen::class to VipOddModuleScreen::class,
            CreatioNotificationScreen::class to CreatioNotificationModuleScreen::class,
            CyberHomeScreen::class to CyberHomeModuleScreen::class,
            CyberScreen::class to CyberModuleScreen::class,
            DebugScreen::class to DebugModuleScreen::class,
            DevDomainSelectorScreen::class to DevDomainSelectorModuleScreen::class,
            EmailAddressScreen::class to EmailAddressModuleScreen::class,
            EmailDuplicateScreen::class to EmailDuplicateModuleScreen::class,
            EnableNotificationsScreen::class to EnableNotificationsModuleScreen::class,
            ExhaustedPayoutScreen::class to ExhaustedPayoutModuleScreen::class,
            ExpressBoosterScreen::class to LanneTroModuleScreen::class,
            FaqPostInfoScreen::class to FaqPostInfoModuleScreen::class,
            FaqScreen::class to FaqModuleScreen::class,
            FaqSearchScreen::class to FaqSearchModuleScreen::class,
            FavoriteCasinoScreen::class to FavoriteCasinoModuleScreen::class,
            FavoriteLinesScreen::class to FavoriteLinesModuleScreen::class,
            FavoriteTeamsScreen::class to FavoriteTeamsModuleScreen::class,
            FirstDepositScreen::class to FirstDepositModuleScreen::class,
            FirstDepositTimerScreen::class to FirstDepositTimerModuleScreen::class,
            FishingGamesScreen::class to FishingGamesModuleScreen::class,
            GameScreen::class to GameModuleScreen::class,
            ComboBonusScreen::class to ComboBonusModuleScreen::class,
            HistoryFilterScreen::class to HistoryFilterModuleScreen::class,
            HomeScreen::class to HomeModuleScreen::class,
            CaptchaOverlayScreen::class to CaptchaOverlayModuleScreen::class,
            ImageScreen::class to ImageModuleScreen::class,
            InsuranceScreen::class to InsuranceModuleScreen::class,
            InviteFriendsScreen::class to InviteFriendsModuleScreen::class,
            IpTelephoneScreen::class to IpTelephoneModuleScreen::class,
            JackpotScreen::class to JackpotModuleScreen::class,
            SelbeLorScreen::class to SelbeLorModuleScreen::class,
            LauncherErrorScreen::class to LauncherErrorModuleScreen::class,
            LauncherScreen::class to LauncherModuleScreen::class,
            LaunchMyStatusScreen::class to LaunchMyStatusModuleScreen::class,
            LaunchSportTourneyDetailsScreen::class to LaunchSportTourneyDetailsModuleScreen::class,
            LiveCasinoFilterScreen::class to LiveCasinoFilterModuleScreen::class,
            LiveCasinoScreen::class to LiveCasinoModuleScreen::class,
            LoginScreen::class to LoginModuleScreen::class,
            LowBalanceScreen::class to LowBalanceModuleScreen::class,
            LoyaltyProgramScreen::class to LoyaltyProgramModuleScreen::class,
            LoyaltyStartScreen::class to LoyaltyStartModuleScreen::class,
            MatchScreen::class to MatchModuleScreen::class,
            MessageNotificationScreen::class to MessageNotificationModuleScreen::class,
            MexicanGamesScreen::class to MexicanGamesModuleScreen::class,
            MyBetsScreen::class to MyBetsModuleScreen::class,
            MyStatusScreen::class to MyStatusModuleScreen::class,
            NewPromoScreen::class to NewPromoModuleScreen::class,
            NewVersionAvailableScreen::class to NewVersionAvailableModuleScreen::class,
            NewVersionUpdateListScreen::class to NewVersionUpdateListModuleScreen::class,
            NewVersionUpdateScreen::class to NewVersionUpdateModuleScreen::class,
            OneClickRegInfoScreen::class to OneClickRegInfoModuleScreen::class,
            OverBroadcastFreebetInfoDialog::class to OverBroadcastFreebetInfoModuleDialog::class,
            P2pDisputeScreen::class to P2pDisputeModuleScreen::class,
            P2PPayoutDetailsScreen::class to P2PPayoutDetailsModuleScreen::class,
            PacketInfoScreen::class to PacketInfoModuleScreen::class,
            PacketsPromoResultScreen::class to PacketsPromoResultModuleScreen::class,
            PacketsScreen::class to PacketsModuleScreen::class,
            PasswordRecoveryScreen::class to PasswordRecoveryModuleScreen::class,
            PayoutHistoryScreen::class to PayoutHistoryModuleScreen::class,
            PayoutMethodFieldsScreen::class to PayoutMethodFieldsModuleScreen::class,
            PayoutMethodPreviewScreen::class to PayoutMethodPreviewModuleScreen::class,
            PayoutResultScreen::class to PayoutResultModuleScreen::class,
            PayoutScreen::class to PayoutModuleScreen::class,
            PersonalDataScreen::class to PersonalDataModuleScreen::class,
            PhoneDuplicateScreen::class to PhoneDuplicateModuleScreen::class,
            PhoneNumberScreen::class to PhoneNumberModuleScreen::class,
            PlayGameScreen::class to PlayGameModuleScreen::class,
            PokerGameScreen::class to PokerGameModuleScreen::class,
            PopupNotificationScreen::class to PopupNotificationModuleScreen::class,
            ProfileIsFrozenScreen::class to ProfileIsFrozenModuleScreen::class,
            ProfileScreen::class to ProfileModuleScreen::class,
            ProfileUnfilledScreen::class to ProfileUnfilledModuleScreen::class,
            PromoNotificationScreen::class to PromoNotificationModuleScreen::class,
            PromotionsScreen::class to PromotionsModuleScreen::class,
            ProviderCasinoScreen::class to ProviderCasinoModuleScreen::class,
            RealMoneyPlayScreen::class to RealMoneyPlayModuleScreen::class,
            ReferralProgramRegistrationScreen::class to ReferralProgramRegistrationModuleScreen::class,
            ReferralProgramScreen::class to ReferralProgramModuleScreen::class,
            ReferralProgramStatScreen::class to ReferralProgramStatModuleScreen::class,
            ReferralUnavailableScreen::class to ReferralUnavailableModuleScreen::class,
            RefillAppNotFoundScreen::class to RefillAppNotFoundModuleScreen::class,
            RefillCancelBonusScreen::class to RefillCancelBonusModuleScreen::class,
            RefillMbcP2pResultScreen::class to RefillMbcP2pResultModuleScreen::class,
            RefillMbcP2pScreen::class to RefillMbcP2pModuleScreen::class,
            RefillMethodFieldsScreen::class to RefillMethodFieldsModuleScreen::class,
            RefillMethodOfflineScreen::class to RefillMethodOfflineModuleScreen::class,
            RefillMethodPreviewScreen::class to RefillMethodPreviewModuleScreen::class,
            RefillMethodWebViewScreen::class to RefillMethodWebViewModuleScreen::class,
            RefillP2pBannerScreen::class to RefillP2pBannerModuleScreen::class,
            RefillResultScreen::class to RefillResultModuleScreen::class,
            RefillScreen::class to RefillModuleScreen::class,
            RefillSimpleTemplateScreen::class to RefillSimpleTemplateModuleScreen::class,
            UnsignedDepositScreen::class to UnsignedDepositModuleScreen::class,
            RegistrationScreen::class to RegistrationModuleScreen::class,
            RuleContentScreen::class to RuleContentModuleScreen::class,
            RulesScreen::class to RulesModuleScreen::class,
            RulesTreeScreen::class to RulesTreeModuleScreen::class,
            SearchCasinoScreen::class to SearchCasinoModuleScreen::class,
            SearchLinesScreen::class to SearchLinesModuleScreen::class,
            SecurityQuestionScreen::class to SecurityQuestionModuleScreen::class,
            SettingsScreen::class to SettingsModuleScreen::class,
            SportFilterScreen::class to SportFilterModuleScreen::class,
            SportScreen::class to SportModuleScreen::class,
            SportTourneyDetailsScreen::class to SportTourneyDetailsModuleScreen::class,
            SteamAuthScreen::class to SteamAuthModuleScreen::class,
            SuperCategoryScreen::class to SuperCategoryModuleScreen::class,
            SupportChatScreen::class to SupportChatModuleScreen::class,
            SupportContactsScreen::class to SupportContactsModuleScreen::class,
            SupportCreateTicketScreen::class to SupportCreateTicketModuleScreen::class,
            SupportTicketsRestrictedScreen::class to SupportTicketsRestrictedModuleScreen::class,
            SupportTicketsScreen::class to SupportTicketsModuleScreen::class,
            TelegramAuthScreen::class to TelegramAuthModuleScreen::class,
            TotoBetScreen::class to TotoBetModuleScreen::class,
            TotoDrawInfoScreen::class to TotoDrawInfoModuleScreen::class,
            TotoDrawsScreen::class to TotoDrawsModuleScreen::class,
            TotoScreen::class to TotoModuleScreen::class,
            TourneyLeaderboardScreen::class to TourneyLeaderboardModuleScreen::class,
            TourneysScreen::class to TourneysModuleScreen::class,
            TransferToFriendScreen::class to TransferToFriendModuleScreen::class,
            SelectorSheetScreen::class to SelectorSheetModuleScreen::class,
            WalletVideoScreen::class to WalletVideoModuleScreen::class,
            WebPromotionScreen::class to WebPromotionModuleScreen::class,
            WebSportScreen::class to WebSportModuleScreen::class,

            // ---------- Dialogs ----------
            PushNotificationsDialog::class to PushNotificationsModuleScreen::class,
            CasinoGameRealMoneyDialog::class to CasinoGameRealMoneyModuleScreen::class,
        )

    /**
     * Scans the table entries in declaration order, which mapOf keeps, and returns the key of the
     * first entry whose module screen marks the given fragment. If two module screens mark the
     * same fragment, the earlier entry wins. The reflection runs again on every call for each
     * entry visited. If no entry matches, first throws NoSuchElementException. If a module screen
     * has zero or several supertypes whose classifier is ScreenMarker, single throws. Example: if
     * CouponModuleScreen extends ScreenMarker<SomeFragment>, passing SomeFragment::class returns
     * CouponScreen::class.
     */
    override fun mapFragmentToScreen(fragment: KClass<out Fragment>): KClass<out NavigationScreen> {
        // The type argument of a module screen's ScreenMarker supertype is the fragment it opens
        return screenHandlerClasses.entries.first { (_, screenMarker) ->
            val screenMarkerGeneric = screenMarker.allSupertypes
                .single { it.classifier == ScreenMarker::class }
                .arguments[0]
            // For a non-generic fragment class, starProjectedType is that class as a non-null type
            // with no arguments, so it equals only a type argument written as exactly that class.
            // A nullable argument such as SomeFragment?, a subclass or superclass of the fragment,
            // or a star projection (whose type is null) does not match, and the scan moves on to
            // the next entry. For a generic fragment class, only an argument star-projected in the
            // same way matches.
            screenMarkerGeneric.type == fragment.starProjectedType
        }.key
    }

    /**
     * Builds the target for one navigation request. The when expression below picks a branch by
     * the screen's value or type, copies the needed properties into a module screen and converts
     * that into a router Screen. previousScreen is read only by the RegistrationScreen branch;
     * every other branch ignores it. The result is null when the screen matches no branch, so
     * callers get a nullable target.
     */
    override fun createFragmentScreen(
        screen: NavigationScreen,
        previousScreen: KClass<out NavigationScreen>?,
    ): RouterScreen? {
        // A bare name is compared with screen by equality, so it matches only that one value. An
        // is branch tests the runtime type and smart-casts screen so its properties can be read.
        // Branches are tried top to bottom and the first match is taken. The final call differs
        // from branch to branch (asCommand, toCommand, toScreenKey, toRoute, toKey, toDestination
        // or toNavigationKey), but every one must yield a value assignable to RouterScreen?, which
        // is what the function returns.
        return when (screen) {
            // The picture-in-picture broadcast carries no data. Both sides are single values, so
            // no module screen is constructed for this request.
            BroadcastPictureInPictureScreen -> BroadcastPictureInPictureModuleScreen.asCommand()
            is AnnounceNotificationScreen -> AnnounceNotificationModuleScreen(notification = screen.notification).toNavigationKey()
            is ApplicationUnavailableDialog -> ApplicationUnavailableModuleDialog(dialogVisibleMillis = screen.dialogVisibleMillis).toNavigationKey()
            is AviatorGameScreen -> AviatorGameModuleScreen(forceDemo = screen.forceDemo).toNavigationKey()
            // The cashout screen has no fields to copy. The module screen is used as a value
            // rather than constructed, and toCommand produces the target.
            BetCashoutScreen -> BetCashoutModuleScreen.toCommand()
            // Bet insurance is matched the same way as cashout. It is separate from
            // InsuranceScreen further down, which maps to its own module screen.
            BetInsuranceScreen -> BetInsuranceModuleScreen.toCommand()
            // The birthday screen brings no data with the request, so repeated navigations reuse
            // the same module screen value.
            BirthdayScreen -> BirthdayModuleScreen.toCommand()
            // Unlike the three toCommand branches above, the cashout-warranty value is converted
            // with toScreenKey. The casino branches that follow also use toScreenKey.
            CashoutWarrantyScreen -> CashoutWarrantyModuleScreen.toScreenKey()
            is CasinoFilterScreen -> CasinoFilterModuleScreen(
                query = screen.query,
                filterGroupType = screen.filterGroupType,
            ).toScreenKey()

            is CasinoFreespinInfoScreen -> CasinoFreespinInfoModuleScreen(freespin = screen.freespin).toScreenKey()
            is CasinoGameRealMoneyDialog -> CasinoGameRealMoneyModuleScreen.toScreenKey()
            is CasinoPromoCodeInfoScreen -> CasinoPromoCodeInfoModuleScreen(promoCode = screen.promoCode).toScreenKey()
            is CasinoScreen -> CasinoModuleScreen(
                initialPage = screen.initialPage,
                filtersInfo = screen.filtersInfo,
            ).toScreenKey()

            is CasinoTourneyDetailsScreen -> CasinoTourneyDetailsModuleScreen(name = screen.name).toRoute()
            // Change-password takes no arguments. Like its neighbours from the casino tourney
            // details through the SellaRio branch, it goes through toRoute.
            ChangePasswordScreen -> ChangePasswordModuleScreen.toRoute()
            // Coffee games is a value match with no parameters. The reverse table pairs it with
            // CoffeeGamesModuleScreen, so mapFragmentToScreen can resolve that module's fragment
            // back to it.
            CoffeeGamesScreen -> CoffeeGamesModuleScreen.toRoute()
            is ConfirmPayoutScreen -> ConfirmPayoutModuleScreen(payoutId = screen.payoutId).toRoute()
            is CouponCompleteScreen -> CouponCompleteModuleScreen(
                couponComplete = screen.couponComplete,
                progressToGetFreebet = screen.progressToGetFreebet,
            ).toRoute()

            is CouponErrorScreen -> CouponErrorModuleScreen(
                type = screen.error,
                resultKey = screen.resultKey,
            ).toRoute()

            is CouponFreebetInfoScreen -> CouponFreebetInfoModuleScreen(
                resultKey = screen.resultKey,
                dradalor = screen.dradalor,
                showGoToBetBtn = screen.showGoToBetBtn,
            ).toRoute()

            is SellaRioScreen -> SellaRioModuleScreen(
                couponId = screen.couponId,
                amount = screen.formatAmount,
                coefficient = screen.coefficient,
                insurancePercent = screen.insurancePercent,
                infoBtnVisibility = screen.infoBtnVisibility,
            ).toRoute()

            is CouponPromoCodeInfoScreen -> CouponPromoCodeInfoModuleScreen(
                promoCode = screen.promoCode,
                showGoToBetButton = screen.showGoToBetButton,
            ).toKey()

            // The coupon screen is a single value with no parameters. The system-calculation
            // coupon below differs: it copies couponId, systemType and currency.
            CouponScreen -> CouponModuleScreen.toKey()
            is CouponSystemCalculationScreen -> CouponSystemCalculationModuleScreen(
                couponId = screen.couponId,
                systemType = screen.systemType,
                currency = screen.currency,
            ).toKey()

            // VipOddGratitudeScreen is matched as an object, while VipOddScreen below
            // carries vipOdd.
            VipOddGratitudeScreen -> VipOddGratitudeModuleScreen.toKey()
            is VipOddScreen -> VipOddModuleScreen(vipOdd = screen.vipOdd).toKey()
            is CreatioNotificationScreen -> CreatioNotificationModuleScreen(notification = screen.notification).toKey()
            // Cyber home opens with no parameters, while CyberScreen on the next line needs a
            // lineType and switches to toCommand.
            CyberHomeScreen -> CyberHomeModuleScreen.toKey()
            is CyberScreen -> CyberModuleScreen(lineType = screen.lineType).toCommand()
            // The debug screen takes nothing, while the domain selector below it passes a
            // resultKey through.
            DebugScreen -> DebugModuleScreen.toCommand()
            is DevDomainSelectorScreen -> DevDomainSelectorModuleScreen(resultKey = screen.resultKey).toCommand()
            is EmailAddressScreen -> EmailAddressModuleScreen(startScreen = screen.screenFlow).toCommand()
            is EmailDuplicateScreen -> EmailDuplicateModuleScreen(
                popupCreator = popupCreator,
                resultKey = screen.resultKey,
            ).toCommand()

            is EnableNotificationsScreen -> EnableNotificationsModuleScreen(
                popupCreator = popupCreator,
                resultKey = screen.resultKey,
            ).toCommand()

            is ExhaustedPayoutScreen -> ExhaustedPayoutModuleScreen(screen.payoutId).toDestination()
            // LanneTroModuleScreen is an object and takes no arguments.
            ExpressBoosterScreen -> LanneTroModuleScreen.toDestination()
            is FaqPostInfoScreen -> FaqPostInfoModuleScreen(screen.postInfo).toDestination()
            is FaqScreen -> FaqModuleScreen(screen.themeAndPost, screen.withDrawerButton).toDestination()
            // FAQ search has no parameters, unlike FaqScreen above, which passes themeAndPost and
            // withDrawerButton by position.
            FaqSearchScreen -> FaqSearchModuleScreen.toDestination()
            is FavoriteCasinoScreen -> FavoriteCasinoModuleScreen(screen.isQuaveRa).toDestination()
            is FavoriteLinesScreen -> FavoriteLinesModuleScreen(screen.isCyber).toDestination()
            // Favorite teams switches to toNavigationKey. That call is used by this whole run of
            // branches down to HomeScreen.
            FavoriteTeamsScreen -> FavoriteTeamsModuleScreen.toNavigationKey()
            // First deposit is matched as a single value. Its timer variant on the next line is a
            // separate screen with its own module screen.
            FirstDepositScreen -> FirstDepositModuleScreen.toNavigationKey()
            // The first-deposit timer is a value match too. Its table entry pairs it with
            // FirstDepositTimerModuleScreen for the reverse lookup.
            FirstDepositTimerScreen -> FirstDepositTimerModuleScreen.toNavigationKey()
            // Fishing games opens with no parameters, unlike GameScreen below, which needs gameId
            // and isDemo.
            FishingGamesScreen -> FishingGamesModuleScreen.toNavigationKey()
            is GameScreen -> GameModuleScreen(
                gameId = screen.gameId,
                isDemo = screen.isDemo,
            ).toNavigationKey()

            // ComboBonusModuleScreen is an object and takes no arguments.
            ComboBonusScreen -> ComboBonusModuleScreen.toNavigationKey()
            is HistoryFilterScreen -> HistoryFilterModuleScreen(
                query = screen.query,
                filterGroupType = screen.filterGroupType,
            ).toNavigationKey()

            // Home is the last toNavigationKey branch in this run; the captcha overlay after it
            // switches to toCommand.
            HomeScreen -> HomeModuleScreen.toNavigationKey()
            // CaptchaOverlayModuleScreen is an object and takes no arguments.
            CaptchaOverlayScreen -> CaptchaOverlayModuleScreen.toCommand()
            is ImageScreen -> ImageModuleScreen(imageUrl = screen.imageUrl).toCommand()
            // Insurance opens without data and is distinct from BetInsuranceScreen earlier. Each
            // has its own entry in the table.
            InsuranceScreen -> InsuranceModuleScreen.toCommand()
            // Invite friends carries nothing, unlike the IP telephone screen below, which passes a
            // lang value.
            InviteFriendsScreen -> InviteFriendsModuleScreen.toCommand()
            is IpTelephoneScreen -> IpTelephoneModuleScreen(lang = screen.lang).toCommand()
            // Jackpot is a value match and, like the insurance and invite-friends branches,
            // converts with toCommand.
            JackpotScreen -> JackpotModuleScreen.toCommand()
            // SelbeLorModuleScreen is converted with asCommand, like the picture-in-picture,
            // play-game, rules and support-chat screens.
            SelbeLorScreen -> SelbeLorModuleScreen.asCommand()
            is LauncherErrorScreen -> LauncherErrorModuleScreen(code = screen.code.toInt()).toScreenKey()
            // The launcher takes no arguments, whereas LauncherErrorScreen above converts its code
            // with toInt before constructing its module screen.
            LauncherScreen -> LauncherModuleScreen.toScreenKey()
            is LaunchMyStatusScreen -> LaunchMyStatusModuleScreen(initialRegion = screen.initialRegion).toCommand()
            is LaunchSportTourneyDetailsScreen -> LaunchSportTourneyDetailsModuleScreen(
                tourneyName = screen.tourneyName,
                path = screen.path,
            ).toCommand()

            is LiveCasinoFilterScreen -> LiveCasinoFilterModuleScreen(
                query = screen.query,
                filterGroupType = screen.filterGroupType,
            ).toScreenKey()

            is LiveCasinoScreen -> LiveCasinoModuleScreen(
                initialPage = screen.initialPage,
                filtersInfo = screen.filtersInfo,
            ).toScreenKey()

            // Login is a value branch converted with toScreenKey, as are the two live-casino
            // branches just above it.
            LoginScreen -> LoginModuleScreen.toScreenKey()
            is LowBalanceScreen -> LowBalanceModuleScreen(
                popupCreator = popupCreator,
                resultKey = screen.resultKey,
                notification = screen.notification,
            ).toScreenKey()

            // The loyalty home screen is the only branch whose target is not built here. It is
            // handed to the injected ScreenFactory, and that result is returned unchanged.
            // LoyaltyProgramHomeScreen has no entry in the table, so mapFragmentToScreen never
            // returns it.
            LoyaltyProgramHomeScreen -> debugOrReleaseNavigation.createScreen(screen)
            // The loyalty program opens with no arguments and, unlike the home variant above, is
            // built by this class.
            LoyaltyProgramScreen -> LoyaltyProgramModuleScreen.toRoute()
            // Loyalty start is a value match converted with toRoute, like the match and
            // message-notification branches around it.
            LoyaltyStartScreen -> LoyaltyStartModuleScreen.toRoute()
            is MatchScreen -> MatchModuleScreen(
                lineId = screen.lineId,
                openBroadcast = screen.openBroadcast,
                openWidget = screen.openWidget,
            ).toRoute()

            is MessageNotificationScreen -> MessageNotificationModuleScreen(notification = screen.notification).toRoute()
            // Mexican games takes no parameters and converts with toRoute.
            MexicanGamesScreen -> MexicanGamesModuleScreen.toRoute()
            // My bets is the last toRoute branch of this run. MyStatusScreen after it passes a
            // status and uses toNavigationKey.
            MyBetsScreen -> MyBetsModuleScreen.toRoute()
            is MyStatusScreen -> MyStatusModuleScreen(status = screen.status).toNavigationKey()
            is NewPromoScreen -> NewPromoModuleScreen(name = screen.name).toKey()
            is NewVersionAvailableScreen -> NewVersionAvailableModuleScreen(
                required = screen.required,
                newVersion = screen.newVersion,
                description = screen.description,
            ).toKey()

            is NewVersionUpdateListScreen -> NewVersionUpdateListModuleScreen(
                newVersion = screen.newVersion,
                description = screen.description,
            ).toKey()

            // The update screen is a single value, unlike the update-list and available-version
            // screens above, which copy newVersion and description.
            NewVersionUpdateScreen -> NewVersionUpdateModuleScreen.toKey()
            // One-click registration info has no fields and converts with toKey. So do the
            // neighbouring branches from NewPromoScreen to P2pDisputeScreen.
            OneClickRegInfoScreen -> OneClickRegInfoModuleScreen.toKey()
            is OverBroadcastFreebetInfoDialog -> OverBroadcastFreebetInfoModuleDialog(dradalor = screen.dradalor).toKey()
            is P2pDisputeScreen -> P2pDisputeModuleScreen(
                info = screen.payoutInfo,
                subPayout = screen.subPayout,
            ).toKey()

            is P2PPayoutDetailsScreen -> P2PPayoutDetailsModuleScreen(payoutInfo = screen.payoutInfo).toCommand()
            is PacketInfoScreen -> PacketInfoModuleScreen(packet = screen.packet).toCommand()
            is PacketsPromoResultScreen -> PacketsPromoResultModuleScreen(type = screen.result).toCommand()
            // The packets list carries no data, while the packet-info and promo-result screens
            // above pass a packet and a result.
            PacketsScreen -> PacketsModuleScreen.toCommand()
            is PasswordRecoveryScreen -> PasswordRecoveryModuleScreen(recoveryOrComplete = screen.recoveryOrComplete).toCommand()
            // Payout history opens without arguments. It sits between the password-recovery and
            // payout-fields screens, both of which copy data.
            PayoutHistoryScreen -> PayoutHistoryModuleScreen.toCommand()
            is PayoutMethodFieldsScreen -> PayoutMethodFieldsModuleScreen(data = screen.fieldsData).toCommand()
            is PayoutMethodPreviewScreen -> PayoutMethodPreviewModuleScreen(data = screen.previewData).toDestination()
            is PayoutResultScreen -> PayoutResultModuleScreen(screen.isSuccess, screen.text, screen.buttonText).toDestination()
            // The payout screen is a single value converted with toDestination, like the
            // method-preview and result screens before it.
            PayoutScreen -> PayoutModuleScreen.toDestination()
            // Personal data opens with no parameters and also uses toDestination.
            PersonalDataScreen -> PersonalDataModuleScreen.toDestination()
            is PhoneDuplicateScreen -> PhoneDuplicateModuleScreen(
                popupCreator = popupCreator,
                resultKey = screen.resultKey,
            ).toDestination()

            // Phone number opens with no parameters, unlike the phone-duplicate screen above,
            // which also needs popupCreator and a resultKey.
            PhoneNumberScreen -> PhoneNumberModuleScreen.toDestination()
            is PlayGameScreen -> PlayGameModuleScreen(
                context = context,
                gameId = screen.gameId,
                isDemo = screen.isDemo,
            ).asCommand()

            is PokerGameScreen -> PokerGameModuleScreen(screen.forceDemo).toDestination()

            is PopupNotificationScreen -> PopupNotificationModuleScreen(screen.notification).toNavigationKey()
            // The frozen-profile screen is a value match converted with toNavigationKey, as are
            // the profile and promotions branches that follow.
            ProfileIsFrozenScreen -> ProfileIsFrozenModuleScreen.toNavigationKey()
            // The profile screen takes no arguments, while the unfilled-profile variant below
            // passes popupCreator and a resultKey by position.
            ProfileScreen -> ProfileModuleScreen.toNavigationKey()
            is ProfileUnfilledScreen -> ProfileUnfilledModuleScreen(popupCreator, screen.resultKey).toNavigationKey()
            is PromoNotificationScreen -> PromoNotificationModuleScreen(notification = screen.notification).toNavigationKey()
            // Promotions opens with no parameters. It is distinct from the promo notification
            // above, which carries a notification.
            PromotionsScreen -> PromotionsModuleScreen.toNavigationKey()
            is ProviderCasinoScreen -> ProviderCasinoModuleScreen(screen.providers).toNavigationKey()
            is PushNotificationsDialog -> PushNotificationsModuleScreen(screen.isAfterRegistration).toNavigationKey()

            is RealMoneyPlayScreen -> RealMoneyPlayModuleScreen(
                popupCreator = popupCreator,
                resultKey = screen.resultKey,
                notification = screen.notification,
            ).toCommand()

            // Referral registration carries no data. The three referral value branches here all
            // use toCommand.
            ReferralProgramRegistrationScreen -> ReferralProgramRegistrationModuleScreen.toCommand()
            // The main referral program screen is matched by value and built without arguments.
            ReferralProgramScreen -> ReferralProgramModuleScreen.toCommand()
            // Referral statistics also opens without arguments. Only the referral-unavailable
            // variant below takes a resultKey.
            ReferralProgramStatScreen -> ReferralProgramStatModuleScreen.toCommand()
            is ReferralUnavailableScreen -> ReferralUnavailableModuleScreen(
                popupCreator = popupCreator,
                resultKey = screen.resultKey,
            ).toCommand()

            // This screen is matched by value, yet a new module screen is constructed on every
            // call. The injected context is the only data it receives.
            RefillAppNotFoundScreen -> RefillAppNotFoundModuleScreen(context).toCommand()
            is RefillCancelBonusScreen -> RefillCancelBonusModuleScreen(
                screen.title,
                screen.description,
                screen.onDismiss
            ).toCommand()

            is RefillMbcP2pResultScreen -> RefillMbcP2pResultModuleScreen(
                result = screen.result,
                remainingTime = screen.remainingTime,
            ).toScreenKey()

            is RefillMbcP2pScreen -> RefillMbcP2pModuleScreen(
                mbcP2pForm = screen.mbcP2pForm,
                refillMethodTitle = screen.refillMethodTitle,
                refillMethodName = screen.refillMethodName,
            ).toScreenKey()

            is RefillMethodFieldsScreen -> RefillMethodFieldsModuleScreen(data = screen.fieldsData).toScreenKey()
            is RefillMethodOfflineScreen -> RefillMethodOfflineModuleScreen(text = screen.text).toScreenKey()
            is RefillMethodPreviewScreen -> RefillMethodPreviewModuleScreen(data = screen.previewData).toScreenKey()
            is RefillMethodWebViewScreen -> RefillMethodWebViewModuleScreen(info = screen.info).toScreenKey()
            is RefillP2pBannerScreen -> RefillP2pBannerModuleScreen(mbcP2pForm = screen.mbcP2pForm).toRoute()
            is RefillResultScreen -> RefillResultModuleScreen(screen.popupId, screen.result).toRoute()
            // The refill screen takes no arguments and converts with toScreenKey, while the result
            // and template branches around it use toRoute.
            RefillScreen -> RefillModuleScreen.toScreenKey()
            is RefillSimpleTemplateScreen -> RefillSimpleTemplateModuleScreen(screen.simpleTemplateForm, screen.refillMethodName).toRoute()
            is UnsignedDepositScreen -> UnsignedDepositModuleScreen(screen.resultKey).toRoute()
            // Matched by value, this is the one branch that reads previousScreen. The value is
            // passed as given, including null when the caller supplies none.
            RegistrationScreen -> RegistrationModuleScreen(previousScreen).toRoute()
            is RuleContentScreen -> RuleContentModuleScreen(node = screen.node).toRoute()
            // Rules is a value match converted with asCommand, while RulesTreeScreen below passes
            // a node and uses toKey.
            RulesScreen -> RulesModuleScreen.asCommand()
            is RulesTreeScreen -> RulesTreeModuleScreen(node = screen.node).toKey()
            is SearchCasinoScreen -> SearchCasinoModuleScreen(
                initialQuery = screen.initialQuery,
                isQuaveRa = screen.isQuaveRa,
            ).toKey()

            is SearchLinesScreen -> SearchLinesModuleScreen(isCyber = screen.cyber).toKey()
            // The security question opens with no parameters and converts with toKey.
            SecurityQuestionScreen -> SecurityQuestionModuleScreen.toKey()
            // Settings is a value match; the sport filter that follows copies query and
            // filterGroupType.
            SettingsScreen -> SettingsModuleScreen.toKey()
            is SportFilterScreen -> SportFilterModuleScreen(
                query = screen.query,
                filterGroupType = screen.filterGroupType,
            ).toKey()

            is SportScreen -> SportModuleScreen(
                lineType = screen.lineType,
                defaultSportId = screen.defaultSportId,
            ).toKey()

            is SportTourneyDetailsScreen -> SportTourneyDetailsModuleScreen(
                name = screen.name,
                tourney = screen.tourney,
            ).toCommand()

            is SteamAuthScreen -> SteamAuthModuleScreen(screen.resultKey).toCommand()
            is SuperCategoryScreen -> SuperCategoryModuleScreen(
                lineType = screen.data.lineType,
                sportId = screen.data.sportId,
                superCategoryId = screen.data.superCategoryId,
                superCategoryTitle = screen.data.superCategoryTitle,
                defaultSubCategoryId = screen.data.defaultSubCategoryId,
            ).toCommand()

            is SupportChatScreen -> SupportChatModuleScreen(screen.ticketId).asCommand()
            is SupportContactsScreen -> SupportContactsModuleScreen(withDrawerButton = screen.withDrawerButton).toCommand()
            // Creating a support ticket needs no data, unlike the restricted-tickets screen below,
            // which passes secsTillTextTicket.
            SupportCreateTicketScreen -> SupportCreateTicketModuleScreen.toCommand()
            is SupportTicketsRestrictedScreen -> SupportTicketsRestrictedModuleScreen(screen.secsTillTextTicket).toCommand()
            is SupportTicketsScreen -> SupportTicketsModuleScreen(ticketId = screen.ticketId).toCommand()
            is TelegramAuthScreen -> TelegramAuthModuleScreen(screen.resultKey).toDestination()
            is TotoBetScreen -> TotoBetModuleScreen(screen.number).toDestination()
            is TotoDrawInfoScreen -> TotoDrawInfoModuleScreen(screen.data).toDestination()
            // Toto draws takes no parameters, unlike the draw-info screen above, which passes
            // screen.data.
            TotoDrawsScreen -> TotoDrawsModuleScreen.toDestination()
            // The toto home is a value match converted with toDestination, like the other toto
            // branches.
            TotoScreen -> TotoModuleScreen.toDestination()
            is TourneyLeaderboardScreen -> TourneyLeaderboardModuleScreen(
                tourneyName = screen.tourneyName,
                placeInLeaderboard = screen.placeInLeaderboard,
                firstPageLeaderboard = screen.firstPageLeaderboard,
                isLotteryWinners = screen.isLotteryWinners,
                isRalviRo = screen.isRalviRo,
                isWinnersBoard = screen.isWinnersBoard,
            ).toDestination()

            // The tourneys list opens without parameters, unlike the leaderboard above, which
            // copies six fields.
            TourneysScreen -> TourneysModuleScreen.toDestination()
            // Transfer to a friend has no fields and switches to toNavigationKey. The remaining
            // branches before else also use that call.
            TransferToFriendScreen -> TransferToFriendModuleScreen.toNavigationKey()
            is SelectorSheetScreen -> SelectorSheetModuleScreen(
                resultKey = screen.resultKey,
                title = screen.title,
                hint = screen.hint,
                items = screen.items,
            ).toNavigationKey()

            is WalletVideoScreen -> WalletVideoModuleScreen(screen.urls).toNavigationKey()
            is WebPromotionScreen -> WebPromotionModuleScreen(
                path = screen.path,
                fromDrawer = screen.fromDrawer,
            ).toNavigationKey()

            is WebSportScreen -> WebSportModuleScreen(launch = screen.launch).toNavigationKey()
            // A screen that this navigator does not map opens nothing.
            else -> null
        }
    }
}
