/*
 * Logs the result of the AppsFlyer start request to the error reporter, keeping only the numeric
 * code on failure.
 */
package app.repository

import com.appsflyer.attribution.AppsFlyerRequestListener
import logging.Logger

internal class AppsflyerRequestCallback : AppsFlyerRequestListener {
    override fun onSuccess() {
        Logger.errorReporter.log("succeed appsflyer initialization")
    }

    override fun onError(code: Int, message: String) {
        Logger.errorReporter.log("failed appsflyer initialization: $code")
    }

}
