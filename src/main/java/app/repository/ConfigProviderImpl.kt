/*
 * Resolves a feature toggle from an ordered list of ConfigSource instances: the first source that
 * reports the feature enabled evaluates it and is handed a lambda that yields defaultValue.
 */
package app.repository

import flags.rollout.ConfigSource
import flags.rollout.FeatureToggle
import flags.rollout.RolloutFeature

class ConfigProviderImpl(
    private val featureToggleProviders: List<ConfigSource>,

) : ConfigProvider {

    override fun getFeatureToggle(
        id: RolloutFeature,
        defaultValue: FeatureToggle,
    ): FeatureToggle {
        // List order sets priority, and later sources are never asked once one matches; an empty
        // list or no enabled source returns defaultValue.
        return featureToggleProviders
            .firstOrNull { it.isEnabled(id) }
            ?.evaluate(id) { defaultValue }
            ?: defaultValue
    }
}
