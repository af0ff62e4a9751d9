/*
 * Links SocketSubscriptions to a presenter's lifecycle. Building one registers it with the
 * assistant, and each resume and pause passes the presenter's class tag, so attach must already
 * have run.
 */
package app.core.viewmodel

import app.repository.SocketSubscriptions

class SocketLifecycleListener(
    private val socketClientLifecycleHandler: SocketSubscriptions,
    private val presenterAssistant: PresenterAssistant<*>
) : SubLifecycleListener {

    init {
        presenterAssistant.addListener(this)
    }

    override fun onResume() {
        socketClientLifecycleHandler.unsubscribe(presenterAssistant.presenterClassTag)
    }

    override fun onPause() {
        socketClientLifecycleHandler.subscribe(presenterAssistant.presenterClassTag)
    }
}
