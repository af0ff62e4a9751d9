/*
 * Base for screen fragments with the same binding lifecycle as the dialog base: a factory from the
 * subclass inflates the ViewBinding in onCreateView, onViewReady runs after onViewCreated, and
 * onDestroyView nulls the binding. On top of that it offers toast messages and showError, which
 * maps known network, HTTP and app exceptions to a toast, a blocking dialog, a shared error
 * dialog, or nothing. The fragment joins a Koin fragment scope through AndroidScopeComponent.
 */
package app.core.viewmodel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.viewbinding.ViewBinding
import app.core.resources.StringRes
import app.coroutines.getAttr
import app.coroutines.parseErrorBody
import dialogs.ErrorDialogs
import logging.Logger
import brarono.app.core.data.model.Error
import brarono.app.core.data.network.exception.ApplicationUnavailableException
import brarono.app.core.data.network.exception.NoNetworkConnectionException
import brarono.app.core.data.network.exception.RecaptchaTimeoutException
import brarono.app.core.data.network.exception.TokenNotValidException
import moxy.MvpAppCompatFragment
import org.koin.android.scope.AndroidScopeComponent
import org.koin.androidx.scope.fragmentScope
import org.koin.core.scope.Scope
import retrofit2.HttpException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

abstract class BaseBindingFragment<VB : ViewBinding> : MvpAppCompatFragment(), AndroidScopeComponent {

    private var _binding: VB? = null

    override val scope: Scope by fragmentScope()

    protected val binding: VB get() = requireNotNull(_binding)

    protected fun requireBinding(): VB = binding

    /**
     * Lets callers such as async callbacks check for a live view first, because reading binding
     * outside the view lifecycle throws.
     */
    protected fun hasBinding() = _binding != null

    abstract fun createBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Logger.d("------------------- onCreate ${javaClass.name}")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = createBindingInflater().invoke(inflater, container, false)
        this._binding = binding

        val view = binding.root
        if (view.background == null) {
            view.setBackgroundColor(requireContext().getAttr(android.R.attr.windowBackground))
        }

        // A clickable root consumes the touches it receives, so taps on empty parts of this screen
        // do not fall through to views underneath it.
        view.isClickable = true
        return view
    }

    override fun onDestroy() {
        super.onDestroy()

        Logger.d("------------------- onDestroy ${javaClass.name}")
    }

    override fun onDestroyView() {
        super.onDestroyView()

        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        onViewReady()
    }

    protected open fun onViewReady() {
    }

    open fun showMessage(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    open fun showError(throwable: Throwable) {
        // Every throwable is logged before the branch decides how to present it, and the first
        // matching type in the when wins.
        Logger.e(throwable)

        when (throwable) {
            is NoNetworkConnectionException, is UnknownHostException -> {
                Toast.makeText(requireContext(), StringRes.errorNoInternet, Toast.LENGTH_SHORT).show()
            }

            is SocketTimeoutException -> {
                // A timeout gets a dialog that back presses and outside taps cannot dismiss; its
                // only button finishes the host activity.
                AlertDialog.Builder(requireContext())
                    .setCancelable(false)
                    .setTitle(StringRes.errorTimeoutTitle)
                    .setMessage(StringRes.errorTimeoutMessage)
                    .setPositiveButton(StringRes.exitApp) { _, _ -> activity?.finish() }
                    .create()
                    .show()
            }

            is HttpException -> {
                // Only code 500 has its body parsed into Error. A 500 whose message is "Try later"
                // shows that text in a long toast. A 500 with a missing or empty message, or any
                // other code such as 404, shows the generic short toast.
                if (throwable.code() == 500) {
                    val error = parseErrorBody(throwable, Error::class.java)
                    val message = error?.message

                    if (message.isNullOrEmpty()) {
                        Toast.makeText(requireContext(), StringRes.errorUnknown, Toast.LENGTH_SHORT).show()
                    } else {
                        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
                    }
                } else {
                    Toast.makeText(requireContext(), StringRes.errorUnknown, Toast.LENGTH_SHORT).show()
                }
            }

            is RecaptchaTimeoutException -> {
                Toast.makeText(requireContext(), StringRes.errorRecaptchaTimeout, Toast.LENGTH_LONG).show()
            }

            is TokenNotValidException -> {
                // Nothing is shown for an invalid token
            }

            is ApplicationUnavailableException -> {
                // Passes the activity's fragment manager and the exception's errorVisibleMillis,
                // and leaves it to ErrorDialogs.showIfNotShown to decide whether a dialog appears.
                ErrorDialogs.showIfNotShown(requireActivity().supportFragmentManager, throwable.errorVisibleMillis())
            }

            else -> {
                Toast.makeText(requireContext(), StringRes.errorUnknown, Toast.LENGTH_SHORT).show()
            }
        }
    }

    open fun showGenericError() {
        Toast.makeText(requireContext(), StringRes.errorUnknown, Toast.LENGTH_SHORT).show()
    }
}
