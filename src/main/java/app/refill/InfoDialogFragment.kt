/*
 * Shows a plain alert whose message is the HTML text passed to newInstance, with a single OK
 * button that dismisses it.
 */
package app.refill

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.fragment.app.DialogFragment

class InfoDialogFragment : DialogFragment() {

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    // A missing key yields an empty string, so fromHtml always gets a non-null input.
    val text = requireArguments().getString(BUNDLE_TEXT, "")

    return AlertDialog.Builder(requireContext())
    .setMessage(HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY))
    .setCancelable(false)
    .setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
    .create()
  }

  companion object {
    private const val BUNDLE_TEXT = "text"

    fun newInstance(text: String) = InfoDialogFragment().apply {
      arguments = bundleOf(BUNDLE_TEXT to text)
    }
  }
}
