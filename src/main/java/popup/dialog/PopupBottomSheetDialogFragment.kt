/*
 * Shows a configurable bottom-sheet popup and reports what the user chose through PopupViewModel,
 * under the result key. All of its content comes from the argument bundle that the companion
 * factory builds. unbindUiState reads each argument and shows or hides the matching view, and
 * translatable texts stay hidden until their translation arrives. Button clicks, the close icon,
 * back presses and dismissal all lead to the view model. actionClicked is shared between the click
 * handlers and onDismiss, so an action that closes the sheet is not also reported as a dismissal
 * without action.
 */
package popup.dialog

import android.view.ViewGroup
import android.view.LayoutInflater
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.base.BaseUiStateBottomSheetDialogFragment
import app.core.empty.DefaultEmptyState
import app.coroutines.getColorFromAttr
import app.coroutines.getResIdFromAttr
import app.coroutines.dispatchBackPressed
import app.domain.text.TranslatableText
import app.model.payout.ImageResOrAttr
import app.model.payout.MinBalance
import app.repository.TranslationRepository
import kotlin.reflect.full.createInstance
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import popup.databinding.DialogPopupBottomSheetDialogBinding
import translation.loadTranslation

class PopupBottomSheetDialogFragment :
    BaseUiStateBottomSheetDialogFragment<DialogPopupBottomSheetDialogBinding, DefaultEmptyState, Any, PopupViewModel>() {

    companion object Factory {
        /**
         * Stores every option in the arguments so the fragment can be rebuilt from the bundle
         * alone. A null option is stored as null, and its view ends up hidden when the UI is
         * bound.
         */
        fun create(
            resultKey: String,
            icon: ImageResOrAttr? = null,
            title: TranslatableText? = null,
            description: TranslatableText? = null,
            minBalance: MinBalance? = null,
            action: CharSequence? = null,
            secondAction: TranslatableText? = null,
            isCancelable: Boolean = true,
            isDismissible: Boolean = false,
            isCloseButtonEnabled: Boolean = true,
            isCloseOnActionClick: Boolean = true,
            goBackButtonTitle: CharSequence? = null,
        ) = PopupBottomSheetDialogFragment::class.createInstance().apply {
            arguments = bundleOf(
                "arg_result_key" to resultKey,
                "arg_icon" to icon,
                "arg_title" to title,
                "arg_description" to description,
                "arg_min_balance" to minBalance,
                "arg_action" to action,
                "arg_second_action" to secondAction,
                "arg_close_on_action_click" to isCloseOnActionClick,
                "arg_close_button_enabled" to isCloseButtonEnabled,
                "arg_go_back_button_title" to goBackButtonTitle,
                "arg_dismissible" to isDismissible,
            )
            // Set on the instance as well; the dismissible flag is also kept in the arguments so
            // it survives recreation.
            this.isCancelable = isCancelable
            dismissible = isDismissible
        }
    }

    /**
     * The result key is passed to the view model as a Koin parameter read from the arguments, so
     * the fragment must carry arguments built by create before the view model is first used.
     */
    override val viewModel: PopupViewModel by viewModel { parametersOf(requireArguments().getString("arg_result_key")) }
    private val analytics: TranslationRepository by inject()

    /**
     * Set only when an action click also dismisses the sheet; onDismiss checks it so that path
     * sends no DismissedWithNoAction.
     */
    private var actionClicked = false
    /**
     * Used only as the fallback when the arguments lack the dismissible key, which create always
     * writes.
     */
    private var dismissible = false
    /**
     * Kept so unbindUiState can remove the callback it added before, and onGoBackClicked can
     * disable it.
     */
    private var backCallback: OnBackPressedCallback? = null

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> DialogPopupBottomSheetDialogBinding = DialogPopupBottomSheetDialogBinding::inflate

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs for any dismissal, including the close icon and the go-back button. It sends
        // DismissedWithNoAction unless a closing action was clicked or the sheet was created as
        // dismissible.
        if (!actionClicked && !requireArguments().getBoolean("arg_dismissible", dismissible)) {
            viewModel.sendDismissedWithNoAction()
        }
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    private fun onGoBackClicked(view: View) {
        // Disabled first so the dispatched back press skips this fragment's callback, which would
        // only call viewModel.close, and reaches the next handler instead.
        backCallback?.isEnabled = false
        dispatchBackPressed()
        dismiss()
    }

    /**
     * The action is always reported. When closeOnActionClick is false the sheet stays open, so the
     * same action can be reported several times.
     */
    private fun onActionClicked(closeOnActionClick: Boolean, view: View) {
        viewModel.sendActionTriggered()
        if (closeOnActionClick) {
            actionClicked = true
            dismiss()
        }
    }

    private fun onSecondActionClicked(closeOnActionClick: Boolean, view: View) {
        viewModel.sendSecondActionTriggered()
        if (closeOnActionClick) {
            actionClicked = true
            dismiss()
        }
    }

    /**
     * May run more than once, so each branch sets visibility both ways and the back callback is
     * replaced rather than added again.
     */
    override fun unbindUiState() = with(requireBinding()) {
        val closeOnActionClick = requireArguments().getBoolean("arg_close_on_action_click", false)
        val closeButtonEnabled = requireArguments().getBoolean("arg_close_button_enabled", true)
        val icon = requireArguments().getParcelableCompat<ImageResOrAttr>("arg_icon")
        // A theme attribute wins over a plain resource id and is resolved against the current
        // context. With neither set, or with no icon at all, the image is hidden.
        icon?.resAttrId?.let {
            imageView.setImageResource(requireContext().getResIdFromAttr(it))
            imageView.isVisible = true
        } ?: icon?.resId?.let {
            imageView.setImageResource(it)
            imageView.isVisible = true
        } ?: run {
            imageView.isGone = true
        }

        // The title goes into footerView. It stays hidden until the onTranslated callback gives it
        // text.
        requireArguments().getParcelableCompat<TranslatableText>("arg_title")?.let { title ->
            footerView.isGone = true
            lifecycleScope.loadTranslation(analytics, translatable = title, onTranslated = { string ->
                footerView.isVisible = true
                footerView.text = string.resolve(requireContext())
            })
        } ?: run {
            footerView.isGone = true
        }

        // The description goes into headerView, hidden until its translation arrives.
        requireArguments().getParcelableCompat<TranslatableText>("arg_description")?.let { description ->
            headerView.isGone = true
            lifecycleScope.loadTranslation(analytics, translatable = description, onTranslated = { string ->
                headerView.isVisible = true
                headerView.text = string.resolve(requireContext())
            })
        } ?: run {
            headerView.isGone = true
        }

        // Only the exact forms "{{currency}} {{amount}}" or "{{amount}} {{currency}}", with one
        // space, are replaced as a whole by balance.value, and the value is then tinted. For
        // example, "Minimum {{currency}} {{amount}}" with value "€10" becomes "Minimum €10", with
        // the span at indices 8 to 11. Any other spelling leaves the label untouched and shows the
        // value in subtitleView instead.
        requireArguments().getParcelableCompat<MinBalance>("arg_min_balance")?.let { balance ->
            valueView.isGone = true
            subtitleView.isGone = true
            lifecycleScope.loadTranslation(analytics, translatable = balance.label, onTranslated = { string ->
                valueView.isVisible = true
                val stringLabel = string.resolve(requireContext()).toString()
                val replacementValue = balance.value.toString()

                var replaced = false
                valueView.text = when {
                    stringLabel.contains("{{currency}} {{amount}}") -> {
                        replaced = true
                        stringLabel.replace("{{currency}} {{amount}}", replacementValue).highlightPart(replacementValue)
                    }

                    stringLabel.contains("{{amount}} {{currency}}") -> {
                        replaced = true
                        stringLabel.replace("{{amount}} {{currency}}", replacementValue).highlightPart(replacementValue)
                    }

                    else -> stringLabel
                }

                // Without a placeholder in the label, the amount is shown on its own line
                if (!replaced) {
                    subtitleView.isVisible = true
                    subtitleView.text = balance.value
                }
            })
        } ?: run {
            valueView.isGone = true
            subtitleView.isGone = true
        }

        // The primary action text is a plain CharSequence shown as given, unlike the translatable
        // second action.
        requireArguments().getCharSequence("arg_action")?.let {
            primaryButton.text = it
            primaryButton.setOnClickListener { v -> onActionClicked(closeOnActionClick, v) }
            primaryButton.isVisible = true
        } ?: run {
            primaryButton.isVisible = false
        }

        requireArguments().getParcelableCompat<TranslatableText>("arg_second_action")?.let { secondAction ->
            tertiaryButton.isGone = true
            // The listener is set before translation, so the button works as soon as the callback
            // makes it visible.
            tertiaryButton.setOnClickListener { v -> onSecondActionClicked(closeOnActionClick, v) }
            lifecycleScope.loadTranslation(analytics, translatable = secondAction, onTranslated = { string ->
                tertiaryButton.isVisible = true
                tertiaryButton.text = string.resolve(requireContext())
            })
        } ?: run {
            tertiaryButton.isGone = true
        }

        backCallback?.remove()
        // Tied to this fragment's lifecycle. While enabled, it turns a back press into
        // viewModel.close, which navigates back without sending a result.
        backCallback = requireActivity().onBackPressedDispatcher.addCallback(this@PopupBottomSheetDialogFragment) {
            viewModel.close()
        }

        // secondaryButton is the go-back button and is shown only when a title was given.
        requireArguments().getCharSequence("arg_go_back_button_title")?.let {
            secondaryButton.text = it
            secondaryButton.setOnClickListener(::onGoBackClicked)
            secondaryButton.isVisible = true
        } ?: run {
            secondaryButton.isGone = true
        }

        // Hiding the icon removes only this button; other ways of dismissing still pass through
        // onDismiss.
        ivClose.isGone = !closeButtonEnabled
        ivClose.setOnClickListener(::onCloseClicked)
    }

    /**
     * Tints the first occurrence of definePart with the theme's textColorPrimary. Callers pass
     * text they just built by inserting definePart, so it is present, but an earlier identical run
     * of characters in the label would be tinted instead.
     */
    private fun CharSequence.highlightPart(definePart: String): SpannableString {
        val startIndex = indexOf(definePart)
        val endIndex = startIndex + definePart.length
        val spannableString = SpannableString(this)

        spannableString.setSpan(
            ForegroundColorSpan(
                requireContext().getColorFromAttr(
                    android.R.attr.textColorPrimary,
                ),
            ),
            startIndex,
            endIndex,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
        )

        return spannableString
    }
}

/**
 * Uses the typed getParcelable from API 33 and the deprecated untyped call below that; either way
 * a missing key yields null.
 */
private inline fun <reified T : Parcelable> Bundle.getParcelableCompat(key: String): T? =
    if (Build.VERSION.SDK_INT < 33) {
        @Suppress("DEPRECATION")
        getParcelable(key)
    } else {
        getParcelable(key, T::class.java)
    }
