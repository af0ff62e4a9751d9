package provider

import android.app.Activity

/** Gives the activity in the foreground, or null while none is resumed. */
interface ActivityProvider {
    fun get(): Activity?
}
