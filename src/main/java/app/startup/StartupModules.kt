/*
 * Builds the application's full Koin module list while the object is constructed and exposes it
 * through the getModules override of AppBase. The constructor's Application supplies resource
 * strings and integers that configure several modules: the app name together with a per-language
 * name map from buildLocaleResIds, marketing settings, the feature flag host, and fingerprint
 * settings. appStartTime goes only to the first module. Two nested classes adapt shared bases:
 * RepositoryFactory fixes which drawer provider is built, and NavigationModuleHolder supplies the
 * navigation module. Once built, the list never changes, and an always-empty ModuleHolder list is
 * appended to it.
 */
package app.startup

import android.app.Application
import base.AppBase
import di.module.DiModule
import app.drawer.DrawerProvider
import app.drawer2.DrawerItemsProvider
import drawer.module.DrawerModule
import nordevex.GrowthBookConfig
import app.fingerprint.FingerprintSettings
import io.monolith.feature.main.presentation.MainActivity
import app.core.common.Language
import app.zenvoto.ZenvotoSettings
import org.koin.core.module.Module
import app.deposit.di.PresenterModuleHolder
import app.repository.UserSettingsRepository
import resources.R
import app.di20.ScopedModuleHolder
import alnotix.model.SplashThemeSettings
import app.modules.CoreModule

/**
 * Neither constructor parameter is kept as a property. application is passed to AppBase and
 * otherwise read only while the module list below is initialized, and appStartTime reaches only
 * app.modules.AppModule. Every getString, getInteger and resources.getString call runs during
 * construction, so a missing resource makes the Android Resources lookup throw, and the object is
 * never built. The values read are copied into settings objects at that moment, so later
 * configuration changes do not refresh them.
 */
