/*
 * The typed issue and the chosen file are kept in two fields until sending. Sending goes through
 * the interactor; its success step and the icon's return to details are both announced through the
 * interactor's screen flow, which the dispute dialog's presenter collects to switch pages. On
 * failure the form is restored and the submit button enabled again.
 */
package io.monolith.feature.wallet.payout.presentation.history.p2p_dispute.create

import app.analytics3.PayoutConfirmationView as PayoutEventHandler
import app.coroutines.ErrorParser
import app.coroutines.launchRequest
import app.ui.state.DisputeCreateView
import app.welvovel.P2pDisputeInteractor
import brarono.app.core.data.model.Errors
import brarono.app.core.data.model.payout.confirm.PayoutConfirmationInfo
import brarono.app.core.data.model.payout.welvovel.ScreenFlow
import brarono.app.core.ui.presentation.BasePresenter
import java.io.File
import moxy.presenterScope
import retrofit2.HttpException

/**
 * Presenter of the dispute form about a P2P sub-payout: the issue text (required) and an optional
 * attached file. Sending it creates the dispute and moves the dialog on to its success step; an
 * error the server gives for the request is shown at the issue field. The icon goes back to the
 * payout's details.
 */
class DisputeCreatePresenter(
    private val interactor: P2pDisputeInteractor,
    private val mixpanelEventHandler: PayoutEventHandler,
    private val payoutInfo: PayoutConfirmationInfo,
    private val subPayout: PayoutConfirmationInfo.SubPayout,
) : BasePresenter<DisputeCreateView>() {

    /**
     * Kept as typed; it is trimmed only when the dispute is sent.
     */
    private var issue = ""
    /**
     * Null means no file is attached; a new selection replaces the previous one.
     */
    private var file: File? = null

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Submit stays disabled until the issue has a non-blank character.
        viewState.setSubmitEnabled(false)
        viewState.showContent()
    }

    fun onIssueTextChanged(text: String) {
        issue = text
        viewState.clearIssueError()
        // For example, "   " keeps submit disabled while "late" enables it; each edit also clears
        // an error shown earlier.
        viewState.setSubmitEnabled(text.isNotBlank())
    }

    fun onIssueFocusLost() {
        viewState.setSubmitEnabled(issue.isNotBlank())
    }

    fun onFileSelected(file: File) {
        this.file = file
    }

    fun onOpenFilePicker() {
        // The file picker, hint and photo handlers only report analytics events.
        mixpanelEventHandler.showPayoutWallet(payoutInfo, subPayout)
    }

    fun onOpenHint() {
        mixpanelEventHandler.showSubPayoutWarning(payoutInfo, subPayout)
    }

    fun onTakePhotoClick() {
        mixpanelEventHandler.showSubPayoutTime(payoutInfo, subPayout)
    }

    fun onIconClick() {
        // The dialog's presenter shows the payout details page on this step.
        interactor.setScreenFlow(ScreenFlow(ScreenFlow.Flow.PayoutDetails, payoutInfo, subPayout))
    }

    fun onSubmitClick(text: String) {
        // The issue field, not the text argument, decides and fills the request; text is used only
        // for the event.
        if (issue.isBlank()) return
        mixpanelEventHandler.showPayoutText(text, payoutInfo, subPayout)
        presenterScope.launchRequest(
            request = { interactor.createDispute(subPayout.transaction, issue.trim(), file) },
            onStart = {
                viewState.setSubmitEnabled(false)
                viewState.hideContent()
                viewState.showLoading()
            },
            onSuccess = { response ->
                if (response.success) {
                    // The dialog shows the dispute details with this ticket id, or dismisses
                    // itself when the id is null.
                    interactor.setScreenFlow(ScreenFlow(ScreenFlow.Flow.Success, payoutInfo, subPayout, response.ticketId))
                } else {
                    // A response without success restores the form but shows no message.
                    viewState.showContent()
                    viewState.setSubmitEnabled(true)
                }
            },
            onError = { throwable ->
                viewState.showContent()
                viewState.setSubmitEnabled(true)
                val message = (throwable as? HttpException)
                    ?.let { ErrorParser.parseError(it, Errors::class.java) }
                    ?.let { it.firstErrorMessage() ?: it.message }
                if (message != null) viewState.showIssueError(message)
                else viewState.showError(throwable)
            },
            onEnd = viewState::hideLoading,
        )
    }
}
