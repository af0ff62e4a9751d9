/*
 * Registers Koin definitions that assemble the app's HTTP access. The interceptors, the Gson
 * converter factory, the call-adapter factory and the request pool are singles: each is built once
 * and then reused. Retrofit instances and API proxies are factories, so they are rebuilt on every
 * resolution, each time from those shared singles. Every Retrofit goes through createRetrofit,
 * which passes the shared RequestConfig the converter, the call adapter, the interceptors as a
 * list and an optional protocol list. The four Retrofit definitions differ only in qualifier,
 * interceptor set and protocols, and every API below uses the unqualified Retrofit except
 * AppSettingsApi.
 */
package app.di17

import api.ApkDataApi
import api.AppSettingsApi
import api.AppVersionApi
import api.BalanceApi
import api.BannersApi
import api.BonusApi
import api.CashoutApi
import api.CasinoApi
import api.CasinoBonusApi
import api.CasinoFavoritesApi
import api.CasinoGameApi
import api.CentrifugoApi
import api.ContactsApi
import api.CountryApi
import api.CouponApi
import api.CurrencyApi
import api.CurrencySettingsApi
import api.EmailApi
import api.FaqApi
import api.FirstDepositApi
import api.FreebetApi
import api.HistoryApi
import api.InsuranceApi
import api.JackpotApi
import api.LineApi
import api.LineFavoritesApi
import api.LoginApi
import api.LoyaltyApi
import api.NotificationApi
import api.NotificationsApi
import api.OddFormatApi
import api.OneClickRegApi
import api.P2pDisputeApi
import api.PasswordResetApi
import api.PaymentLogoApi
import api.PayoutApi
import api.PhoneApi
import api.ProfileApi
import api.ReferralApi
import api.RefillApi
import api.RefillPacketApi
import api.RefillPopupApi
import api.RegistrationApi
import api.RulesApi
import api.SocialAuthApi
import api.SsoAuthApi
import api.TicketsApi
import api.TotoApi
import api.TourneyApi
import api.TransferApi
import api.TranslationsApi
import api.UserPermissionsApi
import api.UserSettingsApi
import api.PushTokenApi
import app.deserialization.DeserializationIssueCallAdapterFactory
import app.deserialization.DeserializationIssueTypeAdapterFactory
import base.AppBaseCore
import app.network.DefaultRetrofitFactory
import app.network.RequestConfig
import app.network.interceptors.ApiInterceptor
import app.network.interceptors.AuthInterceptor
import app.network.interceptors.CaptchaInterceptor
import app.network.interceptors.CacheInterceptor
import app.network.interceptors.ConnectionInterceptor
import app.network.interceptors.ErrorInterceptor
import app.network.interceptors.HeaderInterceptor
import app.network.interceptors.LocaleInterceptor
import app.network.interceptors.LoggingInterceptor
import app.network.interceptors.RetryInterceptor
import app.network.interceptors.SessionInterceptor
import app.network.interceptors.ThemeInterceptor
import app.repository.EventTracker
import app.repository.NonFatalLoggerSettingsProvider
import app.repository.SocketSubscriptions
import app.repository.SocketSubscriptionsImpl
import com.google.gson.GsonBuilder
import cache.CacheTimeoutCounter
import http.HttpRequestPool
import http.HttpRequestPoolImpl
import brarono.app.core.data.model.deserialization_issue.DeserializationIssue
import okhttp3.Interceptor
import okhttp3.Protocol
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.module.dsl.singleOf
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Supplies the networking graph: Retrofit variants, shared interceptors, Gson and call-adapter
 * setup, the API services built on them, and the socket subscriptions. clientName goes only to
 * SessionInterceptor.
 */
class NetworkModule (internal val clientName: String): AppBaseCore() {

