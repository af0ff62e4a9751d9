/*
 * Builds lists of Signal objects for four feature groups of a FeatureSource, choosing which
 * features belong to each group by the requested Version. Each of the four extension functions
 * first rejects any version not below Version.bound(). It then picks a version-specific list of
 * pairs, each joining a type's key() to a lambda that calls the matching FeatureSource method, and
 * passes every pair with the version and a Stability to SignalFactory.createSignal. Pairs for
 * which createSignal returns null are dropped, so a result can be shorter than its list.
 */
package app.feature.catalog

import V3.Releases.Version
import Y3.AppConfig
import Y3.BalanceState
import Y3.BaseRepository
import Y3.BonusDetailsState
import Y3.BonusRepository
import Y3.CacheRepository
import Y3.CancelBonusEvent
import Y3.CartState
import Y3.CasinoRepository
import Y3.ChatMessageState
import Y3.CurrencyInteractor
import Y3.DeviceState
import Y3.ExchangeTableRow
import Y3.FeatureSource
import Y3.FieldsNavigator
import Y3.GameState
import Y3.InitialData
import Y3.LeaderboardState
import Y3.LiveCasinoUiState
import Y3.LiveCasinoViewModel
import Y3.LocaleState
import Y3.MapsKt
import Y3.MixpanelEventHandler
import Y3.NavigationState
import Y3.OrderHistoryState
import Y3.PlatformState
import Y3.PlayGameInteractor
import Y3.ProductState
import Y3.ProfileEditor
import Y3.ProfileSavedEvent
import Y3.ProfileState
import Y3.ProgressState
import Y3.PromoState
import Y3.RatingState
import Y3.ReceiptState
import Y3.ReferralState
import Y3.RegistrationState
import Y3.ReviewState
import Y3.SearchState
import Y3.ServerConfig
import Y3.SessionState
import Y3.SettingsChangedEvent
import Y3.ShopState
import Y3.Signal
import Y3.SocialAuthEffect
import Y3.ThemeState
import Y3.TicketState
import Y3.ToastEvent
import Y3.TournamentState
import Y3.TrackingState
import Y3.WalletState
import a4.Stability

/**
 * Holds no state, so the four functions are independent: callers may invoke them in any order and
 * any number of times, and each call builds a new list of pairs. Because they are member
 * extensions, callers need FeatureCatalog as a dispatch receiver, for example inside
 * with(FeatureCatalog), or an import of the function itself.
 */
