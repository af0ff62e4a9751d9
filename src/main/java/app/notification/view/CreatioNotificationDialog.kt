/*
 * Shows a notification as a dialog fragment whose content is built from a list of items that the
 * presenter pushes in. The notification is stored in the fragment arguments by newInstance and
 * read once, when Moxy creates the presenter, then passed to it as a Koin parameter. The presenter
 * calls showItems, which sends each item to its own handler. Titles and header images fill fixed
 * views, while text and other images are inflated and appended to contentLayout in list order.
 * Button clicks, cancellation and link taps all go back to the presenter.
 */
package app.notification.view

import android.content.DialogInterface
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import app.core.viewmodel.BaseMvpFragment
import app.coroutines.loadImage
import app.coroutines.toColoredHtml
import io.monolith.feature.notifications.databinding.DialogCreatioNotificationBinding
import app.ui.binding9.ImageBinding
import app.ui.binding9.TextItemBinding
import io.monolith.feature.notifications.presentation.creatio.CreatioNotificationPresenter
import brarono.app.core.data.model.notification.CreatioNotification
import brarono.app.core.data.model.notification.CreatioNotificationItem
import brarono.app.core.view.LinkClickMovementMethod
import moxy.ktx.moxyPresenter
import org.koin.android.ext.android.get
import org.koin.core.parameter.parametersOf

class CreatioNotificationDialog : BaseMvpFragment<DialogCreatioNotificationBinding>(), CreatioNotificationView {

    /**
     * Built lazily by Moxy; requireArguments throws if the fragment was created without arguments,
     * so instances are expected to come from newInstance.
     */
    private val presenter by moxyPresenter {
        get<CreatioNotificationPresenter> {
            val bundle = requireArguments()
            // The typed getParcelable overload exists only from API 33
            val notification = if (Build.VERSION.SDK_INT < 33) {
                bundle.getParcelable<CreatioNotification>(KEY_NOTIFICATION)
            } else {
                bundle.getParcelable(KEY_NOTIFICATION, CreatioNotification::class.java)
            }
            // getParcelable returns null when the key is missing, and that null is passed to the
            // presenter unchanged.
            parametersOf(notification)
        }
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> DialogCreatioNotificationBinding
        get() = DialogCreatioNotificationBinding::inflate

    override fun setupListeners() = with(binding) {
        button.setOnClickListener { presenter.onButtonClick() }
    }

    override fun getRootView() = binding.vgContainer

    /**
     * The base cancel handling runs first, then the presenter is told.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        presenter.onCancel()
    }

    /**
     * Views are only added, never cleared, so a second call appends more content after the first,
     * while the title and header image are overwritten.
     */
    override fun showItems(data: List<CreatioNotificationItem>) = with(binding) {
        data.forEach {
            when (it) {
                is CreatioNotificationItem.Title -> showTitle(it)
                is CreatioNotificationItem.Text -> showText(it)
                is CreatioNotificationItem.Image -> showImage(it)
            }
        }
    }

    private fun showImage(creatioImage: CreatioNotificationItem.Image) = with(binding) {
        // A header image reuses the single ivImage, so a later header replaces an earlier one; any
        // other image becomes a new view attached at the end of contentLayout.
        if (creatioImage.isHeader) {
            ivImage.loadImage(creatioImage.url)
            ivImage.visibility = View.VISIBLE
        } else {
            val createdImageView =
                ImageBinding.inflate(layoutInflater, contentLayout, true).root
            createdImageView.loadImage(creatioImage.url)
        }
    }

    private fun showText(creatioText: CreatioNotificationItem.Text) = with(binding) {
        val htmlText = creatioText.htmlText
        // The HTML is recoloured for the current context before parsing, and compact mode
        // separates block elements with single line breaks.
        val spanned = HtmlCompat.fromHtml(
            htmlText.toColoredHtml(requireContext()),
            HtmlCompat.FROM_HTML_MODE_COMPACT
        )
        val textViewBinding = TextItemBinding.inflate(
            LayoutInflater.from(requireContext()), contentLayout, true
        ).root
        textViewBinding.text = spanned
        // Link taps are handed to the presenter rather than handled by the TextView.
        textViewBinding.movementMethod = LinkClickMovementMethod { presenter.onLinkClick(it) }
    }

    private fun showTitle(creatioTitle: CreatioNotificationItem.Title) = with(binding) {
        titleText.text = creatioTitle.text
        titleText.visibility = View.VISIBLE
    }

    companion object {

        private const val KEY_NOTIFICATION = "notification"

        /**
         * This sets the arguments that the presenter factory reads under the same key.
         */
        fun newInstance(notification: CreatioNotification): CreatioNotificationDialog {
            return CreatioNotificationDialog().apply {
                arguments = bundleOf(KEY_NOTIFICATION to notification)
            }
        }
    }

}
