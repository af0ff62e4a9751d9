/*
 * Prepares tournament leaderboard data for display. Scores go through MoneyFormatter with two
 * decimals and then through formatGrouped. Each board gets a label from its nickname, or from a
 * masked user ID when there is none. The list extensions change each item in place through apply,
 * then return a new list that holds those same objects.
 */
package app.tourney2

import app.coroutines.MoneyFormatter
import brarono.app.core.data.model.tourney.Board
import brarono.app.core.data.model.tourney.LeaderboardItem

/**
 * Inserts a space every three digits counted from the right of the integer part, e.g. "12345.67"
 * becomes "12 345.67"; any fractional part after the first dot is appended unchanged.
 */
fun String.formatGrouped(): String {
    val parts = split(".")
    val integer = parts[0].trim()
    return buildString {
        integer.forEachIndexed { index, char ->
            if (index != 0 && (integer.length - index) % 3 == 0) append(" ")
            append(char)
        }
    }
        .let { it.trim() + (parts.getOrNull(1)?.let { float -> ".$float" } ?: "") }
}

fun List<LeaderboardItem>.formatLeaderboardPoints(): List<LeaderboardItem> = map { item ->
    item.apply {
        this.formattedPoints = MoneyFormatter.format(item.score, 2).formatGrouped()
    }
}

fun <T : Board> List<T>.labelBoards(): List<T> = map { item ->
    item.apply {
        label = maskNickname(item)
    }
}

fun List<Board>.formatBoardPoints(): List<Board> = map { item ->
    item.apply {
        formattedPoints = MoneyFormatter.format(item.score, 2).formatGrouped()
    }
}

private fun maskNickname(item: Board): String {
    // A null or empty nickname falls back to the masked ID. For example, 12345 gives "ID 12***45"
    // and 7 gives "ID 7******".
    return item.nickname.takeUnless(String?::isNullOrEmpty) ?: item.userId.toString().let {
        when (it.length) {
            1 -> "ID $it******"
            2 -> {
                "ID ${it.take(1)}*****${it.takeLast(1)}"
            }

            3 -> {
                "ID ${it.take(1)}****${it.takeLast(2)}"
            }

            else -> {
                "ID ${it.take(2)}***${it.takeLast(2)}"
            }
        }
    }
}
