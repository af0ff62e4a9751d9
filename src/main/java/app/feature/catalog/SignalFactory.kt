package app.feature.catalog

import fingerprint.Fingerprinting.FieldsHelper
import signals.Signal

object SignalFactory {
    /**
     * Creates the signal only if its stability level meets [requiredStabilityLevel]
     * and [requiredVersion] lies in its version range; otherwise returns null.
     */
    fun <T : Signal<*>> createSignal(
        requiredVersion: FieldsHelper,
        requiredStabilityLevel: stability.StabilityLevel,
        signalFingerprintingInfo: Signal.Info,
        signalFactory: () -> T,
    ): T? {
        // Stability is checked first. Because && short-circuits, the version range is only
        // consulted when the stability level already meets the requirement.
        return if (
            signalFingerprintingInfo.stabilityLevel().meets(requiredStabilityLevel) &&
            requiredVersion.isVersionInRange(
                signalFingerprintingInfo.addedIn(),
                signalFingerprintingInfo.removedIn(),
            )
        ) {
            // The factory runs only when both checks pass, so a rejected signal is never
            // constructed.
            signalFactory()
        } else {
            null
        }
    }
}
