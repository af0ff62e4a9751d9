/*
 * Holds five optional attribution values and exposes only the non-null ones as a string map, keyed
 * by the companion constants.
 */
package brarono.app.core.data.model.appsflyer

data class AppsflyerConversion(
    val pid: String?,
    val afPrt: String?,
    val mediaSource: String?,
    val campaignId: String?,
    val agency: String?
) {

    /**
     * Builds a new map on each access and skips null fields. For example, with only pid="x" and
     * agency="y" set it gives {pid=x, agency=y}; with all fields null it gives an empty map.
     */
    val valuesForAuth: Map<String, String>
        get() {
            val map = mutableMapOf<String, String>()
            pid?.let { map[PID] = it }
            afPrt?.let { map[AF_PRT] = it }
            mediaSource?.let { map[MEDIA_SOURCE] = it }
            campaignId?.let { map[CAMPAIGN_ID] = it }
            agency?.let { map[AGENCY] = it }
            return map
        }

    /**
     * Map keys used by valuesForAuth.
     */
    companion object {
        const val PID = "pid"
        const val AF_PRT = "af_prt"
        const val MEDIA_SOURCE = "media_source"
        const val CAMPAIGN_ID = "campaign_id"
        const val AGENCY = "agency"
    }
}
