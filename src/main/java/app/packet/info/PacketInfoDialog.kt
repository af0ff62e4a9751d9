/*
 * Shows a refill packet in a bottom sheet as a title and a list of reward rows. newInstance puts
 * the packet in the fragment arguments. The view model is created lazily and gets the packet back
 * as a Koin parameter. renderState draws nothing until the ui state carries a rewards list. The
 * list adapter is removed when the view is destroyed.
 */
@file:OptIn(KoinInternalApi::class)

package app.packet.info

import android.os.Build
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseUiStateBottomSheetDialogFragment
import app.rewards.RewardsAdapter
import io.monolith.feature.packets.databinding.DialogPacketInfoBinding
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.parametersOf
import brarono.app.core.data.model.wallet.refill.RefillPacket
import brarono.app.core.data.model.wallet.refill.mapPacketInfo

class PacketInfoDialog :
    BaseUiStateBottomSheetDialogFragment<DialogPacketInfoBinding, PacketInfoUiState, Any, PacketInfoViewModel>() {

    companion object {
        fun newInstance(packet: RefillPacket): PacketInfoDialog {
            val pairs = arrayOf("ARG_PACKET" to packet)
            // The arguments are set before the fragment is returned, so the packet survives
            // recreation.
            val fragment = PacketInfoDialog()
            fragment.arguments = bundleOf(*pairs)
            return fragment
        }
    }

    /**
     * LazyThreadSafetyMode.NONE skips locking, so the first access is expected on one thread,
     * normally the main thread.
     */
    override val viewModel: PacketInfoViewModel by lazy(LazyThreadSafetyMode.NONE) {
        resolveViewModel(
            PacketInfoViewModel::class,
            viewModelStore,
            null,
            defaultViewModelCreationExtras,
            null,
            getKoinScope(),
            {
                // the packet passed in newInstance becomes the view model's parameter
                val bundle = requireArguments()
                // The typed getParcelable overload exists only from API 33, so older versions use
                // the untyped call.
                parametersOf(
                    if (Build.VERSION.SDK_INT < 33) bundle.getParcelable<Parcelable>("ARG_PACKET")
                    else bundle.getParcelable("ARG_PACKET", Parcelable::class.java)
                )
            }
        )
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> DialogPacketInfoBinding
        get() = DialogPacketInfoBinding::inflate

    override fun unbindUiState() {
        // Tapping the icon dismisses the sheet.
        requireBinding().iconView.setOnClickListener { dismiss() }
    }

    override fun renderState(prevUiState: PacketInfoUiState?, uiState: PacketInfoUiState) {
        // A null rewards list leaves the view as inflated. An empty list still renders the title
        // and an empty list.
        uiState.rewards?.let {
            renderPacket(uiState.packet, it)
        }
    }

    private fun renderPacket(data: RefillPacket, rewards: List<Pair<CharSequence, CharSequence>>) =
        with(requireBinding()) {
            // The title comes from the mapped rewards. If rewards is null or maps to an empty
            // text, the packet's front title translation is used instead.
            val title = data.rewards?.mapPacketInfo(
                requireContext(),
                data.data.currency,
                false
            )
                ?.takeIf { it.isNotEmpty() }
                ?: data.data.frontTitleTranslation
            titleText.text = title
            // Each render sets a new layout manager and a new adapter, so a later state replaces
            // the list rather than updating it.
            recyclerView.layoutManager = LinearLayoutManager(context)
            recyclerView.itemAnimator = DefaultItemAnimator()
            recyclerView.setAdapter(RewardsAdapter(requireContext(), rewards))
        }

    override fun onDestroyView() {
        // Detaching the adapter happens before the base teardown, while the binding can still be
        // reached.
        requireBinding().recyclerView.setAdapter(null)
        super.onDestroyView()
    }
}
