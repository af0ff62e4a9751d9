package app.network

import okhttp3.Interceptor
import okhttp3.Protocol
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Dahili ağ istemcisi oluşturan arayüz.
 */
internal interface RequestConfig {
    
    /**
     * Retrofit örneği oluşturur.
     * @param gsonConverterFactory Gson dönüşüm nesnesi
     * @param callAdapterFactory Çağrı adaptörü fabrikası
     * @param interceptors OkHttp interceptor'ları
     * @param protocols Desteklenen protokoller
     * @param apiUrl API temel adresi
     * @return Yapılandırılmış Retrofit örneği
     */
    fun buildRetrofit(
        gsonConverterFactory: GsonConverterFactory,
        callAdapterFactory: CallAdapter.Factory,
        interceptors: List<Interceptor>,
        protocols: List<Protocol>? = null,
        apiUrl: String? = null
    ): Retrofit
}
