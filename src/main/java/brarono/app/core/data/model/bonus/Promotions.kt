/*
 * Wraps the promotion list, which Gson reads from the JSON key "banners".
 */
package brarono.app.core.data.model.bonus

import com.google.gson.annotations.SerializedName

data class Promotions(@SerializedName("banners") val promotions: List<Promotion>)
