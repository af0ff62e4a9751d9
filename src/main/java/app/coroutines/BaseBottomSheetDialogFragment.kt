package app.coroutines

import android.os.Bundle
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import moxy.MvpDelegate
import moxy.MvpDelegateHolder

/**
 * A bottom sheet whose Moxy presenters follow its lifecycle: attached while it is resumed,
 * detached when it stops or saves its state, destroyed when the sheet goes for good (its activity
 * finishes, or it or a parent is removed without its state being saved).
 */
open class BaseBottomSheetDialogFragment : BottomSheetDialogFragment(), MvpDelegateHolder {
    private var isStateSaved = false

    private var delegate: MvpDelegate<BaseBottomSheetDialogFragment>? = null

    override fun getMvpDelegate(): MvpDelegate<*> = delegate ?: MvpDelegate(this).also { delegate = it }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getMvpDelegate().onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        isStateSaved = false
        getMvpDelegate().onAttach()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        isStateSaved = true
        getMvpDelegate().onSaveInstanceState(outState)
        getMvpDelegate().onDetach()
    }

    override fun onStop() {
        super.onStop()
        getMvpDelegate().onDetach()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        getMvpDelegate().onDetach()
        getMvpDelegate().onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (requireActivity().isFinishing) {
            getMvpDelegate().onDestroy()
            return
        }
        if (isStateSaved) {
            isStateSaved = false
            return
        }
        var removing = isRemoving
        var parent = parentFragment
        while (!removing && parent != null) {
            removing = parent.isRemoving
            parent = parent.parentFragment
        }
        if (removing) getMvpDelegate().onDestroy()
    }
}
