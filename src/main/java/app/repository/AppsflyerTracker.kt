/*
 * Exposes the stored install conversion and the AppsFlyer device ID, alongside Dismissable and
 * UserIdSetter members.
 */
package app.repository

import callbacks.Dismissable
import callbacks.UserIdSetter
import brarono.app.core.data.model.appsflyer.AppsflyerConversion

interface AppsflyerTracker : Dismissable, UserIdSetter {
    suspend fun getConversion(): AppsflyerConversion?
    fun getAppsflyerUid(): String?
}
