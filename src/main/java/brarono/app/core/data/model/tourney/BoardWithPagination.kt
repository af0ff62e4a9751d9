package brarono.app.core.data.model.tourney

import android.os.Parcelable

/**
 * One page of a tourney board: the leaderboard or the lottery winners.
 */
sealed class BoardWithPagination(
    @Transient open val items: List<Board>,
    @Transient open val page: Int,
    @Transient open val totalPages: Int,
    @Transient open val totalElements: Int,
) : Parcelable
