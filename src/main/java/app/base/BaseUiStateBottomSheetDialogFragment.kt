/*
 * Base bottom sheet dialog fragment that inflates a view binding, runs a UI state engine while the
 * view exists and reacts to a dismiss signal. onCreate applies themeResId through setStyle;
 * onCreateDialog builds a BottomSheetDialog that forwards touches and reports the sheet's behavior
 * when shown. onCreateView inflates the binding. onViewCreated adds a one-shot layout listener
 * that sets the peek height, may run a bounce animation, binds the UI state and starts the engine.
 * onDestroyView stops the engine and clears the binding.
 */
package app.base

import org.koin.core.scope.Scope as KoinScope
import logging.Logger
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import app.bootstrap.DialogThemes
import app.core.empty.BaseUiState
import app.coroutines.DimensionUtils
import app.coroutines.bounceScale
import app.coroutines.dispatchHoverToFragment
import app.coroutines.hideKeyboardOnTouch
import app.mvvm.BaseViewModel
import app.res.ids7.BottomSheetIds
import chat.signal.DismissSignal
import chat.signal.UiSignal
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import mvi.engine.UiStateEngine
import mvi.engine.UiStateView
import org.koin.androidx.scope.fragmentScope
import androidx.viewbinding.ViewBinding

/**
 * Base class for [com.google.android.material.bottomsheet.BottomSheetDialogFragment] with integrated
 * [UiStateView] support.
 *
 * @param VB binding for the layout resource.
 * @param UI type of [BaseUiState].
 * @param SG type of one-time [UiSignal]s.
 * @param VM type of [BaseViewModel].
 */
