/*
 * Shows a refill method preview whose presenter is created with the preview data that newInstance
 * stores in the fragment arguments. The presenter drives the screen through the view callbacks.
 * The packet callbacks share one expandable list inside binding.container and one adapter whose
 * clicks go back to the presenter. The list binding is inflated on first use and moved back into
 * the container if it was detached.
 */
package wallet.refill.methodpreview

import app.refill.ui2.RefillPacketAdapter
import android.os.Build
import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearSnapHelper
import app.databinding4.ExpandableListBinding
import app.databinding4.LinearButtonBinding
import app.coroutines.removeFromParent
import extensions.setMargins
import org.koin.core.parameter.parametersOf
import io.monolith.feature.wallet.refill.presentation.method_preview.RefillMethodPreviewPresenter
import io.monolith.feature.wallet.refill.presentation.method_preview.RefillPreviewView
import brarono.app.core.data.model.wallet.RefillPreviewData
import brarono.app.core.data.model.wallet.refill.RefillPacket
import moxy.ktx.moxyPresenter
import app.wallet.preview.BaseWalletMethodPreviewFragment
import app.core.resources.StringRes

class RefillMethodPreviewFragment : BaseWalletMethodPreviewFragment(), RefillPreviewView {

    // The presenter gets the preview data stored in the fragment arguments
    override val presenter: RefillMethodPreviewPresenter by moxyPresenter {
        scope.get(RefillMethodPreviewPresenter::class, null) {
            val bundle = requireArguments()
            // Android 13 added the typed getParcelable overload; older versions only have the
            // untyped one.
            val previewData = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable<Parcelable>(ARG_PREVIEW_DATA)
            } else {
                bundle.getParcelable(ARG_PREVIEW_DATA, Parcelable::class.java)
            }

            parametersOf(previewData)
        }
    }
    override val titleResId: Int = StringRes.refillMethodPreviewTitle

    private val adapter: RefillPacketAdapter by lazy {
        // Packet clicks and info requests from list items go straight to the presenter.
        RefillPacketAdapter(presenter::setPacket, presenter::openPacketInfo)
    }

    private var packetsBinding: ExpandableListBinding? = null

    // Inflates the packets layout once and re-attaches it if the container changed
    private fun inflateBinding(): ExpandableListBinding {
        if (packetsBinding == null) {
            packetsBinding = ExpandableListBinding.inflate(
                layoutInflater,
                binding.container,
                true
            ).also { binding ->
                LinearSnapHelper().attachToRecyclerView(binding.recyclerView)
            }
        } else if (packetsBinding!!.root.parent != binding.container) {
            // A view that still has a parent cannot be added elsewhere, so it is detached first.
            packetsBinding!!.root.removeFromParent()
            binding.container.addView(packetsBinding!!.root)
        }

        return packetsBinding!!
    }

    private fun scrollToPacketPosition(packetId: Int, smooth: Boolean, binding: ExpandableListBinding) {
        // The scroll runs from a posted runnable, which may run after the view is gone.
        if (!hasBinding()) {
            return
        }

        // selectPacket returns the adapter position of the packet, which drives the scroll.
        val packetPosition = adapter.selectPacket(packetId)
        if (smooth) {
            binding.recyclerView.smoothScrollToPosition(packetPosition)
        } else {
            binding.recyclerView.scrollToPosition(packetPosition)
        }
    }

    override fun showAmountInputInfo(infoText: String?) {
        // The row is attached to the root on every call, so each call adds another row.
        val binding = LinearButtonBinding.inflate(
            layoutInflater,
            this.binding.root,
            true
        )

        binding.root.setMargins()
        binding.messageText.text = infoText ?: getString(StringRes.amountInputInfoDefault)
        binding.actionButton.setOnClickListener {
            presenter.showText(binding.actionButton.text.toString())
        }
    }

    override fun showPackets(packets: List<RefillPacket>) {
        inflateBinding().apply {
            // This replaces any listener from an earlier call, so only one stays active.
            switchView.setOnCheckedChangeListener { _, isChecked ->
                presenter.setPackets(isChecked)
            }

            // The adapter is set once; later calls only refresh its packet list.
            if (recyclerView.adapter == null) {
                recyclerView.adapter = adapter
            }
            adapter.setPackets(packets)
        }
    }

    override fun selectPacket(id: Int, animated: Boolean) {
        inflateBinding().apply {
            adapter.selectPacket(id)
            // Posting defers the scroll until the list has laid out the new selection.
            recyclerView.post {
                scrollToPacketPosition(id, animated, binding = this)
            }
        }
    }

    override fun setExpanded(expand: Boolean) {
        inflateBinding().expandableLayout.setExpanded(expand, true)
    }

    override fun onDestroyView() {
        // The lazily held adapter outlives the view, so detaching it keeps it from staying linked
        // to the old RecyclerView.
        inflateBinding().recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun highlightPackets(ids: List<Int>) {
        adapter.setMutedPackets(ids)
    }

    override fun showAmount(amount: String) {
        // This does nothing when the base class has no amount picker.
        amountPicker?.showAmountLimit(amount)
    }

    companion object {
        private const val ARG_PREVIEW_DATA = "arg_preview_data"

        fun newInstance(data: RefillPreviewData): RefillMethodPreviewFragment {
            return RefillMethodPreviewFragment().apply {
                // The data is stored under the key that the presenter factory reads back as a
                // Parcelable.
                arguments = bundleOf(ARG_PREVIEW_DATA to data)
            }
        }
    }
}