class StartupModules(
    application: Application,
    appStartTime: Long,
) : AppBase(application) {

    /**
     * Entries stay in the order written, and getModules returns them in that order. Several
     * holders share a simple name, such as ViewModelModule, CoreModule, ModuleHolder or DiModule,
     * so the package prefix selects the class. di.module.DiModule, for example, is not
     * app.di.DiModule. Unqualified entries come from the imports, except RepositoryFactory and
     * NavigationModuleHolder, which are the nested classes below, and the trailing ModuleHolder,
     * which is this package's internal one. Holders expose their module under different members,
     * such as module, koinModule, appModule, featureModule, payoutModule, scope or
     * getKoiModules(). Whatever the member, listOf<Module> requires each one to yield a single
     * Module.
     */
    private val modules: List<Module> = listOf<Module>(
        app.modules.AppModule(
            appStartTime = appStartTime,
        ).module,
        app.di17.CoreModule2().module,
        DiModule().module,
        app.di17.AppModule2().module,
        NavigationModuleHolder().navigationModule,
        app.di11.AppDiModule().koinModule,
        app.di17.NetworkModule("android-com").appModule,
        app.di10.AppModule().module,
        settings.SettingsModule(
            SplashThemeSettings(
                defaultAlias = MainActivity::class.java.name + ".Default",
                christmasAlias = MainActivity::class.java.name + ".Christmas",
            )
        ).module,
        app.di4.ModuleProvider().module,
        app.modules.LauncherModule().module,
        finance.JalvedorModule().module,
        finance.BonusModule().module,
        finance.CashModule().module,
        app.wallet.di.WalletModule().module,
        app.di17.AnalyticsModule(token = "lalala").koinModule,
        database.db().module,
        coupon.di.CouponDetailsModule().module,
        coupon.complete.di.CouponCompleteModule().module,
        lines.LinesModule().module,
        sellario.di.SellaRioModule().module,
        coupon.fab.di.FabCouponModule().module,
        app.dalrarix.di.CouponSystemCalcModule().module,
        ScopedModuleHolder().module,
        broadcast.widget.di.BroadcastWidgetModule().module,
        oneclick.OneClickModule().module,
        PresenterModuleHolder().module,
        casino.module.CasinoModule().module,
        app.norbevel.NorbeVelModule().module,
        app.di12.ModuleHolder().module,
        promotions.di.PromotionsModule().koinModule,
        app.di14.AppModule().module,
        app.di.DiModule().module,
        app.main.di.ModuleHolder().module,
        RepositoryFactory().module,
        app.notifications.di.NotificationsModule().module,
        app.di.provider.ProviderModule().module,
        app.di.analytics.AnalyticsModule().module,
        app.di.history.HistoryModules().module,
        filter.history.di.HistoryFilterModule().module,
        app.casino.di2.CasinoModuleHolder().module,
        renvito.CasinoFilterKoinModule().module,
        app.casino.di.CasinoGamesModule().module,
        app.feature.di.FeatureKoinModule().module,
        app.di.games.GamesModule().module,
        app.di.quaveRa.LiveCasinoModule().module,
        app.di.livecasinofilter.LiveCasinoFilterModule().module,
        quavera.di.LiveCasinoModule(isItalianSpanishPortugueseBlocksEnabled = true).koinModule,
        app.di.favorites.FavoriteGamesModule().module,
        rallania.CoffeeGamesModule().module,
        casino.di.FishingDiHolder().module,
        app.di.mexicangames.MexicanGamesModule().module,
        searchmodule.SearchGamesListModule().getKoiModules(),
        provider.games.di.ProviderGamesModule().module,
        wallet.video.di.WalletVideoModule().module,
        injection.SportsModule().module,
        ixvator.BroadcastInWindowModule().module,
        app.di.support.SupportModule().module,
        app.di9.ModuleProvider().module,
        app.di21.ServiceModule().module,
        app.di21.FactoryModule().module,
        app.di21.SingletonModule().module,
        app.di21.SessionModule().module,
        app.refill.di2.RefillModule().module,
        app.payout.di.PayoutModule().payoutModule,
        app.rules.RulesModule().module,
        app.casino.di4.CasinoModule().module,
        app.di.service.ServiceModule().module,
        app.sport.feature.FeatureModule().module,
        di.ModuleBinding().module,
        app.match.di.MatchModule().module,
        notifications.creatio.di.CreatioNotificationModule().module,
        bethistory.BetHistoryModule().module,
        di3.DiModuleHolder().module,
        app.support.di.SupportModule().module,
        app.di.modules.KoinModuleHost().module,
        app.di2.FeatureModule().module,
        app.wallet.module.ModuleHolder().module,
        app.viewmodel.ViewModelModule().module,
        app.di6.FeatureModule().module,
        app.di19.ViewModelModule().module,
        app.dradalor.di.FreebetModule().module,
        di.modules2.ModuleProvider().module,
        app.packets.di.PacketsKoinModule().featureModule,
        app.casino.di3.CasinoModule().module,
        app.di.viewmodels.ViewModelModule().module,
        app.injection3.GamesDependencyModule().module,
        di.viewmodels.ViewModelsModuleHolder().module,
        app.di.viewmodel2.ViewModelModule().module,
        ticket.TicketModule().module,
        tourney.board.BoardModule().module,
        app.sport.di.SportModule().module,
        sport.filter.di.SportFilterModuleHolder().module,
        timeline.TimelineModule().module,
        sportlines.SportLinesComponent().module,
        lines.block.di.LinesBlockModule().module,
        hm.WebLineModuleHolder().module,
        app.di.viewmodel.ViewModelModule().module,
        app.sport.syrefen.DailyExpressModule().module,
        dalnodor.di.CyberModule().module,
        virtual.VirtualModule().module,
        di2.ScreenModule().module,
        app.di.main.MainModule().module,
        velnerio.di.VelneRioModule().module,
        app.toto.di.TotoDiModule().module,
        dorderio.di.CashoutWarrantyModule().module,
        app.di17.AppModule().module,
        di4.ModuleProvider().module,
        di.modules.ScopeHolder().scope,
        app.di.passwordrecovery.PasswordRecoveryModule().module,
        app.di15.CoreModule().module,
        app.di.page.PageModule().module,
        feature.FeatureModule().module,
        app.di.sport.SportModuleHolder().module,
        app.di.referral.ReferralKoinComponent().module,
        app.di18.AppModule().module,
        app.profile.di.EmailProfileModule().module,
        app.di13.DiModuleHolder().module,
        app.profile.di2.ViewModelModuleHolder().module,
        app.gifts.di.GiftsModule().module,
        di.core.ServiceModule().module,
        app.di7.FeatureModuleHolder().module,
        app.injection.ServiceModule().module,
        app.di3.PromoModule().module,
        app.di16.DiModuleHolder().module,
        app.di.core.CoreModule().module,
        di.services.ServicesModuleHolder(
            application.getString(R.string.app_name),
            buildLocaleResIds(),
        ).module,
        app.di8.AppDependencies(
            settings = ZenvotoSettings(
                appIdProd = application.resources.getString(R.string.merchant_app_id_prod),
                appIdDev = application.resources.getString(R.string.merchant_app_id_dev),
                apiUrl = application.getString(R.string.marketing_server_url),
                username = application.getString(R.string.marketing_username),
                secretKey = application.getString(R.string.marketing_secret),
                contactFieldId = application.resources.getInteger(R.integer.default_channel_id),
                langFieldId = application.resources.getInteger(R.integer.default_contact_field_3),
                anonymousIdRelease = application.resources.getInteger(R.integer.default_contact_field_3_live),
                anonymousIdDebug = application.resources.getInteger(R.integer.default_contact_field_3_dev),
            )
        ).koinModule,
        featureflags.FeatureFlagsModule(
            featureFlagsConfig = GrowthBookConfig(
                prod = GrowthBookConfig.GrowthBookStageConfig(
                    apiKey = "<PROD_SDK_KEY>",
                    hostUrl = application.getString(R.string.feature_flags_url),
                ),
                dev = GrowthBookConfig.GrowthBookStageConfig(
                    apiKey = "<DEV_SDK_KEY>",
                    hostUrl = application.getString(R.string.feature_flags_url),
                )
            )
        ).module,
        app.refill.di.RefillModule(
            settings = FingerprintSettings(
                productTag = application.getString(R.string.fingerprint_product_id),
                endpointUrl = application.getString(R.string.fingerprint_auth_url),
                apiKey = application.getString(R.string.fingerprint_api_key),
            )
        ).module,
    ) + ModuleHolder().modules

    /**
     * Returns the list stored at construction. Every call gives back the same instance, and no
     * module holder is rebuilt and no resource is read again. Changes to which modules load, or to
     * their order, belong in the initializer above, not here. The splash alias names there are
     * formed by suffixing the activity class name:
     * io.monolith.feature.main.presentation.MainActivity becomes
     * io.monolith.feature.main.presentation.MainActivity.Default and
     * io.monolith.feature.main.presentation.MainActivity.Christmas.
     */
    override fun getModules(): List<Module> = modules

    /**
     * A nested class rather than an inner one, so the list above can create it with
     * RepositoryFactory() without an outer instance. It takes the module member it is registered
     * through from DrawerModule, which must therefore be open or abstract. It changes only which
     * DrawerProvider createProfileInteractor produces: a DrawerItemsProvider that wraps the given
     * UserSettingsRepository. Swapping the drawer implementation means changing this override, not
     * the registration line in the list.
     */
    class RepositoryFactory : DrawerModule() {

        /**
         * Gets the UserSettingsRepository from the DrawerModule caller and passes it straight to the
         * implementation.
         */
        override fun createProfileInteractor(profileRepository: UserSettingsRepository): DrawerProvider {
            // Always builds the provider with debugMode = false. This value is fixed here rather
            // than read from settings.
            return DrawerItemsProvider(profileRepository, debugMode = false)
        }
    }

    /**
     * The navigation module holder that the list above registers: screens map through
     * ScreenNavigator, and no module-level screen factory is given.
     */
    class NavigationModuleHolder : CoreModule()

    /**
     * Maps each listed Language to the string resource id of its localized app name. The map holds
     * ids rather than text and is passed to di.services.ServicesModuleHolder together with the
     * default name read from R.string.app_name. Some languages share one resource: ES_PE, ES_CL
     * and ES_MX all map to app_name_es, EN_CA and EN_AU to app_name_eng, and FR_CA to
     * app_name_fra, while ES_CO has its own. A Language left out gets no entry, so looking it up
     * in this map yields null. mapOf keeps the last pair for a repeated key, so a duplicated line
     * would silently replace the earlier one.
     */
    private fun buildLocaleResIds(): Map<Language, Int> = mapOf(
        Language.RUS to R.string.app_name_rus,
        Language.ENG to R.string.app_name_eng,
        Language.FRA to R.string.app_name_fra,
        Language.UKR to R.string.app_name_ukr,
        Language.TUR to R.string.app_name_tur,
        Language.KAZ to R.string.app_name_kaz,
        Language.KY to R.string.app_name_ky,
        Language.UZB to R.string.app_name_uzb,
        Language.AZE to R.string.app_name_aze,
        Language.CES to R.string.app_name_ces,
        Language.HIN to R.string.app_name_hin,
        Language.PT to R.string.app_name_pt,
        Language.PT_BR to R.string.app_name_pt_br,
        Language.POL to R.string.app_name_pol,
        Language.BN to R.string.app_name_bn,
        Language.NO to R.string.app_name_no,
        Language.HU to R.string.app_name_hu,
        Language.UR to R.string.app_name_ur,
        Language.RO to R.string.app_name_ro,
        Language.ES_PE to R.string.app_name_es,
        Language.ES_CL to R.string.app_name_es,
        Language.ES_MX to R.string.app_name_es,
        Language.EN_IN to R.string.app_name_en_in,
        Language.EN_CA to R.string.app_name_eng,
        Language.FR_CA to R.string.app_name_fra,
        Language.NP to R.string.app_name_np,
        Language.TG to R.string.app_name_tg,
        Language.EN_AU to R.string.app_name_eng,
        Language.FI to R.string.app_name_fi,
        Language.FR_MA to R.string.app_name_fr_ma,
        Language.AR_MA to R.string.app_name_ar_ma,
        Language.LK to R.string.app_name_lk,
        Language.AR_EG to R.string.app_name_ar_eg,
        Language.AR_TN to R.string.app_name_ar_tn,
        Language.AR_KW to R.string.app_name_ar_kw,
        Language.AR_AE to R.string.app_name_ar_ae,
        Language.AR_SA to R.string.app_name_ar_sa,
        Language.GER to R.string.app_name_ger,
        Language.IT to R.string.app_name_it,
        Language.GR to R.string.app_name_gr,
        Language.TA_IN to R.string.app_name_ta_in,
        Language.MR_IN to R.string.app_name_mr_in,
        Language.TE_IN to R.string.app_name_te_in,
        Language.ES_CO to R.string.app_name_es_co,
        Language.FR_CI to R.string.app_name_fr_ci,
    )
}
