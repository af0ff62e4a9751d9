/*
 * Starts AppsFlyer tracking as soon as an instance is constructed and keeps the install
 * attribution in a volatile field. The conversion listener builds that record from five campaign
 * keys. Each key is taken from the payload or, failing that, from the same-named query parameter
 * of the decoded af_dp deep link. getConversion only reads the field, so it returns null until
 * conversion data has arrived. refresh resets the customer user ID to 0 through setUserId.
 */
package app.repository

import android.content.Context
import android.net.Uri
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import brarono.app.core.data.model.appsflyer.AppsflyerConversion
import logging.Logger

class AppsflyerTrackerImpl(
    private val context: Context,
    private val devKey: String,
) : AppsflyerTracker {

    /**
     * Written from the SDK's conversion callback and read by getConversion callers, so volatile
     * makes the latest record visible across threads.
     */
    @Volatile
    private var conversion: AppsflyerConversion? = null

    private val conversionListener = object : AppsFlyerConversionListener {
        override fun onConversionDataSuccess(conversionData: MutableMap<String, Any>) = with(Logger.errorReporter) {
            log("onConversionDataSuccess: $conversionData")
            val deepLinkValue = conversionData["af_dp"] as? String
            val deepLink = deepLinkValue?.let { link ->
                log("raw af_dp link: $link")
                val decodedLink = Uri.decode(link).trim()
                log("af_dp link: $decodedLink")
                Uri.parse(decodedLink)
            }
            conversion = AppsflyerConversion(
                conversionData.conversionParam("pid", deepLink),
                conversionData.conversionParam("af_prt", deepLink),
                conversionData.conversionParam("media_source", deepLink),
                conversionData.conversionParam("campaign_id", deepLink),
                conversionData.conversionParam("agency", deepLink),
            )
            log("appsflyerConversion: $conversion")
        }

        override fun onConversionDataFail(errorMessage: String?) {
            Logger.errorReporter.log("onConversionDataFail: $errorMessage")
        }

        override fun onAppOpenAttribution(attributionData: MutableMap<String, String>) = Unit

        override fun onAttributionFailure(errorMessage: String?) {
            Logger.errorReporter.log("onAttributionFailure: $errorMessage")
        }
    }

    private val requestCallback = AppsflyerRequestCallback()

    /**
     * init registers conversionListener before start runs, so conversion data reaches the listener
     * set up above.
     */
    private val appsFlyer = AppsFlyerLib.getInstance().apply {
        init(devKey, conversionListener, context)
        setDebugLog(false)
        start(context, devKey, requestCallback)
    }

    override suspend fun getConversion(): AppsflyerConversion? {
        return conversion
    }

    override fun getAppsflyerUid(): String? {
        return appsFlyer.getAppsFlyerUID(context)
    }

    override fun refresh() {
        setUserId(0)
    }

    override fun setUserId(userId: Long) {
        Logger.errorReporter.log("setUserId: $userId")
        appsFlyer.setCustomerUserId(userId.toString())
    }

    // Prefers the conversion data value, falls back to the deep link query parameter
    private fun Map<String, Any>.conversionParam(key: String, deepLink: Uri?): String? {
        return (this[key] as? String) ?: deepLink?.getQueryParameter(key)
    }
}
