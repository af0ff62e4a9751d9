/*
 * Runs the data side of a payout flow by handing most calls to injected repositories and
 * interactors. Several methods start two or three loads at once through buildAsyncPair or
 * buildAsyncTriple. They then stamp the result with the user's currency and a translated
 * payment-system name through applyCurrencyAndTranslations, which changes the objects in place.
 * hideProgress and showProgress share the payout flow id kept in WalletFlowIdStore. requestPayout
 * reads one raw response twice with Gson, once for each possible result type.
 */
package payout

import app.analytics.AnalyticsEvent
import app.coroutines.buildAsyncPair
import app.coroutines.buildAsyncTriple
import callbacks.CurrencyProvider
import com.google.gson.Gson
import interactors.CurrencyInteractor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.merge
import brarono.app.core.data.model.Translations
import brarono.app.core.data.model.bonus.Bonus
import brarono.app.core.data.model.location.Country
import brarono.app.core.data.model.payout.PayoutHistory
import brarono.app.core.data.model.payout.confirm.PayoutConfirmationCode
import brarono.app.core.data.model.payout.confirm.PayoutConfirmationInfo
import brarono.app.core.data.model.wallet.flow.WalletFlowId
import brarono.app.core.data.model.wallet.payout.CreatePayoutRequest
import brarono.app.core.data.model.wallet.payout.CreatePayoutResponse
import brarono.app.core.data.model.wallet.payout.PayoutMethod
import brarono.app.core.data.model.wallet.refill.PlankWrapper
import org.koin.core.component.KoinComponent
import app.repository.BonusRepository
import app.repository.CountryRepository
import app.repository.DomainProvider
import app.repository.EventTracker
import app.repository.MessageSender
import app.repository.PayoutRepository
import app.repository.TranslationRepository
import app.repository.UserSettingsRepository
import app.repository.WalletFlowIdStore

