/*
 * Takes messages through dispatch, and separately an activity to show within.
 */
package app.toast

import androidx.appcompat.app.AppCompatActivity

interface MessageSink {
    fun dispatch(message: Message2)

    fun showInActivity(activity: AppCompatActivity)
}
