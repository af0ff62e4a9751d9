/*
 * Runs a peer-to-peer refill screen where the user pays several peers before a shared deadline,
 * attaches a file per transaction, and then confirms or refuses each one. MbcP2pTemplatePresenter
 * keeps peer statuses in the MbcP2pForm and changes them in place. Its click handlers call the
 * interactor, rewrite statuses on success, then push counts and per-item updates to the view. A
 * one-second coroutine timer compares the form's expiry with the clock and switches the view into
 * its expired state. Attached files live only in an in-memory map keyed by transaction id, and
 * most user actions also send analytics with the remaining time.
 */
package io.monolith.feature.wallet.refill.presentation.template_form.mbc_p2p

import app.analytics3.RefillAnalytics
import app.coroutines.launchRequest
import app.core.common.Currency2
import app.refill.holders.DepositItem
import app.refill.holders.PeerItem
import app.refill.holders.RefillProgressItem
import app.refill.holders.TimerItem
import app.welvovel.P2pDisputeInteractor
import app.refill.mbcp2p.MbcP2pTemplateView
import app.navigation.Navigator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import moxy.InjectViewState
import moxy.presenterScope
import brarono.app.core.data.model.wallet.RefillP2pInfo
import brarono.app.core.data.model.wallet.RefillP2pInfoWrapper
import brarono.app.core.data.model.wallet.refill.MbcP2pForm
import brarono.app.core.data.model.wallet.refill.MbcP2pRefillResult
import brarono.app.core.ui.navigation.RefillMbcP2pResultScreen
import brarono.app.core.ui.navigation.RefillP2pBannerScreen
import brarono.app.core.ui.navigation.RefillScreen
import brarono.app.core.ui.presentation.BasePresenter
import java.io.File

