/*
 * Hosts the referral registration screen, where a consent checkbox gates the register button and a
 * tappable rules link inside the consent text opens a rules dialog. User actions are passed to the
 * view model. It answers with new UI states, which renderState applies to the button, and with
 * signals, which handleSignal turns into the dialog. System back presses go to the view model's
 * navigateBack.
 */
package app.bonus.rules

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.activity.addCallback
import app.res2.AttrRes
import app.base.BaseUiStateFragment
import app.ui.dialogs.RulesDialog
import app.bootstrap.DrawableRes
import app.coroutines.dispatchBackPressed
import app.coroutines.getAttrColor
import android.text.TextUtils
import io.monolith.feature.referral.databinding.FragmentReferralRegBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.core.resources.StringRes
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

class ReferralProgramRegFragment : BaseUiStateFragment<FragmentReferralRegBinding, ReferralProgramRegUiState, ReferralRegUiSignal, ReferralProgramRegViewModel>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentReferralRegBinding
        get() = FragmentReferralRegBinding::inflate

    override val viewModel: ReferralProgramRegViewModel by viewModel()

    override fun unbindUiState() {
        // Registered with this fragment's view as lifecycle owner, so back presses route to the
        // navigator only while the fragment's view is active instead of popping the activity stack
        // directly.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            viewModel.navigateBack()
        }
        // Sets up the toolbar, the consent text and the two controls. Each listener forwards
        // straight to a view model method.
        with(binding) {
            toolbar.setNavigationIcon(DrawableRes.icArrowBack)
            toolbar.setNavigationOnClickListener(::onBackClick)

            val colorAccent = requireContext().getAttrColor(android.R.attr.colorAccent)
            val textReferralRules = getString(StringRes.rulesLink)
            val spannableString = SpannableString(textReferralRules)
            // The whole rules-link string, from index 0 to its full length, takes the theme's
            // accent color.
            spannableString.setSpan(ForegroundColorSpan(colorAccent), 0, textReferralRules.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // With a zero debounce, any click at least one millisecond after the last accepted one
            // reaches onRulesClick. The null link color keeps the base ClickableSpan drawing.
            spannableString.setSpan(DebouncedClickableSpan(debounceDuration = 0.seconds, linkColor = null, fragment = this@ReferralProgramRegFragment), 0, textReferralRules.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            // Without LinkMovementMethod the TextView would not pass taps on to the ClickableSpan.
            secondText.movementMethod = LinkMovementMethod.getInstance()
            // expandTemplate puts the styled link in place of the ^1 placeholder in the consent
            // text and keeps the spans of both.
            secondText.text = TextUtils.expandTemplate(getText(StringRes.rulesConsentText), spannableString)

            checkBox.setOnCheckedChangeListener(::onApproveChanged)
            actionButton.setOnClickListener(::onRegisterClick)
        }
    }

    /**
     * ShowRulesDialogData is the only case handled. Its title and rules are shown in a RulesDialog
     * attached to the child fragment manager.
     */
    override fun handleSignal(uiSignal: ReferralRegUiSignal) {
        when (uiSignal) {
            is ShowRulesDialogData -> {
                RulesDialog.newInstance(
                    header = uiSignal.title.toString(),
                    rules = uiSignal.rules
                ).showIn(childFragmentManager)
            }
        }
    }

    /**
     * Only the register button's enabled flag is rendered. The previous state is not consulted, so
     * each state is applied in full.
     */
    override fun renderState(
        prevUiState: ReferralProgramRegUiState?,
        uiState: ReferralProgramRegUiState
    ) {
        with(binding) {
            actionButton.isEnabled = uiState.registerButtonEnabled
        }
    }

    /**
     * Toolbar navigation goes through dispatchBackPressed instead of calling the view model
     * itself.
     */
    private fun onBackClick(view: View) {
        dispatchBackPressed()
    }

    private fun onApproveChanged(buttonView: CompoundButton, isChecked: Boolean) {
        viewModel.approveRegistration(isChecked)
    }

    private fun onRegisterClick(view: View) {
        viewModel.onRegisterClick()
    }

    companion object {
        fun create() = ReferralProgramRegFragment()
    }

    /**
     * This click span drops taps that arrive within debounceDuration of the last accepted one.
     * When linkColor is given, it draws the link bold and not underlined, in that color, on a
     * transparent background.
     */
    class DebouncedClickableSpan(
        private val debounceDuration: Duration,
        private val linkColor: Int?,
        private val fragment: ReferralProgramRegFragment
    ) : ClickableSpan() {

        /**
         * It starts at 0, so the first click is always far outside any debounce window.
         */
        private var lastClickTime: Long = 0L

        override fun onClick(widget: View) {
            val currentTime = System.currentTimeMillis()
            val elapsedTime = currentTime - lastClickTime
            // Clicks arriving within the debounce duration of the previous one are ignored.
            if (elapsedTime > debounceDuration.inWholeMilliseconds) {
                // Only accepted clicks move the window. For example, with a 500 ms debounce,
                // clicks at 1000, 1300 and 1600 ms accept 1000 and 1600.
                lastClickTime = currentTime
                fragment.viewModel.onRulesClick()
            }
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)

            // A null linkColor leaves the paint as the base ClickableSpan set it and skips the
            // styling below.
            val color = linkColor ?: return

            ds.isUnderlineText = false
            ds.isFakeBoldText = true
            ds.color = color
            ds.bgColor = Color.TRANSPARENT
        }
    }
}
