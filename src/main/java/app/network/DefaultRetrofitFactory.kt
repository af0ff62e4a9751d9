package app.network

import Ru.c_2
import Su.a_2
import at.A_2
import at.k_2
import at.w_2
import at.z_2
import java.util.concurrent.TimeUnit

/**
 * Yapılandırılmış Retrofit nesneleri oluşturan [RequestConfig] varsayılan uygulaması.
 */
internal class DefaultRetrofitFactory : RequestConfig {

    private fun addInterceptors(
        clientBuilder: z_2.a_2,
        interceptors: List<w_2>
    ): z_2.a_2 {
        clientBuilder.M().addAll(interceptors)
        return clientBuilder
    }

    private fun setProtocols(
        clientBuilder: z_2.a_2,
        protocols: List<A_2>?
    ): z_2.a_2 {
        // A null or empty list leaves the builder's protocol setting untouched, so N is never
        // called with an empty list.
        if (!protocols.isNullOrEmpty()) {
            clientBuilder.N(protocols)
        }
        return clientBuilder
    }

    private fun createRetrofit(
        okHttpClient: z_2,
        apiUrl: String?,
        gsonConverterFactory: a_2,
        callAdapterFactory: c_2.a_2
    ): Ru.z_2 {
        // A null apiUrl falls back to a fixed base URL, so a Retrofit instance can always be
        // built.
        return Ru.z_2.b_2()
            .d(apiUrl ?: "https://google.com")
            .g(okHttpClient)
            .b(gsonConverterFactory)
            .a(callAdapterFactory)
            .e()
    }

    private fun configureClient(clientBuilder: z_2.a_2): z_2.a_2 {
        clientBuilder.R(true)
        // Boşta bağlantı tutmayan bağlantı havuzu
        clientBuilder.e(k_2(0, 1L, TimeUnit.NANOSECONDS))
        return clientBuilder
    }

    override fun buildRetrofit(
        gsonConverterFactory: a_2,
        callAdapterFactory: c_2.a_2,
        interceptors: List<w_2>,
        protocols: List<A_2>?,
        apiUrl: String?
    ): Ru.z_2 {
        val okHttpClient = buildHttpClient(interceptors, protocols)
        return createRetrofit(okHttpClient, apiUrl, gsonConverterFactory, callAdapterFactory)
    }

    /**
     * Yapılandırılmış OkHttpClient örneğini oluşturur.
     */
    fun buildHttpClient(interceptors: List<w_2>, protocols: List<A_2>?): z_2 {
        // Protocols are set first, then interceptors are appended in list order, then
        // configureClient runs, and b() builds the client last.
        return configureClient(
                addInterceptors(
                        setProtocols(
                                z_2.a_2()
                                        .d(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                                        .Q(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                                        .f0(DEFAULT_TIMEOUT, TimeUnit.SECONDS), protocols), interceptors)).b()
    }

    private companion object {
        /**
         * Passed in seconds to each of the three builder calls, giving 10 s each.
         */
        private const val DEFAULT_TIMEOUT = 10L
    }
}
