package brarono.app.core.data.model

/**
 * Result of the app version check: updateAvailable is false when the server gave no version
 * object; otherwise the newest version, where to get it, whether the update is required and what
 * it brings.
 */
data class CheckVersion(
    val updateAvailable: Boolean,
    val version: String? = null,
    val url: String? = null,
    val updateRequired: Boolean? = null,
    val description: String? = null
)
