/*
 * Shows a bonus-cancel prompt whose title and description travel in the arguments bundle, and
 * reports the user's choice once, through a callback, when the dialog closes. The confirmed flag
 * starts true, and only the titleText tap sets it to false before dismissing. actionButton and
 * closeIcon dismiss without touching it, so onDismiss passes false only on the titleText path.
 */
package app.refill

import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import app.core.viewmodel.BaseMvpFragment
import io.monolith.feature.wallet.refill.databinding.DialogRefillCancelBonusBinding

class CancelBonusDialogFragment private constructor() : BaseMvpFragment<DialogRefillCancelBonusBinding>() {

  private var confirmed = true
  private var dismissCallback: ((Boolean) -> Unit)? = null

  override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> DialogRefillCancelBonusBinding
    get() = DialogRefillCancelBonusBinding::inflate

  override fun setupViews() {
    with(binding) {
      val title = requireArguments().getString(BUNDLE_TITLE)
      val description = requireArguments().getString(BUNDLE_DESCRIPTION)
      footerText.text = title
      subtitleText.text = description
      actionButton.setOnClickListener(::onDismissClick)
      titleText.setOnClickListener(::onNotNowClick)
      closeIcon.setOnClickListener(::onCancelClick)
    }
  }

  override fun getRootView(): ConstraintLayout = binding.container

  /**
   * The callback runs before super.onDismiss and receives whatever confirmed holds at that moment;
   * the safe call skips it when no callback was set.
   */
  override fun onDismiss(dialog: DialogInterface) {
    dismissCallback?.invoke(confirmed)
    super.onDismiss(dialog)
  }

  @Suppress("UNUSED_PARAMETER")
  private fun onDismissClick(view: View) {
    dismiss()
  }

  @Suppress("UNUSED_PARAMETER")
  private fun onNotNowClick(view: View) {
    confirmed = false
    dismiss()
  }

  @Suppress("UNUSED_PARAMETER")
  private fun onCancelClick(view: View) {
    dismiss()
  }

  companion object {
    private const val BUNDLE_TITLE = "title"
    private const val BUNDLE_DESCRIPTION = "description"

    /**
     * Only title and description go into the arguments bundle; the callback is assigned directly
     * on the new instance.
     */
    fun newInstance(title: String, description: String, onDismiss: (Boolean) -> Unit) =
      CancelBonusDialogFragment().apply {
        arguments = bundleOf(
          BUNDLE_TITLE to title,
          BUNDLE_DESCRIPTION to description
        )
        dismissCallback = onDismiss
      }
  }
}
