/*
 * Declares a Dismissable that can show a text message.
 */
package app.repository

import callbacks.Dismissable

interface MessageSender : Dismissable {

    fun showMessage(text: CharSequence)
}