object FeatureCatalog {
    /**
     * Returns the core group. The V_1 list and the list for every other accepted version both have
     * 22 entries, but their contents differ. Signals come back in list order, because mapNotNull
     * preserves the order of the entries it keeps.
     */
    fun FeatureSource.createCoreFeatures(version: Version, stabilityLevel: Stability): List<Signal<*>> {
        // Throws IllegalArgumentException when version is Version.bound() or above, so no list is
        // built for it. The same guard opens each function in this object.
        require(version < Version.bound())

        // V_1 features are always created as unique
        val level = when (version) {
            // With V_1, a caller passing any other Stability still gets UNIQUE here. Every later
            // version hands stabilityLevel to createSignal unchanged.
            Version.V_1 -> Stability.UNIQUE
            else -> stabilityLevel
        }

        // The when picks the list, then mapNotNull passes each key and its creator lambda to
        // createSignal with the adjusted level. For example, with 22 pairs and two null results,
        // the caller receives 20 signals.
        return when (version) {
            Version.V_1 -> listOf(
                AppConfig.key() to {
                    // The lambdas only call the FeatureSource receiver and none of them runs here,
                    // so whether and when appConfig() and the others execute is left to
                    // createSignal.
                    appConfig()
                },
                FieldsNavigator.key() to {
                    fieldsNavigator()
                },
                PlayGameInteractor.key() to {
                    playGameInteractor()
                },
                BaseRepository.key() to {
                    baseRepository()
                },
                CacheRepository.key() to {
                    cacheRepository()
                },
                ProductState.key() to {
                    productState()
                },
                DeviceState.key() to {
                    deviceState()
                },
                CancelBonusEvent.key() to {
                    cancelBonusEvent()
                },
                ShopState.key() to {
                    // ShopState, TrackingState and NavigationState appear only in the V_1 core
                    // list. Later versions drop them and add PromoState, ProfileSavedEvent and
                    // PlatformState, which keeps the count at 22.
                    shopState()
                },
                ToastEvent.key() to {
                    toastEvent()
                },
                ServerConfig.key() to {
                    serverConfig()
                },
                BonusRepository.key() to {
                    bonusRepository()
                },
                GameState.key() to {
                    gameState()
                },
                TournamentState.key() to {
                    tournamentState()
                },
                TicketState.key() to {
                    ticketState()
                },
                TrackingState.key() to {
                    trackingState()
                },
                NavigationState.key() to {
                    navigationState()
                },
                ReceiptState.key() to {
                    receiptState()
                },
                SettingsChangedEvent.key() to {
                    settingsChangedEvent()
                },
                CasinoRepository.key() to {
                    casinoRepository()
                },
                MapsKt.key() to {
                    mapsKt()
                },
                LiveCasinoViewModel.key() to {
                    liveCasinoViewModel()
                }
            )
            else -> listOf(
                AppConfig.key() to {
                    appConfig()
                },
                FieldsNavigator.key() to {
                    fieldsNavigator()
                },
                PlayGameInteractor.key() to {
                    playGameInteractor()
                },
                BaseRepository.key() to {
                    baseRepository()
                },
                CacheRepository.key() to {
                    cacheRepository()
                },
                ProductState.key() to {
                    productState()
                },
                DeviceState.key() to {
                    deviceState()
                },
                CancelBonusEvent.key() to {
                    cancelBonusEvent()
                },
                ToastEvent.key() to {
                    toastEvent()
                },
                ServerConfig.key() to {
                    serverConfig()
                },
                BonusRepository.key() to {
                    bonusRepository()
                },
                GameState.key() to {
                    gameState()
                },
                TournamentState.key() to {
                    tournamentState()
                },
                TicketState.key() to {
                    ticketState()
                },
                ReceiptState.key() to {
                    receiptState()
                },
                SettingsChangedEvent.key() to {
                    settingsChangedEvent()
                },
                CasinoRepository.key() to {
                    casinoRepository()
                },
                MapsKt.key() to {
                    mapsKt()
                },
                LiveCasinoViewModel.key() to {
                    liveCasinoViewModel()
                },
                PromoState.key() to {
                    promoState()
                },
                ProfileSavedEvent.key() to {
                    profileSavedEvent()
                },
                PlatformState.key() to {
                    platformState()
                }
            )
        }.mapNotNull { (key, create) ->
            SignalFactory.createSignal(version, level, key, create)
        }
    }

