/*
 * Keeps the registration screen's choices and runs the sign-up requests. Country, currency, promo
 * code, bonus and social-network picks are written into the shared RegistrationForm and also
 * announced on shared flows for observers. The register methods later read that same form to build
 * their requests, so selections must be made before registering; missing country or currency is
 * sent as -1. Each register call fetches the cid and conversion once and passes the same objects
 * to both the request and the analytics report, then saves the returned token. Country and
 * currency lists are fetched through buildAsyncTriple, ordered, and cached until a refresh is
 * requested.
 */
package registration.interactor

import app.coroutines.TextFileCreator
import app.coroutines.buildAsyncTriple

import app.auth.AuthInteractor
import registration.RegistrationInteractor

import app.cache.store.RegistrationForm

import app.registration.update.UpdatedCountry
import app.registration.update.UpdatedCurrency
import app.registration.update.UpdatedPromoCode

import app.repository.ActivityStateStore
import app.repository.AppsflyerTracker
import app.repository.BonusRepository
import app.repository.CountryRepository
import app.repository.CurrencyRepository
import app.repository.EventTracker
import app.repository.FavoriteCasinoRepository
import app.repository.MessageSender
import app.repository.RegistrationRepository
import app.repository.RepackRepository
import app.repository.SocketRepository
import app.repository.SyncController
import app.repository.TranslationRepository
import app.repository.UserSettingsRepository

import app.core.common.Currency2

import io.monolith.feature.auth.registration.exception.EmailRegistrationException
import io.monolith.feature.auth.registration.exception.PhoneRegistrationException

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.debounce

import brarono.app.core.data.model.Currency
import brarono.app.core.data.model.bonus.FirstDepositBonusInfo
import brarono.app.core.data.model.location.Country
import brarono.app.core.data.model.registration.DefaultRegBonus
import brarono.app.core.data.model.registration.OneClickRegInfo
import brarono.app.core.data.model.registration.OneClickRegInfoSendRequest
import brarono.app.core.data.model.registration.OneClickRegInfoSendResponse
import brarono.app.core.data.model.registration.RegBonus
import brarono.app.core.data.model.registration.RegBonusId
import brarono.app.core.data.model.registration.RegPromoAvailable
import brarono.app.core.data.model.social.SocialNetworks

/**
 * Constructor parameters without val are only handed to AuthInteractor, so repackRepository and
 * appsflyerRepository, used below, must be reached as inherited members rather than as fields of
 * this class.
 */
