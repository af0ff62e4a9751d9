package registry

import feature.Feature
import java.util.concurrent.ConcurrentHashMap

/**
 * Which SDK features are on; every feature is off until it is enabled.
 */
object FeatureRegistry {
    private val enabled: MutableSet<Feature> = ConcurrentHashMap.newKeySet()

    fun isEnabled(feature: Feature): Boolean = feature in enabled

    fun enable(feature: Feature) {
        enabled.add(feature)
    }
}
