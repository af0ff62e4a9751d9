package app.startup

import android.app.Application
import base.AppBase
import di.module.DiModule
import app.drawer.DrawerProvider
import drawerimpl.DrawerProviderImpl
import drawer.module.DrawerModule
import featureflagsconfig.FeatureFlagsConfig
import app.fingerprint.FingerprintSettings
import io.monolith.feature.main.presentation.MainActivity
import app.core.common.Language
import marketing.MarketingSettings
import org.koin.core.module.Module
import app.deposit.di.PresenterModuleHolder
import repository.ProfileRepository
import resources.R
import app.di20.ScopedModuleHolder
import alnotix.AlnotixSettings

/**
 * Supplies the full module list to AppBase. The list is built once, when this object is
 * constructed, from the given application and start time.
 */
class StartupModules(
    application: Application,
    appStartTime: Long,
) : AppBase(application) {

    /**
     * Built eagerly at construction, so every entry is created here, including those that read
     * strings and integers from application resources. Those resources must already be readable
     * when StartupModules is constructed. Entries keep this order, and ModuleHolder().modules is
     * appended last. Several entries share a simple class name from different packages, such as
     * ModuleHolder, ViewModelModule, FeatureModule and CasinoModule, so keep the package prefix
     * when editing. Entries expose their module through different members (module, koinModule,
     * appModule, getModule(), getScope(), and others), so check the member when adding one.
     * appStartTime goes only to AppStartModule, and the app name and its per-language resource ids
     * go only to ServicesModuleHolder.
     */
    private val modules: List<Module> = listOf<Module>(
        app.modules.AppModule(
            appStartTime = appStartTime,
        ).module,
        core.CoreAppModule().module,
        DiModule().module,
        core.CoreDataModule().module,
        core.CoreModule().module,
        core.CoreDomainModule().module,
        core.BgModule("android-com").appModule,
        app.di10.AppModule().module,
        settings.SettingsModule(
            AlnotixSettings(
                styleDefault = MainActivity::class.java.name + ".Default",
                styleChristmas = MainActivity::class.java.name + ".Christmas",
            )
        ).module,
        provider.ModuleProvider().module,
        appstart.BootModule().module,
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
        casino.CasinoModule().module,
        app.norbevel.NorbeVelModule().module,
        app.di12.ModuleHolder().module,
        promotions.di.PromotionsModule().module,
        app.di14.AppModule().module,
        dimodule.DiModule().module,
        app.main.di.ModuleHolder().module,
        RepositoryFactory().module,
        app.notifications.di.NotificationsModule().module,
        shared.SharedModule().module,
        app.di.analytics.AnalyticsModule().module,
        app.di.history.HistoryModules().module,
        filter.history.di.HistoryFilterModule().module,
        app.casino.di2.CasinoModuleHolder().module,
        renvito.CasinoFilterKoinModule().module,
        app.casino.di.CasinoGamesModule().module,
        app.feature.di.FeatureKoinModule().module,
        app.di.games.GamesModule().module,
        app.di.quaveRa.QuaveRaModule().module,
        app.di.livecasinofilter.QuaveRaFilterModule().module,
        quavera.di.QuaveRaModule(isItalianSpanishPortugueseBlocksEnabled = true).koinModule,
        app.di.favorites.FavoriteGamesModule().module,
        rallania.RallaNiaModule().module,
        casino.di.FishingDiHolder().module,
        app.di.mexicangames.MexicanGamesModule().module,
        searchmodule.SearchGamesListModule().getKoiModules(),
        provider.games.di.ProviderGamesModule().module,
        content.ContentModule().module,
        injection.SportsModule().module,
        shell.ShellModule().appModule,
        app.di.support.SupportModule().module,
        providers.ModuleProvider().module,
        delivery.DeliveryModule().deliveryModule,
        components.ComponentsModule().getModule(),
        bundle.bundle().module,
        bundles.bundle().module,
        app.refill.di2.RefillModule().module,
        app.payout.di.PayoutModule().module,
        app.rules.RulesModule().module,
        casinocore.CasinoModule().getModule(),
        service.ServiceModule().getModule(),
        app.sport.feature.FeatureModule().module,
        di.ModuleBinding().module,
        app.match.di.MatchModule().module,
        notifications.creatio.di.CreatioNotificationModule().module,
        bethistory.BetHistoryModule().module,
        di3.DiModuleHolder().module,
        app.support.di.SupportModule().module,
        featureapp.FeatureModule().appModule,
        app.wallet.module.ModuleHolder().module,
        viewmodel.ViewModelModule().module,
        featuremodule.FeatureModule().module,
        appviewmodel.ViewModelModule().module,
        app.dradalor.di.DradalorModule().module,
        moduleprovider.ModuleProvider().module,
        app.packets.di.PacketsKoinModule().module,
        poker.PokerModule().module,
        viewmodels.ViewModelModule().getModule(),
        app.injection3.GamesDependencyModule().module,
        di.viewmodels.ViewModelsModuleHolder().module,
        leaderboard.LeaderboardModule().module,
        ticket.TicketModule().module,
        tourney.board.BoardModule().module,
        app.sport.di.SportModule().module,
        sport.filter.di.SymeTorModuleHolder().module,
        timeline.TimelineModule().module,
        sportlines.SportLinesComponent().module,
        lines.block.di.LinesBlockModule().module,
        hm.WebLineModuleHolder().module,
        screenviewmodel.ViewModelModule().getModule(),
        app.sport.syrefen.SyreFenModule().module,
        dalnodor.di.DalnoDorModule().module,
        virtual.VirtualModule().module,
        di2.ScreenModule().module,
        app.di.main.MainModule().module,
        velnerio.di.VelneRioModule().module,
        app.toto.di.TotoDiModule().module,
        dorderio.di.DordeRioModule().module,
        app.di17.AppModule().module,
        promocode.PromoCodeModule().module,
        di.modules.ScopeHolder().module,
        app.di.passwordrecovery.PasswordRecoveryModule().module,
        coremodule.CoreModule().module,
        app.di.page.PageModule().module,
        features.FeaturesModule().module,
        app.di.sport.SportModuleHolder().module,
        app.di.referral.ReferralKoinComponent().module,
        app.di18.AppModule().module,
        app.profile.di.EmailProfileModule().module,
        app.di13.DiModuleHolder().module,
        app.profile.di2.ViewModelModuleHolder().module,
        app.gifts.di.GiftsModule().module,
        coreservice.ServiceModule().getModule(),
        app.di7.FeatureModuleHolder().module,
        betbuilder.BetBuilderModule().getModule(),
        app.di3.PromoModule().module,
        app.di16.DiModuleHolder().module,
        corebase.CoreModule().getModule(),
        di.services.ServicesModuleHolder(
            appName = application.getString(R.string.app_name),
            appNameLocaleResIds = buildLocaleResIds(),
        ).getModule(),
        app.di8.AppDependencies(
            settings = MarketingSettings(
                merchantAppIdProd = application.resources.getString(R.string.merchant_app_id_prod),
                merchantAppIdDev = application.resources.getString(R.string.merchant_app_id_dev),
                serverUrl = application.getString(R.string.marketing_server_url),
                username = application.getString(R.string.marketing_username),
                secret = application.getString(R.string.marketing_secret),
                defaultChannelId = application.resources.getInteger(R.integer.default_channel_id),
                defaultContactField3 = application.resources.getInteger(R.integer.default_contact_field_3),
                defaultContactField3Live = application.resources.getInteger(R.integer.default_contact_field_3_live),
                defaultContactField3Dev = application.resources.getInteger(R.integer.default_contact_field_3_dev),
            )
        ).getScope(),
        featureflags.FeatureFlagsModule(
            featureFlagsConfig = FeatureFlagsConfig(
                prod = FeatureFlagsConfig.Environment(
                    apiKey = "<PROD_SDK_KEY>",
                    serverUrl = "https://flags.example/",
                ),
                dev = FeatureFlagsConfig.Environment(
                    apiKey = "<DEV_SDK_KEY>",
                    serverUrl = "https://flags.example/",
                )
            )
        ).module,
        app.refill.di.RefillModule(
            settings = FingerprintSettings(
                productId = application.getString(R.string.fingerprint_product_id),
                authUrl = application.getString(R.string.fingerprint_auth_url),
                apiKey = application.getString(R.string.fingerprint_api_key),
            )
        ).module,
    ) + ModuleHolder().modules

    /**
     * Returns the same list instance on every call. It is never rebuilt, so resource changes after
     * construction are not picked up.
     */
    override fun getModules(): List<Module> = modules

    /**
     * Local DrawerModule subclass, registered in the list above, that changes only how the drawer
     * provider is created.
     */
    class RepositoryFactory : DrawerModule() {

        /**
         * Gets the ProfileRepository from the DrawerModule caller and passes it straight to the
         * implementation.
         */
        override fun createProfileInteractor(profileRepository: ProfileRepository): DrawerProvider {
            // Always builds the provider with isAllowRestoreBurger = false. This value is fixed
            // here rather than read from settings.
            return DrawerProviderImpl(profileRepository, isAllowRestoreBurger = false)
        }
    }

    /**
     * Maps each Language to the string resource holding the app name for it. Several languages
     * share one resource: ES_PE, ES_CL and ES_MX all use app_name_es, EN_CA and EN_AU use
     * app_name_eng, and FR_CA uses app_name_fra. A Language that is not listed gets no entry, so a
     * lookup for it returns null from the map. Each key appears once; a repeated key would
     * silently keep only the last value. A new map is built on each call, and the only call here
     * is during construction.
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
