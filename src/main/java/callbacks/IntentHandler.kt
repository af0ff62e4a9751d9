/*
 * Receives an activity together with an intent that may be null.
 */
package callbacks

import android.app.Activity
import android.content.Intent

interface IntentHandler {

    fun onNewIntent(activity: Activity, intent: Intent?)

}
