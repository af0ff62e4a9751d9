package app.presenter.factory

/**
 * The state of the live chat session that the chat's view models are built on.
 */
interface ChatStateRepository
