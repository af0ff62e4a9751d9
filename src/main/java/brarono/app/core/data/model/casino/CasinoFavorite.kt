/*
 * Gson model holding one favourite game id, which is null by default.
 */
package brarono.app.core.data.model.casino

import com.google.gson.annotations.SerializedName

data class CasinoFavorite(
        @SerializedName("gameId")
        var gameId: Long? = null
)
