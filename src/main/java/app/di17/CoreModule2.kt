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
import repository.BetHistoryRepository
import repository.BonusRepository
import app.repository.BroadcastWidgetRepository
import app.repository.CashoutRepository
import app.repository.CasinoGameRepository
import repository.CasinoRepository
import app.repository.CasinoRepository2
import app.repository.CidProvider
import app.repository.CompositeDependencies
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
import app.repository.FileStorage
import app.repository.FirebaseTokenUpdater
import app.repository.FooterLogoProvider
import app.repository.GlobalLoaderRepository
import app.repository.GlobalLoaderRepositoryImpl
import app.repository.HistoryRepository
import app.repository.InsuranceRepository
import app.repository.JackpotRepository
import app.repository.LauncherProgressTracker
import repository.LoyaltyRepository
import app.repository.MatchOddsState
import app.repository.MessageSender
import app.repository.MirrorRepository
import repository.MixpanelRepository
import repository.NetworkService
import app.repository.NetworkServiceImpl
import app.repository.NonFatalLoggerSettingsProvider
import app.repository.NotificationRepository
import app.repository.P2PTransactionRepository
import repository.PairedService
import app.repository.PayoutRepository
import app.repository.PerformanceTraceController
import app.repository.PermissionsRepository
import app.repository.PhoneVerificationRepository
import app.repository.PopupRepository
import app.repository.PromoCodeRepository
import repository.ProviderRepository
import app.repository.ReferralProgramApi
import app.repository.RefillRepository
import app.repository.RegistrationRepository
import app.repository.RulesRepository
import app.repository.ScriptBridge
import repository.SettingsRepository
import app.repository.SettingsRepositoryImpl
import app.repository.SocialAuthRepository
import app.repository.SocketRepository
import app.repository.SymeTorRepository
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

class CoreModule2 : AppBaseCore() {
    override fun configure(module: Eu.a_2) {
        // Any call to configure fails at once. The module is reached through module, which
        // returns the definitions built in the property below.
        throw AbstractMethodError()
    }

