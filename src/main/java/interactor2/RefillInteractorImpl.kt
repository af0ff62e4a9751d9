/*
 * Implements the refill interactor: most methods pass straight through to one repository, and a
 * few combine several. Refill methods are loaded with the currency and translations, their forms
 * are translated in place, and the list is reordered for UZS before it is returned. Refill packets
 * are narrowed to available ones and enriched with translations, and the first one is marked when
 * the current-packet response has no id. The refill flow id lives in walletFlowIdRepository:
 * approve and expire read it, change it and write it back, while reset replaces it outright.
 * Deposit attempts, failures and successes go to the event trackers and the performance trace.
 */
package interactor2

import kotlinx.coroutines.flow.Flow

import app.analytics.AnalyticsEvent
import app.core.common.Currency2
import app.coroutines.buildAsyncPair
import app.coroutines.buildAsyncTriple
import app.repository.AnalyticsTracker
import app.repository.CountryRepository
import app.repository.DomainProvider
import app.repository.EventTracker
import app.repository.PerformanceTraceController
import app.repository.PopupRepository
import app.repository.PromoCodeRepository
import app.repository.RefillRepository
import app.repository.TranslationRepository
import app.repository.UserSettingsRepository
import app.repository.WalletFlowIdStore
import app.repository.MessageSender
import interactors.CurrencyInteractor

import brarono.app.core.data.model.Translations
import brarono.app.core.data.model.analytics.wallet.RefillAttempt
import brarono.app.core.data.model.location.Country
import brarono.app.core.data.model.wallet.Field
import brarono.app.core.data.model.wallet.flow.WalletFlowId
import brarono.app.core.data.model.wallet.refill.CreateRefillRequest
import brarono.app.core.data.model.wallet.refill.FeeInfo
import brarono.app.core.data.model.wallet.refill.PacketsInfo
import brarono.app.core.data.model.wallet.refill.PlankWrapper
import brarono.app.core.data.model.wallet.refill.RefillData
import brarono.app.core.data.model.wallet.refill.RefillMethod
import brarono.app.core.data.model.wallet.refill.fillWithData
import brarono.app.core.data.model.wallet.refill.RefillPayloadResponse
import brarono.app.core.data.model.wallet.refill.RefillProfilePopupInfo
import brarono.app.core.data.model.wallet.refill.RefillWallet
import brarono.app.core.data.model.wallet.refill.RefreshRequisitesRequest
import brarono.app.core.data.model.wallet.refill.RefreshRequisitesResponse
import brarono.app.core.data.model.wallet.refill.WalletDescriptionObject
import brarono.app.core.data.model.wallet.refill.WalletRefillRequest
import brarono.app.core.data.model.wallet.refill.bestpay.BestpayAmount
import brarono.app.core.data.model.wallet.refill.gopaypro.GopayproAmount
import brarono.app.core.data.model.wallet.refill.gopaypro.GopayproBank
import brarono.app.core.data.model.wallet.refill.gopaypro.GopayproBanksAndAmounts
import brarono.app.core.data.model.wallet.refill.hizli.HizliAmount
import brarono.app.core.data.model.wallet.refill.hizli.HizliBank

/**
 * Keeps no state of its own beyond the injected collaborators, so everything that persists between
 * calls, such as the flow id, sits in those repositories.
 */
