/*
 * Builds a RemoteAction from an icon, title, content description and pending intent, passing all
 * four straight to the platform constructor in that order.
 */
package app.pip;

import android.app.PendingIntent;
import android.app.RemoteAction;
import android.graphics.drawable.Icon;

public final class RemoteActionFactory {

    public static RemoteAction createRemoteAction(Icon icon, CharSequence title,
                                                  CharSequence contentDescription, PendingIntent intent) {
        return new RemoteAction(icon, title, contentDescription, intent);
    }

}
