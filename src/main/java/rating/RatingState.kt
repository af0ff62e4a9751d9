package rating

import com.fensanix.sdk.model.pojo.rate.RateSettings

/**
 * What the chat's rating form shows: the rating settings the chat's config gave, when it gave any.
 */
data class RatingState(
    val rateSettings: RateSettings?,
)
