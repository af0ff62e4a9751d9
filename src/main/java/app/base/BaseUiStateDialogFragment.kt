/*
 * Base for dialog fragments whose UI is driven by a state engine. It inflates a view binding
 * through bindingInflater, starts uiStore against itself once the view exists, and stops it when
 * the view is destroyed. The view model is registered as a lifecycle observer in onCreate. The
 * only signal handled here is DismissSignal, which closes the dialog. The dialog it builds watches
 * raw touches to forward presses and to hide the keyboard on release.
 */
package app.base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentActivity
import app.coroutines.dispatchHoverToFragment
import app.coroutines.hideKeyboardOnTouch
import app.coroutines.resolveColorAttr
import app.core.empty.BaseUiState
import app.mvvm.BaseViewModel
import chat.signal.DismissSignal
import org.koin.androidx.scope.fragmentScope
import functions.TriFunction
import logging.Logger
import mvi.engine.UiStateEngine
import mvi.engine.UiStateView
import org.koin.core.scope.Scope as KoinScope
import androidx.viewbinding.ViewBinding

abstract class BaseUiStateDialogFragment<
    VB : ViewBinding,
    UI : BaseUiState,
    SG : Any,
    VM : BaseViewModel<UI, SG>
    > : AppCompatDialogFragment(),
    UiStateView<UI, SG, VM> {

    /**
     * Holds the binding only between onCreateView and onDestroyView, so binding must not be read
     * outside that window.
     */
    private var _binding: VB? = null
    protected val binding get() = _binding as VB
    /**
     * Theme resource passed to setStyle; 0 means subclasses give no explicit theme.
     */
    open val dialogTheme = 0

    override val uiStore: UiStateEngine<UI, SG> = UiStateEngine()

    override val scope: KoinScope by fragmentScope()

    abstract val bindingInflater: TriFunction<LayoutInflater, ViewGroup?, Boolean, VB>

    fun showIn(fragmentActivity: FragmentActivity) {
        // Tags the transaction with the class's simple name, so every instance of one subclass
        // uses the same tag.
        show(fragmentActivity.supportFragmentManager, javaClass.simpleName)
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
        // Any other signal is ignored here; a subclass that needs to react to more signals must
        // override this method.
        if (uiSignal == DismissSignal) {
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // setStyle runs before super.onCreate so that the style and theme are already set when
        // onCreateDialog builds the dialog.
        setStyle(STYLE_NO_TITLE, dialogTheme)
        lifecycle.addObserver(viewModel)
        Logger.instance.log("------------------- onCreate ${this::class.java.name}")
        super.onCreate(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // theme returns the value stored by setStyle, which is how dialogTheme reaches the dialog.
        return object : AppCompatDialog(requireContext(), theme) {
            override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
                when (ev.action) {
                    MotionEvent.ACTION_DOWN -> this@BaseUiStateDialogFragment.dispatchHoverToFragment(ev)
                    MotionEvent.ACTION_UP -> {
                        this@BaseUiStateDialogFragment.hideKeyboardOnTouch(currentFocus, ev)
                    }
                }
                // The event is always passed on, so these hooks only observe touches and never
                // consume them.
                return super.dispatchTouchEvent(ev)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Builds its own inflater from the fragment's context and does not attach to container,
        // since the dialog sets the root as its content itself.
        _binding = bindingInflater.invoke(LayoutInflater.from(getContext()), container, false)
        return requireNotNull(_binding).root.apply {
            // A root with no background of its own gets the theme's windowBackground color, on
            // every API level.
            background.let {
                if(it == null) {
                    setBackgroundColor(
                        requireContext().resolveColorAttr(android.R.attr.windowBackground)
                    )
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Logger.instance.log("------------------- onDestroy ${this::class.java.name}")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The engine is stopped before the binding is cleared, so it stops rendering while the
        // views still exist.
        uiStore.stop()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Unbinding first means a view recreated for the same fragment starts unbound; the engine
        // is started only after binding is done.
        unbindUiState()
        bindUiState()
        uiStore.start(this)
    }
}
