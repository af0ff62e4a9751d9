/*
 * Shows a one-off alert dialog whose icon, title, translated description and action button all
 * come from its arguments, and hides each view whose argument is absent. newInstance writes those
 * arguments and the cancelable flag, and unbindUiState reads them back when the UI binds. Pressing
 * the button reports an action result through the view model, while any other dismissal reports a
 * dismiss result; actionTriggered keeps the two apart.
 */
package app.universal.popup

import android.view.ViewGroup
import android.view.LayoutInflater
import android.content.DialogInterface
import android.os.Build
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.base.BaseUiStateDialogFragment
import io.monolith.feature.universal_popup.databinding.DialogPopupAlertDialogBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.repository.TranslationRepository
import app.core.empty.DefaultEmptyState
import app.domain.text.TranslatableText
import translation.loadTranslation
import kotlin.reflect.full.createInstance
import kotlin.reflect.full.safeCast

class PopupAlertDialogFragment : BaseUiStateDialogFragment<DialogPopupAlertDialogBinding, DefaultEmptyState, Any, PopupResultViewModel>() {

    /**
     * The result key from the arguments goes to the view model, which sends the outcome under that
     * key.
     */
    override val viewModel: PopupResultViewModel by viewModel<PopupResultViewModel> {
        parametersOf(
            requireArguments().getString(ARG_RESULT_KEY)
        )
    }

    private val tracker by inject<TranslationRepository>(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> DialogPopupAlertDialogBinding = DialogPopupAlertDialogBinding::inflate

    /**
     * Stays false for any dismissal other than the action button, so onDismiss then reports a
     * plain dismissal.
     */
    private var actionTriggered = false

    override fun unbindUiState() {
        with(binding) {
            // The close icon appears only on a cancelable dialog, matching the flag set in
            // newInstance.
            ivClose.isVisible = isCancelable
            ivClose.setOnClickListener(::onCloseClicked)

            // typed bundle getters are only available from API 33
            val bundle = requireArguments()

            // specifying icon on popup
            val iconResourceId = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getSerializable("icon", Int::class.javaObjectType)
            } else {
                // Below API 33 the untyped getter returns whatever is stored, and safeCast turns
                // any non-Int value into null, which hides the icon.
                Int::class.safeCast(bundle.getSerializable("icon"))
            }
            if (iconResourceId != null) {
                downArrow.setImageResource(iconResourceId)
                downArrow.isVisible = true
            } else {
                downArrow.isVisible = false
            }

            // specifying title on popup
            val title = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getSerializable("title", String::class.java)
            } else {
                String::class.safeCast(bundle.getSerializable("title"))
            }
            if (title != null) {
                valueView.text = title
                valueView.isVisible = true
            } else {
                valueView.isVisible = false
            }

            // specifying description on popup
            val description = if (Build.VERSION.SDK_INT < 33) {
                bundle.getParcelable<TranslatableText>("description")
            } else {
                bundle.getParcelable("description", TranslatableText::class.java)
            }
            if (description != null) {
                // The description view stays hidden until the translation arrives and is then
                // shown with the resolved text.
                titleView.isVisible = false
                lifecycleScope.loadTranslation(
                    tracker,
                    translatable = description,
                    onTranslated = { wrappedString ->
                        titleView.isVisible = true
                        titleView.text = wrappedString.resolve(requireContext())
                    },
                )
            } else {
                titleView.isVisible = false
            }

            // specifying action button on popup
            val buttonTitle = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getSerializable("button_title", String::class.java)
            } else {
                String::class.safeCast(bundle.getSerializable("button_title"))
            }
            if (buttonTitle != null) {
                actionButton.text = buttonTitle
                // The click listener is attached only when a button title exists.
                actionButton.setOnClickListener(::onConfirmClicked)
                actionButton.isVisible = true
            } else {
                actionButton.isVisible = false
            }
        }
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    private fun onConfirmClicked(view: View) {
        viewModel.reportActionTriggered()
        // The flag is set before dismiss, so onDismiss, which dismiss leads to, already finds it
        // true.
        actionTriggered = true
        dismiss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (!actionTriggered) {
            viewModel.reportDismissed()
        }
    }

    companion object {
        internal const val ARG_RESULT_KEY = "arg_result_key"

        private const val ARG_ICON_RESOURCE_ID = "icon"

        private const val ARG_TITLE = "title"

        private const val ARG_DESCRIPTION = "description"

        private const val ARG_BUTTON_TITLE = "button_title"

        /**
         * Builds the dialog through reflection with its no-argument constructor. Null parameters
         * are still stored as null entries, which the getters read back as missing, so their views
         * are hidden.
         */
        fun newInstance(
            resultKey: String,
            iconRes: Int? = null,
            title: String? = null,
            description: TranslatableText? = null,
            btnTitle: String? = null,
            isCancelable: Boolean = true
        ): PopupAlertDialogFragment = PopupAlertDialogFragment::class.createInstance().apply {
            arguments = bundleOf(
                ARG_RESULT_KEY to resultKey,
                ARG_ICON_RESOURCE_ID to iconRes,
                ARG_TITLE to title,
                ARG_DESCRIPTION to description,
                ARG_BUTTON_TITLE to btnTitle
            )
            // Stored on the dialog and read back as isCancelable when the close icon is set up.
            setCancelable(isCancelable)
        }
    }
}
