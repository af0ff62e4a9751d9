/*
 * Gson-parsed leaderboard row that fills the Board base; nickname also reads from userName and
 * score from points, so either JSON spelling works, and prize is not passed on, so it stays null.
 */
package brarono.app.core.data.model.tourney

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Leaderboard(
    @SerializedName("userId") override val userId: Int,
    @SerializedName(value = "nickname", alternate = ["userName"]) override val nickname: String?,
    @SerializedName(value = "score", alternate = ["points"]) override val score: Double,
    @SerializedName("betAmount") val betAmount: Double,
    @SerializedName("currency") val currency: String,
    @SerializedName("tourneyId") val tourneyId: Int
) : Board(userId = userId, score = score, nickname = nickname), Parcelable
