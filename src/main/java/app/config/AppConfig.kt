package app.config

import app.bootstrap.AppEnvironment
import org.koin.core.module.Module

/**
 * What the application hands to Koin at start: the environment that picks the base modules and
 * the list of the app's modules.
 */
interface AppConfig {
    val environment: AppEnvironment

    val config: List<Module>
}
