/*
 * Singleton "log_in" event with no parameters, so toString prints only the name.
 */
package brarono.app.core.data.model.analytics

object LogIn : MixpanelEvent("log_in")
