package socketstate

/**
 * The side of the chat socket service that the connection states drive.
 */
interface ServiceStateOwner {
    fun connect()

    fun disconnect()

    fun send(message: String)

    fun stopHeartbeat()

    fun cancelTimeouts()
}
