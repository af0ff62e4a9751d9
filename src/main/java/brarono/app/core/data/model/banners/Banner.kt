/*
 * Gson-mapped promotional banner whose private image fields are read only through fallback getters
 * that prefer the mobile image, then mobileHD, then the plain image. The data timer is scaled by
 * 1000 and compared with the current epoch milliseconds.
 */
package brarono.app.core.data.model.banners

import com.google.gson.annotations.SerializedName

data class Banner(
    @SerializedName("id")
    val id: Long,
    @SerializedName("image")
    private val image: String?,
    @SerializedName("images")
    private val images: Images?,
    @SerializedName("background")
    private val background: Background?,
    @SerializedName("url")
    val url: String?,
    @SerializedName("data")
    var data: Data?
) {

    val hasData: Boolean
        get() = data?.image.orEmpty().isNotEmpty()

    data class Background(
        @SerializedName("image")
        val image: String?,
        @SerializedName("images")
        val images: Images
    )

    fun getMobileBackground(): String? = background?.images?.mobile
        ?: background?.images?.mobileHD
        ?: background?.image

    fun getMobileImage(): String? = images?.mobile ?: images?.mobileHD ?: image

    /**
     * Example: timer 100 at 99,500 ms now gives 500; a past timer is clamped to 0.
     */
    val timeLeftMillis: Long
        get() = ((data?.timer ?: 0L) * 1000L - System.currentTimeMillis()).takeIf { it >= 0L } ?: 0L

    fun hasTimer(): Boolean = (data?.timer ?: 0L) * 1000L > 0L
}
