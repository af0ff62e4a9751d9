/*
 * Builds the Koin dependency graph for the app. The module property registers singletons and
 * factories for locale, theme, JSON parsing, Firebase, text helpers, analytics trackers and build
 * flags, then hands the module to configureModule. Per-flavor values such as keys, URLs, feature
 * flags, navigation and game deep-link setup come from abstract methods that a subclass
 * implements. Koin calls those methods when it first resolves the matching definition. Helper
 * methods derive the environment and the Huawei flag from the flavor string, and the locale from
 * the device configuration.
 */
package app.di17

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.Lifecycle
import app.analytics3.AuthAnalyticsTracker
import app.analytics3.DrawerAnalytics
import app.analytics3.DrawerAnalyticsTracker
import app.analytics3.GameCardAnalytics
import app.analytics3.GameCardAnalyticsTracker
import app.analytics3.HeaderNavAnalyticsTracker
import app.analytics3.MixpanelEventHandler2
import app.analytics3.MixpanelEventHandler
import app.analytics3.PayoutAnalyticsTrackerImpl
import app.analytics3.PayoutConfirmationView
import app.analytics3.RefillAnalytics
import app.analytics3.RefillAnalyticsTracker
import base.AppBaseCore
import app.bootstrap.AppEnvironment
import app.bootstrap.BuildSettings
import app.core.common.Language
import app.core.deeplink.CreatioInteractor
import app.core.deeplink.DeepLinker
import app.coroutines.DimensionUtils
import app.coroutines.LocaleManager
import app.coroutines.MessageFactory
import app.coroutines.OutcomeWidthChecker
import app.coroutines.RealmHandlerFactory
import app.coroutines.SpanTextUtils
import app.coroutines.StringResolvers
import app.coroutines.TextFileCreator
import app.coroutines.TextMeasurer
import app.coroutines.ThemeManager
import app.games.BetHistoryFilter
import app.games.FavoriteGamesInteractor
import app.navigation.Navigator
import app.notification2.CreatioNotificationDeserializer
import app.preferences.SyncService
import app.repository.Repository
import app.serialization.date.DateTypeAdapter
import app.serialization.description.RichDescriptionAdapter
import app.serialization.description.WalletDescriptionAdapter
import gs.RefillPayloadDeserializer
import gs.TemplateFormDeserializer
import callbacks.Dismissable
import contextwrap.WrappedContext
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import interactors.AuthGuard
import interactors.GameLauncher
import java.util.Date
import java.util.Locale
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import logging.Logger
import brarono.app.core.data.model.notification.CreatioNotification
import brarono.app.core.data.model.wallet.PayoutP2pInfoWrapper
import brarono.app.core.data.model.wallet.RefillP2pInfoWrapper
import brarono.app.core.data.model.wallet.refill.RefillPayload
import brarono.app.core.data.model.wallet.refill.RichDescription
import brarono.app.core.data.model.wallet.refill.TemplateForm
import brarono.app.core.data.model.wallet.refill.WalletDescriptionObject
import org.koin.core.module.Module
import org.koin.core.module.dsl.singleOf
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module
import redirects.WebUrlRedirectsHandler

/**
 * appStartTime is a millisecond count that the module exposes as a Duration under the "start_time"
 * qualifier.
 */
