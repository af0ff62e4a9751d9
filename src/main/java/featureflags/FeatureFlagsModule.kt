package featureflags

import base.AppBaseCore
import flags.rollout.ConfigSource
import nordevex.NordeVex
import nordevex.GrowthBookConfig
import nordevex.GrowthBookFeatureProvider
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * Feature flags from the NordeVex experiment service, set up with the start list's
 * [featureFlagsConfig]; the provider, one of the rollout flags' ConfigSources, reads each flag through
 * the one shared client.
 */
class FeatureFlagsModule(
    private val featureFlagsConfig: GrowthBookConfig,
) : AppBaseCore() {

    override val module: Module = module {
        single {
            NordeVex(
                userProfileRepository = get(),
                userPreferences = get(),
                analyticsRepository = get(),
                currencyInteractor = get(),
                env = get(),
                deviceId = get(named("mixpanel_device_id")),
                growthBookConfig = featureFlagsConfig,
            )
        }
        single { GrowthBookFeatureProvider(get()) } bind ConfigSource::class
    }
}