    /**
     * The module block runs once, when this property is initialised, and only records the
     * definitions. Each definition's lambda runs later, when Koin first resolves that type for a
     * single, or on every resolution for a factory. A dependency such as the "version_name" value
     * is therefore needed only when something resolves the definition that uses it, not when the
     * module loads.
     */
    override val appModule: Module = module {
        // Retrofit instances: the default one and the qualified variants
        factory<Retrofit> {
            // This is the default, unqualified Retrofit that get<Retrofit>() returns. The three
            // plain get() calls resolve RequestConfig, GsonConverterFactory and
            // CallAdapter.Factory from createRetrofit's parameter types. The array order is the
            // order in which the interceptors are handed to buildRetrofit, so reordering entries
            // changes what buildRetrofit receives.
            createRetrofit(
                get(),
                get(),
                get(),
                arrayOf<Interceptor>(
                    get<AuthInterceptor>(),
                    get<HeaderInterceptor>(),
                    get<CacheInterceptor>(),
                    get<SessionInterceptor>(),
                    get<ConnectionInterceptor>(),
                    get<ApiInterceptor>(),
                    get<CaptchaInterceptor>(),
                    get<LoggingInterceptor>(),
                    get<RetryInterceptor>(),
                    get<LocaleInterceptor>(),
                    get<ThemeInterceptor>(),
                    get<ErrorInterceptor>()
                )
            )
        }
        // This has the same twelve interceptors in the same order as the default. The only
        // difference is an explicit protocol list holding just HTTP/1.1, passed through to
        // buildRetrofit, where the other variants pass nothing.
        factory<Retrofit>(named("http_1_1")) {
            createRetrofit(
                get(),
                get(),
                get(),
                arrayOf<Interceptor>(
                    get<AuthInterceptor>(),
                    get<HeaderInterceptor>(),
                    get<CacheInterceptor>(),
                    get<SessionInterceptor>(),
                    get<ConnectionInterceptor>(),
                    get<ApiInterceptor>(),
                    get<CaptchaInterceptor>(),
                    get<LoggingInterceptor>(),
                    get<RetryInterceptor>(),
                    get<LocaleInterceptor>(),
                    get<ThemeInterceptor>(),
                    get<ErrorInterceptor>()
                ),
                listOf(Protocol.HTTP_1_1)
            )
        }
        // This has the same interceptor list as the default and no protocol list. Its only
        // distinction is the "app_settings" qualifier, which AppSettingsApi requests.
        factory<Retrofit>(named("app_settings")) {
            createRetrofit(
                get(),
                get(),
                get(),
                arrayOf<Interceptor>(
                    get<AuthInterceptor>(),
                    get<HeaderInterceptor>(),
                    get<CacheInterceptor>(),
                    get<SessionInterceptor>(),
                    get<ConnectionInterceptor>(),
                    get<ApiInterceptor>(),
                    get<CaptchaInterceptor>(),
                    get<LoggingInterceptor>(),
                    get<RetryInterceptor>(),
                    get<LocaleInterceptor>(),
                    get<ThemeInterceptor>(),
                    get<ErrorInterceptor>()
                )
            )
        }
        // This is the default list with AuthInterceptor left out and the other eleven interceptors
        // kept in their original order.
        factory<Retrofit>(named("no_token")) {
            createRetrofit(
                get(),
                get(),
                get(),
                arrayOf<Interceptor>(
                    get<HeaderInterceptor>(),
                    get<CacheInterceptor>(),
                    get<SessionInterceptor>(),
                    get<ConnectionInterceptor>(),
                    get<ApiInterceptor>(),
                    get<CaptchaInterceptor>(),
                    get<LoggingInterceptor>(),
                    get<RetryInterceptor>(),
                    get<LocaleInterceptor>(),
                    get<ThemeInterceptor>(),
                    get<ErrorInterceptor>()
                )
            )
        }
        // DefaultRetrofitFactory builds every Retrofit variant. It is a single, so all variants
        // share it.
        single<RequestConfig> { DefaultRetrofitFactory() }
        // Each interceptor is a single. Every Retrofit built by the factories above therefore
        // receives the same interceptor objects, and any state an interceptor keeps is shared
        // across all variants.
        single<AuthInterceptor> { AuthInterceptor(get()) }
        single<CacheInterceptor> { CacheInterceptor(get()) }
        single<HeaderInterceptor> { HeaderInterceptor(get(), get()) }
        single<SessionInterceptor> {
            // The first argument is fetched from the Koin container by the "version_name"
            // qualifier, with its type inferred from the constructor. androidContext() requires
            // Koin to have been started with an Android context; otherwise resolving this single
            // fails.
            SessionInterceptor(getKoin().get(named("version_name")), clientName, androidContext(), get())
        }
        single<ConnectionInterceptor> { ConnectionInterceptor(get()) }
        single<ApiInterceptor> { ApiInterceptor(get(), get()) }
        single<CaptchaInterceptor> { CaptchaInterceptor(get()) }
        single<LoggingInterceptor> { LoggingInterceptor(get(), get()) }
        // This is the only interceptor built with no injected dependency.
        single<RetryInterceptor> { RetryInterceptor() }
        single<LocaleInterceptor> { LocaleInterceptor(get()) }
        single<ThemeInterceptor> { ThemeInterceptor(get()) }
        single<ErrorInterceptor> { ErrorInterceptor(get()) }
        // This pool is shared, because the call-adapter single below resolves it by type through
        // get().
        single<HttpRequestPool> { HttpRequestPoolImpl() }
        // The socket timeouts HeaderInterceptor counts, shared by every client
        single { CacheTimeoutCounter() }
        // The single built here is the one passed as the first argument to
        // buildGsonConverterFactory.
        single<DeserializationIssueTypeAdapterFactory> { DeserializationIssueTypeAdapterFactory(get()) }
        // The app's configured GsonBuilder (its payload, description and date adapters) is passed
        // in; as a single this runs once, so every Retrofit gets the same Gson with the
        // deserialization-issue adapter registered too.
        single<GsonConverterFactory> { buildGsonConverterFactory(get(), get()) }
        // The deserialization-issue callback is the tracker's, resolved once when this single is
        // created: each issue goes to the error reporters as a non-fatal.
        single<CallAdapter.Factory> { buildCallAdapterFactory(get(), get(), get<EventTracker>()::sendDeserializationIssue) }

        // API services
        factory<AppVersionApi> { createAppVersionApi(get()) }
        // This is the one service bound to a qualified Retrofit. All other services resolve the
        // unqualified default.
        factory<AppSettingsApi> { createAppSettingsApi(get(named("app_settings"))) }
        factory<LoginApi> { createLoginApi(get()) }
        factory<CountryApi> { createCountryApi(get()) }
        factory<CouponApi> { createCouponApi(get()) }
        factory<FreebetApi> { createFreebetApi(get()) }
        factory<ProfileApi> { createProfileApi(get()) }
        factory<LineApi> { createLineApi(get()) }
        factory<LineFavoritesApi> { createLineFavoritesApi(get()) }
        factory<BalanceApi> { createBalanceApi(get()) }
        factory<CurrencySettingsApi> { createCurrencySettingsApi(get()) }
        factory<UserSettingsApi> { createUserSettingsApi(get()) }
        factory<HistoryApi> { createHistoryApi(get()) }
        factory<TicketsApi> { createTicketsApi(get()) }
        factory<UserPermissionsApi> { createUserPermissionsApi(get()) }
        factory<OddFormatApi> { createOddFormatApi(get()) }
        factory<CentrifugoApi> { createCentrifugoApi(get()) }
        factory<BannersApi> { createBannersApi(get()) }
        factory<P2pDisputeApi> { createP2pDisputeApi(get()) }
        factory<ApkDataApi> { createApkDataApi(get()) }
        factory<TranslationsApi> { createTranslationsApi(get()) }
        factory<SsoAuthApi> { createSsoAuthApi(get()) }
        factory<SocialAuthApi> { createSocialAuthApi(get()) }
        factory<RegistrationApi> { createRegistrationApi(get()) }
        factory<OneClickRegApi> { createOneClickRegApi(get()) }
        factory<PasswordResetApi> { createPasswordResetApi(get()) }
        factory<PhoneApi> { createPhoneApi(get()) }
        factory<EmailApi> { createEmailApi(get()) }
        factory<CurrencyApi> { createCurrencyApi(get()) }
        factory<NotificationsApi> { createNotificationsApi(get()) }
        // This is built inline with the default Retrofit, which has the same effect as the create
        // helpers used by the other services.
        factory<NotificationApi> { get<Retrofit>().create(NotificationApi::class.java) }
        factory<CasinoGameApi> { createCasinoGameApi(get()) }
        factory<CasinoApi> { createCasinoApi(get()) }
        factory<CasinoFavoritesApi> { createCasinoFavoritesApi(get()) }
        factory<CasinoBonusApi> { createCasinoBonusApi(get()) }
        factory<TourneyApi> { createTourneyApi(get()) }
        factory<TotoApi> { createTotoApi(get()) }
        factory<RulesApi> { createRulesApi(get()) }
        factory<ContactsApi> { createContactsApi(get()) }
        factory<LoyaltyApi> { createLoyaltyApi(get()) }
        factory<CashoutApi> { createCashoutApi(get()) }
        factory<InsuranceApi> { createInsuranceApi(get()) }
        factory<TransferApi> { createTransferApi(get()) }
        factory<BonusApi> { createBonusApi(get()) }
        factory<JackpotApi> { createJackpotApi(get()) }
        factory<ReferralApi> { createReferralApi(get()) }
        factory<FirstDepositApi> { createFirstDepositApi(get()) }
        factory<FaqApi> { createFaqApi(get()) }
        factory<RefillPopupApi> { createRefillPopupApi(get()) }
        factory<PaymentLogoApi> { createPaymentLogoApi(get()) }
        factory<RefillApi> { createRefillApi(get()) }
        factory<PayoutApi> { createPayoutApi(get()) }
        factory<RefillPacketApi> { createRefillPacketApi(get()) }
        // Like NotificationApi, this is created inline from the default Retrofit rather than
        // through a helper.
        factory<PushTokenApi> { get<Retrofit>().create(PushTokenApi::class.java) }

        // singleOf resolves each SocketSubscriptionsImpl constructor parameter with get(). bind
        // registers that same single instance under SocketSubscriptions, so requesting either type
        // yields one object.
        singleOf(::SocketSubscriptionsImpl) bind SocketSubscriptions::class
    }

