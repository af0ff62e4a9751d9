/*
 * MvpPresenter base that forwards its lifecycle to an optional PresenterAssistant, which is
 * attached during construction with the tag, viewState and presenterScope. Without an assistant,
 * every hook does nothing extra.
 */
package brarono.app.core.ui.presentation

import app.core.viewmodel.PresenterAssistant
import app.coroutines.describeObject
import moxy.MvpPresenter
import moxy.MvpView
import moxy.presenterScope

abstract class BasePresenter<V : MvpView>(private val presenterAssistant: PresenterAssistant<V>? = null) : MvpPresenter<V>() {
    
    /**
     * Declared above init so it already holds a value when init passes it to attach.
     */
    protected val tag: String = describeObject(this)
    
    init {
        presenterAssistant?.attach(tag, viewState, presenterScope)
    }
    
    /**
     * Resume runs after the view is attached and pause runs before it is detached, so the
     * assistant only works while a view is bound.
     */
    override fun attachView(view: V) {
        super.attachView(view)
        presenterAssistant?.resume()
    }
    
    override fun detachView(view: V) {
        presenterAssistant?.pause()
        super.detachView(view)
    }
    
    override fun onFirstViewAttach() {
        presenterAssistant?.start()
    }
    
    override fun onDestroy() {
        presenterAssistant?.destroy()
    }
}
