package brarono.app.core.data.model.cid

/**
 * The attribution the app reports: the cid (given or found through the tracker link), where it came
 * from, and why none was found when the lookup failed.
 */
data class CidWrapper(
    val cid: String?,
    val stream: String?,
    val trackerLink: String?,
    val ssoToken: String?,
    val errorDescription: String? = null
)
