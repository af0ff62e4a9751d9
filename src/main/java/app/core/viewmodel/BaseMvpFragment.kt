/*
 * Base bottom-sheet fragment that owns a view binding for the lifetime of its view and opens as a
 * BottomSheetDialog that expands after the first layout. It turns failures into toasts or a shared
 * error dialog. Subclasses supply bindingInflater and may override setupViews and setupListeners.
 * onViewCreated calls these two in that order, after the binding exists and the root view has been
 * adjusted. Touches inside the dialog go through the same hover and keyboard helpers the activity
 * uses.
 */
package app.core.viewmodel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.Toast
import app.bootstrap.DialogThemes
import app.coroutines.BaseBottomSheetDialogFragment
import app.coroutines.ErrorParser
import app.coroutines.adjustRootView
import app.coroutines.dispatchHoverToFragment
import app.coroutines.hideKeyboardOnTouch
import app.core.resources.StringRes
import app.res.ids7.BottomSheetIds
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.koin.android.scope.AndroidScopeComponent
import org.koin.androidx.scope.fragmentScope
import dialogs.ErrorDialogs
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import logging.Logger
import brarono.app.core.data.model.Error
import brarono.app.core.data.network.exception.ApplicationUnavailableException
import brarono.app.core.data.network.exception.NoNetworkConnectionException
import brarono.app.core.data.network.exception.RecaptchaTimeoutException
import brarono.app.core.data.network.exception.TokenNotValidException
import retrofit2.HttpException
import org.koin.core.scope.Scope as KoinScope
import androidx.viewbinding.ViewBinding

abstract class BaseMvpFragment<VB : ViewBinding> : BaseBottomSheetDialogFragment(), AndroidScopeComponent {
    override val scope: KoinScope by fragmentScope()

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var _binding: VB? = null
    /**
     * Throws IllegalArgumentException outside that window, so code that may run after the view is
     * gone should check hasBinding first.
     */
    protected val binding: VB get() = requireNotNull(_binding)
    protected fun requireBinding(): VB = binding
    protected fun hasBinding() = _binding != null

    /**
     * Works like the activity's version, except that a socket timeout counts as lost connection
     * and gives a toast instead of a dialog; requireContext and requireActivity throw if the
     * fragment is not attached.
     */
    fun showError(throwable: Throwable) {
        Logger.error(throwable)
        when (throwable) {
            is NoNetworkConnectionException, is SocketTimeoutException, is UnknownHostException ->
                Toast.makeText(requireContext(), StringRes.no_connection, Toast.LENGTH_SHORT).show()
            is HttpException -> {
                if (throwable.code() == 500) {
                    ErrorParser.parseError(throwable, Error::class.java)?.takeIf { !it.message.isNullOrEmpty() }?.let {
                        Toast.makeText(requireContext(), it.message, Toast.LENGTH_LONG).show()
                    } ?: Toast.makeText(requireContext(), StringRes.error_generic, Toast.LENGTH_SHORT).show()
                } else Toast.makeText(requireContext(), StringRes.error_generic, Toast.LENGTH_SHORT).show()
            }
            is RecaptchaTimeoutException -> {
                Toast.makeText(requireContext(), StringRes.recaptcha_timeout, Toast.LENGTH_LONG).show()
            }
            is TokenNotValidException -> Unit
            is ApplicationUnavailableException -> {
                // Passes the activity's fragment manager rather than this fragment's own manager.
                ErrorDialogs.showIfNotShown(
                    requireActivity().supportFragmentManager,
                    throwable.errorVisibleMillis()
                )
            }
            else -> Toast.makeText(requireContext(), StringRes.error_generic, Toast.LENGTH_SHORT).show()
        }
    }

    fun showToast(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    /**
     * This is the view given to adjustRootView in onViewCreated; subclasses can return a different
     * one.
     */
    protected open fun getRootView(): View = binding.root

    protected open fun setupViews() {}

    protected open fun setupListeners() {}

    /**
     * Returns without change if the dialog is not a BottomSheetDialog or has no FrameLayout with
     * the id BottomSheetIds.bottomSheet.
     */
    protected open fun expandBottomSheet() {
        val dialog = dialog as? BottomSheetDialog ?: return
        val bottomSheet = dialog.findViewById<View>(BottomSheetIds.bottomSheet) as? FrameLayout ?: return
        // Falls back to 0 when the window or decor view is missing; a decor view measured at 1920
        // px gives a peek height of 1920.
        val windowHeight = requireActivity().window?.decorView?.measuredHeight ?: 0
        val behavior = BottomSheetBehavior.from(bottomSheet)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.peekHeight = windowHeight
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The style must be set before super.onCreate because onCreateDialog later builds the
        // dialog with this theme.
        setStyle(STYLE_NORMAL, DialogThemes.bottomSheet)
        super.onCreate(savedInstanceState)
        Logger.log("------------------- onCreate ${javaClass.name}")
    }

    /**
     * Called with attachToParent set to false, since the fragment framework adds the returned view
     * to the container itself.
     */
    abstract val bindingInflater: (LayoutInflater,
            ViewGroup?,
            Boolean) -> VB

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Builds its inflater from context rather than using the inflater argument.
        _binding = bindingInflater.invoke(
            LayoutInflater.from(context),
            container,
            false
        )
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        Logger.log("------------------- onDestroy ${javaClass.name}")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the old view tree be released while the fragment instance
        // lives on.
        _binding = null
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        val context = requireContext()
        val theme = theme

        // An anonymous subclass, so that touches inside the sheet reach the same hooks as the
        // activity's dispatchTouchEvent.
        return object : BottomSheetDialog(context, theme) {
            override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
                when (ev.action) {
                    MotionEvent.ACTION_DOWN -> dispatchHoverToFragment(ev)
                    // Keyboard hiding is skipped while the sheet is being dragged, so releasing a
                    // drag does not hide the keyboard.
                    MotionEvent.ACTION_UP -> if (behavior.state != BottomSheetBehavior.STATE_DRAGGING)
                        hideKeyboardOnTouch(currentFocus, ev)
                }
                return super.dispatchTouchEvent(ev)
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        view.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself first, so the sheet is expanded only once, after the
                // first layout pass, when the decor view has a measured height.
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                expandBottomSheet()
            }
        })
        getRootView().adjustRootView()
        setupViews()
        setupListeners()
    }
}
