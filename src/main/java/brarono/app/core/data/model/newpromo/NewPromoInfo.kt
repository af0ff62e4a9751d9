/*
 * Gson maps the JSON "payload" object onto Payload; the outer class only wraps it.
 */
package brarono.app.core.data.model.newpromo

import com.google.gson.annotations.SerializedName

/**
 * A promo landing page looked up by its url: the texts of its payload are translation keys.
 */
data class NewPromoInfo(
    @SerializedName("payload") val payload: Payload
) {
    /**
     * Only topImageSrcMobile is declared nullable. rules keeps the strings in the order received,
     * while the three step texts are separate fields rather than a list.
     */
    data class Payload(
        @SerializedName("mainHeadingText") val mainHeadingText: String,
        @SerializedName("secondHeading") val secondHeading: String,
        @SerializedName("thirdHeading") val thirdHeading: String,
        @SerializedName("topImageSrcMobile") val topImageSrcMobile: String?,
        @SerializedName("registerBtnUrl") val registerBtnUrl: String,
        @SerializedName("registerBtnAuth") val registerBtnAuth: String,
        @SerializedName("registerBtnNonAuth") val registerBtnNonAuth: String,
        @SerializedName("stepOneText") val stepOneText: String,
        @SerializedName("stepTwoText") val stepTwoText: String,
        @SerializedName("stepThreeText") val stepThreeText: String,
        @SerializedName("rulesHeading") val rulesHeading: String,
        @SerializedName("rules") val rules: List<String>
    )
}
