/*
 * Shows Message2 values within an activity, given a default root view.
 */
package ui.message

import android.view.View
import androidx.appcompat.app.AppCompatActivity

interface MessageDisplay {
    fun showMessage(message: Message2)

    fun attach(activity: AppCompatActivity, defaultRoot: View)
}
