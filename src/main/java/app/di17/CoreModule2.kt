package app.di17

import app.analytics.AnalyticsErrorListener
import app.analytics.AnalyticsService
import base.AppBaseCore
import app.broadcast.command.MarketsUpdateProcessor
import callbacks.CookieRemover
import callbacks.CurrencyTarget
import callbacks.Dismissable
import callbacks.LanguageSetter
import callbacks.Refreshable
import callbacks.RemoteMessageFilter
import callbacks.Stoppable
import callbacks.UserIdSetter
import kotlin.reflect.KClass
import brarono.app.core.data.model.QuickBetValues
import app.repository.ActivityStateStore
import app.repository.AnalyticsTracker
import app.repository.AppsflyerTracker
import app.repository.AuthRepository
import app.repository.BalanceRepository
import app.repository.BannerRepository
import app.repository.HistoryRepository as BetHistoryRepository
import app.repository.BonusRepository
import app.repository.BroadcastWidgetRepository
import app.repository.CashoutRepository
import app.repository.CasinoGameRepository
import app.repository.CasinoRepository
import app.repository.CasinoRepository2
import app.repository.CidProvider
import app.repository.NonFatalLoggerRepositoryImpl
import app.repository.ConfigProvider
import app.repository.ConfigRepository
import app.repository.ConnectionMonitor
import app.repository.ContactsRepository
import app.repository.CountryRepository
import app.repository.CouponCreator
import app.repository.CouponPromosAndFreebetsRepository
import app.repository.CouponRepository
import app.repository.CouponRepositoryImpl
import app.repository.CrashlyticsErrorReporter
import app.repository.CreatioNotificationRepository
import app.repository.CreatioNotificationRepositoryImpl
import app.repository.CurrencyRepository
import app.repository.CyberSettingsListener
import app.repository.DomainProvider
import app.repository.EmailRepository
import app.repository.EventTracker
import app.repository.FaqRepository
import app.repository.FavoriteCasinoRepository
import app.repository.FavoriteRepository
import app.socket3.FavoritesSocketManager
import app.repository.FileStorage
import app.repository.FirebaseTokenUpdater
import app.repository.FooterLogoProvider
import app.repository.GlobalLoaderRepository
import app.repository.GlobalLoaderRepositoryImpl
import app.repository.HistoryRepository
import app.repository.InsuranceRepository
import app.repository.JackpotRepository
import app.repository.LauncherProgressTracker
import app.repository.LoyaltyRepository
import app.repository.MatchOddsState
import app.repository.MessageSender
import app.repository.MirrorRepository
import app.repository.FirebaseAnalyticsTracker
import app.repository.ConnectionMonitor as NetworkService
import app.repository.ConnectionServiceBinder
import app.repository.NonFatalLoggerSettingsProvider
import app.repository.NotificationRepository
import app.repository.P2PTransactionRepository
import app.repository.CheckVersionRepository
import app.repository.PasswordRecoveryRepository
import app.repository.PayoutRepository
import app.repository.PerformanceTraceController
import app.repository.PermissionsRepository
import app.repository.PhoneVerificationRepository
import app.repository.PopupRepository
import app.repository.PromoCodeRepository
import app.repository.TransferToFriendRepository
import app.repository.ReferralProgramApi
import app.repository.RefillRepository
import app.repository.RegistrationRepository
import app.repository.RulesRepository
import app.repository.ScriptBridge
import app.repository.SettingsRepository
import app.repository.SettingsRepositoryImpl
import app.repository.SocialAuthRepository
import app.repository.SocketRepository
import app.repository.SportFilterRepository
import app.repository.SportsRepository
import app.repository.SsoTokenRepository
import app.repository.SupportTicketsRepository
import app.repository.SyncController
import app.repository.SystemRepository
import app.repository.TokenRepository
import app.repository.TotoRepository
import app.repository.TourneyRepository
import app.repository.TranslationRepository
import app.repository.UserSettingsRepository
import app.repository.WalletFlowIdStore
import org.koin.core.module.Module
import org.koin.dsl.module
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.core.qualifier.named
import org.koin.core.module.dsl.onOptions

class CoreModule2 : AppBaseCore() {
    override fun configure(module: Module) {
        // Any call to configure fails at once. The module is reached through module, which
        // returns the definitions built in the property below.
        throw AbstractMethodError()
    }

