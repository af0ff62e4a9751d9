/*
 * Base for dialog fragments that inflate a ViewBinding through a factory the subclass supplies,
 * keep it only while the view exists, and join a Koin fragment scope. onCreateView builds and
 * stores the binding, onViewCreated then calls the onViewReady hook, and onDestroyView clears it,
 * so binding can only be read between those two points. The dialog itself is a titleless
 * AppCompatDialog whose touch dispatch does extra work before the normal path.
 */
package app.core.viewmodel

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatDialog
import androidx.viewbinding.ViewBinding
import app.core.resources.StringRes
import app.coroutines.dispatchHoverToFragment
import app.coroutines.getAttr
import app.coroutines.hideKeyboardOnTouch
import logging.Logger
import moxy.MvpAppCompatDialogFragment
import org.koin.android.scope.AndroidScopeComponent
import org.koin.androidx.scope.fragmentScope
import org.koin.core.scope.Scope

abstract class BaseBindingDialogFragment<VB : ViewBinding> : MvpAppCompatDialogFragment(), AndroidScopeComponent {

    private var _binding: VB? = null

    /** The binding, read by the dialogs between onCreateView and onDestroyView. */
    protected val binding: VB get() = requireNotNull(_binding)

    override val scope: Scope by fragmentScope()

    protected fun requireBinding(): VB = binding

    abstract fun createBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before the dialog is built, so the title bar is dropped; a
        // theme of 0 leaves the default dialog theme in place.
        setStyle(STYLE_NO_TITLE, 0)

        Logger.d("------------------- onCreate ${javaClass.name}")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : AppCompatDialog(requireContext(), theme) {
            /**
             * Down touches go to dispatchHoverToFragment and up touches, with the current focus,
             * go to hideKeyboardOnTouch; every event still reaches the normal dispatch afterwards,
             * so views keep receiving it.
             */
            override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
                when (ev.action) {
                    MotionEvent.ACTION_DOWN -> this@BaseBindingDialogFragment.dispatchHoverToFragment(ev)
                    MotionEvent.ACTION_UP -> this@BaseBindingDialogFragment.hideKeyboardOnTouch(currentFocus, ev)
                }

                return super.dispatchTouchEvent(ev)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val i = LayoutInflater.from(context)
        val binding = createBindingInflater().invoke(i, container, false)
        this._binding = binding

        val view = binding.root
        // A root with no background of its own gets the color that getAttr resolves for
        // windowBackground, so the dialog content is not see-through.
        if (view.background == null) {
            view.setBackgroundColor(requireContext().getAttr(android.R.attr.windowBackground))
        }

        return view
    }

    override fun onDestroy() {
        super.onDestroy()

        Logger.d("------------------- onDestroy ${javaClass.name}")
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Dropping the binding here lets the view tree be collected, and a later read of binding
        // fails in requireNotNull rather than touching a destroyed view.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        onViewReady()
    }

    protected open fun onViewReady() {
    }

    fun hideProgress() {
        Toast.makeText(requireContext(), StringRes.errorUnknown, Toast.LENGTH_SHORT).show()
    }
}
