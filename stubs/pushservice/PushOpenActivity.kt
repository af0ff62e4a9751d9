// Stand-in for the marketing push SDK, which no registry serves: the activity its notifications open.
package pushservice

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import org.json.JSONObject
import pushsdk.PushSdk

/**
 * A tapped SDK notification: its payload goes to the notification handler as a "push:payload"
 * event, and the app opens as its launcher entry opens it.
 */
class PushOpenActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        packageManager.getLaunchIntentForPackage(packageName)?.let { startActivity(it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }
        intent.getStringExtra(EXTRA_PAYLOAD)?.let {
            PushSdk.push.notificationHandler?.handleEvent(this, "push:payload", JSONObject(it))
        }
        finish()
    }

    companion object {
        const val EXTRA_PAYLOAD = "push:payload"
    }
}
