/*
 * Looks up a FeatureToggle for a RolloutFeature, with FeatureToggle.Off as the fallback unless a
 * caller passes another.
 */
package app.repository

import flags.rollout.FeatureToggle
import flags.rollout.RolloutFeature

interface ConfigProvider {
    fun getFeatureToggle(
        id: RolloutFeature,
        defaultValue: FeatureToggle = FeatureToggle.Off
    ): FeatureToggle
}
