package app.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * A scope of its own on the main thread, whose children fail alone; [enqueue]d actions run one
 * after another in the order given. Cancelling the scope drops the actions still waiting.
 */
class CouponScope : CoroutineScope {
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Main

    private val actions = Channel<() -> Unit>(Channel.UNLIMITED)

    init {
        launch { for (action in actions) action() }
    }

    fun enqueue(action: () -> Unit) {
        actions.trySend(action)
    }
}
