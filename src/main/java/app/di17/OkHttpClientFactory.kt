package app.di17

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import retrofit2.Converter
import retrofit2.Retrofit
import app.parser.ResponseParser
import app.config.RequestConfig
import okhttp3.Interceptor
import okhttp3.Protocol
import app.interceptors.ConnectionInterceptor
import app.interceptors.SessionInterceptor
import app.interceptors.LocaleInterceptor
import app.interceptors.ThemeInterceptor
import app.interceptors.ErrorInterceptor
import app.interceptors.AuthInterceptor
import app.interceptors.HeaderInterceptor
import app.interceptors.RetryInterceptor
import app.interceptors.LoggingInterceptor
import app.interceptors.ApiInterceptor
import app.interceptors.CacheInterceptor
import app.interceptors.TimeoutInterceptor

/**
 * Koin definition that builds the Retrofit instance; every API factory here resolves that Retrofit
 * from the scope, so they all share its client setup.
 */
internal class OkHttpClientFactory(
    private val networkModule: NetworkModule
) : Function2<Scope, ParametersHolder, Retrofit> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Retrofit {
        // Interceptors are passed in this array order, which OkHttp keeps when it chains them:
        // ErrorInterceptor wraps the rest. Reordering changes which interceptor sees the request
        // first and the response last.
        return networkModule.createRetrofitWithOwner(
            configDataProvider = p1.get<RequestConfig>(null, null),
            responseParser = p1.get<ResponseParser>(null, null),
            apiService = p1.get<Converter.Factory>(null, null),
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
                p1.get<TimeoutInterceptor>(null, null),
                p1.get<ConnectionInterceptor>(null, null)
            ),
            protocolOptions = listOf<Protocol>(
                Protocol.HTTP_1_1
            )
        )
    }
}
