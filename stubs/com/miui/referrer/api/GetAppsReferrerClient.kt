// Stand-in for the Xiaomi GetApps install referrer client (com.miui.referrer:homereferrer, not served), which the attribution SDK links against. The GetApps store is a device's app that this machine lacks: a connection reports the feature as not supported.
package com.miui.referrer.api

import android.content.Context

class GetAppsReferrerClient private constructor() {

    private var ready = false

    fun startConnection(listener: GetAppsReferrerStateListener) {
        ready = false
        listener.onGetAppsReferrerSetupFinished(FEATURE_NOT_SUPPORTED)
    }

    fun isReady(): Boolean = ready

    fun getInstallReferrer(): GetAppsReferrerDetails =
        throw IllegalStateException("The GetApps referrer service is not connected")

    fun endConnection() {
        ready = false
    }

    class Builder(private val context: Context) {
        fun build(): GetAppsReferrerClient = GetAppsReferrerClient()
    }

    companion object {
        const val FEATURE_NOT_SUPPORTED = 2

        fun newBuilder(context: Context): Builder = Builder(context)
    }
}
