/*
 * Gson-mapped pair of lists whose camelCase JSON keys match the property names.
 */
package brarono.app.core.data.model.history

import com.google.gson.annotations.SerializedName

data class SystemCalculationInfo(
    @SerializedName("expressEventList")
    val expressEventList: List<ExpressEvent>,
    @SerializedName("expressList")
    val expressList: List<Express>
)
