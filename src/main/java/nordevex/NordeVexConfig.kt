package nordevex

import app.bootstrap.AppEnvironment

data class NordeVexConfig(
    private val prod: NordeVexStageConfig, // Equals to production
    private val dev: NordeVexStageConfig   // Used for every other environment
) {
    data class NordeVexStageConfig(
        val apiKey: String,
        val hostUrl: String
    )

    /**
     * Only PROD selects the production stage; every other environment shares the dev key and host.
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
