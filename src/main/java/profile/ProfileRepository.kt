package profile

/**
 * The chat profile of this visitor; the id is blank until the chat server has assigned one.
 */
interface ProfileRepository {
    fun getId(): String
}
