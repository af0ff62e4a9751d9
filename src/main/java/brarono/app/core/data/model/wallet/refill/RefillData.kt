/*
 * Mutable name and value text pair read from the JSON keys name and value.
 */
package brarono.app.core.data.model.wallet.refill

import com.google.gson.annotations.SerializedName

data class RefillData (

	@SerializedName("name") var name : String,
	@SerializedName("value") var value: String

)
