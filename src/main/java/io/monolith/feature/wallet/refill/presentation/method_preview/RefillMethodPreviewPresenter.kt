/*
 * Drives a refill method preview screen: it presets the amount from a hidden amount field, shows
 * deposit packets, and keeps a recommended packet in line with the entered amount. On submit it
 * either records the chosen packet through the interactor and then continues, or continues
 * straight away when there are no packets. Continuing opens a fields screen when the method has
 * extra visible content; otherwise it calls the refill handler directly with only the amount. The
 * mutable fields selectedPacket, packets and packetsEnabled are shared across packet loading,
 * amount changes, taps and submit. After the first attach, refill events from the interactor
 * trigger a packet reload.
 */
package io.monolith.feature.wallet.refill.presentation.method_preview

import app.analytics3.RefillAnalytics
import app.coroutines.collectInScope
import app.coroutines.launchSafely
import app.coroutines.parseError
import app.core.common.Currency2 as Currency
import refillhandler.RefillHandler
import interactor2.RefillInteractor
import io.monolith.feature.wallet.common.presentation.method_preview.BaseWalletMethodPreviewPresenter
import brarono.app.core.data.model.Errors
import brarono.app.core.data.model.wallet.RefillFieldsData
import brarono.app.core.data.model.wallet.RefillP2pInfoWrapper
import brarono.app.core.data.model.wallet.RefillPreviewData
import brarono.app.core.data.model.wallet.refill.CurrentRefillPacket
import brarono.app.core.data.model.wallet.refill.RefillPacket
import brarono.app.core.data.model.wallet.refill.RefillType
import brarono.app.core.data.model.wallet.refill.RichDescription
import brarono.app.core.ui.navigation.PacketInfoScreen
import brarono.app.core.ui.navigation.RefillMethodFieldsScreen
import brarono.app.core.ui.navigation.RefillScreen
import moxy.presenterScope
import app.navigation.Navigator
import retrofit2.HttpException
import app.wallet.util.formatAmount
import app.wallet.util.amountField

