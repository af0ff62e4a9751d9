// Stand-in for the Xiaomi GetApps install referrer client's listener (com.miui.referrer:homereferrer, not served), which the attribution SDK links against.
package com.miui.referrer.api

interface GetAppsReferrerStateListener {
    fun onGetAppsReferrerSetupFinished(responseCode: Int)

    fun onGetAppsServiceDisconnected()
}
