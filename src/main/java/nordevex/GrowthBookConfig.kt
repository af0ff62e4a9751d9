/*
 * Holds GrowthBook API key and host pairs for two stages and picks one by AppEnvironment.
 */
package nordevex

import app.bootstrap.AppEnvironment

data class GrowthBookConfig(
    private val prod: GrowthBookStageConfig, // Equals to production
    private val dev: GrowthBookStageConfig   // Used for every other environment
) {
    data class GrowthBookStageConfig(
        val apiKey: String,
        val hostUrl: String
    )

    /**
     * PROD selects the prod pair, and every other environment falls back to dev.
     */
    fun apiKeyFor(env: AppEnvironment): String = when (env) {
        AppEnvironment.PROD -> prod.apiKey
        else -> dev.apiKey
    }

    fun hostUrlFor(env: AppEnvironment): String = when (env) {
        AppEnvironment.PROD -> prod.hostUrl
        else -> dev.hostUrl
    }
}
