/*
 * Gson-mapped daily outcome implementing the shared Outcome model. Only constructor properties
 * count in equals and hashCode, because the remaining interface state is declared in the body with
 * defaults.
 */
package brarono.app.core.data.model.daily

import com.google.gson.annotations.SerializedName

data class Outcome(
    @SerializedName("id")
    override var id: Long,
    @SerializedName("title")
    override var title: String?,
    @SerializedName("odd")
    override var odd: Double,
    @SerializedName("outcomeType")
    var outcomeType: OutcomeType
) : brarono.app.core.data.model.Outcome {

    override var closed: Boolean = false
    override var active: Boolean = true
    override var selected: Boolean = false
    override var alias: String? = null
    override var lineId: Long = -1L
    override var oddTitle: String = ""

    /**
     * Reads through to outcomeType.title. Assigned values are discarded, so the title changes only
     * through outcomeType.
     */
    override var typeTitle: String
        get() = outcomeType.title
        set(value) {}
}
