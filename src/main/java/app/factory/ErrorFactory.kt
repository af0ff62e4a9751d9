package app.factory

import com.squareup.moshi.Moshi
import socket.SocketMessageListener as MessageDelegate
import delegates.MessageHandler
import chat.viewmodel.UnsupportedMessageHandler as FallbackDelegate
import obfuscation.MessageObfuscator
import obfuscation.MessageObfuscatorImpl
import socket.state.UnsupportedStore as UnsupportedRepository

/**
 * Each call builds a new instance; nothing is cached, so callers that need one shared object must
 * keep it themselves.
 */
class ErrorFactory {

    fun createFallbackDelegate(
        unsupportedRepository: UnsupportedRepository
    ): FallbackDelegate = FallbackDelegate(unsupportedRepository)

    fun createMessageObfuscator(
        moshi: Moshi
    ): MessageObfuscator = MessageObfuscatorImpl(moshi)

    /**
     * Arguments go to MessageHandler in the same order they are received.
     */
    fun createErrorDelegate(
        delegates: Map<String, MessageDelegate>,
        fallbackDelegate: FallbackDelegate,
        parser: Moshi,
        messageObfuscator: MessageObfuscator
    ): MessageHandler = MessageHandler(
        delegates,
        fallbackDelegate,
        parser,
        messageObfuscator
    )
}
