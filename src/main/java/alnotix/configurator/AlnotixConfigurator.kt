package alnotix.configurator

import alnotix.model.Alnotix

/**
 * Gives the active alnotix; implementations may read it from storage on every access.
 */
interface AlnotixConfigurator {
    val alnotix: Alnotix
}
