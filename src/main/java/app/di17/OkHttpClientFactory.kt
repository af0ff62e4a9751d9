/*
 * Assembles the Retrofit instance for Koin by resolving each collaborator from the calling scope:
 * request config, Gson converter, call adapter factory and twelve interceptors. It then passes
 * them to networkModule.createRetrofit, together with a protocol list holding only HTTP/1.1.
 */
package app.di17

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import app.network.RequestConfig
import okhttp3.Interceptor
import okhttp3.Protocol
import app.network.interceptors.ConnectionInterceptor
import app.network.interceptors.SessionInterceptor
import app.network.interceptors.LocaleInterceptor
import app.network.interceptors.ThemeInterceptor
import app.network.interceptors.ErrorInterceptor
import app.network.interceptors.AuthInterceptor
import app.network.interceptors.HeaderInterceptor
import app.network.interceptors.RetryInterceptor
import app.network.interceptors.LoggingInterceptor
import app.network.interceptors.ApiInterceptor
import app.network.interceptors.CacheInterceptor
import app.network.interceptors.CaptchaInterceptor

/**
 * The networkModule's createRetrofit does the actual building; this class only gathers its
 * arguments.
 */
internal class OkHttpClientFactory(
    private val networkModule: NetworkModule
) : Function2<Scope, ParametersHolder, Retrofit> {
    /**
     * p2 is never read, so parameters given at injection time have no effect.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): Retrofit {
        // Each get throws Koin's missing-definition error if its type is not declared, so all of
        // these types must be registered before Retrofit is first requested. createRetrofit
        // receives the interceptors in exactly the listed order, so keep that order in mind when
        // inserting one.
        return networkModule.createRetrofit(
            builder = p1.get<RequestConfig>(null, null),
            gsonConverterFactory = p1.get<GsonConverterFactory>(null, null),
            callAdapterFactory = p1.get<CallAdapter.Factory>(null, null),
            interceptors = arrayOf<Interceptor>(
                p1.get<ErrorInterceptor>(null, null),
                p1.get<AuthInterceptor>(null, null),
                p1.get<HeaderInterceptor>(null, null),
                p1.get<RetryInterceptor>(null, null),
                p1.get<SessionInterceptor>(null, null),
                p1.get<ThemeInterceptor>(null, null),
                p1.get<LoggingInterceptor>(null, null),
                p1.get<ApiInterceptor>(null, null),
                p1.get<LocaleInterceptor>(null, null),
                p1.get<CacheInterceptor>(null, null),
                p1.get<CaptchaInterceptor>(null, null),
                p1.get<ConnectionInterceptor>(null, null)
            ),
            protocols = listOf<Protocol>(
                Protocol.HTTP_1_1
            )
        )
    }
}
