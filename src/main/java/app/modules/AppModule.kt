package app.modules

import app.loader.GlobalLoaderShower
import app.bootstrap.DialogStyles
import app.bootstrap.DialogThemes
import app.core.common.Language
import app.core.deeplink.DeepLinker
import app.deeplink.DeepLinkHandler
import app.di17.BaseAppModule
import app.feature.authEverywhere.AuthEverywhereLogger
import app.navigation.Navigator
import interactors.AuthGuard
import interactors.GameLauncher
import org.koin.core.module.Module
import org.koin.dsl.bind
import ui.animation.ScaleInPlaceholder

/**
 * Feature switches and dialog themes are fixed getters here. Only flavor is stored once when the
 * module is built.
 */
class AppModule(
    appStartTime: Long,
) : BaseAppModule(appStartTime) {

    override val projectId: String
        get() = "1"

    override val faqPath: String
        get() = "/faq#7/219"

    override val dialogThemes: DialogThemes
        get() = object : DialogThemes {
            override val primaryTheme: Int
                get() = DialogStyles.primary
            override val secondaryTheme: Int
                get() = DialogStyles.secondary
        }

    override val navigationConfig: AuthEverywhereLogger
        get() {
            // Each read returns a new AuthEverywhereLogger, so no state is kept between reads.
            return AuthEverywhereLogger()
        }

    override fun Module.defineDependencies() {
        // One shared ScaleInPlaceholder is also resolvable as GlobalLoaderShower.
        single { ScaleInPlaceholder() }.bind(GlobalLoaderShower::class)
    }

    override fun createGameFeature(
        playGameInteractor: GameLauncher,
        checkAuthAndRedirectInteractor: AuthGuard,
        navigator: Navigator,
    ): DeepLinker {
        return DeepLinkHandler(
            playGameInteractor = playGameInteractor,
            checkAuthAndRedirectInteractor = checkAuthAndRedirectInteractor,
            navigator = navigator,
        )
    }

    override val promoItems: List<Language>
        get() = Language.entries

    /**
     * All eight feature switches are always on in this module.
     */
    override val isFeatureOneEnabled: Boolean
        get() = true
    override val isFeatureTwoEnabled: Boolean
        get() = true
    override val isFeatureThreeEnabled: Boolean
        get() = true
    override val isFeatureFourEnabled: Boolean
        get() = true
    override val isFeatureFiveEnabled: Boolean
        get() = true
    override val isFeatureSixEnabled: Boolean
        get() = true
    override val isFeatureSevenEnabled: Boolean
        get() = true
    override val isFeatureEightEnabled: Boolean
        get() = true

    override val flavor: String = "defaultProd"
}
