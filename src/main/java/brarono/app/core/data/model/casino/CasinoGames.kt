package brarono.app.core.data.model.casino

import com.google.gson.annotations.SerializedName

/**
 * A page of casino games with its place among the pages; games is replaced when a favourite is
 * removed from a loaded list.
 */
data class CasinoGames(
    @SerializedName("elements")
    var games: List<CasinoGame>,
    @SerializedName("currentPage")
    val currentPage: Int = 1,
    @SerializedName("pagesCount")
    val pagesCount: Int = 1,
    @SerializedName("elementsCount")
    val elementsCount: Int = 0
)
