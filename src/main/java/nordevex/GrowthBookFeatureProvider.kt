/*
 * Adapts NordeVex to the ConfigSource interface so rollout features can be read from GrowthBook.
 * evaluate looks a feature up by its value string, turns the result's on flag into a
 * FeatureToggle, and returns the caller's fallback if the lookup throws.
 */
package nordevex

import flags.rollout.ConfigSource
import flags.rollout.RolloutFeature
import flags.rollout.FeatureToggle
import flags.rollout.ExperimentSource
import logging.Logger

class GrowthBookFeatureProvider(
    private val nordeVex: NordeVex,
) : ConfigSource {

    private val featureSource: ExperimentSource = ExperimentSource.NORDEVEX

    override fun evaluate(id: RolloutFeature, returnOnError: () -> FeatureToggle): FeatureToggle =
        try {
            val result = nordeVex.getFeatureResult(id.value).on
            Logger.verbose("get feature $id (${id.value}), result: $result")
            FeatureToggle.fromBoolean(result)
        } catch (ex: Exception) {
            // The fallback lambda runs only on failure, and its result is logged together with the
            // exception.
            returnOnError().also { fallback ->
                Logger.verbose("get feature $id (${id.value}) failed with exception ($ex), fallback to default: $fallback")
            }
        }

    /**
     * Answers from a fixed list without asking NordeVex: the four named features are true and
     * every other feature is false.
     */
    override fun isEnabled(id: RolloutFeature): Boolean = when (id) {
        RolloutFeature.MOBILE_DEPOSIT_BUTTON,
        RolloutFeature.AFTER_REGISTRATION_POP_UP,
        RolloutFeature.FOR_YOU_GAMES,
        RolloutFeature.WEB_WALLET -> true

        else -> false
    }
}
