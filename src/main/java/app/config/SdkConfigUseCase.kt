package app.config

/**
 * Loads the chat SDK config; its result moves the socket state on.
 */
interface SdkConfigUseCase {
    fun execute()
}
