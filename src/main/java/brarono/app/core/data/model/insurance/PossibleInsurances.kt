/*
 * Gson wrapper of suggestedAmountList; findById returns the first match by couponId, or null.
 */
package brarono.app.core.data.model.insurance

import com.google.gson.annotations.SerializedName

data class PossibleInsurances(

    @SerializedName("suggestedAmountList")
    var insurances: List<Insurance>

) {

    fun findById(id: Long): Insurance? =
        insurances.find { it.couponId == id }

}