    /**
     * This only wraps the constructor. The callback is stored as received, so an issue reported at
     * call time goes to whatever receiver was captured when the single was created.
     */
    private fun buildCallAdapterFactory(nonFatalLoggerRepository: NonFatalLoggerSettingsProvider, httpRequestPool: HttpRequestPool, deserializationIssueCallback: (DeserializationIssue) -> Unit): CallAdapter.Factory {
        return DeserializationIssueCallAdapterFactory(nonFatalLoggerRepository, httpRequestPool, deserializationIssueCallback)
    }

    /**
     * The array is copied into a list before it reaches buildRetrofit. A null protocols value, the
     * default used by three of the four variants, is passed through unchanged, so any fallback
     * protocol choice is left to buildRetrofit.
     */
    internal fun createRetrofit(builder: RequestConfig, gsonConverterFactory: GsonConverterFactory, callAdapterFactory: CallAdapter.Factory, interceptors: Array<Interceptor>, protocols: List<Protocol>? = null): Retrofit {
        return builder.buildRetrofit(gsonConverterFactory, callAdapterFactory, interceptors.toList(), protocols)
    }

    /**
     * registerTypeAdapterFactory mutates the supplied GsonBuilder itself, so the builder keeps
     * this adapter after the call. The converter wraps the Gson created from that builder at this
     * moment, and later changes to the builder do not reach it.
     */
    private fun buildGsonConverterFactory(nullableTypeAdapterFactory: DeserializationIssueTypeAdapterFactory, gsonBuilder: GsonBuilder): GsonConverterFactory {
        gsonBuilder.registerTypeAdapterFactory(nullableTypeAdapterFactory)
        return GsonConverterFactory.create(gsonBuilder.create())
    }

