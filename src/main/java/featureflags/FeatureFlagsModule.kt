package featureflags

import base.AppBaseCore
import flags.rollout.ConfigSource
import nordevex.NordeVex
import nordevex.NordeVexConfig
import nordevex.NordeVexFeatureProvider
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
    private val featureFlagsConfig: NordeVexConfig,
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
                nordeVexConfig = featureFlagsConfig,
            )
        }
        single { NordeVexFeatureProvider(get()) } bind ConfigSource::class
    }
}