abstract class BaseUiStateBottomSheetDialogFragment<
        VB : ViewBinding,
        UI : BaseUiState,
        SG : Any,
        VM : BaseViewModel<UI, SG>,
        >  : BottomSheetDialogFragment(), UiStateView<UI, SG, VM> {

    /**
     * Koin scope bound to this fragment's lifecycle.
     */
    override val scope: KoinScope by fragmentScope()

    /**
     * Set in onCreateView and cleared in onDestroyView; isBindingReady reports whether it is
     * currently set.
     */
    private var binding: VB? = null

    override val uiStore = UiStateEngine<UI, SG>()

    /**
     * Passed to setStyle in onCreate, which is why the theme read in onCreateDialog reflects it.
     */
    open val themeResId: Int = DialogThemes.bottomSheetDialog

    companion object {
        /**
         * Removes itself on the first layout pass, so the peek height is applied once per created
         * view; until then it holds the view and the fragment.
         */
        private class BottomSheetLayoutListener<
                VB : ViewBinding,
                UI : BaseUiState,
                SG : Any,
                VM : BaseViewModel<UI, SG>>(
                private val view: View,
                private val fragment: BaseUiStateBottomSheetDialogFragment<VB, UI, SG, VM>
        ) : ViewTreeObserver.OnGlobalLayoutListener {

            override fun onGlobalLayout() {
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                refreshPeekHeight(fragment)
            }
        }

        private fun <
                VB : ViewBinding,
                UI : BaseUiState,
                SG : Any,
                VM : BaseViewModel<UI, SG>>
                /**
                 * Companion helper that calls the private applyPeekHeight; it can do so because
                 * the companion is nested in the class.
                 */
                refreshPeekHeight(fragment: BaseUiStateBottomSheetDialogFragment<VB, UI, SG, VM>) {
            fragment.applyPeekHeight()
        }
    }

    /**
     * Nothing happens unless the dialog is a BottomSheetDialog and the view with
     * BottomSheetIds.bottomSheet is a FrameLayout. Without a window, parentHeight falls back to 0.
     */
    private fun applyPeekHeight() {
        val parentHeight = requireActivity().window?.decorView?.measuredHeight ?: 0
        ((dialog as? BottomSheetDialog)
            ?.findViewById<View>(BottomSheetIds.bottomSheet) as? FrameLayout)
            ?.let { sheet ->
                val bottomSheetBehavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(sheet)
                // Example: a decor height of 1800 and a maxPeekHeight of 1333 give a peek of 1800
                // when isFullHeight is true and 1333 otherwise.
                val peekHeight: Int = if (isFullHeight) {
                    parentHeight
                } else {
                    minOf(parentHeight, maxPeekHeight)
                }
                bottomSheetBehavior.setPeekHeight(peekHeight)
            }
    }

    /**
     * Two thirds of the screen height, truncated: a 2000 px screen gives 1333.33, stored as 1333.
     * It is computed once, on first use, and needs the fragment to be attached.
     */
    private val maxPeekHeight: Int by lazy {
        (DimensionUtils.screenHeight(requireContext()).toDouble() / 3 * 2).toInt()
    }

    /**
     * When true, rootView plays bounceScale in onViewCreated.
     */
    protected open val animateEntry: Boolean = true

    /**
     * With the default of true, the peek height equals the activity's decor height, and
     * maxPeekHeight is never read.
     */
    protected open val isFullHeight: Boolean = true



    /**
     * Returns the inflater used to inflate the binding
     */
    abstract val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> VB

    override fun onCreate(savedInstanceState: Bundle?) {
        // setStyle has to run before the dialog is created in onCreateDialog, or the style is not
        // applied.
        setStyle(STYLE_NORMAL, themeResId)
        lifecycle.addObserver(viewModel)
        Logger.debug("------------------- onCreate " + this.javaClass.name)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = object : BottomSheetDialog(
            requireContext(),
            theme
        ) {
            // ACTION_DOWN goes to this fragment's hover handling, and ACTION_UP to keyboard hiding
            // using the dialog's focused view; super is always called.
            override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
                when (ev.action) {
                    MotionEvent.ACTION_DOWN -> {
                        this@BaseUiStateBottomSheetDialogFragment.dispatchHoverToFragment(ev)
                    }

                    MotionEvent.ACTION_UP -> {
                        this@BaseUiStateBottomSheetDialogFragment.hideKeyboardOnTouch(
                            currentFocus = this.currentFocus,
                            ev = ev
                        )
                    }
                }
                return super.dispatchTouchEvent(ev)
            }
        }

        // Runs each time the dialog is shown; if the sheet view is not found, onBottomSheetReady
        // receives null.
        dialog.setOnShowListener {
            val sheet = dialog.findViewById<View>(BottomSheetIds.bottomSheet)
            onBottomSheetReady(sheet?.let { BottomSheetBehavior.from(it) })
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates with an inflater built from the fragment's context rather than the one passed
        // in. attachToParent is false because the fragment adds the view itself.
        binding = bindingInflater(
            LayoutInflater.from(
                context
            ), container, false
        )
        return requireNotNull(binding).root
    }

    override fun onDestroy() {
        super.onDestroy()
        Logger.debug("------------------- onDestroy " + this.javaClass.name)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The engine is stopped here rather than in onDestroy, so it runs only while a view
        // exists; clearing binding makes isBindingReady false from here on.
        getStateHolder().stop()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.viewTreeObserver.addOnGlobalLayoutListener(BottomSheetLayoutListener(view, this))

        if (animateEntry) {
            rootView.bounceScale()
        }
        // This runs for every newly created view and pairs with the stop in onDestroyView, so a
        // view recreated on the same fragment restarts the engine.
        unbindUiState()
        bindUiState()
        getStateHolder().start(this)
    }

    /**
     * Only DismissSignal is handled; every other signal is ignored unless a subclass overrides
     * this method.
     */
    override fun handleSignal(uiSignal: SG) {
        if (uiSignal == DismissSignal) {
            dismiss()
        }
    }

    /**
     * Hook for subclasses, called on every show with the sheet's BottomSheetBehavior or null.
     */
    protected open fun onBottomSheetReady(sheet: BottomSheetBehavior<*>?) {
    }

    open fun getStateHolder(): UiStateEngine<UI, SG> = uiStore

    /**
     * Valid only between onCreateView and onDestroyView.
     */
    protected fun requireBinding(): VB = binding as VB

    protected open val rootView: View
        get() = requireBinding().root

    protected val isBindingReady: Boolean
        get() = binding != null

    /**
     * The task is queued on this view, and func is skipped if the binding was cleared before the
     * task runs, for example by onDestroyView.
     */
    protected fun View.postAfterLayout(func: () -> Unit) {
        post {
            if (isBindingReady) {
                func()
            }
        }
    }
}
