/*
 * Presents a horizontally swiped list of QR codes read from the arguments, one per page, with a
 * counter and two tappable dividers that act as previous and next controls. setupViews reads the
 * list, picks a hint by its size, wires the adapter and a PagerSnapHelper, and updates the counter
 * and divider states each time the snapped position changes. Both scroll helpers step relative to
 * the first visible item. actionButton closes through dismiss, and show attaches the dialog to an
 * activity using the class name as its tag.
 */
package app.refill

import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.core.resources.StringRes
import app.core.viewmodel.BaseMvpFragment
import app.coroutines.scrollToPositionWithOffset
import ui.snap.OnSnapPositionChangeListener
import ui.snap.attachSnapHelper
import app.refill.adapter.QrCodeAdapter
import io.monolith.feature.wallet.refill.databinding.FragmentRefillQrCodesBinding
import brarono.app.core.data.model.wallet.refill.QrCodeInfo

class QrCodeListDialogFragment : BaseMvpFragment<FragmentRefillQrCodesBinding>() {

  override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentRefillQrCodesBinding
    get() = FragmentRefillQrCodesBinding::inflate

  override fun setupViews() {
    with(binding) {
      val bundle = requireArguments()
      // API 33 added the typed getParcelableArrayList overload; older levels fall back to the
      // deprecated untyped call.
      val qrInfos = if (Build.VERSION.SDK_INT < 33) {
        @Suppress("DEPRECATION")
        bundle.getParcelableArrayList<QrCodeInfo>(BUNDLE_QR_INFO)
      } else {
        bundle.getParcelableArrayList(BUNDLE_QR_INFO, QrCodeInfo::class.java)
      }
      // When the arguments hold no list, the dialog closes right away and no views are wired.
      if (qrInfos == null) {
        dismiss()
      } else {
        if (qrInfos.size > 1) showMultipleHint() else showSingleHint()
        val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        rvQr.layoutManager = layoutManager
        rvQr.adapter = QrCodeAdapter(qrInfos)
        rvQr.attachSnapHelper(
          PagerSnapHelper(),
          onSnapPositionChangeListener = object : OnSnapPositionChangeListener {
            // position is zero-based. For 3 codes at position 2, firstDivider is enabled,
            // secondDivider is disabled because 2 is not below lastIndex 2, and the counter
            // receives 3 and 3.
            override fun onSnapPositionChanged(position: Int) {
              firstDivider.isEnabled = position != 0
              secondDivider.isEnabled = position < qrInfos.lastIndex
              headerText.text = getString(StringRes.qr_codes_counter, position + 1, qrInfos.size)
            }
          }
        )
        secondDivider.setOnClickListener { scrollToNext(layoutManager, this, it) }
        firstDivider.setOnClickListener { scrollToPrevious(layoutManager, this, it) }
        actionButton.setOnClickListener(::onCloseClick)
      }
    }
  }

  private fun showMultipleHint() {
    with(binding) {
      itemFlow.isVisible = true
      emptyText.text = getString(StringRes.qr_code_multiple_hint)
    }
  }

  /**
   * Only the text changes here; itemFlow keeps its layout visibility, unlike in showMultipleHint.
   */
  private fun showSingleHint() {
    binding.emptyText.text = getString(StringRes.qr_code_single_hint)
  }

  @Suppress("UNUSED_PARAMETER")
  private fun scrollToNext(layoutManager: LinearLayoutManager, binding: FragmentRefillQrCodesBinding, view: View) {
    // The target is one past the first visible item, so if item 1 is first visible, position 2 is
    // scrolled to.
    val firstPosition = layoutManager.findFirstVisibleItemPosition()
    binding.rvQr.scrollToPositionWithOffset(firstPosition + 1)
  }

  @Suppress("UNUSED_PARAMETER")
  private fun scrollToPrevious(layoutManager: LinearLayoutManager, binding: FragmentRefillQrCodesBinding, view: View) {
    val firstPosition = layoutManager.findFirstVisibleItemPosition()
    binding.rvQr.scrollToPositionWithOffset(firstPosition - 1)
  }

  private fun onCloseClick(view: View) {
    dismiss()
  }

  fun show(activity: FragmentActivity) {
    val tag = QrCodeListDialogFragment::class.java.simpleName
    show(activity.supportFragmentManager, tag)
  }

  companion object {
    private const val BUNDLE_QR_INFO = "qr_info"

    fun newInstance(qrCodeInfo: List<QrCodeInfo>) = QrCodeListDialogFragment().apply {
      arguments = bundleOf(BUNDLE_QR_INFO to qrCodeInfo)
    }
  }
}
