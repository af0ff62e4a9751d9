/*
 * Application entry that builds its startup configuration once, on first use, from itself and its
 * start time.
 */
package com.dorbenex.ads.mosbet

import app.bootstrap.BaseApplication
import app.startup.StartupModules

class BraronoApplication : BaseApplication() {

    private val component by lazy {
        StartupModules(this, startTime.inWholeMilliseconds)
    }

    override fun getAppConfig(): StartupModules {
        return component
    }
}