abstract class BaseAppModule(
    internal val appStartTime: Long
) : AppBaseCore() {

    /**
     * The definition lambdas run only when Koin resolves them, not while this initializer runs, so
     * the abstract getters they call are invoked after the subclass is constructed.
     */
    override val module: Module = module {
        // A single, so the version name is read and logged once per process.
        single(named("version_name")) {
            readVersionName(
                (get() as Context).applicationContext
            )
        }
        single(named("version_code")) {
            readVersionCode(
                (get() as Context).applicationContext
            )
        }

        // The LocaleManager gets the first locale from the resolved Context's configuration as its
        // device locale.
        single {
            LocaleManager(
                languagePreference = get(),
                deviceLocale = resolveLocale(get())
            )
        }

        single {
            ThemeManager(
                context = get(),
                themeProvider = get()
            )
        }

        // A factory, so each injection asks LocaleManager again and picks up a language change
        // made after startup.
        factory(named("language_code")) {
            get<LocaleManager>().getLanguage().code
        }

        factory(named("available_languages")) {
            getPromoItems()
        }

        // Re-evaluated on every injection, so a token saved or cleared later is reflected. A
        // single would freeze the first answer.
        factory(named("authorized")) {
            isAuthorized(
                userDataPreferenceManager = get()
            )
        }

        factory(named("huawei_build")) {
            isHuaweiBuild()
        }

        factory {
            resolveEnvironment()
        }
        // The process-wide lifecycle, not that of any single activity.
        factory<Lifecycle> {
            ProcessLifecycleOwner.get().lifecycle
        }
        // The same process-wide owner, for views that launch in its lifecycleScope.
        factory<LifecycleOwner> {
            ProcessLifecycleOwner.get()
        }

        // The dispatcher the Repository gets: IO, as the launch helpers' default.
        factory<CoroutineDispatcher> { Dispatchers.IO }

        // Also registered as Dismissable, so code asking for Dismissable receives this same
        // Repository instance.
        single {
            Repository(
                apiService = get(),
                socialManager = get(),
                dispatcher = get()
            )
        } binds arrayOf(Dismissable::class)

        // Each resolution builds a new GsonBuilder with fresh adapter instances.
        factory {
            createGsonBuilder()
        }

        // Gson is a factory too, so every injection creates a new Gson from a new builder.
        factory {
            buildGson(
                gsonBuilder = get()
            )
        }

        // Each of these Firebase factories calls getInstance on every resolution instead of
        // caching the result in Koin.
        factory {
            FirebaseAnalytics.getInstance(
                (get() as Context).applicationContext
            )
        }
        factory {
            FirebaseCrashlytics.getInstance()
        }
        factory {
            FirebaseRemoteConfig.getInstance()
        }
        factory {
            FirebasePerformance.getInstance()
        }

        factory {
            TextMeasurer()
        }
        factory {
            OutcomeWidthChecker(
                context = (get() as Context).applicationContext
            )
        }
        factory {
            SpanTextUtils(
                context = (get() as Context).applicationContext
            )
        }
        factory {
            TextFileCreator(
                context = (get() as Context).applicationContext
            )
        }

        factory {
            FavoriteGamesInteractor(
                context = (get() as Context).applicationContext,
                favoritesRepository = get(),
                authInteractor = get(),
                showLimitDialogUseCase = get()
            )
        }
        factory {
            BetHistoryFilter(
                context = (get() as Context).applicationContext,
                sharedPreferences = get()
            )
        }
        // WebUrlRedirectsHandlerFactory is passed as the definition itself, and a new handler is
        // built per injection.
        factory<WebUrlRedirectsHandler>(definition = WebUrlRedirectsHandlerFactory)

        single<CreatioInteractor>(definition = CreatioInteractorFactory)

        single {
            MessageFactory()
        }

        single {
            RefillP2pInfoWrapper()
        }
        single {
            PayoutP2pInfoWrapper()
        }

        // singleOf builds the tracker through its constructor with Koin-supplied arguments, and
        // bind makes the same instance injectable as the interface.
        singleOf(::AuthAnalyticsTracker) bind MixpanelEventHandler::class

        singleOf(::GameCardAnalyticsTracker) bind GameCardAnalytics::class

        singleOf(::RefillAnalyticsTracker) bind RefillAnalytics::class

        singleOf(::PayoutAnalyticsTrackerImpl) bind PayoutConfirmationView::class

        singleOf(::DrawerAnalyticsTracker) bind DrawerAnalytics::class

        singleOf(::HeaderNavAnalyticsTracker) bind MixpanelEventHandler2::class

        single {
            createGameFeature(
                playGameInteractor = get(),
                checkAuthAndRedirectInteractor = get(),
                navigator = get()
            )
        }
        single {
            getAppConfig()
        }

        single<WrappedContext>(definition = WrappedContextFactory)

        // The Mixpanel project id is whatever the subclass returns from getApiKey.
        single(named("mixpanel_project_id")) {
            getApiKey()
        }

        single(named("express_enabled")) {
            isExpressEnabled()
        }

        single(named("footer_enabled")) {
            isFooterEnabled()
        }

        single(named("auth_by_social_enabled")) {
            isAuthBySocialEnabled()
        }

        single(named("web_wallet_enabled")) {
            isWebWalletEnabled()
        }

        single(named("loyalty_abc_test_enabled")) {
            isLoyaltyAbcTestEnabled()
        }

        single(named("poker_enabled")) {
            isPokerEnabled()
        }

        single(named("for_you_games_enabled")) {
            isForYouGamesEnabled()
        }

        // The system info link is the API base URL from the subclass.
        single(named("system_info_link")) {
            getApiBaseUrl()
        }

        // Cached on first resolution, so the width does not follow later configuration changes
        // such as rotation.
        single(named("screen_width")) {
            DimensionUtils.getScreenWidthDp((get() as Context).applicationContext)
        }

        // A factory around isDeprecatedOsVersion, which in this class always returns false.
        factory(named("deprecated_os_version")) {
            isDeprecatedOsVersion()
        }

        // Converts the stored millisecond count to a Duration, for example 1500 becomes 1.5
        // seconds.
        single(named("start_time")) {
            appStartTime.milliseconds
        }

        single {
            getNavigationConfig()
        }

        single(named("new_app_settings_api")) {
            isNewAppSettingsApiEnabled()
        }

        single {
            StringResolvers(
                context = (get() as Context).applicationContext
            )
        }

        // hands the finished module to the base class
        configureModule(this)
    }

    /**
     * A single RichDescriptionAdapter instance is registered for RichDescription and is also
     * passed into the wallet-description and refill-payload adapters. templateFormAdapter is
     * handed to RefillPayloadDeserializer.
     */
    internal fun createGsonBuilder(): GsonBuilder {
        val richDescriptionAdapter = RichDescriptionAdapter()
        val templateFormAdapter = TemplateFormDeserializer()
        return GsonBuilder()
            .registerTypeAdapter(Date::class.java, DateTypeAdapter())
            .registerTypeAdapter(RichDescription::class.java, richDescriptionAdapter)
            .registerTypeAdapter(WalletDescriptionObject::class.java, WalletDescriptionAdapter(richDescriptionAdapter))
            .registerTypeAdapter(TemplateForm::class.java, TemplateFormDeserializer())
            .registerTypeAdapter(RefillPayload::class.java, RefillPayloadDeserializer(templateFormAdapter, richDescriptionAdapter))
            .registerTypeAdapter(CreatioNotification::class.java, CreatioNotificationDeserializer())
    }

    /**
     * This is a case-insensitive substring match, so a flavor such as "storeHuawei" gives true and
     * "prod" gives false.
     */
    internal fun isHuaweiBuild(): Boolean {
        return getFlavor().contains("huawei", ignoreCase = true)
    }

    /**
     * The name is logged before it is returned, once per creation of the named single.
     */
    internal fun readVersionName(context: Context): String {
        val name = DimensionUtils.getVersionName(context)
        Logger.instance.log("versionName: $name")
        return name
    }

    /**
     * The value from DimensionUtils is converted with toInt and logged before it is returned.
     */
    internal fun readVersionCode(context: Context): Int {
        val code = DimensionUtils.getVersionCode(context).toInt()
        Logger.instance.log("versionCode: $code")
        return code
    }

    /**
     * Takes the first entry of the configuration's LocaleList. If the list is empty, it falls back
     * to the JVM default locale.
     */
    internal fun resolveLocale(value: Context): Locale {
        val cfg = value.resources.configuration
        val list = cfg.locales
        return if (list.size() > 0) list[0] else Locale.getDefault()
    }

    /**
     * Being authorized means only that the preference store holds a token. No check of its
     * validity happens here.
     */
    internal fun isAuthorized(userDataPreferenceManager: SyncService): Boolean {
        return userDataPreferenceManager.hasToken()
    }

    /**
     * Builds a Gson from the builder as it is configured at call time.
     */
    internal fun buildGson(gsonBuilder: GsonBuilder): Gson {
        return gsonBuilder.create()
    }

    /**
     * Returns a constant, so the "deprecated_os_version" flag is always false.
     */
    internal fun isDeprecatedOsVersion(): Boolean {
        return false
    }

    /**
     * Any flavor containing "dev" in any case maps to DEV, for example "devHuawei". Every other
     * flavor maps to PROD.
     */
    internal fun resolveEnvironment(): AppEnvironment {
        return if (getFlavor().contains("dev", ignoreCase = true)) AppEnvironment.DEV else AppEnvironment.PROD
    }

    /**
     * Per-flavor values that the subclass must supply. Each one is read through a named or typed
     * single declared in the module.
     */
    internal abstract fun getApiKey(): String

    internal abstract fun getApiBaseUrl(): String

    /**
     * The flavor string drives both isHuaweiBuild and resolveEnvironment.
     */
    protected abstract fun getFlavor(): String

    /**
     * Exposed as the "available_languages" factory, so the list is requested again on each
     * injection.
     */
    internal abstract fun getPromoItems(): List<Language>

    /**
     * Backs the "for_you_games_enabled" single, so the first returned value is kept for the
     * process.
     */
    internal abstract fun isForYouGamesEnabled(): Boolean

    internal abstract fun isPokerEnabled(): Boolean

    internal abstract fun isAuthBySocialEnabled(): Boolean

    internal abstract fun isFooterEnabled(): Boolean

    internal abstract fun isExpressEnabled(): Boolean

    internal abstract fun isLoyaltyAbcTestEnabled(): Boolean

    internal abstract fun isWebWalletEnabled(): Boolean

    /**
     * Backs the "new_app_settings_api" single.
     */
    internal abstract fun isNewAppSettingsApiEnabled(): Boolean

    /**
     * Receives the launcher, auth guard and navigator resolved from Koin and returns the
     * DeepLinker that the module holds as a single.
     */
    internal abstract fun createGameFeature(
        playGameInteractor: GameLauncher,
        checkAuthAndRedirectInteractor: AuthGuard,
        navigator: Navigator
    ): DeepLinker

    /**
     * The returned RealmHandlerFactory is registered as an unqualified single.
     */
    internal abstract fun getNavigationConfig(): RealmHandlerFactory

    /**
     * The returned BuildSettings is registered as an unqualified single.
     */
    internal abstract fun getAppConfig(): BuildSettings

    companion object
}
