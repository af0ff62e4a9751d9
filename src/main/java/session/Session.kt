package session

/**
 * A visit of the app: started when the app comes to the front and stopped when it leaves. Each
 * call reports its end to the listener, with the error or null.
 */
interface Session {
    fun start(completionListener: (Throwable?) -> Unit)

    fun stop(completionListener: (Throwable?) -> Unit)
}
