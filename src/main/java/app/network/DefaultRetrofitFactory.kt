/*
 * Builds a Retrofit instance over a freshly built OkHttpClient. buildHttpClient applies changes to
 * one builder in this order: timeouts, protocols, interceptors, then retry and the connection
 * pool. buildRetrofit passes that client to createRetrofit with the converter and call adapter
 * factories. Each call makes a new client, and no state is kept between calls.
 */
package app.network

import okhttp3.ConnectionPool
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Yapılandırılmış Retrofit nesneleri oluşturan [RequestConfig] varsayılan uygulaması.
 */
internal class DefaultRetrofitFactory : RequestConfig {

    private fun addInterceptors(
        clientBuilder: OkHttpClient.Builder,
        interceptors: List<Interceptor>
    ): OkHttpClient.Builder {
        // The interceptors are added as application interceptors after any already on the builder,
        // and they run in list order.
        clientBuilder.interceptors().addAll(interceptors)
        return clientBuilder
    }

    private fun setProtocols(
        clientBuilder: OkHttpClient.Builder,
        protocols: List<Protocol>?
    ): OkHttpClient.Builder {
        // A null or empty list leaves OkHttp's default protocol list untouched.
        if (!protocols.isNullOrEmpty()) {
            clientBuilder.protocols(protocols)
        }
        return clientBuilder
    }

    private fun createRetrofit(
        okHttpClient: OkHttpClient,
        apiUrl: String?,
        gsonConverterFactory: GsonConverterFactory,
        callAdapterFactory: CallAdapter.Factory
    ): Retrofit {
        return Retrofit.Builder()
            .baseUrl(apiUrl ?: "https://google.com")
            .client(okHttpClient)
            .addConverterFactory(gsonConverterFactory)
            .addCallAdapterFactory(callAdapterFactory)
            .build()
    }

    private fun configureClient(clientBuilder: OkHttpClient.Builder): OkHttpClient.Builder {
        // OkHttp then retries on connectivity failures itself before the caller sees an error.
        clientBuilder.retryOnConnectionFailure(true)
        // Boşta bağlantı tutmayan bağlantı havuzu
        clientBuilder.connectionPool(ConnectionPool(0, 1L, TimeUnit.NANOSECONDS))
        return clientBuilder
    }

    override fun buildRetrofit(
        gsonConverterFactory: GsonConverterFactory,
        callAdapterFactory: CallAdapter.Factory,
        interceptors: List<Interceptor>,
        protocols: List<Protocol>?,
        apiUrl: String?
    ): Retrofit {
        val okHttpClient = buildHttpClient(interceptors, protocols)
        return createRetrofit(okHttpClient, apiUrl, gsonConverterFactory, callAdapterFactory)
    }

    /**
     * Yapılandırılmış OkHttpClient örneğini oluşturur.
     */
    fun buildHttpClient(interceptors: List<Interceptor>, protocols: List<Protocol>?): OkHttpClient {
        return configureClient(
                addInterceptors(
                        setProtocols(
                                OkHttpClient.Builder()
                                        .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                                        .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                                        .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS), protocols), interceptors)).build()
    }

    private companion object {
        /**
         * Used as the connect, read and write timeout, giving 10 seconds for each.
         */
        private const val DEFAULT_TIMEOUT = 10L
    }
}
