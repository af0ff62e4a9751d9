/*
 * Shows a fragment whose single button closes it. After its first layout pass it forces the
 * enclosing bottom sheet fully open. The sheet's peek height is set to the measured height of the
 * activity's window decor view, so the content is not shown half-collapsed.
 */
package app.casino.realmoney

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import casinobinding.DialogCasinoGameRealMoneyBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import functions.TriFunction
import app.res.ids7.BottomSheetIds
import app.core.viewmodel.BaseMvpFragment

class CasinoGameRealMoneyDialog2 : BaseMvpFragment<DialogCasinoGameRealMoneyBinding>() {

    override val bindingInflater: TriFunction<LayoutInflater, ViewGroup?, Boolean, DialogCasinoGameRealMoneyBinding>
        get() = DialogCasinoGameRealMoneyBinding::inflate

    /**
     * Sets up the close handler and a one-shot layout listener. The listener needs a view that has
     * been created, because it uses requireView().
     */
    override fun setupListeners() {
        binding.button.setOnClickListener(::onCloseClick)
        with(requireView()) {
            viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // The listener unregisters itself first, so the sheet is set up only once and
                    // not on every later layout pass.
                    viewTreeObserver.removeOnGlobalLayoutListener(this)

                    // Expand the sheet to the full window height once the layout is measured
                    val rootViewHeight = requireActivity().window?.decorView?.measuredHeight ?: 0
                    (dialog as BottomSheetDialog).findViewById<View>(BottomSheetIds.bottomSheet)!!.let {
                        // The casts to BottomSheetDialog and FrameLayout and the !! throw if the
                        // dialog or the view with that id has another type or is absent.
                        BottomSheetBehavior.from(it as FrameLayout).apply {
                            state = BottomSheetBehavior.STATE_EXPANDED
                            // If the activity window is null the height falls back to 0, so the
                            // peek height becomes 0.
                            peekHeight = rootViewHeight
                        }
                    }
                }
            })
        }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    companion object {

        /**
         * Takes no arguments and sets nothing on the fragment.
         */
        fun newInstance(): CasinoGameRealMoneyDialog2 {
            return CasinoGameRealMoneyDialog2()
        }
    }
}