@InjectViewState
class MbcP2pTemplatePresenter(
    private val interactor: P2pDisputeInteractor,
    private val mixpanelEventHandler: RefillAnalytics,
    private val navigator: Navigator,
    private val mbcP2pForm: MbcP2pForm,
    refillP2pInfoWrapper: RefillP2pInfoWrapper
) : BasePresenter<MbcP2pTemplateView>() {

    companion object

    /**
     * May be null. It is passed as is to every analytics call, and on attach it supplies the app
     * bar title and name, which are then null as well.
     */
    private val refillP2pInfo: RefillP2pInfo? = refillP2pInfoWrapper.value

    /**
     * One file per transaction id, so a second attach replaces the first. Confirming a transaction
     * needs an entry here, and depositItem enables its button when any entry exists.
     */
    private val attachedFiles = mutableMapOf<Long, File>()

    /**
     * Holds the ticking coroutine so that stopTimer can cancel it once the deadline has passed.
     */
    private var timerJob: Job? = null

    /**
     * Items are built from the form as it is now, before the timer starts. The last analytics
     * argument counts the peers whose paymentDetails are managedByOperator.
     */
    override fun onFirstViewAttach() {
        val walletMethod = refillP2pInfo?.walletData?.walletMethod

        viewState.setupAppBar(walletMethod?.title, walletMethod?.name)
        showItemsList()
        subscribeOnOneSecondTimer()
        mixpanelEventHandler.trackMatchAppearView()
        mixpanelEventHandler.trackMatchAppearOpen(
            refillP2pInfo = refillP2pInfo,
            remainingTime = remainingMillis(),
            countPayoutRequest = totalPeers(),
            countOwnCardRequest = countPeers { it.paymentDetails.managedByOperator }
        )
    }

    override fun onDestroy() {
        // The banner is shown over the screen below only while time remains and some peer is
        // still Unpaid, so the user can come back to an open refill.
        if (!isExpired() && unpaidPeers() > 0) {
            navigator.showScreen(RefillP2pBannerScreen(mbcP2pForm))
        }

        super.onDestroy()
    }

    fun onAcceptTransactionClick(
        transactionId: Long,
        text: String
    ) {
        // This remaining time is per peer: that peer's own expireAt minus now. It is null when no
        // peer has this id.
        mixpanelEventHandler.trackVerifyConfirmBtnClick(
            refillP2pInfo = refillP2pInfo,
            remainingTime = expireAtMillisFor(transactionId)?.minus(System.currentTimeMillis()),
            text = text
        )

        // Without an attached file nothing is sent and no loading is shown, but the analytics
        // event above has already been recorded.
        val file = attachedFiles[transactionId] ?: return
        // On success the peer becomes Paid before trackAllReceived runs, so confirming the last
        // Unpaid peer fires the all-received event.
        presenterScope.launchRequest(
            request = {
                interactor.markRefillPaid(transactionId, file)
            },
            onStart = viewState::showLoading,
            onEnd = viewState::hideLoading,
            onSuccess = {
                updatePeerStatus(transactionId, MbcP2pForm.Peer.Status.Paid)
                trackAllReceived(text)
                viewState.enableButton(true)
                viewState.showSent(transactionId)
                viewState.updateCompletedCount(completedPeers(), totalPeers())
            },
            onError = viewState::showError
        )
    }

    fun onBackClick() {
        navigator.goBack()
    }

    fun onPayedClick(text: String) {
        mixpanelEventHandler.trackPayedBtnClick(refillP2pInfo, remainingMillis(), text)
        mixpanelEventHandler.trackVerifyOpen(refillP2pInfo, remainingMillis())
    }

    fun onCopyRequisitesClick(text: String) {
        interactor.copyToClipboard(text)
        mixpanelEventHandler.trackCopyRequisitesIconClick(refillP2pInfo, remainingMillis())
    }

    fun onDepositClick(text: String) {
        mixpanelEventHandler.trackCompleteRefillBtnClick(refillP2pInfo, remainingMillis(), text)

        // The sequence is lazy, so any(), toList() and associateWith each re-read the peer list
        // and its current statuses.
        val unpaidPeers = mbcP2pForm.peerList
            .asSequence()
            .filter { it.status == MbcP2pForm.Peer.Status.Unpaid }
            .map { it.transactionId }

        // Example: 3 peers with 1 Paid and 2 Unpaid, not expired. Both Unpaid ids are cancelled in
        // one request and marked Canceled, then finishRefill sees a Paid peer and opens
        // BEING_PROCESSED. If the deadline has passed or no peer is Unpaid, no request is made.
        if (!isExpired() && unpaidPeers.any()) {
            presenterScope.launchRequest(
                request = {
                    interactor.cancelRefill(*unpaidPeers.toList().toLongArray())
                },
                onStart = viewState::showLoading,
                onEnd = viewState::hideLoading,
                onSuccess = {
                    applyPeerStatuses(
                        unpaidPeers.associateWith { MbcP2pForm.Peer.Status.Canceled }
                    )
                    trackAllReceived(text)
                    finishRefill()
                },
                onError = viewState::showError
            )
        } else {
            finishRefill()
        }
    }

    fun onUploadImageLinkClick() {
        mixpanelEventHandler.trackVerifyUploadImageLinkClick(refillP2pInfo, remainingMillis())
    }

    /**
     * A null file means the user detached it, so the map entry is dropped.
     */
    fun onFileChanged(transactionId: Long, file: File?) {
        if (file == null) {
            attachedFiles.remove(transactionId)
            viewState.showFileDetached(transactionId)
        } else {
            mixpanelEventHandler.trackVerifyUploadImageSuccess(
                refillP2pInfo,
                expireAtMillisFor(transactionId)?.minus(System.currentTimeMillis())
            )
            attachedFiles[transactionId] = file
            viewState.showFileAttached(transactionId, file.name)
        }
    }

    fun onUploadFailed() {
        mixpanelEventHandler.trackVerifyUploadImageFailed(refillP2pInfo, remainingMillis())
    }

    fun onVerifyBackClick(text: String) {
        mixpanelEventHandler.trackVerifyBackBtnClick(refillP2pInfo, remainingMillis(), text)
    }

    fun onRefuseTransactionClick(
        transactionId: Long,
        text: String
    ) {
        mixpanelEventHandler.trackNoPayBtnClick(refillP2pInfo, remainingMillis(), text)

        // On each successful refusal the wallet flow is expired. If every peer is now Canceled,
        // the ALL_REFUSED result opens, and the view updates below still run after it.
        presenterScope.launchRequest(
            request = {
                interactor.cancelRefill(transactionId)
            },
            onStart = viewState::showLoading,
            onEnd = viewState::hideLoading,
            onSuccess = {
                interactor.expireWalletFlow()
                updatePeerStatus(transactionId, MbcP2pForm.Peer.Status.Canceled)
                trackAllReceived(text)

                if (canceledPeers() == totalPeers()) {
                    openAllRefusedResult()
                }

                viewState.enableButton(true)
                viewState.showCanceled(transactionId)
                viewState.updateCompletedCount(completedPeers(), totalPeers())
            },
            onError = viewState::showError
        )
    }

    /**
     * Calling this twice is harmless, since the job reference is cleared.
     */
    private fun stopTimer() {
        timerJob?.cancel()
        timerJob = null
    }

    // Ticks once a second: refreshes the countdown and switches the form to the expired state when time runs out.
    private fun subscribeOnOneSecondTimer() {
        // Evaluates to 1000 ms.
        val periodMillis = 1.toDuration(DurationUnit.SECONDS).inWholeMilliseconds

        timerJob = presenterScope.launch {
            // The first check comes one period after start, because showItemsList has already
            // drawn the initial state.
            delay(periodMillis)
            while (isActive) {
                // View calls are made on the main dispatcher, whatever dispatcher presenterScope
                // resumes on.
                withContext(Dispatchers.Main) {
                    if (isExpired()) {
                        viewState.showExpired()
                        viewState.enableButton(true)
                        // This cancels the job that is running this block. The rest of the block
                        // still runs, because it has no suspension point, and the loop ends at the
                        // next cancellation check.
                        stopTimer()
                        // Null text, because expiry is not caused by a button press.
                        trackAllReceived(null)
                    } else {
                        viewState.updateTimer(mbcP2pForm.expireAtMillis)
                    }
                }
                delay(periodMillis)
            }
        }
    }

    /**
     * The order is timer, one item per peer, progress, then deposit. The list is built only once,
     * and later changes reach the view through targeted calls such as showSent or
     * updateCompletedCount.
     */
    private fun showItemsList() {
        val refillTotal = formattedTotal()
        val items = buildList {
            add(timerItem(refillTotal))
            addAll(peerItems())
            add(refillProgressItem(refillTotal))
            add(depositItem())
        }
        viewState.showItems(items)
    }

    private fun timerItem(refillTotal: String): TimerItem {
        // A null expiry tells the timer item that the deadline has already passed.
        return TimerItem(
            formattedAmount = refillTotal,
            expireAtMillis = if (isExpired()) null else mbcP2pForm.expireAtMillis,
        )
    }

    private fun formattedTotal(): String {
        val discountPercent = mbcP2pForm.discountPerc
        // Total is sum + sum × discountPerc / 100. For example, amounts 500 and 500 with
        // discountPerc 10 give 1000 + 100 = 1100.
        val refillTotal = mbcP2pForm.peerList.sumOf { it.amount }
            .let { it + it * discountPercent / 100 }
        // The currency is taken from the first peer only, so the list must not be empty: first()
        // throws NoSuchElementException otherwise.
        return Currency2.format(mbcP2pForm.peerList.first().currency, refillTotal)
    }

    private fun peerItems(): List<PeerItem> {
        val isExpired = isExpired()
        // Peer numbers shown to the user are 1-based.
        return mbcP2pForm.peerList.mapIndexed { index, peer ->
            PeerItem(
                peerNumber = index + 1,
                peer = peer,
                expired = isExpired,
                fileName = attachedFiles[peer.transactionId]?.name
            )
        }
    }

    private fun refillProgressItem(refillTotal: String): RefillProgressItem {
        return RefillProgressItem(
            peersCompleted = completedPeers(),
            peersCount = totalPeers(),
            refillBonusPercent = 100,
            formattedAmount = refillTotal,
            expired = isExpired(),
        )
    }

    private fun depositItem(): DepositItem {
        // The button is enabled as soon as any file is attached or any peer has left Unpaid.
        val enabled = (attachedFiles.isNotEmpty())
                || mbcP2pForm.peerList.any { it.status != MbcP2pForm.Peer.Status.Unpaid }
        return DepositItem(enabled)
    }

    private fun totalPeers() = mbcP2pForm.peerList.size

    /**
     * Expiry in epoch milliseconds from the matching peer's expireAt. It is null if no peer
     * matches or the peer has no expireAt.
     */
    private fun expireAtMillisFor(transactionId: Long): Long? =
        mbcP2pForm.peerList.firstOrNull { it.transactionId == transactionId }?.expireAt?.time

    /**
     * Counts every status other than Unpaid, so both Paid and Canceled peers count as completed.
     */
    private fun completedPeers() = countPeers { it.status != MbcP2pForm.Peer.Status.Unpaid }

    private fun paidPeers() = countPeers { it.status == MbcP2pForm.Peer.Status.Paid }

    private fun canceledPeers() = countPeers { it.status == MbcP2pForm.Peer.Status.Canceled }

    private fun unpaidPeers() = countPeers { it.status == MbcP2pForm.Peer.Status.Unpaid }

    private fun countPeers(predicate: (MbcP2pForm.Peer) -> Boolean) =
        mbcP2pForm.peerList.count(predicate)

    /**
     * This becomes negative after the deadline. Because isExpired tests < 0, the exact deadline
     * millisecond still counts as not expired.
     */
    private fun remainingMillis(): Long =
        mbcP2pForm.expireAtMillis - System.currentTimeMillis()

    private fun isExpired(): Boolean = remainingMillis() < 0L

    /**
     * Peers whose id is not a key keep their status. Matching peers are changed in place on the
     * shared form.
     */
    private fun applyPeerStatuses(statuses: Map<Long, MbcP2pForm.Peer.Status>) {
        mbcP2pForm.peerList.forEach { peer ->
            if (statuses.containsKey(peer.transactionId)) {
                peer.status = statuses[peer.transactionId]
            }
        }
    }

    private fun updatePeerStatus(transactionId: Long, newStatus: MbcP2pForm.Peer.Status) {
        applyPeerStatuses(mapOf(transactionId to newStatus))
    }

    /**
     * Fires only when no peer is Unpaid, and it can fire again on later calls. Example: 3 peers, 2
     * Paid and 1 Canceled give 66.67, which toInt() truncates to 66.
     */
    private fun trackAllReceived(text: String?) {
        if (completedPeers() == totalPeers()) {
            val peers = paidPeers() / totalPeers().toDouble() * 100
            mixpanelEventHandler.trackReceivedAllStatus(refillP2pInfo, text, peers.toInt())
        }
    }

    private fun openAllRefusedResult() {
        navigator.navigateTo(
            RefillMbcP2pResultScreen(
                result = MbcP2pRefillResult.ALL_REFUSED,
                remainingTime = remainingMillis()
            )
        )
    }

    /**
     * If the deadline has passed or no peer is Paid, the refill screen replaces this one and the
     * wallet flow is expired. Otherwise the result screen reports BEING_PROCESSED.
     */
    private fun finishRefill() {
        if (isExpired() || mbcP2pForm.peerList.none { it.status == MbcP2pForm.Peer.Status.Paid }) {
            navigator.replaceScreen(RefillScreen)
            interactor.expireWalletFlow()
        } else {
            navigator.navigateTo(
                RefillMbcP2pResultScreen(
                    result = MbcP2pRefillResult.BEING_PROCESSED,
                    remainingTime = remainingMillis()
                )
            )
        }
    }
}
