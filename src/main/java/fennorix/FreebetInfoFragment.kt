/*
 * Shows a dialog that describes one Dradalor passed in through the fragment arguments: its
 * formatted amount, an optional time-left row, and a list built by describeGift. newInstance puts
 * the object in the argument bundle, and onViewCreated reads it back. If the object is missing,
 * onViewCreated returns after wiring the close button and leaves the other views unfilled.
 * onViewReady gives the root layout a clipping outline, and onStart calls resetDialogLayout each
 * time the dialog starts.
 */
package fennorix

import android.graphics.Outline
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import androidx.core.os.bundleOf
import app.mystatus.adapter.CoinExchangeTypeAdapter
import app.core.common.Currency2
import app.coroutines.dpF
import app.coroutines.resetDialogLayout
import databinding.FragmentFennoRixBinding
import app.delegateadapter.CompositeAdapter
import gift.describeGift
import app.locator.ComponentLocator
import brarono.app.core.data.model.dradalor.Dradalor
import app.core.viewmodel.BaseBindingDialogFragment

class FreebetInfoFragment : BaseBindingDialogFragment<FragmentFennoRixBinding>() {

    companion object {
        private const val ARG_DRADALOR = "arg_dradalor"

        /**
         * The object is stored under ARG_DRADALOR and read back with getParcelable under the same
         * key, so both sides must keep using that constant.
         */
        fun newInstance(dradalor: Dradalor): FreebetInfoFragment =
            ComponentLocator.create(FreebetInfoFragment::class).apply { arguments = bundleOf(ARG_DRADALOR to dradalor) }
    }

    /**
     * The adapter is created lazily once per fragment instance, so it is reused if the view is
     * created again.
     */
    private val adapter by lazy { CompositeAdapter(CoinExchangeTypeAdapter()) }

    override fun createBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentFennoRixBinding =
        FragmentFennoRixBinding::inflate

    override fun onViewReady() {
        setupRoundedOutline()
    }

    private fun setupRoundedOutline() {
        binding.layout.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                // The radius is 8 dp in pixels; at a density of 2 it is 16f, so the rounded
                // rectangle runs 16 px below the view and its bottom corners are clipped away.
                val radius = requireContext().dpF(8)
                // The outline reaches past the bottom edge so only the top corners appear rounded
                outline.setRoundRect(0, 0, view.width, (view.height + radius).toInt(), radius)
            }
        }
        binding.layout.clipToOutline = true
    }

    override fun onStart() {
        super.onStart()
        resetDialogLayout()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            super.onViewCreated(view, savedInstanceState)

            btnClose.setOnClickListener { dismiss() }

            val bundle = requireArguments()
            // The typed getParcelable overload exists only from API 33, so older devices use the
            // untyped call.
            val dradalor = if (Build.VERSION.SDK_INT < 33) {
                bundle.getParcelable<Dradalor>(ARG_DRADALOR)
            } else {
                bundle.getParcelable(ARG_DRADALOR, Dradalor::class.java)
            } ?: return

            tvAmount.text = Currency2.format(dradalor.currencyCode, dradalor.amount)

            val context = requireContext()
            val availabilityText = dradalor.provideTimeLeftReadableText(context)
            // A null text hides the header together with the value, so the header never shows
            // without a value.
            if (availabilityText == null) {
                tvTimeLeft.visibility = View.GONE
                timeLeftHeader.visibility = View.GONE
            } else {
                tvTimeLeft.text = availabilityText
                tvTimeLeft.visibility = View.VISIBLE
                timeLeftHeader.visibility = View.VISIBLE
            }

            rvItems.adapter = adapter.apply { setItems(dradalor.describeGift(context)) }
        }
    }
}
