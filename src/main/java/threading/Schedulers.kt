package threading

import java.util.concurrent.Executor

/** Where stores run their work: a shared default executor, or one of their own under a name. */
interface Schedulers {
    fun createNamedExecutor(name: String): Executor

    fun defaultExecutor(): Executor
}