class PayoutInteractorImpl(
    private val payoutRepository: PayoutRepository,
    private val walletFlowIdRepository: WalletFlowIdStore,
    private val domainRepository: DomainProvider,
    private val translationsRepository: TranslationRepository,
    private val locationRepository: CountryRepository,
    private val profileRepository: UserSettingsRepository,
    private val analyticsRepository: EventTracker,
    private val currencyInteractor: CurrencyInteractor,
    private val clipBoardRepository: MessageSender,
    private val bonusRepository: BonusRepository,
    private val gson: Gson
) : PayoutInteractor, KoinComponent {

    override val payoutEvents: Flow<Unit> = payoutRepository.getEvents()

    override fun getWalletFlowId(): WalletFlowId? {
        return walletFlowIdRepository.getPayoutFlowId()
    }

    override fun showPayoutConfirmation(confirmationPayoutData: PayoutConfirmationInfo) {
        payoutRepository.saveConfirmationInfo(confirmationPayoutData)
    }

    override fun hideProgress() {
        // A newly generated id replaces whatever was stored, including an id that showProgress had
        // expired.
        val flowId = walletFlowIdRepository.generateFlowId()
        walletFlowIdRepository.setPayoutFlowId(flowId)
    }

    override fun showProgress() {
        // Only an existing id is expired and then written back, so the store holds it in its
        // expired state; with no stored id this does nothing.
        val flowId = walletFlowIdRepository.getPayoutFlowId()
        if (flowId != null) {
            flowId.expire()
            walletFlowIdRepository.setPayoutFlowId(flowId)
        }
    }

    override fun reportPayout(method: String, currency: String, amount: String) {
        analyticsRepository.sendEvent(AnalyticsEvent.ReportDepositOut(method, currency, amount))
    }

    override fun reportPayoutError(method: String, currency: String, amount: String, error: String?) {
        analyticsRepository.sendEvent(
            AnalyticsEvent.ReportDepositOutReal(
                method,
                currency,
                amount,
                error
            )
        )
    }

    /**
     * Because this is a getter, every read asks Koin for the CurrencyProvider instances registered
     * at that moment and builds a new merged flow. Values from all providers arrive interleaved in
     * the order they are emitted.
     */
    override val messageFlow: Flow<String>
        get() = getKoin()
            .getAll<CurrencyProvider>()
            .map { it.getCurrencyFlow() }
            .merge()

    override suspend fun loadPayoutMethods(): List<PayoutMethod> {
        return payoutRepository.getPayoutMethods()
    }

    override suspend fun loadPayoutParams(id: String): Map<String, String> {
        return payoutRepository.cancelPayout(id)
    }

    override suspend fun requestPayout(
        domain: String,
        payoutRouteId: String,
        payoutData: Map<String, String>
    ): Pair<PayoutMethod?, CreatePayoutResponse?> {
        // Each map entry becomes one PayoutData in the map's iteration order; an empty map sends
        // an empty list.
        val requestBody = CreatePayoutRequest(payoutRouteId, payoutData.map {
            CreatePayoutRequest.PayoutData(it.key, it.value)
        })
        // Creating the payout and loading translations run together, and both must finish before
        // the response is parsed.
        val (result, translations) = buildAsyncPair(
            { payoutRepository.createPayout(domain, requestBody) },
            { translationsRepository.getTranslations() }
        )
        // The same response body is read both as a payout method and as a created payout;
        // whichever cannot be parsed or lacks its key field becomes null.
        val method = try {
            // A body without a name makes requireNotNull throw, and the catch below turns that
            // into a null method.
            gson.fromJson(result, PayoutMethod::class.java).also { requireNotNull(it.name) }
        } catch (e: Exception) {
            null
        }
        val response = try {
            // fillTranslations runs before the payoutId check, so a body without payoutId is
            // translated and then dropped as null.
            gson.fromJson(result, CreatePayoutResponse::class.java).apply {
                fillTranslations(translations)
                requireNotNull(payoutId)
            }
        } catch (e: Exception) {
            null
        }
        // A body holding both name and payoutId returns two non-null values, while a body holding
        // only payoutId returns null to a response.
        return method to response
    }

    override suspend fun getPhoneNumber(): String {
        return domainRepository.awaitDomain()
    }

    override suspend fun loadCountries(): List<Country> {
        return locationRepository.getCountries()
    }

    override suspend fun getCurrency(): String {
        return currencyInteractor.getCurrency()
    }

    override fun setAmount(text: CharSequence) {
        clipBoardRepository.showMessage(text)
    }

    override suspend fun loadRefillPlank(payoutMethod: String): PlankWrapper {
        return payoutRepository.getPayoutMethodPlank(payoutMethod)
    }

    override suspend fun getPayoutHistory(page: Int): PayoutHistory {
        // The currency comes from getCurrency, which asks currencyInteractor, and it loads
        // alongside the history page and the translations.
        val (payoutHistory, translations, currency) = buildAsyncTriple(
            { payoutRepository.getPayoutHistory(page) },
            { translationsRepository.getTranslations() },
            { getCurrency() }
        )
        // Each payout is changed in place, so the returned history is the same object the
        // repository produced, now carrying the currency and the channel name.
        payoutHistory.payouts.forEach {
            applyCurrencyAndTranslations(it, currency, translations)
        }
        return payoutHistory
    }

    override suspend fun loadConfirmationInfo(id: String): PayoutConfirmationInfo {
        return payoutRepository.sendConfirmationCode(id)
    }

    /**
     * Returns null when the profile has no country set.
     */
    override suspend fun getUserCountryId(): Long? {
        return profileRepository.getUserProfile().country?.id
    }

    override fun resetForm() {
        payoutRepository.emitUpdate()
    }

    override suspend fun getConfirmationPayoutData(confirmationId: String): PayoutConfirmationInfo {
        val (confirmationPayoutData, translations, currency) = buildAsyncTriple(
            { payoutRepository.getConfirmationPayoutData(confirmationId) },
            { translationsRepository.getTranslations() },
            { getCurrency() }
        )
        // Unlike history pages, a single confirmation is stamped and returned directly, with
        // sub-payouts included.
        return applyCurrencyAndTranslations(confirmationPayoutData, currency, translations)
    }

    override suspend fun loadBonuses(): List<Bonus> {
        return bonusRepository.getBonuses()
    }

    override suspend fun confirmPayoutCode(code: String): PayoutConfirmationCode {
        return payoutRepository.confirmCode(code)
    }

    /**
     * Changes the given instance and returns that same instance. The currency is copied onto every
     * sub-payout, and a null subPayouts list is skipped. The translation key is built from
     * paymentSystem: "card" looks up "payout_channel.card", and a null paymentSystem becomes
     * "payout_channel.null" through the string template.
     */
    private fun applyCurrencyAndTranslations(
        confirmationPayoutData: PayoutConfirmationInfo,
        currencySymbol: String,
        translations: Translations
    ): PayoutConfirmationInfo {
        confirmationPayoutData.currency = currencySymbol
        confirmationPayoutData.subPayouts?.forEach {
            it.currency = currencySymbol
        }
        confirmationPayoutData.paymentSystemTranslation =
            translations.get("payout_channel.${confirmationPayoutData.paymentSystem}")
        return confirmationPayoutData
    }
}