    /**
     * Each create helper asks Retrofit for a proxy implementing the given interface. Retrofit
     * rejects a class that is not an interface with an exception. Because the module declares
     * these as factories, every resolution yields a fresh proxy, and usually a fresh Retrofit too.
     */
    fun createHistoryApi(retrofit: Retrofit): HistoryApi = retrofit.create(HistoryApi::class.java)

    fun createInsuranceApi(retrofit: Retrofit): InsuranceApi = retrofit.create(InsuranceApi::class.java)

    fun createJackpotApi(retrofit: Retrofit): JackpotApi = retrofit.create(JackpotApi::class.java)

    fun createPaymentLogoApi(retrofit: Retrofit): PaymentLogoApi = retrofit.create(PaymentLogoApi::class.java)

    fun createLoyaltyApi(retrofit: Retrofit): LoyaltyApi = retrofit.create(LoyaltyApi::class.java)

    fun createCountryApi(retrofit: Retrofit): CountryApi = retrofit.create(CountryApi::class.java)

    fun createNotificationsApi(retrofit: Retrofit): NotificationsApi = retrofit.create(NotificationsApi::class.java)

    fun createOddFormatApi(retrofit: Retrofit): OddFormatApi = retrofit.create(OddFormatApi::class.java)

    fun createOneClickRegApi(retrofit: Retrofit): OneClickRegApi = retrofit.create(OneClickRegApi::class.java)

