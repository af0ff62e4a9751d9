/*
 * Reads a rollout feature's state as a Boolean, or as a FeatureToggle with a fallback supplier.
 */
package flags.rollout

interface ConfigSource {
    fun isEnabled(id: RolloutFeature): Boolean

    fun evaluate(id: RolloutFeature, returnOnError: () -> FeatureToggle): FeatureToggle
}