    /**
     * The definition list is built once, when the class is constructed. Every later module read
     * returns the same result.
     */
    override val module = module {
        single<Map<String, QuickBetValues>> { createQuickBetCache() }

        // Besides its own type, the tracker is reachable as each of these five interfaces.
        // Dropping a class from this array cuts it off from code that looks it up by that
        // interface.
        single<EventTracker>(definition = EventTrackerFactory).binds(arrayOf<KClass<*>>(Dismissable::class,
                UserIdSetter::class,
                LanguageSetter::class,
                CurrencyTarget::class,
                CookieRemover::class))

        single<ConfigProvider>(definition = ConfigProviderFactory)

        // AnalyticsService is bound here and again by the Mixpanel definition below. Two
        // definitions in this module therefore answer to that interface.
        single<FirebaseAnalyticsTracker>(definition = AnalyticsFactory).binds(arrayOf<KClass<*>>(AnalyticsService::class))

        // The reporter is reachable as AnalyticsErrorListener as well as by its own class.
        single<CrashlyticsErrorReporter>(definition = CrashlyticsDefinition).binds(arrayOf<KClass<*>>(AnalyticsErrorListener::class))

        // This is the second definition bound to AnalyticsService. Removing either binding leaves
        // a single provider of that interface.
        single<AnalyticsTracker>(definition = MixpanelDefinition).binds(arrayOf<KClass<*>>(AnalyticsService::class))

        // The qualifier sets this String apart from any other String definition. Consumers must
        // use the same qualifier text, and renaming it on one side only breaks their lookup.
        val mixpanelDeviceIdQualifier = named("mixpanel_device_id")
        // The type is plain String, so the qualifier alone identifies this value.
        single<String>(mixpanelDeviceIdQualifier, definition = CurrencyCodeFactory)

        single<BalanceRepository>(definition = PairedServiceFactoryT0)

        single<CheckVersionRepository>(definition = PairedServiceFactoryU0)

        single<DomainProvider>(definition = EmptyDefinition)

        single<ConnectionMonitor>(definition = ServiceLocatorDefinition)

        single<AuthRepository>(definition = AuthRepositoryDefinition)

        single<RegistrationRepository>(definition = PairDefinition)

        // SocialAuthRepository joins the group of definitions that also answer to Dismissable.
        // Seven definitions in this module add that binding.
        single<SocialAuthRepository>(definition = ResourceTaskDefinition).binds(arrayOf<KClass<*>>(Dismissable::class))

        single<SportsRepository>(definition = PairLoaderDefinition)

        single<SportFilterRepository>(definition = SportFilterRepositoryDefinition)

        single<UserSettingsRepository>(definition = ListDefinition)

        single<CountryRepository>(definition = PairWithStorageDefinition)

        single<FavoriteRepository>(definition = ViewModelBundleFactory)

        // The socket subscription of the favourite lines, which FavoriteRepository reads; cleared
        // on log-out with the other Dismissable definitions.
        single<FavoritesSocketManager>(definition = LiveLinesRepositoryFactory).binds(arrayOf<KClass<*>>(Dismissable::class))

        // The definition is keyed by the implementation class. The CouponRepository interface is
        // reachable only through the extra bindings below. This factory is created with a
        // constructor call, unlike the object factories used for most entries.
        // The onOptions step with null comes before the bindings. The same shape is used for every
        // entry registered under an implementation class.
        single<CouponRepositoryImpl>(definition = SixDependencyFactoryW0()).onOptions(null).binds(arrayOf<KClass<*>>(CouponRepository::class, Dismissable::class))

        single<CouponPromosAndFreebetsRepository>(definition = ResourceIntegerFactory)

        single<CouponCreator>(definition = ApiClientFactory)

        single<ActivityStateStore>(definition = FeatureFlagsFactory)

        // As with the coupon entry, the definition is keyed by the Impl class. SettingsRepository,
        // Dismissable and Refreshable are added as extra types.
        // SettingsRepository comes from the repository package, not app.repository. Only this
        // binding makes the Impl reachable under that interface.
        single<SettingsRepositoryImpl>(definition = QuintupleDependencyFactoryX0()).onOptions(null).binds(arrayOf<KClass<*>>(SettingsRepository::class, Dismissable::class, Refreshable::class))

        // This is a Factory, not a Singleton, so it is not created at start. Each lookup gets a
        // new instance.
        factory<MarketsUpdateProcessor>(definition = LanguageCodeFactory)

        single<BroadcastWidgetRepository>(definition = ScreenSizeFactory)

        single<MatchOddsState>(definition = PictureInPictureFactory)

        single<SocketRepository>(definition = NavigationControllerFactory)

        single<HistoryRepository>(definition = ClockFactory)

        single<SupportTicketsRepository>(definition = SingleDependencyFactoryU)

        single<MessageSender>(definition = ClockServiceFactoryV).binds(arrayOf<KClass<*>>(Dismissable::class))

        single<BannerRepository>(definition = TripleServiceFactoryW)

        // CyberSettingsListener is reachable as Dismissable and UserIdSetter in addition to its
        // own class.
        single<CyberSettingsListener>(definition = LocatedServiceFactoryX).binds(arrayOf<KClass<*>>(Dismissable::class, UserIdSetter::class))

        single<PermissionsRepository>(definition = WrappedServiceFactoryY)

        // A single extra type is bound through bind with a KClass. Multiple types go through
        // binds with an array.
        single<ConnectionServiceBinder>(definition = WrappedServiceFactoryY0()).onOptions(null).bind(NetworkService::class)

        single<TokenRepository>(definition = EmptyServiceFactoryZ)

        // Here the argument to onOptions is SingleOfLambda rather than null. The updater is
        // then also reachable as ConfigRepository and Stoppable.
        single<FirebaseTokenUpdater>(definition = TripleDependencyFactoryV0()).onOptions(SingleOfLambda).binds(arrayOf<KClass<*>>(ConfigRepository::class, Stoppable::class))

        // Always created at start, whatever the module's own setting
        // This call runs with no createdAtStart = true: this instance is created at start
        // even when the module is not set to create at start.
        single<PerformanceTraceController>(createdAtStart = true, definition = PerformanceTraceFactory)

        // ScriptBridge is reachable as RemoteMessageFilter.
        single<ScriptBridge>(definition = BooleanFlagFactory).binds(arrayOf<KClass<*>>(RemoteMessageFilter::class))

        single<LauncherProgressTracker>(definition = LifecycleObserverFactory)

        single<P2PTransactionRepository>(definition = DataSourceFactory)

        single<FileStorage>(definition = RemoteConfigFactory)

        // CidProvider is a Factory like MarketsUpdateProcessor. A new instance is built on every
        // lookup and none is made at start.
        factory<CidProvider>(definition = ScopedRepositoryFactory)

        single<FooterLogoProvider>(definition = ApiServiceFactory)

        single<WalletFlowIdStore>(definition = StorageFactory)

        single<RefillRepository>(definition = ModelMapperFactory)

        single<PayoutRepository>(definition = ValidatorFactory)

        single<BonusRepository>(definition = SyncCoordinatorFactory)

        single<CurrencyRepository>(definition = RepositoryFactory)

        single<FaqRepository>(definition = UseCaseFactory)

        single<LoyaltyRepository>(definition = ConverterFactory)

        single<JackpotRepository>(definition = JackpotRepositoryFactory)

        single<RulesRepository>(definition = ClientFactory)

        single<PhoneVerificationRepository>(definition = ProviderFactory)

        single<EmailRepository>(definition = PairSourceFactory)

        // One recovery flow at a time: its screens share the step and the code timer it holds.
        single<PasswordRecoveryRepository>(definition = PasswordResetRepositoryDefinition)

        single<SsoTokenRepository>(definition = HandlerFactory)

        single<PopupRepository>(definition = PopupRepositoryDefinition)

        single<ReferralProgramApi>(definition = ReferralProgramDefinition)

        single<PromoCodeRepository>(definition = RefillPacketsRepositoryDefinition)

        single<ContactsRepository>(definition = ContactsRepositoryDefinition)

        single<TransferToFriendRepository>(definition = ProviderDefinition)

        single<MirrorRepository>(definition = StringArrayDefinition)

        single<CashoutRepository>(definition = CashoutRepositoryDefinition)

        single<InsuranceRepository>(definition = InsuranceRepositoryDefinition)

        single<NotificationRepository>(definition = NotificationRepositoryDefinition)

        // The definition is keyed by the Impl class. CreatioNotificationRepository is bound as the
        // single extra type below.
        single<CreatioNotificationRepositoryImpl>(definition = SingleDependencyFactoryZ0()).onOptions(null).bind(CreatioNotificationRepository::class)

        single<BetHistoryRepository>(definition = ClockFactory)

        single<TotoRepository>(definition = TotoRepositoryDefinition)

        // CasinoRepository2 here (the games lobby) and CasinoRepository further down (promo codes
        // and freespins) are separate types, so the two never match the same lookup.
        single<CasinoRepository2>(definition = RepositoryProviderFactory)

        single<CasinoGameRepository>(definition = SettingsHolderFactory)

        single<TranslationRepository>(definition = JalveDorServiceFactory)

        single<TourneyRepository>(definition = PaginationHandlerFactory)

        single<SyncController>(definition = ConfigRepositoryFactory)

        single<SystemRepository>(definition = ScreenLoaderFactory)

        single<CasinoRepository>(definition = TokenStoreFactory)

        single<FavoriteCasinoRepository>(definition = SessionManagerFactory)

        // Always created at start, whatever the module's own setting
        // As with the performance trace entry, this instance is created at start regardless of
        // the module's own createdAtStart.
        // AppsflyerTracker is reachable as Dismissable and UserIdSetter, the same pair as
        // CyberSettingsListener.
        single<AppsflyerTracker>(createdAtStart = true, definition = StringResourceFactory).binds(arrayOf<KClass<*>>(Dismissable::class, UserIdSetter::class))

        // GlobalLoaderRepository is reachable only through this binding, because the definition
        // itself is keyed by GlobalLoaderRepositoryImpl.
        single<GlobalLoaderRepositoryImpl>(definition = NoOpDefinitionFactory()).onOptions(null).bind(GlobalLoaderRepository::class)

        // NonFatalLoggerRepositoryImpl is also handed out under NonFatalLoggerSettingsProvider. Code
        // asking for that interface receives this same shared instance.
        single<NonFatalLoggerRepositoryImpl>(definition = CompositeFactory()).onOptions(null).bind(NonFatalLoggerSettingsProvider::class)
    }

    /**
     * Returns the same definition set on every call. Nothing is rebuilt per caller.
     */

    /**
     * Starts empty and holds one QuickBetValues per String key. Putting a second value under a key
     * replaces the first.
     */
    internal fun createQuickBetCache(): MutableMap<String, QuickBetValues> = HashMap()
}
