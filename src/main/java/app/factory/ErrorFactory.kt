package app.factory

import com.squareup.moshi.Moshi
import socket.SocketMessageListener
import delegates.MessageHandler
import chat.viewmodel.UnsupportedMessageHandler
import obfuscation.MessageObfuscator
import obfuscation.MessageObfuscatorImpl
import socket.state.UnsupportedStore

/**
 * Each call builds a new instance; nothing is cached, so callers that need one shared object must
 * keep it themselves.
 */
class ErrorFactory {

    fun createFallbackDelegate(
        unsupportedRepository: UnsupportedStore
    ): UnsupportedMessageHandler = UnsupportedMessageHandler(unsupportedRepository)

    fun createMessageObfuscator(
        moshi: Moshi
    ): MessageObfuscator = MessageObfuscatorImpl(moshi)

    /**
     * Arguments go to MessageHandler in the same order they are received.
     */
    fun createErrorDelegate(
        delegates: Map<String, SocketMessageListener>,
        fallbackDelegate: UnsupportedMessageHandler,
        parser: Moshi,
        messageObfuscator: MessageObfuscator
    ): MessageHandler = MessageHandler(
        delegates,
        fallbackDelegate,
        parser,
        messageObfuscator
    )
}
