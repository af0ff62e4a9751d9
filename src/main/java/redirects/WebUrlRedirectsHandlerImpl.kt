package redirects

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * Subscriptions run in [lifecycle]'s scope on the main thread, so the batch of one subscriber is
 * only touched there; empty addresses are dropped.
 */
class WebUrlRedirectsHandlerImpl(private val lifecycle: Lifecycle) : WebUrlRedirectsHandler {

    private val urls = MutableSharedFlow<String>(extraBufferCapacity = 64)

    override fun handleUrl(url: String?) {
        if (!url.isNullOrEmpty()) urls.tryEmit(url)
    }

    override fun subscribeOnRedirects(debounceMillis: Long, action: (List<String>) -> Unit) {
        lifecycle.coroutineScope.launch {
            val batch = mutableListOf<String>()
            var flush: Job? = null
            urls.collect { url ->
                batch += url
                flush?.cancel()
                flush = launch {
                    delay(debounceMillis)
                    val redirects = batch.toList()
                    batch.clear()
                    action(redirects)
                }
            }
        }
    }
}
