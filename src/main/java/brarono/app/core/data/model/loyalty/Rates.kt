/*
 * Holds a rates response parsed by Gson: a success flag and optional data holding charge rates and
 * exchange rates, each tied to a currency code.
 */
package brarono.app.core.data.model.loyalty

import com.google.gson.annotations.SerializedName

data class Rates (
    @SerializedName("success")
    var success: Boolean,
    @SerializedName("data")
    var data: Data?
) {
    /**
     * The outer data property is nullable, so callers reach both lists only after a null check.
     */
    data class Data(
        @SerializedName("charge_rates")
        var chargeRates: List<ChargeRate>,
        @SerializedName("exchange_rates")
        var exchangeRates: List<ExchangeRate>,
        ) {
        data class ChargeRate(
            @SerializedName("currency_code")
            val currencyCode: String,
            @SerializedName("rate")
            val rate: Double
        )
        /**
         * Like ChargeRate, but adds an integer level alongside the currency code and rate.
         */
        data class ExchangeRate(
            @SerializedName("currency_code")
            val currencyCode: String,
            @SerializedName("rate")
            val rate: Double,
            @SerializedName("level")
            val level: Int
        )
    }
}
