package app.network

import Ru.c_2
import Ru.z_2
import Su.a_2
import at.A_2
import at.w_2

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
        gsonConverterFactory: a_2,
        callAdapterFactory: c_2.a_2,
        interceptors: List<w_2>,
        protocols: List<A_2>? = null,
        apiUrl: String? = null
    ): z_2
}