    fun createP2pDisputeApi(retrofit: Retrofit): P2pDisputeApi = retrofit.create(P2pDisputeApi::class.java)

    fun createPasswordResetApi(retrofit: Retrofit): PasswordResetApi = retrofit.create(PasswordResetApi::class.java)

    fun createPayoutApi(retrofit: Retrofit): PayoutApi = retrofit.create(PayoutApi::class.java)

    fun createUserPermissionsApi(retrofit: Retrofit): UserPermissionsApi = retrofit.create(UserPermissionsApi::class.java)

    fun createPhoneApi(retrofit: Retrofit): PhoneApi = retrofit.create(PhoneApi::class.java)

    fun createCasinoGameApi(retrofit: Retrofit): CasinoGameApi = retrofit.create(CasinoGameApi::class.java)

    /**
     * This returns a proxy over whichever Retrofit is passed in. The module supplies the
     * unqualified default, whose chain includes AuthInterceptor.
     */
    fun createRefillPopupApi(retrofit: Retrofit): RefillPopupApi = retrofit.create(RefillPopupApi::class.java)

    fun createProfileApi(retrofit: Retrofit): ProfileApi = retrofit.create(ProfileApi::class.java)

    fun createReferralApi(retrofit: Retrofit): ReferralApi = retrofit.create(ReferralApi::class.java)

    fun createRefillApi(retrofit: Retrofit): RefillApi = retrofit.create(RefillApi::class.java)

    fun createRefillPacketApi(retrofit: Retrofit): RefillPacketApi = retrofit.create(RefillPacketApi::class.java)

    fun createRegistrationApi(retrofit: Retrofit): RegistrationApi = retrofit.create(RegistrationApi::class.java)

    fun createApkDataApi(retrofit: Retrofit): ApkDataApi = retrofit.create(ApkDataApi::class.java)

    fun createRulesApi(retrofit: Retrofit): RulesApi = retrofit.create(RulesApi::class.java)

    fun createUserSettingsApi(retrofit: Retrofit): UserSettingsApi = retrofit.create(UserSettingsApi::class.java)

    /**
     * Nothing here selects the "no_token" variant. The module passes the default Retrofit, so
     * requests through this proxy carry the full twelve-interceptor chain.
     */
    fun createSocialAuthApi(retrofit: Retrofit): SocialAuthApi = retrofit.create(SocialAuthApi::class.java)

