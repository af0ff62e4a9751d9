package app.di17

import com.google.gson.GsonBuilder
import app.deserialization.DeserializationIssueTypeAdapterFactory
import api.AppSettingsApi
import api.AppVersionApi
import api.CountryApi
import api.CouponApi
import api.FaqApi
import api.FirstDepositApi
import api.DradalorApi
import api.LineApi
import api.LoginApi
import api.PaymentLogoApi
import api.PayoutApi
import api.ProfileApi
import api.PushTokenApi
import api.RefillApi
import api.RefillPacketApi
import api.RefillPopupApi
import api.ReferralApi
import ks.HttpRequestPool
import `is`.RequestConfig
import js.ApiInterceptor
import js.AuthInterceptor
import js.CacheInterceptor
import js.ConnectionInterceptor
import js.ErrorInterceptor
import js.HeaderInterceptor
import js.LocaleInterceptor
import js.LoggingInterceptor
import js.RetryInterceptor
import js.SessionInterceptor
import js.ThemeInterceptor
import js.TimeoutInterceptor
import brarono.app.core.data.model.deserialization_issue.DeserializationIssue
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import app.repository.EventTracker
import app.repository.NonFatalLoggerSettingsProvider
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

internal class NetworkModule {

    fun invoke(): Module = module {
        // A factory, so every unqualified get<Retrofit>() builds a fresh OkHttpClient and
        // Retrofit; the unnamed definition is the one the get()-based APIs below receive.
        factory {
            createRetrofit(
                get(),
                get(),
                get(),
                get<ErrorInterceptor>(),
                get<CacheInterceptor>(),
                get<HeaderInterceptor>(),
                get<ConnectionInterceptor>(),
                get<SessionInterceptor>(),
                get<TimeoutInterceptor>(),
                get<AuthInterceptor>(),
                get<ApiInterceptor>(),
                get<ThemeInterceptor>(),
                get<LocaleInterceptor>(),
                get<LoggingInterceptor>(),
                get<RetryInterceptor>()
            )
        }
        // Single, so every Retrofit built by the factory above shares one converter and one Gson
        // instance.
        single { createGsonConverterFactory(get(), get()) }
        single {
            // The issue callback is a bound method reference, so the EventTracker is resolved once
            // when this single is created and kept for the app's lifetime.
            createCallAdapterFactory(get(), get(), get<EventTracker>()::recordDeserializationIssue)
        }
        // Qualified Retrofit instances are resolved from the root scope
        factory { createAppVersionApi(getKoin().get(named("no_token"))) }
        // Resolved by the "app_settings" qualifier, not the "no_token" or default Retrofit.
        factory { createAppSettingsApi(getKoin().get(named("app_settings"))) }
        factory { createLoginApi(getKoin().get(named("no_token"))) }
        factory { createCountryApi(getKoin().get(named("no_token"))) }
        factory { createCouponApi(get()) }
        factory { createDradalorApi(get()) }
        factory { createProfileApi(get()) }
        factory { createLineApi(get()) }
        factory { createReferralApi(get()) }
        factory { createFirstDepositApi(get()) }
        factory { createFaqApi(get()) }
        // Single, so the same ErrorInterceptor instance is added to every client the Retrofit
        // factory builds; any state it holds is shared.
        single { ErrorInterceptor(get()) }
        factory { createRefillPopupApi(get()) }
        factory { createPaymentLogoApi(get()) }
        // Uses the "http_1_1" qualified Retrofit rather than the default one; moving this API to
        // get() would change which client serves it.
        factory { createRefillApi(getKoin().get(named("http_1_1"))) }
        factory { createPayoutApi(get()) }
        factory { createRefillPacketApi(get()) }
        // Equivalent to the createXxxApi helpers, written inline.
        factory { get<Retrofit>().create(PushTokenApi::class.java) }
        // Single for the same reason: one ConnectionInterceptor shared across all built clients.
        single { ConnectionInterceptor(get()) }
    }

