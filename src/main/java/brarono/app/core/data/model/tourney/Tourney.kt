/*
 * Concrete tourney that Gson fills from JSON, mapping "startAt" to startDate, "endAt" to endDate
 * and "image" to bannerImage. Only registrationStartDate and productType are declared nullable.
 * Because Gson sets fields reflectively, a missing key can still leave a non-null field null at
 * runtime.
 */
package brarono.app.core.data.model.tourney

import com.google.gson.annotations.SerializedName
import java.util.Date

data class Tourney(
     @SerializedName("id")
     override val id: Int,

     @SerializedName("name")
     override val name: String,

     @SerializedName("type")
     override val type: String,

     @SerializedName("prizeFund")
     override var prizeFund: PrizeFund,

     @SerializedName("badges")
     override val badges: List<String>,

     @SerializedName("weight")
     val weight: Int,

     @SerializedName("image")
     override var bannerImage: String,

     @SerializedName("link")
     override val link: String,

     @SerializedName("startAt")
     var startDate: Date,

     @SerializedName("endAt")
     val endDate: Date,

    @SerializedName("registrationStartAt")
    val registrationStartDate: Date?,

    @SerializedName("productType")
    override val productType: String?,
) : SomeTourney()
