/*
 * Functional interface returning true or false for a Firebase RemoteMessage.
 */
package callbacks

import com.google.firebase.messaging.RemoteMessage

fun interface RemoteMessageFilter {
    fun accept(remoteMessage: RemoteMessage): Boolean
}
