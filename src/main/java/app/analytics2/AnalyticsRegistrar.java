/*
 * Connects Crashlytics to Firebase Analytics, which may only become available after construction.
 * The constructor installs a placeholder breadcrumb source and event logger, then asks the
 * deferred provider to call onAnalyticsAvailable once a connector exists. Until then, handlers
 * added through getListenerHandler are both remembered in pendingListeners and given to the
 * placeholder. On availability, a message listener is registered with the connector, the
 * remembered handlers move into a real breadcrumb receiver, and a blocking logger replaces the
 * placeholder. The objects returned by getEventLogger and getListenerHandler read the current
 * fields on every call, so they follow this swap.
 */
package app.analytics2;

import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger;
import com.google.firebase.crashlytics.internal.analytics.BlockingAnalyticsEventLogger;
import com.google.firebase.crashlytics.internal.analytics.BreadcrumbAnalyticsEventReceiver;
import com.google.firebase.crashlytics.internal.analytics.CrashlyticsOriginAnalyticsEventLogger;
import com.google.firebase.crashlytics.internal.analytics.UnavailableAnalyticsEventLogger;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;
import com.google.firebase.crashlytics.internal.breadcrumbs.DisabledBreadcrumbSource;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

public class AnalyticsRegistrar {

    private final Deferred<AnalyticsConnector> analyticsProvider;
    /**
     * Volatile because onAnalyticsAvailable replaces it inside synchronized(this) while
     * addListener reads it.
     */
    private volatile BreadcrumbSource listenerHandler;
    /**
     * Handlers added while the placeholder is active. Guarded by this object's lock, and copied
     * into the real receiver when Analytics becomes available.
     */
    private final List<BreadcrumbHandler> pendingListeners;
    private volatile AnalyticsEventLogger eventLogger;

    public AnalyticsRegistrar(Deferred<AnalyticsConnector> analyticsProvider) {
        this(analyticsProvider, new DisabledBreadcrumbSource(), new UnavailableAnalyticsEventLogger());
    }

    /**
     * Runs last in the constructor, so every field is set before the callback can use it.
     */
    private void registerListener() {
        analyticsProvider.whenAvailable(this::onAnalyticsAvailable);
    }

    private void pushEvent(String str, Bundle bundle) {
        eventLogger.logEvent(str, bundle);
    }

    private void addListener(BreadcrumbHandler analyticsListener) {
        // Shares the lock with the swap in onAnalyticsAvailable. A handler is therefore either
        // recorded before the pending list is copied or registered with the new receiver
        // afterwards, never lost in between.
        synchronized (this) {
            // Until analytics is available, listeners are kept so they can be moved to the real registry later
            if(listenerHandler instanceof DisabledBreadcrumbSource) {
                pendingListeners.add(analyticsListener);
            }
            listenerHandler.registerBreadcrumbHandler(analyticsListener);
        }
    }

    private void onAnalyticsAvailable(Provider<AnalyticsConnector> provider) {
        Logger.getLogger().d("AnalyticsConnector now available.");
        AnalyticsConnector analyticsConnector = provider.get();
        CrashlyticsOriginAnalyticsEventLogger analyticsConnectorLogger = new CrashlyticsOriginAnalyticsEventLogger(analyticsConnector);
        AnalyticsMessageListener analyticsMessageListener = new AnalyticsMessageListener();
        // A null handle means neither origin could be registered. The placeholders then stay in
        // place and pending handlers are not replayed.
        if (registerWithAnalytics(analyticsConnector, analyticsMessageListener) != null) {
            Logger.getLogger().d("Registered Firebase Analytics listener.");
            BreadcrumbAnalyticsEventReceiver listenerRegistry = new BreadcrumbAnalyticsEventReceiver();
            // Built around the origin logger with a 500 ms timeout. The same object is set below
            // as the receiver for clx-origin events.
            BlockingAnalyticsEventLogger timeoutEventLogger = new BlockingAnalyticsEventLogger(analyticsConnectorLogger, 500, TimeUnit.MILLISECONDS);
            synchronized (this) {
                for (BreadcrumbHandler analyticsListener : pendingListeners) {
                    listenerRegistry.registerBreadcrumbHandler(analyticsListener);
                }
                // Non-clx events feed the breadcrumb registry and clx-origin events go to the
                // blocking logger. Events reaching the listener between the registration above and
                // these setters are dropped by its null check.
                analyticsMessageListener.setOtherListener(listenerRegistry);
                analyticsMessageListener.setCrashlyticsListener(timeoutEventLogger);
                this.listenerHandler = listenerRegistry;
                this.eventLogger = timeoutEventLogger;
            }
            return;
        }
        Logger.getLogger().w("Could not register Firebase Analytics listener; a listener is already registered.");
    }

    /**
     * Tries the clx origin first and falls back to crash, so it returns null only when both
     * registrations return null.
     */
    private static AnalyticsConnector.AnalyticsConnectorHandle registerWithAnalytics(@NonNull AnalyticsConnector analyticsConnector, @NonNull AnalyticsMessageListener analyticsMessageListener) {
        AnalyticsConnector.AnalyticsConnectorHandle registerListener = analyticsConnector.registerAnalyticsConnectorListener("clx", analyticsMessageListener);
        if (registerListener == null) {
            Logger.getLogger().d("Could not register AnalyticsConnectorListener with Crashlytics origin.");
            // Fall back to the older "crash" origin
            registerListener = analyticsConnector.registerAnalyticsConnectorListener("crash", analyticsMessageListener);
            if (registerListener != null) {
                Logger.getLogger().w("A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.");
            }
        }
        return registerListener;
    }

    public AnalyticsEventLogger getEventLogger() {
        // Reads eventLogger on each call, so events go to the placeholder before Analytics is
        // available and to the blocking logger after.
        return (str, bundle) -> pushEvent(str, bundle);
    }

    public BreadcrumbSource getListenerHandler() {
        return analyticsListener -> addListener(analyticsListener);
    }

    /**
     * Assigns every field before registerListener runs, because the availability callback reads
     * pendingListeners and replaces the other two.
     */
    public AnalyticsRegistrar(Deferred<AnalyticsConnector> analyticsProvider, @NonNull BreadcrumbSource listenerHandler, @NonNull AnalyticsEventLogger eventLogger) {
        this.analyticsProvider = analyticsProvider;
        this.listenerHandler = listenerHandler;
        this.pendingListeners = new ArrayList<>();
        this.eventLogger = eventLogger;
        registerListener();
    }
}
