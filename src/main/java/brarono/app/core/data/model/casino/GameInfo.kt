/*
 * Describes a game as read by Gson and derives typed values from its raw strings: the launch view
 * from view and the product type from productType.
 */
package brarono.app.core.data.model.casino

import com.google.gson.annotations.SerializedName

data class GameInfo(
    @SerializedName("id")
    val id: Long,

    @SerializedName("name")
    val name: String,

    @SerializedName("hasLobby")
    val hasLobby: Boolean,

    @SerializedName("hasDemo")
    val hasDemo: Boolean,

    @SerializedName("hasBonusMode")
    val hasBonusMode: Boolean,

    @SerializedName("currencyConversionEnabled")
    val currencyConversionEnabled: Boolean,

    @SerializedName("availableCurrencyList")
    val availableCurrencyList: List<String>,

    @SerializedName("availableConversionList")
    val availableConversionList: List<String>?,

    @SerializedName("productType")
    val productType: String?,

    @SerializedName("minBalanceLimitList")
    var minBalanceLimitList: HashMap<String, Double>,

    @SerializedName("view")
    private val _view: String?
) {
    /**
     * A case-insensitive match on BROWSER picks Browser, so "browser" does too; null or any other
     * text falls back to WebView.
     */
    val view: GameView
        get() = if (_view != null && _view.equals(GameView.Browser.value, ignoreCase = true)) {
            GameView.Browser
        } else {
            GameView.WebView
        }

    /**
     * Recomputed on each access by passing the raw productType to ProductType.fromType.
     */
    val productTypeEnum: ProductType?
        get() = ProductType.fromType(productType)

    /**
     * value is the text the raw view field is compared against.
     */
    enum class GameView(val value: String) {
        WebView("WEBVIEW"), Browser("BROWSER")
    }
}
