/*
 * Stamps every request with client, device, locale and session headers, replacing any existing
 * values of the same names. The device id, its hash and the session id are each computed lazily
 * once per interceptor instance, so the session id stays fixed for that instance's lifetime. SDK,
 * manufacturer, model and language are read again on each call.
 */
package app.network.interceptors

import android.content.Context
import android.os.Build
import app.coroutines.DimensionUtils
import app.coroutines.LocaleManager
import app.coroutines.md5Hex
import okhttp3.Interceptor
import okhttp3.Response
import java.util.Locale

internal class SessionInterceptor constructor(
    private val versionName: String,
    private val clientName: String,
    private val context: Context,
    private val languageUtils: LocaleManager
) : Interceptor {
    private val deviceId: String by lazy {
        DimensionUtils.getAndroidId(context)
    }

    private val hashedDeviceId: String by lazy {
        deviceId.md5Hex
    }

    /**
     * Hashing the device id together with the time of first use gives a session value that differs
     * between instances on the same device.
     */
    private val sessionId: String by lazy {
        (deviceId + System.currentTimeMillis()).md5Hex
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val sdk = Build.VERSION.SDK_INT
        val device = Build.MANUFACTURER
        val model = Build.MODEL
        val language = languageUtils.getLanguage().backendCode

        val requestToExecute = request.newBuilder()
            .header("Cookie", "lunetics_locale=$language")
            .header("Accept-Language", language.lowercase(Locale.ENGLISH))
            .header("x-client-name", clientName)
            .header("x-client-version", versionName)
            .header("x-client-platform", "android")
            .header("x-client-device", "$sdk/$device/$model")
            .header("x-client-device-id", hashedDeviceId)
            .header("x-client-session", sessionId)
            .header("Version", versionName)
            .header("User-Agent", "android/$sdk/$device/$model")
            .header("X-Request-Mobile", "1")
            .build()

        return chain.proceed(requestToExecute)
    }
}