class RefillMethodPreviewPresenter(
    private val interactor: RefillInteractor,
    navigator: Navigator,
    private val refillHandler: RefillHandler,
    private val mixpanelEventHandler: RefillAnalytics,
    private val p2pInfoWrapper: RefillP2pInfoWrapper,
    override val previewData: RefillPreviewData,
) : BaseWalletMethodPreviewPresenter<RefillPreviewView>(navigator, previewData) {

    /**
     * The packet that submit uses. It is set by a tap, by the recommendation after an amount
     * change, or by the server's current packet when packets load; it is null when no loaded
     * packet matches.
     */
    private var selectedPacket: RefillPacket? = null

    private var packetsEnabled = false
    /**
     * Starts as the preview's packets. applyNewPackets replaces it only with a non-empty list, and
     * only for methods that are not TEXT.
     */
    private var packets: List<RefillPacket> = previewData.packetsInfo.refillPackets

    // true when the method has a visible amount field
    private val hasAmountField = previewData.refillMethod.amountField?.let { it.type != "hidden" } ?: false

    init {
        // Only a hidden amount field with a numeric value presets the amount; a missing or
        // non-numeric value leaves amountState as it is.
        previewData.refillMethod.amountField.takeIf { it?.type == "hidden" }?.value?.toDoubleOrNull()?.let {
            amountState.amount = it
        }

        // For P2P methods the wallet flow is reset when there is no flow id or the stored one has
        // expired; a live id is kept.
        if (previewData.refillMethod.isP2P) {
            interactor.getWalletFlowId()?.let {
                if (it.isExpired()) {
                    interactor.resetWalletFlow()
                }
            } ?: interactor.resetWalletFlow()
        }
    }

    fun setPacket(packet: RefillPacket) {
        selectedPacket = packet
        setSelectedPacket(packet)
    }

    fun openPacketInfo(packet: RefillPacket) {
        navigator.showScreen(PacketInfoScreen(packet))
    }

    // true when the next step needs its own fields screen
    private val additionalInfoLazy by lazy {
        // Only content beyond the amount field, hidden fields, FAQ entries and the link_url
        // template param counts. The FAQ and link parts are surfaced separately by the text
        // getter.
        val hasExtraField = previewData.refillMethod.form?.fields?.any { it.name != "amount" && it.type != "hidden" } ?: false
        val hasPlankContent = previewData.plank?.content?.any { !it.isFaq() } ?: false
        val hasRichDescription = previewData.refillMethod.form?.description?.richDesc?.any { it !is RichDescription.Faq } ?: false
        val hasTemplateParams = previewData.refillMethod.form?.description?.templateDesc?.templateParams?.any { it.name != "link_url" } ?: false

        hasExtraField || hasPlankContent || hasRichDescription || hasTemplateParams
    }

    private fun hasAdditionalInfo(): Boolean {
        return additionalInfoLazy
    }

    fun setPackets(enable: Boolean) {
        packetsEnabled = enable

        viewState.setExpanded(enable)
    }

    /**
     * Picks the packet with the highest minDeposit not above the amount. For example, minimums of
     * 100, 500 and 1000 with an amount of 700 give the 500 packet. If the current selection has
     * that same minDeposit, it is kept.
     */
    private fun getBestPacket(): RefillPacket? {
        val bestByAmountAvailable = packets
            .filter { it.data.minDeposit <= amountState.amount }
            .maxByOrNull { it.data.minDeposit }

        return if (bestByAmountAvailable?.data?.minDeposit == selectedPacket?.data?.minDeposit) {
            selectedPacket
        } else {
            bestByAmountAvailable
        }
    }

    /**
     * Sends the ids of packets whose minDeposit exceeds the amount; packets with a null id are
     * dropped. Nothing is sent without a visible amount field.
     */
    private fun setUnavailablePackets() {
        if (!hasAmountField) return

        viewState.highlightPackets(
            packets
                .filter { it.data.minDeposit > amountState.amount }
                .mapNotNull { it.id }
        )
    }

    private fun setSelectedPacket(packet: RefillPacket) {
        // Only raises the shown amount, never lowers it. For example, an amount of 50 with a
        // packet minimum of 100 sets 100.
        if (hasAmountField && amountState.amount < packet.data.minDeposit) {
            viewState.setAmount(packet.data.minDeposit)
        }

        viewState.selectPacket(packet.id, true)
    }

    private fun proceedNextStep() {
        val data = previewData

        mixpanelEventHandler.trackPaymentTypeOpen()

        val refillMethod = data.refillMethod
        // A null amount is passed when none was entered.
        val amount = if (amountState.hasAmount) amountState.amount else null

        val fieldsData = RefillFieldsData(
            refillMethod,
            data.balance,
            data.currency,
            data.plank,
            data.position,
            false,
            null,
            amount
        )

        // When there is extra info, the fields screen collects the rest. Otherwise refill runs
        // here with only the formatted amount, or with no fields at all.
        if (hasAdditionalInfo()) {
            navigator.addScreen(RefillMethodFieldsScreen(fieldsData))
        } else {
            val fields: Map<String, String> = if (amountState.hasAmount) {
                mapOf("amount" to amountState.amount.formatAmount())
            } else {
                emptyMap()
            }

            presenterScope.launchSafely(
                block = { refillHandler.handleRefill(fieldsData, fields) },
                onStart = viewState::showLoading,
                onEnd = viewState::hideLoading,
                onError = { exception ->
                    val parsedErrors = (exception as? HttpException)?.let {
                        parseError(it, Errors::class.java)
                    }

                    val livePreviewMessage = parsedErrors?.errors?.firstOrNull()?.message ?: parsedErrors?.message

                    if (!livePreviewMessage.isNullOrEmpty()) {
                        viewState.showMessage(livePreviewMessage)
                    } else {
                        viewState.showGenericError()
                    }

                    interactor.trackRefillFailure(
                        data.refillMethod.title ?: "",
                        data.currency,
                        "0",
                        livePreviewMessage
                    )
                    navigator.navigateToScreens(RefillScreen)
                }
            )
        }
    }

    /**
     * A load failure opens the refill screen and then shows the error.
     */
    private fun refreshPackets() {
        presenterScope.launchSafely(
            block = { interactor.getRefillPackets() },
            onSuccess = { applyNewPackets(it.refillPackets, it.currentRefillPacket) },
            onError = {
                navigator.openScreen(RefillScreen)

                viewState.showError(it)
            }
        )
    }

    /**
     * The packet id may be null. proceedNextStep runs only after this call succeeds.
     */
    private fun saveCurrentRefillPacket(packetId: Int?) {
        presenterScope.launchSafely(
            block = { interactor.markPacketViewed(packetId) },
            onStart = viewState::showLoading,
            onEnd = viewState::hideLoading,
            onSuccess = { proceedNextStep() },
            onError = viewState::showError
        )
    }

    private fun selectRecommended() {
        val recommended = getBestPacket() ?: return
        selectedPacket = recommended
        viewState.selectPacket(recommended.id, false)
    }

    private fun applyNewPackets(newPackets: List<RefillPacket>?, currentRefillPacket: CurrentRefillPacket?) {
        // Null or empty lists, and TEXT methods, keep the current packets and leave packetsEnabled
        // unchanged.
        if (newPackets.isNullOrEmpty()) return
        if (RefillType.fromType(previewData.refillMethod.type) == RefillType.TEXT) return

        packetsEnabled = true
        packets = newPackets

        viewState.showPackets(packets)

        // When no packet matches the server's current packet id, the selection is cleared to null.
        val currentPacket = packets.find { currentRefillPacket?.packetId == it.id }

        if (currentPacket != null) {
            viewState.selectPacket(currentPacket.id, false)
        }

        selectedPacket = currentPacket

        setUnavailablePackets()
    }

    private fun subscribeOnWebViewDismissed() {
        presenterScope.collectInScope(interactor.observeRefillEvents(), onEach = { refreshPackets() })
    }

    override fun inputAmount(amount: Double) {
        val info = p2pInfoWrapper.value

        // Stored only when shared P2P info exists.
        info?.amount = amount

        mixpanelEventHandler.trackFieldAmountInput()
    }

    override val text: String?
        get() {
            // Resolves the FAQ link in order: a rich description FAQ link, then the template's
            // linkUrl (returned even if null), then the href of the first FAQ plank item.
            val richDescFaq = (previewData.refillMethod.form?.description?.richDesc?.find { it is RichDescription.Faq } as? RichDescription.Faq)?.link
            if (richDescFaq != null) return richDescFaq

            val templateDesc = previewData.refillMethod.form?.description?.templateDesc
            if (templateDesc != null) return templateDesc.linkUrl

            return previewData.plank?.content?.firstOrNull { it.isFaq() }?.href
        }

    override fun changeAmount(amount: Double) {
        val data = previewData

        super.changeAmount(amount)

        val amountTextValue = if (amountState.hasAmount) {
            // Shows the balance after refill. For example, a balance of 200 and an amount of 50
            // formats 250 with the currency code; the text is empty when no amount is set.
            Currency.formatWithCode(data.currency, data.balance.toDouble() + amountState.amount)
        } else {
            ""
        }

        viewState.showAmount(amountTextValue)

        setBestPacketIfNeeded()
    }

    override fun onFirstViewAttach() {
        mixpanelEventHandler.trackPaymentTypeImgClick()

        subscribeOnWebViewDismissed()
        // Packets are applied before the base attach logic, so selectedPacket is already set for
        // any later initialAmount call.
        applyNewPackets(previewData.packetsInfo.refillPackets, previewData.packetsInfo.currentRefillPacket)

        super.onFirstViewAttach()
    }

    override fun setButtonText(btnText: CharSequence?) {
        mixpanelEventHandler.trackPaymentTypeLinkClick(btnText?.toString())

        navigator.navigateBack()
    }

    override fun showText(text: String) {
        mixpanelEventHandler.trackRefillBtnClick(text)

        // With no packets, submit goes straight on. Otherwise a packet is sent only when packets
        // are enabled, one is selected and, with a visible amount field, the amount meets its
        // minimum; in every other case null is saved.
        if (packets.isEmpty()) {
            proceedNextStep()
        } else {
            val packet = if (packetsEnabled && selectedPacket != null) {
                if (hasAmountField) {
                    if (amountState.amount >= (selectedPacket?.data?.minDeposit ?: 0.0)) {
                        selectedPacket
                    } else {
                        null
                    }
                } else {
                    selectedPacket
                }
            } else {
                null
            }

            saveCurrentRefillPacket(packet?.id)
        }
    }

    override fun initialAmount(): Double {
        // For example, a base of 0 with a selected packet minimum of 100 gives 100.
        return maxOf(super.initialAmount(), selectedPacket?.data?.minDeposit ?: 0.0)
    }

    override fun setup() {
        val data = previewData

        viewState.showMethodInfo(data.walletMethod, data.currency, text)

        // TEXT methods show their text and lock input. Fee info is hidden when a fields screen
        // will follow, and a method without a visible amount field shows the info line with no
        // text.
        if (RefillType.fromType(data.refillMethod.type) == RefillType.TEXT) {
            viewState.showAmountInputInfo(data.refillMethod.text)
            viewState.disableAmountInput()
        } else {
            if (hasAmountField) {
                val feeInfo = if (hasAdditionalInfo()) {
                    null
                } else {
                    data.refillMethod.feeInfo
                }

                val quickTips = data.refillMethod.amountField?.getQuickTips()

                viewState.showWalletMethod(
                    data.refillMethod,
                    initialAmount(),
                    quickTips,
                    feeInfo,
                    data.currency
                )
            } else {
                viewState.showAmountInputInfo()
            }
        }
    }

    private fun setBestPacketIfNeeded() {
        // Recommendation and highlighting run only with packets enabled, a visible amount field
        // and a non-empty list.
        if (!packetsEnabled || !hasAmountField || packets.isEmpty()) return

        selectRecommended()

        setUnavailablePackets()
    }
}
