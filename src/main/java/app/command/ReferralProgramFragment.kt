/*
 * Shows the referral screen and passes every user action to ReferralProgramViewModel, which
 * answers in one of two ways. Lasting screen data comes back as a ReferralProgramUiState, and
 * renderState redraws the whole state from it. One-off events come back as a ReferralUiSignal, and
 * handleSignal turns each into a dialog, a download, a browser intent or a button state. Apart
 * from its views, the fragment's only state is the dialog helper used for downloads.
 */
package app.command

import helpers.InfoDialogHelper
import android.app.DownloadManager
import android.content.Intent
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.addCallback
import androidx.core.net.toUri
import app.base.BaseUiStateFragment
import app.coroutines.DateFormatter
import app.coroutines.dispatchBackPressed
import app.coroutines.loadResource
import app.coroutines.setOnClickListenerWithDelay
import io.monolith.feature.referral.databinding.FragmentReferralProgramBinding
import app.ui.dialogs.ConfirmDialog
import app.ui.dialogs.ReferralBannersDialog
import app.ui.dialogs.RulesDialog
import brarono.app.R
import java.text.SimpleDateFormat
import brarono.app.core.data.model.bonus.RuleItem
import brarono.app.core.data.model.location.Country
import org.koin.androidx.viewmodel.ext.android.viewModel

