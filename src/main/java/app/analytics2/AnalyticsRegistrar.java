package app.analytics2;

import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import t6.g_2;

/**
 * Bridges a lazily provided analytics connector to Crashlytics: listeners and events go to the
 * constructor's placeholders until the connector arrives, then to the real registry and timed
 * logger.
 */
public class AnalyticsRegistrar {

    private final O6.a_2<o6.a_2> analyticsProvider;
    private volatile v6.b_2 listenerHandler;
    private final List<v6.a_2> pendingListeners;
    private volatile u6.a_2 eventLogger;

    public AnalyticsRegistrar(O6.a_2<o6.a_2> analyticsProvider) {
        this(analyticsProvider, new v6.c_2(), new u6.f_2());
    }

    private void registerListener() {
        analyticsProvider.a(this::onAnalyticsAvailable);
    }

    private void pushEvent(String str, Bundle bundle) {
        eventLogger.a(str, bundle);
    }

    /**
     * Runs under the instance lock so a listener added during the switch-over lands in exactly one
     * place: pending list plus placeholder, or the real registry.
     */
    private void addListener(v6.a_2 analyticsListener) {
        synchronized (this) {
            // Until analytics is available, listeners are kept so they can be moved to the real registry later
            if(listenerHandler instanceof v6.c_2) {
                pendingListeners.add(analyticsListener);
            }
            // After the switch this is the real registry, so later listeners bypass the pending
            // list.
            listenerHandler.a(analyticsListener);
        }
    }

    /**
     * Called by the provider once the connector exists; if registration fails the placeholders
     * stay in place for good.
     */
    private void onAnalyticsAvailable(O6.b_2<o6.a_2> provider) {
        g_2.f().b("AnalyticsConnector now available.");
        o6.a_2 analyticsConnector = provider.get();
        u6.e_2 analyticsConnectorLogger = new u6.e_2(analyticsConnector);
        AnalyticsMessageListener analyticsMessageListener = new AnalyticsMessageListener();
        if (registerWithAnalytics(analyticsConnector, analyticsMessageListener) != null) {
            g_2.f().b("Registered Firebase Analytics listener.");
            u6.d_2 listenerRegistry = new u6.d_2();
            u6.c_2 timeoutEventLogger = new u6.c_2(analyticsConnectorLogger, 500, TimeUnit.MILLISECONDS);
            // Copying pending listeners and swapping both fields share one lock with addListener,
            // so no listener is lost between the copy and the swap.
            synchronized (this) {
                for (v6.a_2 analyticsListener : pendingListeners) {
                    listenerRegistry.a(analyticsListener);
                }
                analyticsMessageListener.setOtherListener(listenerRegistry);
                analyticsMessageListener.setCrashlyticsListener(timeoutEventLogger);
                this.listenerHandler = listenerRegistry;
                this.eventLogger = timeoutEventLogger;
            }
            return;
        }
        g_2.f().k("Could not register Firebase Analytics listener; a listener is already registered.");
    }

    /**
     * Tries the "clx" origin first, then "crash"; returns null only when both registrations fail.
     */
    private static o6.a_2.a_3 registerWithAnalytics(@NonNull o6.a_2 analyticsConnector, @NonNull AnalyticsMessageListener analyticsMessageListener) {
        o6.a_2.a_3 registerListener = analyticsConnector.a("clx", analyticsMessageListener);
        if (registerListener == null) {
            g_2.f().b("Could not register AnalyticsConnectorListener with Crashlytics origin.");
            // Fall back to the older "crash" origin
            registerListener = analyticsConnector.a("crash", analyticsMessageListener);
            if (registerListener != null) {
                g_2.f().k("A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.");
            }
        }
        return registerListener;
    }

    public u6.a_2 getEventLogger() {
        // The returned logger reads the volatile field on each call, so callers holding it pick up
        // the switch without re-fetching.
        return (str, bundle) -> pushEvent(str, bundle);
    }

    public v6.b_2 getListenerHandler() {
        // Each add goes through addListener, so listeners added before the switch are queued for
        // transfer.
        return analyticsListener -> addListener(analyticsListener);
    }

    public AnalyticsRegistrar(O6.a_2<o6.a_2> analyticsProvider, @NonNull v6.b_2 listenerHandler, @NonNull u6.a_2 eventLogger) {
        this.analyticsProvider = analyticsProvider;
        this.listenerHandler = listenerHandler;
        this.pendingListeners = new ArrayList<>();
        this.eventLogger = eventLogger;
        // Registration runs last so the callback never sees unset fields.
        registerListener();
    }
}
