/*
 * Gson model for a freespinList payload, plus a converter that turns freespin game entries into
 * bare CasinoGame objects.
 */
package brarono.app.core.data.model.casino

import com.google.gson.annotations.SerializedName

data class CasinoFreespins(
    @SerializedName("freespinList")
    var freespins: List<CasinoFreespin>,
)

/**
 * The provider and availableCurrency are null and all flags are false. The favorite field is
 * copied after construction because it is not a constructor parameter.
 */
fun List<CasinoFreespin.GameInfo>.asCasinoGames(): List<CasinoGame> = mapTo(mutableListOf()) { gameInfo ->
    CasinoGame(
        gameInfo.id,
        gameInfo.title,
        gameInfo.image,
        null,
        HashMap(),
        emptyList(),
        emptyList(),
        HashMap(),
        false,
        false,
        false,
        gameInfo.productType,
        null
    ).apply { favorite = gameInfo.favorite }
}
