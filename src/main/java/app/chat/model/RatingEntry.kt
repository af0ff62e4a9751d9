package app.chat.model

import rating.RatingState

/**
 * The chat's rating form as a list row, with the state it shows.
 */
data class RatingEntry(
    val state: RatingState,
) : ChatListItem
