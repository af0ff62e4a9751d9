package app.provider

/**
 * The rating the client gives the chat: the form fills in the rate and comment, then submits or
 * closes it.
 */
interface RatingRepository {
    fun setRating(rating: String)

    fun setComment(comment: String)

    fun submit()

    fun close()
}