    fun createLineApi(retrofit: Retrofit): LineApi = retrofit.create(LineApi::class.java)

    fun createSsoAuthApi(retrofit: Retrofit): SsoAuthApi = retrofit.create(SsoAuthApi::class.java)

    fun createContactsApi(retrofit: Retrofit): ContactsApi = retrofit.create(ContactsApi::class.java)

    fun createTicketsApi(retrofit: Retrofit): TicketsApi = retrofit.create(TicketsApi::class.java)

    fun createTotoApi(retrofit: Retrofit): TotoApi = retrofit.create(TotoApi::class.java)

    fun createTourneyApi(retrofit: Retrofit): TourneyApi = retrofit.create(TourneyApi::class.java)

    fun createTransferApi(retrofit: Retrofit): TransferApi = retrofit.create(TransferApi::class.java)

    fun createTranslationsApi(retrofit: Retrofit): TranslationsApi = retrofit.create(TranslationsApi::class.java)

    fun createCentrifugoApi(retrofit: Retrofit): CentrifugoApi = retrofit.create(CentrifugoApi::class.java)

    /**
     * The helper accepts any Retrofit. Only the module's binding ties it to the "app_settings"
     * variant, so a direct caller must pass that instance to get the same setup.
     */
    fun createAppSettingsApi(retrofit: Retrofit): AppSettingsApi = retrofit.create(AppSettingsApi::class.java)

    /**
     * This is fed the default Retrofit by the module, so login calls go through the same
     * interceptor chain as the other services.
     */
    fun createLoginApi(retrofit: Retrofit): LoginApi = retrofit.create(LoginApi::class.java)

    fun createBalanceApi(retrofit: Retrofit): BalanceApi = retrofit.create(BalanceApi::class.java)

    fun createBannersApi(retrofit: Retrofit): BannersApi = retrofit.create(BannersApi::class.java)

    fun createBonusApi(retrofit: Retrofit): BonusApi = retrofit.create(BonusApi::class.java)

    fun createCashoutApi(retrofit: Retrofit): CashoutApi = retrofit.create(CashoutApi::class.java)

    fun createCasinoApi(retrofit: Retrofit): CasinoApi = retrofit.create(CasinoApi::class.java)

    fun createCasinoBonusApi(retrofit: Retrofit): CasinoBonusApi = retrofit.create(CasinoBonusApi::class.java)

    /**
     * Like the other helpers, this builds nothing beyond the proxy. Base URL, converter and call
     * adapter all come from the Retrofit argument.
     */
    fun createAppVersionApi(retrofit: Retrofit): AppVersionApi = retrofit.create(AppVersionApi::class.java)

    fun createCouponApi(retrofit: Retrofit): CouponApi = retrofit.create(CouponApi::class.java)

    fun createFreebetApi(retrofit: Retrofit): FreebetApi = retrofit.create(FreebetApi::class.java)

    fun createCurrencyApi(retrofit: Retrofit): CurrencyApi = retrofit.create(CurrencyApi::class.java)

    fun createCurrencySettingsApi(retrofit: Retrofit): CurrencySettingsApi = retrofit.create(CurrencySettingsApi::class.java)

    fun createEmailApi(retrofit: Retrofit): EmailApi = retrofit.create(EmailApi::class.java)

    fun createFaqApi(retrofit: Retrofit): FaqApi = retrofit.create(FaqApi::class.java)

    fun createLineFavoritesApi(retrofit: Retrofit): LineFavoritesApi = retrofit.create(LineFavoritesApi::class.java)

    fun createCasinoFavoritesApi(retrofit: Retrofit): CasinoFavoritesApi = retrofit.create(CasinoFavoritesApi::class.java)

    /**
     * This is the last create helper. Its proxy's calls are adapted by the shared
     * DeserializationIssueCallAdapterFactory carried by the Retrofit passed in.
     */
    fun createFirstDepositApi(retrofit: Retrofit): FirstDepositApi = retrofit.create(FirstDepositApi::class.java)

    companion object

}
