package app.repository

import Zr.Dismissable

/**
 * Shows short text messages to the user and can be dismissed.
 */
interface MessageSender : Dismissable {

    fun showMessage(text: CharSequence)
}
