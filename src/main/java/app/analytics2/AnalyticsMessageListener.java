package app.analytics2;

import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.Locale;

import o6.a_2;

import t6.g_2;

import u6.b_2;

/**
 * Receives raw analytics messages, unwraps event name and params, and routes them by origin to one
 * of two listeners set after registration.
 */
class AnalyticsMessageListener implements a_2.b_2 {
    private b_2 crashlyticsListener;
    private b_2 otherListener;

    /**
     * A null listener means none has been set yet, so the event is dropped.
     */
    private static void dispatchEvent(b_2 crashlyticsListener, @NonNull String str, @NonNull Bundle bundle) {
        if (crashlyticsListener == null) {
            return;
        }
        crashlyticsListener.onEvent(str, bundle);
    }

    private void routeEvent(@NonNull String str, @NonNull Bundle bundle) {
        b_2 crashlyticsListener;
        // Events with the "clx" origin go to the Crashlytics listener, all others to the other listener
        if ("clx".equals(bundle.getString("_o"))) {
            crashlyticsListener = this.crashlyticsListener;
        } else {
            crashlyticsListener = this.otherListener;
        }
        dispatchEvent(crashlyticsListener, str, bundle);
    }

    @Override
    public void a(int i, Bundle bundle) {
        g_2.f().i(String.format(Locale.US, "Analytics listener received message. ID: %d, Extras: %s", Integer.valueOf(i), bundle));
        // Messages with no extras or no "name" entry are ignored; missing "params" becomes an
        // empty bundle so listeners never get null.
        if (bundle == null) {
            return;
        }
        String string = bundle.getString("name");
        if (string == null) {
            return;
        }
        Bundle bundle2 = bundle.getBundle("params");
        if (bundle2 == null) {
            bundle2 = new Bundle();
        }
        routeEvent(string, bundle2);
    }

    public void setOtherListener(b_2 analyticsEventListener) {
        this.otherListener = analyticsEventListener;
    }

    public void setCrashlyticsListener(b_2 analyticsEventListener) {
        this.crashlyticsListener = analyticsEventListener;
    }
}
