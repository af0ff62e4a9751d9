package app.media

/**
 * Where a chat file stands; once it is ready, Success carries the address and name to open or
 * share it by.
 */
sealed class StatusModel {
    data class Success(val media: Media) : StatusModel()

    data class Media(val url: String, val name: String)
}
