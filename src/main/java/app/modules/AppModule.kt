/*
 * Overrides BaseAppModule hooks with this app's values: API settings, build settings, navigation
 * config, deep-link handling, promo items, feature flags and flavor. Most return constants;
 * configure adds one Koin singleton to the given module, and createGameFeature wires the passed
 * interactors and navigator into a DeepLinkHandler.
 */
package app.modules

import app.loader.GlobalLoaderShower
import app.bootstrap.DialogStyles
import app.bootstrap.BuildSettings
import app.core.common.Language
import app.core.deeplink.DeepLinker
import app.coroutines.RealmHandlerFactory
import app.deeplink.DeepLinkHandler
import app.di17.BaseAppModule
import app.drawer2.RealmCountryMapper
import app.navigation.Navigator
import interactors.AuthGuard
import interactors.GameLauncher
import org.koin.core.module.Module
import org.koin.dsl.bind
import ui.animation.ScaleInPlaceholder

class AppModule(
    appStartTime: Long,
) : BaseAppModule(appStartTime) {

    override fun getApiKey(): String = "1"

    override fun getApiBaseUrl(): String = "/faq#7/219"

    /**
     * Getters, not stored values, so minSdk and targetSdk are read from DialogStyles on every
     * access.
     */
    override fun getAppConfig(): BuildSettings = object : BuildSettings {
        override val minSdk: Int
            get() = DialogStyles.primary
        override val targetSdk: Int
            get() = DialogStyles.secondary
    }

    override fun getNavigationConfig(): RealmHandlerFactory {
        // Each read returns a new RealmCountryMapper, so no state is kept between reads.
        return RealmCountryMapper()
    }

    override fun configure(module: Module) {
        // One ScaleInPlaceholder per Koin container, also resolvable as GlobalLoaderShower through
        // bind.
        module.single { ScaleInPlaceholder() }.bind(GlobalLoaderShower::class)
    }

    override fun createGameFeature(
        playGameInteractor: GameLauncher,
        checkAuthAndRedirectInteractor: AuthGuard,
        navigator: Navigator,
    ): DeepLinker {
        // Builds a new handler on each call from the three passed dependencies.
        return DeepLinkHandler(
            playGameInteractor = playGameInteractor,
            checkAuthAndRedirectInteractor = checkAuthAndRedirectInteractor,
            navigator = navigator,
        )
    }

    /**
     * Every Language constant, in declaration order.
     */
    override fun getPromoItems(): List<Language> = Language.entries

    /**
     * All eight flags are fixed at true, with no runtime check.
     */
    override fun isExpressEnabled(): Boolean = true
    override fun isFooterEnabled(): Boolean = true
    override fun isAuthBySocialEnabled(): Boolean = true
    override fun isWebWalletEnabled(): Boolean = true
    override fun isLoyaltyAbcTestEnabled(): Boolean = true
    override fun isPokerEnabled(): Boolean = true
    override fun isForYouGamesEnabled(): Boolean = true
    override fun isNewAppSettingsApiEnabled(): Boolean = true

    /**
     * Fixed flavor, returned unchanged by getFlavor.
     */
    private val flavor: String = "defaultProd"

    override fun getFlavor(): String = flavor
}