class ReferralProgramFragment :
    BaseUiStateFragment<FragmentReferralProgramBinding, ReferralProgramUiState, ReferralUiSignal, ReferralProgramViewModel>() {
    /**
     * Resolved lazily through Koin, so the first access creates the view model or reuses the one
     * scoped to this fragment.
     */
    override val viewModel by viewModel<ReferralProgramViewModel>()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentReferralProgramBinding
        get() = FragmentReferralProgramBinding::inflate

    /**
     * Created together with the fragment and reused for every download; startDownload hands all of
     * its work to this helper's show call.
     */
    private var infoDialogHelper = InfoDialogHelper(this)

    /**
     * Wires the views once; back presses go to the view model's close handling instead of popping
     * directly, and the callback is tied to this fragment's view lifecycle.
     */
    override fun unbindUiState() = with(binding) {
        requireActivity().onBackPressedDispatcher.addCallback(
            owner = viewLifecycleOwner,
        ) { viewModel.onCloseClick() }
        toolbar.setNavigationIcon(R.drawable.navigation_icon)
        toolbar.setNavigationOnClickListener(::onNavigationClick)
        ivImage.loadResource(R.drawable.ic_referral_logo)
        // firstButton ends in onCopyLinkClick and fifthButton in onSendSmsClick; fifthButton is
        // also the button that SendSmsButtonEnabled enables or disables.
        firstButton.setOnClickListener(::onInviteClick)
        fifthButton.setOnClickListener(::onCopyLinkClick)
        // The refresh handler takes no View because the refresh listener passes no arguments.
        refreshLayout.setOnRefreshListener(::onRefreshAction)
        secondButton.setOnClickListener(::onStatsClick)
        thirdButton.setOnClickListener(::onHistoryClick)
        // The date is formatted once, when the views are wired, and uses the device's default
        // locale; it is not updated again while the screen stays open.
        sixthText.text = DateFormatter.format(
            System.currentTimeMillis(),
            SimpleDateFormat("dd.MM.yyyy")
        )
        // This button uses setOnClickListenerWithDelay instead of a plain listener; the dialog
        // itself opens only when the view model answers with ShowRulesDialog.
        btnReferralRules.setOnClickListenerWithDelay {
            viewModel.onRulesClick()
        }
        // These four images only forward to share methods; the SocialShare signal that comes back
        // is opened through openUrl.
        tenthImage.setOnClickListener(::onReferralRulesClick)
        fifthImage.setOnClickListener(::onPromoClick)
        secondImage.setOnClickListener(::onWithdrawClick)
        ninthImage.setOnClickListener(::onPaymentClick)
    }

    private fun onReferralRulesClick(view: View) {
        viewModel.onVkShareClick()
    }

    private fun onPromoClick(view: View) {
        viewModel.onOkShareClick()
    }

    private fun onWithdrawClick(view: View) {
        viewModel.onFacebookShareClick()
    }

    private fun onPaymentClick(view: View) {
        viewModel.onTwitterShareClick()
    }

    private fun onNavigationClick(view: View) {
        dispatchBackPressed()
    }

    private fun onInviteClick(view: View) {
        viewModel.onCopyLinkClick()
    }

    private fun onCopyLinkClick(view: View) {
        viewModel.onSendSmsClick()
    }

    private fun onRefreshAction() {
        viewModel.onRefresh()
    }

    private fun onStatsClick(view: View) {
        viewModel.onBannersClick()
    }

    private fun onHistoryClick(view: View) {
        viewModel.onStatsClick()
    }

    /**
     * Redraws every field from the full state and ignores prevUiState. It stops the
     * pull-to-refresh spinner first, so any new state ends a refresh that is in progress, whatever
     * caused that state.
     */
    override fun renderState(prevUiState: ReferralProgramUiState?, uiState: ReferralProgramUiState) =
        with(uiState) {
            hideRefreshing()
            showCountries(countries)
            showReferralLink(link)
            showBalance(balance)
            showLeftSms(leftSms)
        }

    override fun handleSignal(uiSignal: ReferralUiSignal) {
        // The compiler requires a branch for each subtype of the sealed interface, so adding a new
        // signal type fails to compile until it is handled here.
        when (uiSignal) {
            is ClearPhone -> clearPhoneInput()
            is ShowSuccessSmsSendDialog -> showSuccessSmsDialog()
            is ShowBannersDialog -> showBanners(uiSignal.banners)
            is ShowRulesDialog -> showRulesDialog(uiSignal.title, uiSignal.rules)
            is DownloadFile -> startDownload(uiSignal.url)
            is SocialShare -> openUrl(uiSignal.url)
            is ShowErrorSmsSendDialog -> showErrorDialog(uiSignal.errorMessage)
            is SendSmsButtonEnabled -> setSendSmsButtonEnabled(uiSignal.enabled)
        }
    }

    /**
     * The dialog's selection callback forwards to onDownloadClick, and the DownloadFile signal
     * that comes back is handled by startDownload.
     */
    private fun showBanners(banners: List<Pair<String, List<String>>>) {
        ReferralBannersDialog(banners).apply {
            onBannerSelected = { viewModel.onDownloadClick(this) }
        }.showIn(requireActivity())
    }

    private fun showCountries(countries: List<Country>) = with(binding) {
        // The prefix view selects the first country, so it is set up once the countries arrive.
        if (countries.isEmpty()) return@with
        // This runs again on every render that has a non-empty country list. Only code and number
        // joined together reach the view model, and countryId is dropped; for example, +7 and
        // 9001234567 become +79001234567.
        phonePrefixView.initView(
            countries,
            enableInput = true,
            onPhoneEntered = { countryCode, phone, countryId ->
                viewModel.onPhoneChanged("$countryCode$phone")
            }
        )
    }

    private fun showErrorDialog(errorMessage: String?) {
        // When the signal carries no message, the generic otp_send_error text is shown instead.
        val text = errorMessage ?: getString(R.string.otp_send_error)
        ConfirmDialog.newInstance(R.drawable.red_close_dialog_icon, text).showIn(requireActivity())
    }

    private fun showReferralLink(link: String) = with(binding) {
        twelfthText.setText(link)
    }

    private fun showRulesDialog(title: CharSequence, rules: List<RuleItem>) {
        RulesDialog.newInstance(title.toString(), rules).showIn(childFragmentManager)
    }

    private fun showLeftSms(leftSms: Int) = with(binding) {
        // The suffix is fixed and not taken from resources; for example, 3 is shown as "3 sms".
        tenthText.text = "$leftSms sms"
    }

    private fun showSuccessSmsDialog() {
        // Pressing confirm calls onRefresh, so after a successful send the state reloads,
        // including the remaining SMS count.
        ConfirmDialog.newInstance(R.drawable.successIcon, getString(R.string.save_successful))
            .apply { setOnConfirmListener(viewModel::onRefresh) }
            .showIn(requireActivity())
    }

    private fun openUrl(url: String) {
        // The intent goes to whichever app handles ACTION_VIEW for this URI.
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = url.toUri()
        startActivity(intent)
    }

    private fun hideRefreshing() {
        binding.refreshLayout.isRefreshing = false
    }

    private fun showBalance(balance: String) = with(binding) {
        firstText.setText(balance)
    }

    private fun clearPhoneInput() {
        binding.phonePrefixView.clearPhone()
    }

    private fun setSendSmsButtonEnabled(enable: Boolean) {
        binding.fifthButton.isEnabled = enable
    }

    /**
     * The file name is the text after the last slash, for example banner.png from …/a/banner.png.
     * It is used both as the notification title and as the file name in the public Downloads
     * folder.
     */
    private fun startDownload(url: String) = infoDialogHelper.show({
        val title = url.substringAfterLast("/")
        val request = DownloadManager.Request(url.toUri()).apply {
            setTitle(title)
            setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, title)
            allowScanningByMediaScanner()
        }

        // enqueue only queues the download and its returned id is not kept, so the toast appears
        // right away, not when the download finishes.
        requireContext().getSystemService(DownloadManager::class.java).enqueue(request)
        Toast.makeText(requireContext(), getString(R.string.cabinet_saved_file, title), Toast.LENGTH_SHORT)
            .show()
    })

    companion object {
        // Takes no arguments, because the screen loads all of its data through the view model.
        fun create() = ReferralProgramFragment()
    }
}
