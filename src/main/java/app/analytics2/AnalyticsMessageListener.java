/*
 * Receives messages from the Firebase Analytics connector, takes out each event's name and
 * parameter bundle, and forwards the event to one of two receivers chosen by the bundle's origin
 * value. onMessageTriggered unwraps the message, routeEvent picks the receiver and dispatchEvent
 * delivers the event. Both receivers start unset and are filled in by the setters, so an event
 * that arrives while its receiver is still null is dropped.
 */
package app.analytics2;

import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.Locale;

import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventReceiver;

class AnalyticsMessageListener implements AnalyticsConnector.AnalyticsConnectorListener {
    private AnalyticsEventReceiver crashlyticsListener;
    private AnalyticsEventReceiver otherListener;

    /**
     * A null receiver means its setter has not run yet, so the event is discarded, not queued.
     */
    private static void dispatchEvent(AnalyticsEventReceiver crashlyticsListener, @NonNull String str, @NonNull Bundle bundle) {
        if (crashlyticsListener == null) {
            return;
        }
        crashlyticsListener.onEvent(str, bundle);
    }

    private void routeEvent(@NonNull String str, @NonNull Bundle bundle) {
        AnalyticsEventReceiver crashlyticsListener;
        // Events with the "clx" origin go to the Crashlytics listener, all others to the other listener
        if ("clx".equals(bundle.getString("_o"))) {
            crashlyticsListener = this.crashlyticsListener;
        } else {
            crashlyticsListener = this.otherListener;
        }
        dispatchEvent(crashlyticsListener, str, bundle);
    }

    @Override
    public void onMessageTriggered(int i, Bundle bundle) {
        Logger.getLogger().v(String.format(Locale.US, "Analytics listener received message. ID: %d, Extras: %s", Integer.valueOf(i), bundle));
        if (bundle == null) {
            return;
        }
        String string = bundle.getString("name");
        // A message without a name carries no event to forward, so it ends here after being
        // logged.
        if (string == null) {
            return;
        }
        // A missing params bundle becomes an empty one, so routeEvent can read the origin key
        // without a null check.
        Bundle bundle2 = bundle.getBundle("params");
        if (bundle2 == null) {
            bundle2 = new Bundle();
        }
        routeEvent(string, bundle2);
    }

    public void setOtherListener(AnalyticsEventReceiver analyticsEventListener) {
        this.otherListener = analyticsEventListener;
    }

    public void setCrashlyticsListener(AnalyticsEventReceiver analyticsEventListener) {
        this.crashlyticsListener = analyticsEventListener;
    }
}