    /**
     * The definition list is built once, when the class is constructed. Every later module read
     * returns the same result.
     */
    override val module = Ku.b_2.b(false, { module: Eu.a_2 ->
        // Each definition is indexed in the module and, if the module creates its instances at start, queued for that
        val quickBetCacheSingle = Cu.e_2(Au.a_2(Iu.c_2.e.a(), Map::class, null,
            { _, _ -> createQuickBetCache() }, Au.d_2.Singleton, emptyList()))
        module.f(quickBetCacheSingle)
        if (module.e()) {
            module.h(quickBetCacheSingle)
        }
        Au.e_2(module, quickBetCacheSingle)

        val eventTrackerSingle = Cu.e_2(Au.a_2(Iu.c_2.e.a(), EventTracker::class, null,
            EventTrackerFactory, Au.d_2.Singleton, emptyList()))
        module.f(eventTrackerSingle)
        if (module.e()) {
            module.h(eventTrackerSingle)
        }
        // Besides its own type, the tracker is reachable as each of these five interfaces.
        // Dropping a class from this array cuts it off from code that looks it up by that
        // interface.
        Ku.a_2.b(Au.e_2(module, eventTrackerSingle),
            arrayOf<KClass<*>>(Dismissable::class,
                UserIdSetter::class,
                LanguageSetter::class,
                CurrencyTarget::class,
                CookieRemover::class))

        val configProviderSingle = Cu.e_2(Au.a_2(Iu.c_2.e.a(), ConfigProvider::class, null,
            ConfigProviderFactory, Au.d_2.Singleton, emptyList()))
        module.f(configProviderSingle)
        if (module.e()) {
            module.h(configProviderSingle)
        }
        Au.e_2(module, configProviderSingle)

        val analyticsTrackerSingle = Cu.e_2(Au.a_2(Iu.c_2.e.a(), AnalyticsTracker::class, null,
            AnalyticsFactory, Au.d_2.Singleton, emptyList()))
        module.f(analyticsTrackerSingle)
        if (module.e()) {
            module.h(analyticsTrackerSingle)
        }
        // AnalyticsService is bound here and again by the Mixpanel definition below. Two
        // definitions in this module therefore answer to that interface.
        Ku.a_2.b(Au.e_2(module, analyticsTrackerSingle), arrayOf<KClass<*>>(AnalyticsService::class))

        val crashlyticsErrorReporterSingle = Cu.e_2(Au.a_2(Iu.c_2.e.a(), CrashlyticsErrorReporter::class, null,
            CrashlyticsDefinition, Au.d_2.Singleton, emptyList()))
        module.f(crashlyticsErrorReporterSingle)
        if (module.e()) {
            module.h(crashlyticsErrorReporterSingle)
        }
        // The reporter is reachable as AnalyticsErrorListener as well as by its own class.
        Ku.a_2.b(Au.e_2(module, crashlyticsErrorReporterSingle), arrayOf<KClass<*>>(AnalyticsErrorListener::class))

        val mixpanelRepositorySingle = Cu.e_2(Au.a_2(Iu.c_2.e.a(), MixpanelRepository::class, null,
            MixpanelDefinition, Au.d_2.Singleton, emptyList()))
        module.f(mixpanelRepositorySingle)
        if (module.e()) {
            module.h(mixpanelRepositorySingle)
        }
        // This is the second definition bound to AnalyticsService. Removing either binding leaves
        // a single provider of that interface.
        Ku.a_2.b(Au.e_2(module, mixpanelRepositorySingle), arrayOf<KClass<*>>(AnalyticsService::class))

        // The qualifier sets this String apart from any other String definition. Consumers must
        // use the same qualifier text, and renaming it on one side only breaks their lookup.
        val mixpanelDeviceIdQualifier = Hu.b_2.b("mixpanel_device_id")
        // The type is plain String, so the qualifier alone identifies this value.
        val mixpanelDeviceIdSingle = Cu.e_2(Au.a_2(Iu.c_2.e.a(), String::class, mixpanelDeviceIdQualifier,
            CurrencyCodeFactory, Au.d_2.Singleton, emptyList()))
        module.f(mixpanelDeviceIdSingle)
        if (module.e()) {
            module.h(mixpanelDeviceIdSingle)
        }
        Au.e_2(module, mixpanelDeviceIdSingle)

        val balanceRepositorySingle = Cu.e_2(Au.a_2(Iu.c_2.e.a(), BalanceRepository::class, null,
            PairedServiceFactoryT0, Au.d_2.Singleton, emptyList()))
        module.f(balanceRepositorySingle)
        if (module.e()) {
            module.h(balanceRepositorySingle)
        }
        Au.e_2(module, balanceRepositorySingle)

        val pairedServiceSingle = Cu.e_2(Au.a_2(Iu.c_2.e.a(), PairedService::class, null,
            PairedServiceFactoryU0, Au.d_2.Singleton, emptyList()))
        module.f(pairedServiceSingle)
        if (module.e()) {
            module.h(pairedServiceSingle)
        }
        Au.e_2(module, pairedServiceSingle)

        val domainProviderSingle = Cu.e_2(Au.a_2(Iu.c_2.e.a(), DomainProvider::class, null,
            EmptyDefinition, Au.d_2.Singleton, emptyList()))
        module.f(domainProviderSingle)
        if (module.e()) {
            module.h(domainProviderSingle)
        }
        Au.e_2(module, domainProviderSingle)

        val connectionMonitorSingle = Cu.e_2(Au.a_2(Iu.c_2.e.a(), ConnectionMonitor::class, null,
            ServiceLocatorDefinition, Au.d_2.Singleton, emptyList()))
        module.f(connectionMonitorSingle)
        if (module.e()) {
            module.h(connectionMonitorSingle)
        }
        Au.e_2(module, connectionMonitorSingle)

        val authRepositorySingle = Cu.e_2(Au.a_2(Iu.c_2.e.a(), AuthRepository::class, null,
            FServiceDefinition, Au.d_2.Singleton, emptyList()))
        module.f(authRepositorySingle)
        if (module.e()) {
            module.h(authRepositorySingle)
        }
        Au.e_2(module, authRepositorySingle)

        val registrationRepositorySingle = Cu.e_2(Au.a_2(Iu.c_2.e.a(), RegistrationRepository::class, null,
            PairDefinition, Au.d_2.Singleton, emptyList()))
        module.f(registrationRepositorySingle)
        if (module.e()) {
            module.h(registrationRepositorySingle)
        }
        Au.e_2(module, registrationRepositorySingle)

        val socialAuthRepositorySingle = Cu.e_2(Au.a_2(Iu.c_2.e.a(), SocialAuthRepository::class, null,
            ResourceTaskDefinition, Au.d_2.Singleton, emptyList()))
        module.f(socialAuthRepositorySingle)
        if (module.e()) {
            module.h(socialAuthRepositorySingle)
        }
        // SocialAuthRepository joins the group of definitions that also answer to Dismissable.
        // Seven definitions in this module add that binding.
        Ku.a_2.b(Au.e_2(module, socialAuthRepositorySingle), arrayOf<KClass<*>>(Dismissable::class))

        val sportsRepositorySingle = Cu.e_2(Au.a_2(Iu.c_2.e.a(), SportsRepository::class, null,
            PairLoaderDefinition, Au.d_2.Singleton, emptyList()))
        module.f(sportsRepositorySingle)
        if (module.e()) {
            module.h(sportsRepositorySingle)
        }
        Au.e_2(module, sportsRepositorySingle)

        val symeTorRepositorySingle = Cu.e_2(Au.a_2(Iu.c_2.e.a(), SymeTorRepository::class, null,
            UServiceDefinition, Au.d_2.Singleton, emptyList()))
        module.f(symeTorRepositorySingle)
        if (module.e()) {
            module.h(symeTorRepositorySingle)
        }
        Au.e_2(module, symeTorRepositorySingle)

        val userSettingsRepositorySingle = Cu.e_2(Au.a_2(Iu.c_2.e.a(), UserSettingsRepository::class, null,
            ListDefinition, Au.d_2.Singleton, emptyList()))
        module.f(userSettingsRepositorySingle)
        if (module.e()) {
            module.h(userSettingsRepositorySingle)
        }
        Au.e_2(module, userSettingsRepositorySingle)

        val countryRepositorySingle = Cu.e_2(Au.a_2(Iu.c_2.e.a(), CountryRepository::class, null,
            PairWithStorageDefinition, Au.d_2.Singleton, emptyList()))
        module.f(countryRepositorySingle)
        if (module.e()) {
            module.h(countryRepositorySingle)
        }
        Au.e_2(module, countryRepositorySingle)

        val favoriteRepositorySingle = Cu.e_2(Au.a_2(Iu.c_2.e.a(), FavoriteRepository::class, null,
            ViewModelBundleFactory, Au.d_2.Singleton, emptyList()))
        module.f(favoriteRepositorySingle)
        if (module.e()) {
            module.h(favoriteRepositorySingle)
        }
        Au.e_2(module, favoriteRepositorySingle)

        // The definition is keyed by the implementation class. The CouponRepository interface is
        // reachable only through the extra bindings below. This factory is created with a
        // constructor call, unlike the object factories used for most entries.
        val couponRepositorySingle = Cu.e_2(Au.a_2(Iu.c_2.e.a(), CouponRepositoryImpl::class, null,
            SixDependencyFactoryW0(), Au.d_2.Singleton, emptyList()))
        module.f(couponRepositorySingle)
        if (module.e()) {
            module.h(couponRepositorySingle)
        }
        // The Fu.a_2.b step with null comes before the bindings. The same shape is used for every
        // entry registered under an implementation class.
        Ku.a_2.b(Fu.a_2.b(Au.e_2(module, couponRepositorySingle), null),
            arrayOf<KClass<*>>(CouponRepository::class, Dismissable::class))

        val couponPromosSingle = Cu.e_2(Au.a_2(Iu.c_2.e.a(), CouponPromosAndFreebetsRepository::class, null,
            ResourceIntegerFactory, Au.d_2.Singleton, emptyList()))
        module.f(couponPromosSingle)
        if (module.e()) {
            module.h(couponPromosSingle)
        }
        Au.e_2(module, couponPromosSingle)

        val couponCreatorSingle = Cu.e_2(Au.a_2(Iu.c_2.e.a(), CouponCreator::class, null,
            ApiClientFactory, Au.d_2.Singleton, emptyList()))
        module.f(couponCreatorSingle)
        if (module.e()) {
            module.h(couponCreatorSingle)
        }
        Au.e_2(module, couponCreatorSingle)

        val activityStateStoreSingle = Cu.e_2(Au.a_2(Iu.c_2.e.a(), ActivityStateStore::class, null,
            FeatureFlagsFactory, Au.d_2.Singleton, emptyList()))
        module.f(activityStateStoreSingle)
        if (module.e()) {
            module.h(activityStateStoreSingle)
        }
        Au.e_2(module, activityStateStoreSingle)

        // As with the coupon entry, the definition is keyed by the Impl class. SettingsRepository,
        // Dismissable and Refreshable are added as extra types.
        val settingsRepositorySingle = Cu.e_2(Au.a_2(Iu.c_2.e.a(), SettingsRepositoryImpl::class, null,
            QuintupleDependencyFactoryX0(), Au.d_2.Singleton, emptyList()))
        module.f(settingsRepositorySingle)
        if (module.e()) {
            module.h(settingsRepositorySingle)
        }
        // SettingsRepository comes from the repository package, not app.repository. Only this
        // binding makes the Impl reachable under that interface.
        Ku.a_2.b(Fu.a_2.b(Au.e_2(module, settingsRepositorySingle), null),
            arrayOf<KClass<*>>(SettingsRepository::class, Dismissable::class, Refreshable::class))

        // This is a Factory, not a Singleton. It is built with Cu.a_2 and is never passed to
        // module.h, so it is not created at start. Each lookup gets a new instance.
        val marketsUpdateProcessorFactory = Cu.a_2(Au.a_2(Iu.c_2.e.a(), MarketsUpdateProcessor::class, null,
            LanguageCodeFactory, Au.d_2.Factory, emptyList()))
        // A Factory has no start step. Registering it and binding it are the only two calls.
        module.f(marketsUpdateProcessorFactory)
        Au.e_2(module, marketsUpdateProcessorFactory)

        val broadcastWidgetRepositorySingle = Cu.e_2(Au.a_2(Iu.c_2.e.a(), BroadcastWidgetRepository::class, null,
            ScreenSizeFactory, Au.d_2.Singleton, emptyList()))
        module.f(broadcastWidgetRepositorySingle)
        if (module.e()) {
            module.h(broadcastWidgetRepositorySingle)
        }
        Au.e_2(module, broadcastWidgetRepositorySingle)

        val matchOddsStateSingle = Cu.e_2(Au.a_2(Iu.c_2.e.a(), MatchOddsState::class, null,
            PictureInPictureFactory, Au.d_2.Singleton, emptyList()))
        module.f(matchOddsStateSingle)
        if (module.e()) {
            module.h(matchOddsStateSingle)
        }
        Au.e_2(module, matchOddsStateSingle)

        val socketRepositorySingle = Cu.e_2(Au.a_2(Iu.c_2.e.a(), SocketRepository::class, null,
            NavigationControllerFactory, Au.d_2.Singleton, emptyList()))
        module.f(socketRepositorySingle)
        if (module.e()) {
            module.h(socketRepositorySingle)
        }
        Au.e_2(module, socketRepositorySingle)

        val historyRepositorySingle = Cu.e_2(Au.a_2(Iu.c_2.e.a(), HistoryRepository::class, null,
            ClockFactory, Au.d_2.Singleton, emptyList()))
        module.f(historyRepositorySingle)
        if (module.e()) {
            module.h(historyRepositorySingle)
        }
        Au.e_2(module, historyRepositorySingle)

        val supportTicketsRepositorySingle = Cu.e_2(Au.a_2(Iu.c_2.e.a(), SupportTicketsRepository::class, null,
            SingleDependencyFactoryU, Au.d_2.Singleton, emptyList()))
        module.f(supportTicketsRepositorySingle)
        if (module.e()) {
            module.h(supportTicketsRepositorySingle)
        }
        Au.e_2(module, supportTicketsRepositorySingle)

        val messageSenderSingle = Cu.e_2(Au.a_2(Iu.c_2.e.a(), MessageSender::class, null,
            ClockServiceFactoryV, Au.d_2.Singleton, emptyList()))
        module.f(messageSenderSingle)
        if (module.e()) {
            module.h(messageSenderSingle)
        }
        Ku.a_2.b(Au.e_2(module, messageSenderSingle), arrayOf<KClass<*>>(Dismissable::class))

        val bannerRepositorySingle = Cu.e_2(Au.a_2(Iu.c_2.e.a(), BannerRepository::class, null,
            TripleServiceFactoryW, Au.d_2.Singleton, emptyList()))
        module.f(bannerRepositorySingle)
        if (module.e()) {
            module.h(bannerRepositorySingle)
        }
        Au.e_2(module, bannerRepositorySingle)

        val cyberSettingsListenerSingle = Cu.e_2(Au.a_2(Iu.c_2.e.a(), CyberSettingsListener::class, null,
            LocatedServiceFactoryX, Au.d_2.Singleton, emptyList()))
        module.f(cyberSettingsListenerSingle)
        if (module.e()) {
            module.h(cyberSettingsListenerSingle)
        }
        // CyberSettingsListener is reachable as Dismissable and UserIdSetter in addition to its
        // own class.
        Ku.a_2.b(Au.e_2(module, cyberSettingsListenerSingle),
            arrayOf<KClass<*>>(Dismissable::class, UserIdSetter::class))

        val permissionsRepositorySingle = Cu.e_2(Au.a_2(Iu.c_2.e.a(), PermissionsRepository::class, null,
            WrappedServiceFactoryY, Au.d_2.Singleton, emptyList()))
        module.f(permissionsRepositorySingle)
        if (module.e()) {
            module.h(permissionsRepositorySingle)
        }
        Au.e_2(module, permissionsRepositorySingle)

        val networkServiceSingle = Cu.e_2(Au.a_2(Iu.c_2.e.a(), NetworkServiceImpl::class, null,
            WrappedServiceFactoryY0(), Au.d_2.Singleton, emptyList()))
        module.f(networkServiceSingle)
        if (module.e()) {
            module.h(networkServiceSingle)
        }
        // A single extra type is bound through Ku.a_2.a with a KClass. Multiple types go through
        // Ku.a_2.b with an array.
        Ku.a_2.a(Fu.a_2.b(Au.e_2(module, networkServiceSingle), null), NetworkService::class)

        val tokenRepositorySingle = Cu.e_2(Au.a_2(Iu.c_2.e.a(), TokenRepository::class, null,
            EmptyServiceFactoryZ, Au.d_2.Singleton, emptyList()))
        module.f(tokenRepositorySingle)
        if (module.e()) {
            module.h(tokenRepositorySingle)
        }
        Au.e_2(module, tokenRepositorySingle)

        val firebaseTokenUpdaterSingle = Cu.e_2(Au.a_2(Iu.c_2.e.a(), FirebaseTokenUpdater::class, null,
            TripleDependencyFactoryV0(), Au.d_2.Singleton, emptyList()))
        module.f(firebaseTokenUpdaterSingle)
        if (module.e()) {
            module.h(firebaseTokenUpdaterSingle)
        }
        // Here the second argument to Fu.a_2.b is SingleOfLambda rather than null. The updater is
        // then also reachable as ConfigRepository and Stoppable.
        Ku.a_2.b(Fu.a_2.b(Au.e_2(module, firebaseTokenUpdaterSingle), SingleOfLambda),
            arrayOf<KClass<*>>(ConfigRepository::class, Stoppable::class))

        // Always created at start, whatever the module's own setting
        val performanceTraceSingle = Cu.e_2(Au.a_2(Iu.c_2.e.a(), PerformanceTraceController::class, null,
            PerformanceTraceFactory, Au.d_2.Singleton, emptyList()))
        module.f(performanceTraceSingle)
        // This call runs with no module.e() check. Wrapping it in that check would make this
        // instance lazy whenever the module is not set to create at start.
        module.h(performanceTraceSingle)
        Au.e_2(module, performanceTraceSingle)

        val scriptBridgeSingle = Cu.e_2(Au.a_2(Iu.c_2.e.a(), ScriptBridge::class, null,
            BooleanFlagFactory, Au.d_2.Singleton, emptyList()))
        module.f(scriptBridgeSingle)
        if (module.e()) {
            module.h(scriptBridgeSingle)
        }
        // ScriptBridge is reachable as RemoteMessageFilter.
        Ku.a_2.b(Au.e_2(module, scriptBridgeSingle), arrayOf<KClass<*>>(RemoteMessageFilter::class))

        val launcherProgressTrackerSingle = Cu.e_2(Au.a_2(Iu.c_2.e.a(), LauncherProgressTracker::class, null,
            LifecycleObserverFactory, Au.d_2.Singleton, emptyList()))
        module.f(launcherProgressTrackerSingle)
        if (module.e()) {
            module.h(launcherProgressTrackerSingle)
        }
        Au.e_2(module, launcherProgressTrackerSingle)

        val p2pTransactionRepositorySingle = Cu.e_2(Au.a_2(Iu.c_2.e.a(), P2PTransactionRepository::class, null,
            DataSourceFactory, Au.d_2.Singleton, emptyList()))
        module.f(p2pTransactionRepositorySingle)
        if (module.e()) {
            module.h(p2pTransactionRepositorySingle)
        }
        Au.e_2(module, p2pTransactionRepositorySingle)

        val fileStorageSingle = Cu.e_2(Au.a_2(Iu.c_2.e.a(), FileStorage::class, null,
            RemoteConfigFactory, Au.d_2.Singleton, emptyList()))
        module.f(fileStorageSingle)
        if (module.e()) {
            module.h(fileStorageSingle)
        }
        Au.e_2(module, fileStorageSingle)

        // CidProvider is a Factory like MarketsUpdateProcessor. A new instance is built on every
        // lookup and none is made at start.
        val cidProviderFactory = Cu.a_2(Au.a_2(Iu.c_2.e.a(), CidProvider::class, null,
            ScopedRepositoryFactory, Au.d_2.Factory, emptyList()))
        module.f(cidProviderFactory)
        Au.e_2(module, cidProviderFactory)

        val footerLogoProviderSingle = Cu.e_2(Au.a_2(Iu.c_2.e.a(), FooterLogoProvider::class, null,
            ApiServiceFactory, Au.d_2.Singleton, emptyList()))
        module.f(footerLogoProviderSingle)
        if (module.e()) {
            module.h(footerLogoProviderSingle)
        }
        Au.e_2(module, footerLogoProviderSingle)

        val walletFlowIdStoreSingle = Cu.e_2(Au.a_2(Iu.c_2.e.a(), WalletFlowIdStore::class, null,
            StorageFactory, Au.d_2.Singleton, emptyList()))
        module.f(walletFlowIdStoreSingle)
        if (module.e()) {
            module.h(walletFlowIdStoreSingle)
        }
        Au.e_2(module, walletFlowIdStoreSingle)

        val refillRepositorySingle = Cu.e_2(Au.a_2(Iu.c_2.e.a(), RefillRepository::class, null,
            ModelMapperFactory, Au.d_2.Singleton, emptyList()))
        module.f(refillRepositorySingle)
        if (module.e()) {
            module.h(refillRepositorySingle)
        }
        Au.e_2(module, refillRepositorySingle)

        val payoutRepositorySingle = Cu.e_2(Au.a_2(Iu.c_2.e.a(), PayoutRepository::class, null,
            ValidatorFactory, Au.d_2.Singleton, emptyList()))
        module.f(payoutRepositorySingle)
        if (module.e()) {
            module.h(payoutRepositorySingle)
        }
        Au.e_2(module, payoutRepositorySingle)

        val bonusRepositorySingle = Cu.e_2(Au.a_2(Iu.c_2.e.a(), BonusRepository::class, null,
            SyncCoordinatorFactory, Au.d_2.Singleton, emptyList()))
        module.f(bonusRepositorySingle)
        if (module.e()) {
            module.h(bonusRepositorySingle)
        }
        Au.e_2(module, bonusRepositorySingle)

        val currencyRepositorySingle = Cu.e_2(Au.a_2(Iu.c_2.e.a(), CurrencyRepository::class, null,
            RepositoryFactory, Au.d_2.Singleton, emptyList()))
        module.f(currencyRepositorySingle)
        if (module.e()) {
            module.h(currencyRepositorySingle)
        }
        Au.e_2(module, currencyRepositorySingle)

        val faqRepositorySingle = Cu.e_2(Au.a_2(Iu.c_2.e.a(), FaqRepository::class, null,
            UseCaseFactory, Au.d_2.Singleton, emptyList()))
        module.f(faqRepositorySingle)
        if (module.e()) {
            module.h(faqRepositorySingle)
        }
        Au.e_2(module, faqRepositorySingle)

        val loyaltyRepositorySingle = Cu.e_2(Au.a_2(Iu.c_2.e.a(), LoyaltyRepository::class, null,
            ConverterFactory, Au.d_2.Singleton, emptyList()))
        module.f(loyaltyRepositorySingle)
        if (module.e()) {
            module.h(loyaltyRepositorySingle)
        }
        Au.e_2(module, loyaltyRepositorySingle)

        val jackpotRepositorySingle = Cu.e_2(Au.a_2(Iu.c_2.e.a(), JackpotRepository::class, null,
            JackpotFactory, Au.d_2.Singleton, emptyList()))
        module.f(jackpotRepositorySingle)
        if (module.e()) {
            module.h(jackpotRepositorySingle)
        }
        Au.e_2(module, jackpotRepositorySingle)

        val rulesRepositorySingle = Cu.e_2(Au.a_2(Iu.c_2.e.a(), RulesRepository::class, null,
            ClientFactory, Au.d_2.Singleton, emptyList()))
        module.f(rulesRepositorySingle)
        if (module.e()) {
            module.h(rulesRepositorySingle)
        }
        Au.e_2(module, rulesRepositorySingle)

        val phoneVerificationRepositorySingle = Cu.e_2(Au.a_2(Iu.c_2.e.a(), PhoneVerificationRepository::class, null,
            ProviderFactory, Au.d_2.Singleton, emptyList()))
        module.f(phoneVerificationRepositorySingle)
        if (module.e()) {
            module.h(phoneVerificationRepositorySingle)
        }
        Au.e_2(module, phoneVerificationRepositorySingle)

        val emailRepositorySingle = Cu.e_2(Au.a_2(Iu.c_2.e.a(), EmailRepository::class, null,
            PairSourceFactory, Au.d_2.Singleton, emptyList()))
        module.f(emailRepositorySingle)
        if (module.e()) {
            module.h(emailRepositorySingle)
        }
        Au.e_2(module, emailRepositorySingle)

        val ssoTokenRepositorySingle = Cu.e_2(Au.a_2(Iu.c_2.e.a(), SsoTokenRepository::class, null,
            HandlerFactory, Au.d_2.Singleton, emptyList()))
        module.f(ssoTokenRepositorySingle)
        if (module.e()) {
            module.h(ssoTokenRepositorySingle)
        }
        Au.e_2(module, ssoTokenRepositorySingle)

        val popupRepositorySingle = Cu.e_2(Au.a_2(Iu.c_2.e.a(), PopupRepository::class, null,
            JServiceDefinition, Au.d_2.Singleton, emptyList()))
        module.f(popupRepositorySingle)
        if (module.e()) {
            module.h(popupRepositorySingle)
        }
        Au.e_2(module, popupRepositorySingle)

        val referralProgramApiSingle = Cu.e_2(Au.a_2(Iu.c_2.e.a(), ReferralProgramApi::class, null,
            LServiceDefinition, Au.d_2.Singleton, emptyList()))
        module.f(referralProgramApiSingle)
        if (module.e()) {
            module.h(referralProgramApiSingle)
        }
        Au.e_2(module, referralProgramApiSingle)

        val promoCodeRepositorySingle = Cu.e_2(Au.a_2(Iu.c_2.e.a(), PromoCodeRepository::class, null,
            NServiceDefinition, Au.d_2.Singleton, emptyList()))
        module.f(promoCodeRepositorySingle)
        if (module.e()) {
            module.h(promoCodeRepositorySingle)
        }
        Au.e_2(module, promoCodeRepositorySingle)

        val contactsRepositorySingle = Cu.e_2(Au.a_2(Iu.c_2.e.a(), ContactsRepository::class, null,
            WServiceDefinition, Au.d_2.Singleton, emptyList()))
        module.f(contactsRepositorySingle)
        if (module.e()) {
            module.h(contactsRepositorySingle)
        }
        Au.e_2(module, contactsRepositorySingle)

        val providerRepositorySingle = Cu.e_2(Au.a_2(Iu.c_2.e.a(), ProviderRepository::class, null,
            ProviderDefinition, Au.d_2.Singleton, emptyList()))
        module.f(providerRepositorySingle)
        if (module.e()) {
            module.h(providerRepositorySingle)
        }
        Au.e_2(module, providerRepositorySingle)

        val mirrorRepositorySingle = Cu.e_2(Au.a_2(Iu.c_2.e.a(), MirrorRepository::class, null,
            StringArrayDefinition, Au.d_2.Singleton, emptyList()))
        module.f(mirrorRepositorySingle)
        if (module.e()) {
            module.h(mirrorRepositorySingle)
        }
        Au.e_2(module, mirrorRepositorySingle)

        val cashoutRepositorySingle = Cu.e_2(Au.a_2(Iu.c_2.e.a(), CashoutRepository::class, null,
            QServiceDefinition, Au.d_2.Singleton, emptyList()))
        module.f(cashoutRepositorySingle)
        if (module.e()) {
            module.h(cashoutRepositorySingle)
        }
        Au.e_2(module, cashoutRepositorySingle)

        val insuranceRepositorySingle = Cu.e_2(Au.a_2(Iu.c_2.e.a(), InsuranceRepository::class, null,
            VServiceDefinition, Au.d_2.Singleton, emptyList()))
        module.f(insuranceRepositorySingle)
        if (module.e()) {
            module.h(insuranceRepositorySingle)
        }
        Au.e_2(module, insuranceRepositorySingle)

        val notificationRepositorySingle = Cu.e_2(Au.a_2(Iu.c_2.e.a(), NotificationRepository::class, null,
            AServiceDefinition, Au.d_2.Singleton, emptyList()))
        module.f(notificationRepositorySingle)
        if (module.e()) {
            module.h(notificationRepositorySingle)
        }
        Au.e_2(module, notificationRepositorySingle)

        // The definition is keyed by the Impl class. CreatioNotificationRepository is bound as the
        // single extra type below.
        val creatioNotificationRepositorySingle = Cu.e_2(Au.a_2(Iu.c_2.e.a(), CreatioNotificationRepositoryImpl::class, null,
            SingleDependencyFactoryZ0(), Au.d_2.Singleton, emptyList()))
        module.f(creatioNotificationRepositorySingle)
        if (module.e()) {
            module.h(creatioNotificationRepositorySingle)
        }
        Ku.a_2.a(Fu.a_2.b(Au.e_2(module, creatioNotificationRepositorySingle), null),
            CreatioNotificationRepository::class)

        val betHistoryRepositorySingle = Cu.e_2(Au.a_2(Iu.c_2.e.a(), BetHistoryRepository::class, null,
            EServiceDefinition, Au.d_2.Singleton, emptyList()))
        module.f(betHistoryRepositorySingle)
        if (module.e()) {
            module.h(betHistoryRepositorySingle)
        }
        Au.e_2(module, betHistoryRepositorySingle)

        val totoRepositorySingle = Cu.e_2(Au.a_2(Iu.c_2.e.a(), TotoRepository::class, null,
            YServiceDefinition, Au.d_2.Singleton, emptyList()))
        module.f(totoRepositorySingle)
        if (module.e()) {
            module.h(totoRepositorySingle)
        }
        Au.e_2(module, totoRepositorySingle)

        // CasinoRepository here comes from the repository package. CasinoRepository2 further down
        // is a separate type, so the two never match the same lookup.
        val casinoRepositorySingle = Cu.e_2(Au.a_2(Iu.c_2.e.a(), CasinoRepository::class, null,
            RepositoryProviderFactory, Au.d_2.Singleton, emptyList()))
        module.f(casinoRepositorySingle)
        if (module.e()) {
            module.h(casinoRepositorySingle)
        }
        Au.e_2(module, casinoRepositorySingle)

        val casinoGameRepositorySingle = Cu.e_2(Au.a_2(Iu.c_2.e.a(), CasinoGameRepository::class, null,
            SettingsHolderFactory, Au.d_2.Singleton, emptyList()))
        module.f(casinoGameRepositorySingle)
        if (module.e()) {
            module.h(casinoGameRepositorySingle)
        }
        Au.e_2(module, casinoGameRepositorySingle)

        val translationRepositorySingle = Cu.e_2(Au.a_2(Iu.c_2.e.a(), TranslationRepository::class, null,
            JalveDorServiceFactory, Au.d_2.Singleton, emptyList()))
        module.f(translationRepositorySingle)
        if (module.e()) {
            module.h(translationRepositorySingle)
        }
        Au.e_2(module, translationRepositorySingle)

        val tourneyRepositorySingle = Cu.e_2(Au.a_2(Iu.c_2.e.a(), TourneyRepository::class, null,
            PaginationHandlerFactory, Au.d_2.Singleton, emptyList()))
        module.f(tourneyRepositorySingle)
        if (module.e()) {
            module.h(tourneyRepositorySingle)
        }
        Au.e_2(module, tourneyRepositorySingle)

        val syncControllerSingle = Cu.e_2(Au.a_2(Iu.c_2.e.a(), SyncController::class, null,
            ConfigRepositoryFactory, Au.d_2.Singleton, emptyList()))
        module.f(syncControllerSingle)
        if (module.e()) {
            module.h(syncControllerSingle)
        }
        Au.e_2(module, syncControllerSingle)

        val systemRepositorySingle = Cu.e_2(Au.a_2(Iu.c_2.e.a(), SystemRepository::class, null,
            ScreenLoaderFactory, Au.d_2.Singleton, emptyList()))
        module.f(systemRepositorySingle)
        if (module.e()) {
            module.h(systemRepositorySingle)
        }
        Au.e_2(module, systemRepositorySingle)

        val casinoRepository2Single = Cu.e_2(Au.a_2(Iu.c_2.e.a(), CasinoRepository2::class, null,
            TokenStoreFactory, Au.d_2.Singleton, emptyList()))
        module.f(casinoRepository2Single)
        if (module.e()) {
            module.h(casinoRepository2Single)
        }
        Au.e_2(module, casinoRepository2Single)

        val favoriteCasinoRepositorySingle = Cu.e_2(Au.a_2(Iu.c_2.e.a(), FavoriteCasinoRepository::class, null,
            SessionManagerFactory, Au.d_2.Singleton, emptyList()))
        module.f(favoriteCasinoRepositorySingle)
        if (module.e()) {
            module.h(favoriteCasinoRepositorySingle)
        }
        Au.e_2(module, favoriteCasinoRepositorySingle)

        // Always created at start, whatever the module's own setting
        val appsflyerTrackerSingle = Cu.e_2(Au.a_2(Iu.c_2.e.a(), AppsflyerTracker::class, null,
            StringResourceFactory, Au.d_2.Singleton, emptyList()))
        module.f(appsflyerTrackerSingle)
        // As with the performance trace entry, this instance is created at start regardless of
        // module.e().
        module.h(appsflyerTrackerSingle)
        // AppsflyerTracker is reachable as Dismissable and UserIdSetter, the same pair as
        // CyberSettingsListener.
        Ku.a_2.b(Au.e_2(module, appsflyerTrackerSingle),
            arrayOf<KClass<*>>(Dismissable::class, UserIdSetter::class))

        val globalLoaderRepositorySingle = Cu.e_2(Au.a_2(Iu.c_2.e.a(), GlobalLoaderRepositoryImpl::class, null,
            NoOpDefinitionFactory(), Au.d_2.Singleton, emptyList()))
        module.f(globalLoaderRepositorySingle)
        if (module.e()) {
            module.h(globalLoaderRepositorySingle)
        }
        // GlobalLoaderRepository is reachable only through this binding, because the definition
        // itself is keyed by GlobalLoaderRepositoryImpl.
        Ku.a_2.a(Fu.a_2.b(Au.e_2(module, globalLoaderRepositorySingle), null),
            GlobalLoaderRepository::class)

        val compositeDependenciesSingle = Cu.e_2(Au.a_2(Iu.c_2.e.a(), CompositeDependencies::class, null,
            CompositeFactory(), Au.d_2.Singleton, emptyList()))
        module.f(compositeDependenciesSingle)
        if (module.e()) {
            module.h(compositeDependenciesSingle)
        }
        // CompositeDependencies is also handed out under NonFatalLoggerSettingsProvider. Code
        // asking for that interface receives this same shared instance.
        Ku.a_2.a(Fu.a_2.b(Au.e_2(module, compositeDependenciesSingle), null),
            NonFatalLoggerSettingsProvider::class)
    }, 1, null)

    /**
     * Returns the same definition set on every call. Nothing is rebuilt per caller.
     */

    /**
     * Starts empty and holds one QuickBetValues per String key. Putting a second value under a key
     * replaces the first.
     */
    private fun createQuickBetCache(): MutableMap<String, QuickBetValues> = HashMap()
}