class RefillInteractorImpl(
    private val refillRepository: RefillRepository,
    private val refillPacketsRepository: PromoCodeRepository,
    private val walletFlowIdRepository: WalletFlowIdStore,
    private val translationsRepository: TranslationRepository,
    private val profileRepository: UserSettingsRepository,
    private val popupRepository: PopupRepository,
    private val domainRepository: DomainProvider,
    private val clipBoardRepository: MessageSender,
    private val locationRepository: CountryRepository,
    private val analyticsRepository: EventTracker,
    private val mixpanelRepository: AnalyticsTracker,
    private val firebasePerformanceRepository: PerformanceTraceController,
    private val currencyInteractor: CurrencyInteractor,
) : RefillInteractor {

    /**
     * Mutates the description in place and returns nothing; callers rely on the side effect on the
     * shared object.
     */
    private fun translateDescription(description: WalletDescriptionObject, translations: Translations) {
        // A null or empty stringDesc leaves translatedDescription at whatever value it already
        // had.
        val rawDesc = description.stringDesc?.takeIf { it.isNotEmpty() } ?: return
        // The raw text is passed as both the key and the second argument of get.
        description.translatedDescription = translations.get(rawDesc, rawDesc, true).toString()
    }

    private fun translatePlaceholder(field: Field, translations: Translations) {
        // The placeholder is always overwritten, so when there is no "placeholder" attribute or no
        // translation for it, the field ends up with a null placeholder.
        field.placeholder = translations.getOrNull(field.mapAttrs["placeholder"])?.toString()
    }

    private fun translateTitle(field: Field, translations: Translations) {
        // Replaces the title with its translation, using the old title as both the key and the
        // second argument.
        field.title = translations.get(field.title, field.title).toString()
    }

    private fun buildFeeInfo(field: Field, translations: Translations): FeeInfo {
        // The fee is null when the attribute is missing or not numeric: "2.5" gives 2.5, while
        // "abc" gives null.
        val fee = field.mapAttrs["fee"]?.toDoubleOrNull()
        val rawFeeDescription = field.mapAttrs["feeDescription"]
        // Falls back to the untranslated attribute text, which is itself null when the attribute
        // is absent.
        val feeDescription = translations.getOrNull(rawFeeDescription)?.toString() ?: rawFeeDescription
        return FeeInfo(fee, feeDescription)
    }

    override fun clearRefillCache() {
        refillRepository.reset()
    }

    override suspend fun markPacketViewed(id: Int?) {
        refillPacketsRepository.cancelRefillPacket(id)
    }

    /**
     * Both trackers receive the same attempt, but only the second parses the amount.
     */
    override fun trackRefillAttempt(method: String, currency: String, amount: String) {
        analyticsRepository.sendEvent(AnalyticsEvent.ReportDepositIn(method, currency, amount))
        // A non-numeric amount such as "" or "10,5" becomes a null amount here, while the first
        // event keeps the raw string.
        mixpanelRepository.trackEvent(RefillAttempt(amount.toDoubleOrNull(), method))
    }

    override fun approveWalletFlow(expireAt: Long) {
        // Does nothing when no refill flow id is stored; otherwise the approved object is written
        // back through setJalvoRaId.
        walletFlowIdRepository.getRefillFlowId()?.let {
            it.approve(expireAt)
            walletFlowIdRepository.setJalvoRaId(it)
        }
    }

    override suspend fun createRefillPayload(
        url: String,
        paymentRouteId: String,
        params: Map<String, String>
    ): RefillPayloadResponse {
        // Builds one RefillData per map entry in the map's iteration order; an empty map yields an
        // empty data list.
        val data = params.map { (k, v) -> RefillData(k, v) }
        val payload = CreateRefillRequest(paymentRouteId, data)
        return refillRepository.createRefill(url, payload)
    }

    override suspend fun refreshRequisites(url: String, paymentRouteId: String): RefreshRequisitesResponse {
        return refillRepository.refreshRequisites(url, RefreshRequisitesRequest(paymentRouteId))
    }

    override fun observeRefillEvents(): Flow<Unit> {
        return refillRepository.getRefillEvents()
    }

    override fun trackRefillFailure(
        method: String,
        currency: String,
        amount: String,
        error: String?
    ) {
        // Sends the same event type that onRefillSuccess sends, but with the given error in place
        // of null.
        analyticsRepository.sendEvent(AnalyticsEvent.ReportDepositInReal(method, currency, amount, error))
    }

    override fun expireWalletFlow() {
        // Only a flow that is not yet approved is expired, so calling this after approveWalletFlow
        // leaves the approval intact.
        walletFlowIdRepository.getRefillFlowId()?.let {
            if (!it.isApproved()) {
                it.expire()
                walletFlowIdRepository.setJalvoRaId(it)
            }
        }
    }

    override fun resetWalletFlow() {
        // Unlike approve and expire, this ignores any current flow id and stores a newly generated
        // one regardless of its state.
        val fid = walletFlowIdRepository.generateFlowId()
        walletFlowIdRepository.setJalvoRaId(fid)
    }

    override suspend fun getTranslations(): Translations {
        val translationsRepo = translationsRepository.getTranslations()
        return translationsRepo
    }

    override suspend fun getGopayproBanksAndAmounts(): GopayproBanksAndAmounts {
        val result = refillRepository.getGopayproBanksAndAmounts()
        return result
    }

    override suspend fun getDomain(): String {
        val result = domainRepository.awaitDomain()
        return result
    }

    override suspend fun getCountries(): List<Country> {
        val result = locationRepository.getCountries()
        return result
    }

    override suspend fun getPlankWrapper(refillMethod: String): PlankWrapper {
        val result = refillRepository.getRefillPlank(refillMethod)
        return result
    }

    override suspend fun refreshRefill() {
        refillRepository.getRefillUpdates()
    }

    override suspend fun getCurrency(): String {
        val result = currencyInteractor.getCurrency()
        return result
    }

    override suspend fun getHizliBanks(): List<HizliBank> {
        val result = refillRepository.getHizliBanks()
        return result
    }

    override suspend fun getRefillWallet(refillMethod: String): RefillWallet {
        val result = refillRepository.getRefillWallet(refillMethod)
        return result
    }

    override fun copyToClipboard(text: CharSequence) {
        clipBoardRepository.showMessage(text)
    }

    override suspend fun getGopayproBanks(): List<GopayproBank> {
        val result = refillRepository.getGopayproBanks()
        return result
    }

    override suspend fun getRefillMethods(): List<RefillMethod> {
        // The methods, currency and translations are requested as one group, and their results are
        // destructured below in that order.
        val methodsDeferred = buildAsyncTriple(
            doActionFirst = { refillRepository.getRefillMethods() },
            doActionSecond = { getCurrency() },
            doActionThird = { getTranslations() }
        )
        val (methods, currency, translations) = methodsDeferred
        // Methods without a form are skipped and come back unchanged; the others have their form
        // objects translated in place.
        methods.forEach { method ->
            val form = method.form ?: return@forEach
            form.description?.let { translateDescription(it, translations) }
            form.fields?.forEach { field ->
                translateTitle(field, translations)
                translatePlaceholder(field, translations)
                // Only the field named "amount" supplies feeInfo; if a form had several such
                // fields, the last one would set it.
                if (field.name == "amount") {
                    method.feeInfo = buildFeeInfo(field, translations)
                }
            }
        }
        // For UZS the "uzcard_tg" method is moved to the top of the list
        return when (currency) {
            // compareBy on a Boolean puts false before true, and sortedWith is stable, so [a,
            // uzcard_tg, b] becomes [uzcard_tg, a, b] and the rest keep their order. For any other
            // currency the list is returned as loaded.
            Currency2.UZS.code -> methods.sortedWith(compareBy { it.name != "uzcard_tg" })
            else -> methods
        }
    }

    override suspend fun getProfilePopupInfo(): RefillProfilePopupInfo {
        val result = refillRepository.getRefillProfilePopupInfo()
        return result
    }

    override suspend fun getBestpayAmounts(bankName: String): List<BestpayAmount> {
        val result = refillRepository.getBestpayAmounts(bankName)
        return result
    }

    override suspend fun markPopupShown(popupId: Long, userId: Long) {
        popupRepository.markPopupViewed(popupId, userId)
    }

    override suspend fun createRefillPayloadForm(
        url: String,
        params: Map<String, String>
    ): RefillPayloadResponse {
        val result = refillRepository.createRefillWithParams(url, params)
        return result
    }

    override suspend fun createWalletRefill(url: String, request: WalletRefillRequest): RefillPayloadResponse {
        val result = refillRepository.createWalletRefill(url, request)
        return result
    }

    override suspend fun getGopayproAmounts(bankSlug: String): List<GopayproAmount> {
        val result = refillRepository.getGopayproAmounts(bankSlug)
        return result
    }

    override fun getWalletFlowId(): WalletFlowId? {
        return walletFlowIdRepository.getRefillFlowId()
    }

    override suspend fun getHizliAmounts(banksSlug: String): List<HizliAmount> {
        val result = refillRepository.getHizliAmounts(banksSlug)
        return result
    }

    override suspend fun getUserCountryId(): Long? {
        val profile = profileRepository.getUserProfile()
        val userProfile = profile.country
        // Null when the profile has no country.
        return userProfile?.id
    }

    override suspend fun getRefillPackets(): PacketsInfo {
        val currency = currencyInteractor.getCurrency()
        // The currency is fetched first because the packet query depends on it, so it cannot be
        // grouped with the later requests.
        val rawPackets = refillPacketsRepository.getRefillPackets(currency).filter { it.available }
        // With no available packets, the current packet and the translations are never requested.
        if (rawPackets.isEmpty()) {
            return PacketsInfo.getEmptyInstance()
        }
        val (currentPacketResponse, translations) = buildAsyncPair(
            doActionFirst = { refillPacketsRepository.getCurrentRefillPacket() },
            doActionSecond = { translationsRepository.getTranslations() }
        )
        // fillWithData uses both the currency and the translations.
        val packets = rawPackets.fillWithData(currency, translations)
        // No packet selected yet: select the first available one
        if (currentPacketResponse.packetId == null) {
            // The response is not reloaded after marking, so the returned PacketsInfo still
            // carries the null packetId.
            markPacketViewed(packets.first().id)
        }
        return PacketsInfo(packets, currentPacketResponse)
    }

    override fun onRefillResult(isSuccess: Boolean) {
        // The success flag is passed unchanged to setProfilePopupShown.
        refillRepository.setProfilePopupShown(isSuccess)
    }

    override fun logPaymentStatus(status: String) {
        // Ends the refill trace with the given status string; onRefillSuccess passes "success" and
        // onWebViewClosed passes "closed".
        firebasePerformanceRepository.stopRefillTrace(status)
    }

    /**
     * Reports the deposit as made (the real-deposit event with no error) and ends the refill
     * trace with the success status.
     */
    override fun onRefillSuccess(method: String, currency: String, amount: String) {
        analyticsRepository.sendEvent(AnalyticsEvent.ReportDepositInReal(method, currency, amount, null))
        logPaymentStatus("success")
    }

    /**
     * Ends the refill trace if a payment result has not ended it already.
     */
    override fun onWebViewClosed() {
        logPaymentStatus("closed")
    }

    override suspend fun getHizliBankOptions(): List<HizliBank> {
        val result = refillRepository.getHizliBankList()
        return result
    }

    override fun getUserId(): Long {
        val result = profileRepository.getLastUpdateTime()
        return result
    }
}
