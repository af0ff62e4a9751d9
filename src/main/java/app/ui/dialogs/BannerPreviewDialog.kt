/*
 * Shows one banner in a dialog so the user can look at it before choosing it. newInstance puts the
 * URL, width and height into the fragment arguments. onCreateDialog reads them back and fills a
 * layout with a size label, an aspect-ratio frame, and the image loaded with a progress bar. The
 * caller sets onSelectListener and calls showIn; pressing select passes the URL to that listener
 * as its receiver and then closes the dialog.
 */
package app.ui.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.coroutines.loadWithProgress
import app.databinding2.DialogBannerPreviewBinding

class BannerPreviewDialog: DialogFragment() {

    /**
     * Invoked with the banner URL as receiver when select is pressed; if it is null, select only
     * closes the dialog.
     */
    var onSelectListener: (String.() -> Unit)? = null

    /**
     * Returns the same instance so a caller can chain calls; the class simple name serves as the
     * fragment tag.
     */
    fun showIn(fragmentManager: FragmentManager): BannerPreviewDialog {
        show(
            fragmentManager,
            BannerPreviewDialog::class.java.simpleName
        )
        return this
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // A missing URL falls back to the empty string; width and height read as 0 when their keys
        // are absent.
        val bannerUrl  = requireArguments().getString(ARG_URL, "")
        val width = requireArguments().getInt(ARG_WIDTH)
        val height = requireArguments().getInt(ARG_HEIGHT)

        val binding = DialogBannerPreviewBinding.inflate(LayoutInflater.from(context), null, false)

        with(binding) {
            // For example, 300 and 250 give the label "300x250" and a 300:250 frame on ratioView.
            tvSize.text = "${width}x${height}"
            ratioView.widthRatio = width
            ratioView.heightRatio = height
            ivImage.loadWithProgress(
                rawUrl = bannerUrl,
                progressBar = pbLoading
            )
            btnClose.setOnClickListener { dismiss() }
            btnSelect.setOnClickListener {
                onSelectListener?.invoke(bannerUrl)
                // The listener runs before this, so it gets the URL while the dialog is still
                // attached; the state-loss variant lets the close go ahead even after state was
                // saved.
                dismissAllowingStateLoss()
            }
        }

        return AlertDialog.Builder(requireContext())
            .setView(binding.root)
            .create()
    }

    companion object {

        private const val ARG_URL = "arg_url"
        private const val ARG_WIDTH = "arg_width"
        private const val ARG_HEIGHT = "arg_height"

        fun newInstance(bannerUrl: String, width: Int, height: Int): BannerPreviewDialog {
            return BannerPreviewDialog().apply {
                arguments = bundleOf(
                    ARG_URL to bannerUrl,
                    ARG_WIDTH to width,
                    ARG_HEIGHT to height
                )
            }
        }
    }
}
