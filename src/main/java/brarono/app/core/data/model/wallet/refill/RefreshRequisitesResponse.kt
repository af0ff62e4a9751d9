/*
 * Gson-mapped reply whose raw requisite list and optional refresh button are merged into one
 * public requisites list.
 */
package brarono.app.core.data.model.wallet.refill

import com.google.gson.annotations.SerializedName

data class RefreshRequisitesResponse(
    @SerializedName("requisiteId")
    val requisiteId: String,
    @SerializedName("requisiteList")
    private val _requisites: List<RichDescription>,
    @SerializedName("requisiteRefreshButton")
    private val requisiteRefreshButton: RichDescription.Requisite.RefreshButton?
) {
    val requisites: List<RichDescription.Requisite>
        get() = buildList {
            // Only Requisite entries are kept. Other RichDescription kinds in requisiteList are
            // dropped, and order is preserved.
            addAll(_requisites.filterIsInstance<RichDescription.Requisite>())
            // When the button is present, it always goes last. For example, two requisites plus a
            // button give three items.
            if (requisiteRefreshButton != null) add(requisiteRefreshButton)
        }
}