    /**
     * The trailing protocols parameter follows a vararg, so it can only be set by name; the
     * unnamed definition above never sets it.
     */
    private fun createRetrofit(
        config: RequestConfig,
        converterFactory: GsonConverterFactory,
        callAdapterFactory: CallAdapter.Factory,
        vararg interceptors: Interceptor,
        protocols: List<Protocol>? = null
    ): Retrofit {
        val clientBuilder = OkHttpClient.Builder()
        // OkHttp runs application interceptors in the order added, so the argument order above is
        // the call chain order: ErrorInterceptor sees the request first and the response last,
        // RetryInterceptor sits closest to the network.
        interceptors.forEach { clientBuilder.addInterceptor(it) }
        // With null the builder keeps OkHttp's default protocol list; a non-null list replaces it.
        protocols?.let { clientBuilder.protocols(it) }
        return Retrofit.Builder()
            .baseUrl(config.baseUrl)
            .client(clientBuilder.build())
            .addConverterFactory(converterFactory)
            .addCallAdapterFactory(callAdapterFactory)
            .build()
    }

    private fun createCallAdapterFactory(
        settingsProvider: NonFatalLoggerSettingsProvider,
        requestPool: HttpRequestPool,
        onDeserializationIssue: (DeserializationIssue) -> Unit
    ): CallAdapter.Factory {
        // Receives the non-fatal logger settings, the request pool and the issue callback for
        // every Retrofit built here.
        return ApiCallAdapterFactory(settingsProvider, requestPool, onDeserializationIssue)
    }

    fun createAppSettingsApi(
        retrofit: Retrofit
    ): AppSettingsApi {
        return retrofit.create(AppSettingsApi::class.java)
    }

    fun createPaymentLogoApi(
        retrofit: Retrofit
    ): PaymentLogoApi {
        return retrofit.create(PaymentLogoApi::class.java)
    }

    fun createCountryApi(
        retrofit: Retrofit
    ): CountryApi {
        return retrofit.create(CountryApi::class.java)
    }

    fun createLoginApi(
        retrofit: Retrofit
    ): LoginApi {
        return retrofit.create(LoginApi::class.java)
    }

    fun createLineApi(
        retrofit: Retrofit
    ): LineApi {
        return retrofit.create(LineApi::class.java)
    }

    fun createRefillApi(
        retrofit: Retrofit
    ): RefillApi {
        return retrofit.create(RefillApi::class.java)
    }

    fun createAppVersionApi(
        retrofit: Retrofit
    ): AppVersionApi {
        return retrofit.create(AppVersionApi::class.java)
    }

    fun createFaqApi(
        retrofit: Retrofit
    ): FaqApi {
        return retrofit.create(FaqApi::class.java)
    }

    private fun createGsonConverterFactory(
        adapterFactory: DeserializationIssueTypeAdapterFactory,
        gsonBuilder: GsonBuilder
    ): GsonConverterFactory {
        // registerTypeAdapterFactory mutates the injected builder before create(), so the adapter
        // factory is added to that builder for any other user of it.
        return GsonConverterFactory.create(gsonBuilder.registerTypeAdapterFactory(adapterFactory).create())
    }

    fun createReferralApi(
        retrofit: Retrofit
    ): ReferralApi {
        return retrofit.create(ReferralApi::class.java)
    }

    fun createPayoutApi(
        retrofit: Retrofit
    ): PayoutApi {
        return retrofit.create(PayoutApi::class.java)
    }

    fun createRefillPopupApi(
        retrofit: Retrofit
    ): RefillPopupApi {
        return retrofit.create(RefillPopupApi::class.java)
    }

    fun createDradalorApi(
        retrofit: Retrofit
    ): DradalorApi {
        return retrofit.create(DradalorApi::class.java)
    }

    fun createProfileApi(
        retrofit: Retrofit
    ): ProfileApi {
        return retrofit.create(ProfileApi::class.java)
    }

    fun createCouponApi(
        retrofit: Retrofit
    ): CouponApi {
        return retrofit.create(CouponApi::class.java)
    }

    fun createRefillPacketApi(
        retrofit: Retrofit
    ): RefillPacketApi {
        return retrofit.create(RefillPacketApi::class.java)
    }

    fun createFirstDepositApi(
        retrofit: Retrofit
    ): FirstDepositApi {
        return retrofit.create(FirstDepositApi::class.java)
    }

}
