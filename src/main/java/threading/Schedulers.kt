package threading

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

/** Where stores run their work: a shared default executor, or one of their own under a name. */
interface Schedulers {
    fun createNamedExecutor(name: String): Executor

    fun defaultExecutor(): Executor

    /** Disk and network work; the shared default executor unless an implementation has its own. */
    fun io(): Executor = defaultExecutor()

    /** Other work off the main thread; the shared default executor unless an implementation has its own. */
    fun background(): Executor = defaultExecutor()

    /** The main thread. */
    fun main(): Executor {
        val handler = Handler(Looper.getMainLooper())
        return Executor { command -> handler.post(command) }
    }
}
