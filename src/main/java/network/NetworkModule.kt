package network

import app.network.RequestConfig
import base.AppBaseCore
import okhttp3.Interceptor
import okhttp3.Protocol
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Base of a module holder that builds its own Retrofit clients: [createRetrofit] hands the
 * interceptors, in their order, and the holder's base URL to the request config.
 */
abstract class NetworkModule : AppBaseCore() {

    internal fun createRetrofit(
        config: RequestConfig,
        gsonConverterFactory: GsonConverterFactory,
        callAdapterFactory: CallAdapter.Factory,
        interceptors: Array<Interceptor>,
        protocols: List<Protocol>? = null,
        baseUrl: String? = null,
    ): Retrofit = config.buildRetrofit(gsonConverterFactory, callAdapterFactory, interceptors.toList(), protocols, baseUrl)
}
