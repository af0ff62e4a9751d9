/*
 * Gson wrapper that unwraps the JSON game object into gameInfo.
 */
package brarono.app.core.data.model.casino

import com.google.gson.annotations.SerializedName

data class CasinoGameInfo(
    @SerializedName("game")
    val gameInfo: GameInfo
)
