package nordevex

import flags.rollout.ConfigSource
import flags.rollout.RolloutFeature as FeatureId
import flags.rollout.FeatureToggle as FeatureResult
import flags.rollout.ExperimentSource as FeatureSource
import logging.Logger

class GrowthBookFeatureProvider(
    private val nordeVex: NordeVex,
) : ConfigSource {

    private val featureSource: FeatureSource = FeatureSource.NORDEVEX

    override fun evaluate(id: FeatureId, returnOnError: () -> FeatureResult): FeatureResult =
        try {
            val result = nordeVex.getFeatureResult(id.value).on
            Logger.verbose("get feature $id (${id.value}), result: $result")
            // Only the on flag is used; the feature's value is ignored here.
            FeatureResult.fromBoolean(result)
        } catch (ex: Exception) {
            // Any exception, including from the SDK call, falls back to the caller-supplied result
            // instead of propagating.
            returnOnError().also { fallback ->
                Logger.verbose("get feature $id (${id.value}) failed with exception ($ex), fallback to default: $fallback")
            }
        }

    /**
     * These features default to enabled; every other id defaults to disabled.
     */
    override fun isEnabled(id: FeatureId): Boolean = when (id) {
        FeatureId.MOBILE_DEPOSIT_BUTTON,
        FeatureId.AFTER_REGISTRATION_POP_UP,
        FeatureId.FOR_YOU_GAMES,
        FeatureId.WEB_WALLET -> true

        else -> false
    }
}
