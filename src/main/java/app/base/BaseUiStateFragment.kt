/*
 * Base for screen fragments driven by a state engine. A view binding is inflated through
 * bindingInflater, uiStore is started in onViewCreated, and it is stopped in onDestroyView. The
 * class also drives the view model through the lifecycle: it adds it as an observer in onCreate,
 * calls clearCache on pause and calls deactivate on resume. Fragments that also implement
 * AvailabilityChecker get a back-press handler that defers to the Navigator unless isAvailable
 * reports true. Signals go to the interface's default handling.
 */
package app.base

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.coroutines.resolveColorAttr
import app.core.empty.BaseUiState
import app.gate.AvailabilityChecker
import app.mvvm.BaseViewModel
import app.navigation.Navigator
import org.koin.android.ext.android.get
import kotlinx.coroutines.Job
import org.koin.androidx.scope.fragmentScope
import functions.TriFunction
import logging.Logger
import mvi.engine.UiStateEngine
import mvi.engine.UiStateView
import org.koin.core.scope.Scope as KoinScope
import androidx.viewbinding.ViewBinding

abstract class BaseUiStateFragment<
    VB : ViewBinding,
    UI : BaseUiState,
    SG : Any,
    VM : BaseViewModel<UI, SG>
    > : Fragment(),
    UiStateView<UI, SG, VM> {

    private var _binding: VB? = null
    /**
     * Resolves the Navigator from Koin on first use and caches it; synchronized so concurrent
     * first access yields one value.
     */
    private val koinScope: Navigator by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<Navigator>()
    }
    protected val binding get() = _binding as VB
    /**
     * Lets deferred work check whether the view still exists after onDestroyView has cleared the
     * binding.
     */
    protected val isBound get() = _binding != null

    override val uiStore: UiStateEngine<UI, SG> = UiStateEngine()

    /**
     * Every job in this list is cancelled and the list is emptied in onDestroyView.
     */
    private val jobs: MutableList<Job> = mutableListOf()
    override val scope: KoinScope by fragmentScope()
    abstract val bindingInflater: TriFunction<LayoutInflater, ViewGroup?, Boolean, VB>
    private fun bindViewState() {
        // Unbinds before binding so a recreated view does not start with bindings left from an
        // earlier view; the engine starts last.
        unbindUiState()
        bindUiState()
        uiStore.start(this)
    }

    override fun bindUiState() {
        super<UiStateView>.bindUiState()
    }

    override fun unbindUiState() {
        super<UiStateView>.unbindUiState()
    }

    override fun renderState(oldState: UI?, newState: UI) {
        super<UiStateView>.renderState(oldState, newState)
    }

    override fun handleSignal(uiSignal: SG) {
        super<UiStateView>.handleSignal(uiSignal)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (this is AvailabilityChecker) {
            // Registered with this fragment as lifecycle owner, so the callback is active only
            // while the fragment is started and is removed when it is destroyed.
            requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // If isAvailable returns true, the press is consumed and nothing happens;
                    // otherwise the navigator goes back. Either way, the activity's default back
                    // handling does not run while this callback is enabled.
                    if ((this@BaseUiStateFragment as AvailabilityChecker).isAvailable()) {
                        return
                    }
                    koinScope.back()
                }
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Added before super.onCreate, so the view model is already observing when the fragment's
        // lifecycle moves to created.
        lifecycle.addObserver(viewModel)
        Logger.instance.log("------------------- onCreate ${this::class.java.name}")
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Uses the supplied inflater and does not attach to container, because the fragment
        // manager adds the returned root itself.
        _binding = bindingInflater.invoke(inflater, container, false)
        return requireNotNull(_binding).root.apply {
            // Below API 29 a layout without its own background gets the theme's window background.
            if(background == null && Build.VERSION.SDK_INT < 29) {
                setBackgroundColor(
                    requireContext().resolveColorAttr(android.R.attr.windowBackground)
                )
            }
            // A clickable root consumes touches on its empty areas instead of letting them pass to
            // views underneath.
            isClickable = true
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Logger.instance.log("------------------- onDestroy ${this::class.java.name}")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The engine and pending jobs are stopped before the binding is nulled, so they end while
        // the views still exist.
        uiStore.stop()
        jobs.forEach { it.cancel() }
        jobs.clear()
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        // Each pause calls clearCache and each resume calls deactivate, so a screen that is paused
        // and then resumed sees both calls in that order.
        viewModel.clearCache()
    }

    override fun onResume() {
        super.onResume()
        viewModel.deactivate()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViewState()
    }

    // Posts func to the view and runs it only if the binding still exists by then.
    protected fun View.postIfAttached(func: () -> Unit) {
        post {
            if (isBound) {
                func()
            }
        }
    }
}
