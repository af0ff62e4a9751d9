/*
 * Singleton "log_out" event with no parameters, so toString prints only the name.
 */
package brarono.app.core.data.model.analytics

object LogOut : MixpanelEvent("log_out")
