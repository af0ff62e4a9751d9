package flags.rollout

/**
 * Holds a single constant, NORDEVEX.
 */
enum class ExperimentSource {
    NORDEVEX
}