    /**
     * Returns the range group in three tiers. V_1 gets 7 features, and V_2 through V_3 add six
     * more for 13. Any other accepted version gets those 13 plus LocaleState and ReferralState,
     * for 15. Unlike the core group, the caller's stabilityLevel is used even for V_1.
     */
    fun FeatureSource.createRangeFeatures(version: Version, stabilityLevel: Stability): List<Signal<*>> {
        require(version < Version.bound())

        // The range branch relies on Version being Comparable, the same ordering the require uses,
        // so V_2, V_3 and any version between them share one list. Versions matching neither V_1
        // nor that range fall to the last branch.
        return when (version) {
            Version.V_1 -> listOf(
                ProfileState.key() to {
                    profileState()
                },
                ProfileEditor.key() to {
                    profileEditor()
                },
                SessionState.key() to {
                    sessionState()
                },
                ThemeState.key() to {
                    themeState()
                },
                RegistrationState.key() to {
                    registrationState()
                },
                ReviewState.key() to {
                    reviewState()
                },
                WalletState.key() to {
                    walletState()
                }
            )
            in Version.V_2..Version.V_3 -> listOf(
                ProfileState.key() to {
                    profileState()
                },
                ProfileEditor.key() to {
                    profileEditor()
                },
                SessionState.key() to {
                    sessionState()
                },
                ThemeState.key() to {
                    themeState()
                },
                RegistrationState.key() to {
                    registrationState()
                },
                ReviewState.key() to {
                    reviewState()
                },
                WalletState.key() to {
                    walletState()
                },
                SearchState.key() to {
                    searchState()
                },
                SocialAuthEffect.key() to {
                    socialAuthEffect()
                },
                ExchangeTableRow.key() to {
                    exchangeTableRow()
                },
                LeaderboardState.key() to {
                    leaderboardState()
                },
                InitialData.key() to {
                    initialData()
                },
                CurrencyInteractor.key() to {
                    currencyInteractor()
                }
            )
            else -> listOf(
                ProfileState.key() to {
                    profileState()
                },
                ProfileEditor.key() to {
                    profileEditor()
                },
                SessionState.key() to {
                    sessionState()
                },
                ThemeState.key() to {
                    themeState()
                },
                RegistrationState.key() to {
                    registrationState()
                },
                LocaleState.key() to {
                    // LocaleState and ReferralState are the only entries of this list that the
                    // V_2..V_3 list lacks. The shared entries also appear in a different order
                    // here, and that order carries into the returned signals.
                    localeState()
                },
                ReviewState.key() to {
                    reviewState()
                },
                WalletState.key() to {
                    walletState()
                },
                ReferralState.key() to {
                    referralState()
                },
                SocialAuthEffect.key() to {
                    socialAuthEffect()
                },
                SearchState.key() to {
                    searchState()
                },
                CurrencyInteractor.key() to {
                    currencyInteractor()
                },
                ExchangeTableRow.key() to {
                    exchangeTableRow()
                },
                LeaderboardState.key() to {
                    leaderboardState()
                },
                InitialData.key() to {
                    initialData()
                }
            )
        }.mapNotNull { (key, create) ->
            SignalFactory.createSignal(version, stabilityLevel, key, create)
        }
    }

    /**
     * Returns the single group. V_1 yields at most LiveCasinoUiState at UNIQUE stability, and
     * every other accepted version adds RatingState, both entries using the caller's stability.
     */
    fun FeatureSource.createSingleFeatures(version: Version, stabilityLevel: Stability): List<Signal<*>> {
        require(version < Version.bound())

        // V_1 features are always created as unique
        val level = when (version) {
            Version.V_1 -> Stability.UNIQUE
            else -> stabilityLevel
        }

        // Because mapNotNull may drop entries, a V_1 call returns an empty list if createSignal
        // gives null for its only key.
        return when (version) {
            Version.V_1 -> listOf(
                LiveCasinoUiState.key() to {
                    liveCasinoUiState()
                }
            )
            else -> listOf(
                LiveCasinoUiState.key() to {
                    liveCasinoUiState()
                },
                RatingState.key() to {
                    ratingState()
                }
            )
        }.mapNotNull { (key, create) ->
            SignalFactory.createSignal(version, level, key, create)
        }
    }

    /**
     * Returns the extra group, where the V_1 list and the later list share no entry. V_1 gets only
     * ProgressState, and other versions get six features from CartState to ChatMessageState, all
     * at the caller's stabilityLevel.
     */
    fun FeatureSource.createExtraFeatures(version: Version, stabilityLevel: Stability): List<Signal<*>> {
        require(version < Version.bound())

        return when (version) {
            Version.V_1 -> listOf(
                ProgressState.key() to {
                    progressState()
                }
            )
            else -> listOf(
                CartState.key() to {
                    // ProgressState is absent from this list, so moving a caller from V_1 to a
                    // later version replaces the extra group entirely rather than extending it.
                    cartState()
                },
                OrderHistoryState.key() to {
                    orderHistoryState()
                },
                BonusDetailsState.key() to {
                    bonusDetailsState()
                },
                BalanceState.key() to {
                    balanceState()
                },
                MixpanelEventHandler.key() to {
                    mixpanelEventHandler()
                },
                ChatMessageState.key() to {
                    chatMessageState()
                }
            )
        }.mapNotNull { (key, create) ->
            SignalFactory.createSignal(version, stabilityLevel, key, create)
        }
    }
}
