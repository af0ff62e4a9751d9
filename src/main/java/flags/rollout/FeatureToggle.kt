/*
 * Two-state toggle, On or Off, with a factory mapping true to On and false to Off.
 */
package flags.rollout

sealed class FeatureToggle {
    data object On : FeatureToggle()

    data object Off : FeatureToggle()

    companion object {
        fun fromBoolean(value: Boolean): FeatureToggle {
            return if (value) On else Off
        }
    }
}