class RegistrationInteractorImpl(
    private val appRepository: ActivityStateStore,
    analyticsRepository: EventTracker,
    profileRepository: UserSettingsRepository,
    socketRepository: SocketRepository,
    appsflyerRepository: AppsflyerTracker,
    favoriteCasinoRepository: FavoriteCasinoRepository,
    firstDepositTimerRepository: SyncController,
    repackRepository: RepackRepository,
    private val locationRepository: CountryRepository,
    private val registrationRepository: RegistrationRepository,
    private val currencyRepository: CurrencyRepository,
    private val bonusRepository: BonusRepository,
    private val translationsRepository: TranslationRepository,
    private val clipBoardRepository: MessageSender,
    private val textFileCreator: TextFileCreator,
    private val cacheRegEnteredData: RegistrationForm,
    private val isAuthBySocialEnabled: Boolean
) : AuthInteractor(
    analyticsRepository,
    favoriteCasinoRepository,
    firstDepositTimerRepository,
    profileRepository,
    socketRepository,
    appsflyerRepository,
    repackRepository,
), RegistrationInteractor {

    /**
     * Null until the first load in getCountriesAndCurrencies; it is replaced as a whole pair, so a
     * reader sees either null or a complete result.
     */
    @Volatile
    private var cachedCountriesAndCurrencies: Pair<List<Country>, List<Currency>>? = null

    /**
     * No replay, so a collector that subscribes after an emission never sees it; with
     * extraBufferCapacity 1 a tryEmit can fail while a slow collector still holds the previous
     * value, and emit suspends instead.
     */
    private val applyCurrencyChannel = MutableSharedFlow<UpdatedCurrency>(
        extraBufferCapacity = 1
    )
    private val applyCurrencyFlow = applyCurrencyChannel.asSharedFlow()

    private val countryChangeChannel = MutableSharedFlow<UpdatedCountry>(
        extraBufferCapacity = 1
    )
    private val countryChangeFlow = countryChangeChannel.asSharedFlow()

    private val promoCodeChannel = MutableSharedFlow<UpdatedPromoCode>(
        extraBufferCapacity = 1
    )
    private val promoCodeFlow = promoCodeChannel.asSharedFlow()

    private val promoAppliedChannel = MutableSharedFlow<Boolean>(
        extraBufferCapacity = 1
    )
    private val promoAppliedFlow = promoAppliedChannel.asSharedFlow()

    private val firstDepositBonusChannel = MutableSharedFlow<FirstDepositBonusInfo>(
        extraBufferCapacity = 1
    )
    /**
     * Each collector gets only the last bonus info from a burst of currency changes less than 200
     * ms apart, e.g. picking USD then EUR within 100 ms yields just the EUR info.
     */
    private val firstDepositBonusFlow =
        firstDepositBonusChannel.asSharedFlow().debounce(200)

    /**
     * replay = 1 lets a new collector receive the most recently selected bonus id at once.
     */
    private val regBonusChannel =
        MutableSharedFlow<RegBonusId>(
            replay = 1
        )
    private val regBonusFlow = regBonusChannel.asSharedFlow()

    /**
     * Emits the promo code updates pushed by applyPromoCode.
     */
    override fun observeCountries(): Flow<UpdatedPromoCode> = promoCodeFlow

    override fun getSocialNetworks(): SocialNetworks = cacheRegEnteredData.socialNetwork

    override suspend fun isOneClickEnabled(): Boolean = appRepository.isEnabled()

    /**
     * Emits the country updates pushed by trackCountrySelected.
     */
    override fun observeRegistrationInfo(): Flow<UpdatedCountry> = countryChangeFlow

    override suspend fun registerByEmail(email: String, password: String) {
        val repackCid = repackRepository.getCid()
        val convObject = appsflyerRepository.getConversion()

        // cacheRegEnteredData must already hold the country, currency, promo code and bonus chosen
        // on the screen; null country or currency is sent as -1.
        val registrationResponse = registrationRepository.registerByEmail(
            email = email,
            password = password,
            countryId = cacheRegEnteredData.country?.id ?: -1,
            currencyId = cacheRegEnteredData.currency?.id ?: -1,
            promoCode = cacheRegEnteredData.promoCode,
            bonusId = cacheRegEnteredData.regBonusId,
            appsflyerId = appsflyerRepository.getAppsflyerUid(),
            appsflyerConversion = convObject,
            cid = repackCid.cid
        )

        val errors = registrationResponse.errors
        // Server errors throw before any token is saved or analytics are reported.
        if (errors != null) {
            throw EmailRegistrationException(errors)
        }

        // The token comes from registrationResponse.data and is null when data is absent.
        saveToken(
            token = registrationResponse.data?.token,
            applyUserProfileLocale = false
        )

        reportAuthAnalytics(
            isRegistration = true,
            regBonusId = cacheRegEnteredData.regBonusId,
            resourceOwner = "email",
            cidWrapper = repackCid,
            appsflyerConversion = convObject,
            promoCode = cacheRegEnteredData.promoCode
        )
    }

    override suspend fun registerByOneClick() {
        val repackCid = repackRepository.getCid()
        val convObject = appsflyerRepository.getConversion()

        val registrationResponse = registrationRepository.registerOneClick(
            countryId = cacheRegEnteredData.country?.id ?: -1,
            currencyId = cacheRegEnteredData.currency?.id ?: -1,
            promoCode = cacheRegEnteredData.promoCode,
            bonusId = cacheRegEnteredData.regBonusId,
            appsflyerId = appsflyerRepository.getAppsflyerUid(),
            appsflyerConversion = convObject,
            cid = repackCid.cid
        )

        // One-click registration takes its token from the jwt field instead of data.token.
        saveToken(
            token = registrationResponse.jwt,
            applyUserProfileLocale = false
        )

        reportAuthAnalytics(
            isRegistration = true,
            regBonusId = cacheRegEnteredData.regBonusId,
            resourceOwner = "one_click",
            cidWrapper = repackCid,
            appsflyerConversion = convObject,
            promoCode = cacheRegEnteredData.promoCode
        )
    }

    override fun saveRegistrationField(name: String, content: String) {
        textFileCreator.create(name, content)
    }

    override fun observeMilaRelId(): Flow<RegBonusId> = regBonusFlow

    override suspend fun getCountriesAndCurrencies(updateCache: Boolean): Pair<List<Country>, List<Currency>> {
        // With updateCache false a cached pair is returned without any request; true always
        // refetches and overwrites the cache.
        if (!updateCache) {
            cachedCountriesAndCurrencies?.let { return it }
        }
        val (countries, currencyList, countryCodeByIP) = buildAsyncTriple(
            locationRepository::getCountries,
            currencyRepository::getCurrencies,
            appRepository::getStatusText
        )
        val sortedCountriesList = ArrayList<Country>()

        // The detected country goes first, India when nothing matches the code
        val bdCountry: Country? = countries.find { it.alpha2.equals(countryCodeByIP, true) }
            ?: countries.find { it.alpha3.equals("IND", true) }

        bdCountry?.let { sortedCountriesList.add(it) }
        // Dropping the leading country by id stops it appearing twice; when none was found every
        // country is kept. Example: [A(id 1, "DE"), B(id 2, "FR")] with code "fr" gives [B, A].
        sortedCountriesList.addAll(countries.filter { bdCountry == null || it.id != bdCountry.id })

        val sortedCurrencyList: ArrayList<Currency> = ArrayList()

        // USD and EUR lead, the rest follow sorted by alias
        currencyList.find { it.alias == "USD" }?.let {
            sortedCurrencyList.add(it)
        }
        currencyList.find { it.alias == "EUR" }?.let {
            sortedCurrencyList.add(it)
        }

        // Example: [RUB, EUR, AUD, USD] becomes [USD, EUR, AUD, RUB].
        currencyList.filter { it.alias != "USD" && it.alias != "EUR" }
            .sortedWith { o1, o2 -> compareValues(o1.alias, o2.alias) }
            .mapTo(sortedCurrencyList) { it }

        // toList copies the builders, so the cached pair does not share the mutable ArrayLists.
        val result = Pair(sortedCountriesList.toList(), sortedCurrencyList.toList())
        cachedCountriesAndCurrencies = result
        return result
    }

    override suspend fun getTranslation(key: String): CharSequence =
        translationsRepository.getTranslations().getOrNull(key) ?: key

    override fun getRegistrationType(): String = cacheRegEnteredData.loginValue

    override fun observeFirstDepositBonus(): Flow<FirstDepositBonusInfo> = firstDepositBonusFlow

    override fun observeCanRegister(): Flow<Boolean> = promoAppliedFlow

    override suspend fun applyCurrency(
        currency: Currency,
        regType: String,
        skipAnalytics: Boolean
    ) {
        // The form and observers are updated before anything is fetched, so the currency change is
        // announced even when no bonus info follows.
        cacheRegEnteredData.currency = currency
        applyCurrencyChannel.emit(UpdatedCurrency(currency, regType, skipAnalytics))

        // getRegBonuses yields an empty list when appRepository.isActive is false, leaving nothing
        // to update below.
        val (defaultRegBonuses, firstDp, repoTrans) = buildAsyncTriple(
            {
                getRegBonuses()
            },
            {
                bonusRepository.getFirstDepositInfoForCurrency(currency.alias)
            },
            {
                translationsRepository.getTranslations()
            }
        )
        // Without first deposit info for this currency there is no bonus amount to show.
        if (firstDp == null) return

        // The amount is formatted with the currency code from the first deposit info, not the
        // selected currency's alias.
        val firstDepositAmount = Currency2.format(
            code = firstDp.currency,
            amount = firstDp.amount
        )

        // Only DefaultRegBonus entries receive the formatted amount; other bonus types keep their
        // own text.
        defaultRegBonuses.forEachIndexed { _, regBonus ->
            if (regBonus is DefaultRegBonus) {
                regBonus.amountText = firstDepositAmount
            }
        }

        val firstDepositBonus = FirstDepositBonusInfo(
            amount = firstDepositAmount,
            freeSpins = repoTrans["first_dep.250FS", ""]
        )
        // emit suspends rather than dropping when the one-slot buffer is still held by a slow
        // collector.
        firstDepositBonusChannel.emit(firstDepositBonus)
    }

    override suspend fun isRegistrationComplete(): Boolean {
        // With social auth disabled this is false regardless of appRepository.
        if (!isAuthBySocialEnabled) return false
        return appRepository.isPending()
    }

    /**
     * When no bonus was selected the refusal id is reported.
     */
    override fun getRegBonusId(): RegBonusId = cacheRegEnteredData.regBonusId ?: RegBonusId.REFUSAL_ID

    override suspend fun isPhoneVerificationNeeded(): Boolean = appRepository.isRewarded()

    override suspend fun getRegBonuses(): List<RegBonus> {
        // Translations are loaded only once bonuses are known to be needed.
        if (!appRepository.isActive()) return emptyList()
        val translations = translationsRepository.getTranslations()
        return bonusRepository.getRegBonuses(translations)
    }

    override fun showMessage(text: String) {
        clipBoardRepository.showMessage(text)
    }

    override suspend fun getOneClickRegInfo(): OneClickRegInfo =
        registrationRepository.getOneClickRegInfo()!!

    override fun setSocialNetwork(socialReg: SocialNetworks) {
        cacheRegEnteredData.socialNetwork = socialReg
    }

    override suspend fun sendOneClickRegInfo(
        request: OneClickRegInfoSendRequest
    ): OneClickRegInfoSendResponse {
        val response = registrationRepository.sendOneClickRegInfo(request)!!
        return response.apply {
            // errorTranslation holds the translated text for errorCode, or the code itself when
            // untranslated.
            errorCode?.let { errorTranslation = getTranslation(it) }
        }
    }

    override fun trackCountrySelected(
        country: Country,
        regType: String,
        skipAnalytics: Boolean
    ) {
        // Reselecting an equal country neither updates the form nor emits, so observers see each
        // change once.
        if (cacheRegEnteredData.country == country) {
            return
        }
        cacheRegEnteredData.country = country
        // tryEmit's result is ignored, so an update can be lost while a slow collector holds the
        // buffer.
        countryChangeChannel.tryEmit(UpdatedCountry(country, regType, skipAnalytics))
    }

    override fun trackRegType(regType: String) {
        cacheRegEnteredData.loginValue = regType
    }

    /**
     * The registration source is the promo code stored in the form.
     */
    override fun getRegistrationSource(): String = cacheRegEnteredData.promoCode

    override suspend fun checkPromoAvailable(): RegPromoAvailable =
        registrationRepository.checkRegPromo(cacheRegEnteredData.promoCode)!!

    override suspend fun registerByPhone(phoneNumber: String) {
        val cid = repackRepository.getCid()
        val convObject = appsflyerRepository.getConversion()

        val response = registrationRepository.registerByPhone(
            phoneNumber = phoneNumber,
            countryId = cacheRegEnteredData.country?.id ?: -1,
            currencyId = cacheRegEnteredData.currency?.id ?: -1,
            promoCode = cacheRegEnteredData.promoCode,
            bonusId = cacheRegEnteredData.regBonusId,
            appsflyerId = appsflyerRepository.getAppsflyerUid(),
            appsflyerConversion = convObject,
            cid = cid.cid
        )
        // Same flow as registerByEmail, but errors raise PhoneRegistrationException.
        val errors = response.errors
        if (errors != null) {
            throw PhoneRegistrationException(errors)
        }

        saveToken(
            token = response.data?.token,
            applyUserProfileLocale = false
        )
        reportAuthAnalytics(
            isRegistration = true,
            regBonusId = cacheRegEnteredData.regBonusId,
            resourceOwner = "phone",
            cidWrapper = cid,
            appsflyerConversion = convObject,
            promoCode = cacheRegEnteredData.promoCode
        )
    }

    override fun selectRegBonus(bonusId: RegBonusId) {
        cacheRegEnteredData.regBonusId = bonusId
        // The replayed value lets later observers of observeMilaRelId pick up this selection.
        regBonusChannel.tryEmit(bonusId)
    }

    override fun applyPromoCode(promoCode: String, regType: String) {
        cacheRegEnteredData.promoCode = promoCode
        promoCodeChannel.tryEmit(UpdatedPromoCode(promoCode, regType))
        // Any new promo code pushes false to observeCanRegister until setOneClickApplied emits
        // again.
        promoAppliedChannel.tryEmit(false)
    }

    override fun setOneClickApplied(apply: Boolean) {
        promoAppliedChannel.tryEmit(apply)
    }

    /**
     * Emits the currency updates pushed by applyCurrency.
     */
    override fun observeRegistrationStatus(): Flow<UpdatedCurrency> = applyCurrencyFlow

    private companion object
}
