/*
 * Implements AnalyticsConnector as one process-wide instance that checks each call with
 * ConnectorUtils and forwards it to an InitialData obtained from MeasurementClient. getInstance
 * must be called first: it builds the instance under a class lock and, for the default app, passes
 * the data collection default and subscribes to later changes of it. Write calls that fail a
 * ConnectorUtils check return without error or effect, and read calls pass straight through, with
 * conditional properties converted between Bundle and ConditionalUserProperty.
 */
package app.analytics.connector;

import common.FieldsNavigator;

import events.EventSubscriber;

import measurement.InitialData;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.google.android.gms.internal.measurement.MeasurementClient;
import com.google.firebase.DataCollectionDefaultChange;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.connector.internal.ClxEventHandler;
import com.google.firebase.analytics.connector.internal.ConnectorUtils;
import com.google.firebase.analytics.connector.internal.FiamEventHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AnalyticsConnectorImpl implements AnalyticsConnector {
    /**
     * Volatile so the unlocked first check in getInstance sees either null or a fully constructed
     * object.
     */
    private static volatile AnalyticsConnector instance;
    /**
     * Keyed by origin, holding the handler built in setEventListener; hasListener reads it so that
     * each origin keeps its first handler.
     */
    final Map<String, Object> listeners;
    private final InitialData connector;
    
    private AnalyticsConnectorImpl(InitialData data) {
        FieldsNavigator.checkNotNull(data);
        this.connector = data;
        this.listeners = new ConcurrentHashMap<>();
    }
    
    @NonNull
    public static AnalyticsConnector getInstance(@NonNull FirebaseApp firebaseApp, @NonNull Context context, @NonNull EventSubscriber subscriber) {
        FieldsNavigator.checkNotNull(firebaseApp);
        FieldsNavigator.checkNotNull(context);
        FieldsNavigator.checkNotNull(subscriber);
        FieldsNavigator.checkNotNull(context.getApplicationContext());
        if (instance == null) {
            synchronized (AnalyticsConnectorImpl.class) {
                if (instance == null) {
                    // Sized for its single possible entry, which only the default app adds; other
                    // apps pass an empty Bundle.
                    Bundle extras = new Bundle(1);
                    if (firebaseApp.isDefaultApp()) {
                        // Forward later changes of the data collection default to the measurement SDK
                        subscriber.subscribe(DataCollectionDefaultChange.class, Runnable::run, event -> {
                            boolean enabled = ((DataCollectionDefaultChange) event.getPayload()).enabled;
                            synchronized (AnalyticsConnectorImpl.class) {
                                ((AnalyticsConnectorImpl) FieldsNavigator.checkNotNull(instance)).connector.setDataCollectionEnabled(enabled);
                            }
                        });
                        extras.putBoolean("dataCollectionDefaultEnabled", firebaseApp.isDataCollectionDefaultEnabled());
                    }
                    instance = new AnalyticsConnectorImpl(MeasurementClient.getInstance(context, null, null, null, extras).getInitialData());
                }
            }
        }
        return instance;
    }
    
    private boolean hasListener(@NonNull String origin) {
        // An empty origin never counts as registered, whatever the map holds.
        return !origin.isEmpty() && listeners.containsKey(origin) && listeners.get(origin) != null;
    }
    
    @Override
    @NonNull
    public ListenerRegistration setEventListener(@NonNull String clxOrigin, @NonNull EventListener listener) {
        FieldsNavigator.checkNotNull(listener);
        if (!ConnectorUtils.isValidOrigin(clxOrigin)) {
            return null;
        }
        if (hasListener(clxOrigin)) {
            return null;
        }
        InitialData data = this.connector;
        Object handler = null;
        if ("fiam".equals(clxOrigin)) {
            handler = new FiamEventHandler(data, listener);
        } else if ("clx".equals(clxOrigin)) {
            handler = new ClxEventHandler(data, listener);
        }
        if (handler == null) {
            return null;
        } else {
            this.listeners.put(clxOrigin, handler);
            return new ListenerRegistration() {
            };
        }
    }
    
    @Override
    public void logEvent(@NonNull String clxOrigin, @NonNull String clxName, @NonNull Bundle params) {
        // Replaces a null Bundle with an empty one so the ConnectorUtils checks and the
        // measurement call never receive null.
        if (params == null) {
            params = new Bundle();
        }
        if (!ConnectorUtils.isValidOrigin(clxOrigin)) {
            return;
        }
        if (!ConnectorUtils.isEventAllowed(clxName, params)) {
            return;
        }
        if (!ConnectorUtils.isEventAllowedForOrigin(clxOrigin, clxName, params)) {
            return;
        }
        // Runs on the same Bundle object that is then logged, after all three checks pass.
        ConnectorUtils.adjustEventParams(clxOrigin, clxName, params);
        this.connector.logEvent(clxOrigin, clxName, params);
    }
    
    @Override
    public void setUserProperty(@NonNull String clxOrigin, @NonNull String clxName, @NonNull Object clxValue) {
        if (!ConnectorUtils.isValidOrigin(clxOrigin)) {
            return;
        }
        if (!ConnectorUtils.isUserPropertyAllowed(clxOrigin, clxName)) {
            return;
        }
        this.connector.setUserProperty(clxOrigin, clxName, clxValue);
    }
    
    @Override
    public void clearConditionalUserProperty(@NonNull String clxOrigin, @NonNull String clxName, @NonNull Bundle params) {
        // A null name skips the event check and is forwarded as is; the origin is not validated
        // here.
        if (clxName != null && !ConnectorUtils.isEventAllowed(clxName, params)) {
            return;
        }
        this.connector.clearConditionalUserProperty(clxOrigin, clxName, params);
    }
    
    @Override
    @NonNull
    public Map<String, Object> getUserProperties(boolean includeInternal) {
        return this.connector.getUserProperties(null, null, includeInternal);
    }
    
    @Override
    public void setConditionalUserProperty(@NonNull ConditionalUserProperty userProperty) {
        if (!ConnectorUtils.isValidConditionalUserProperty(userProperty)) {
            return;
        }
        // The property is converted to a Bundle only after it passes validation.
        this.connector.setConditionalUserProperty(ConnectorUtils.toBundle(userProperty));
    }
    
    @Override
    public int getMaxUserProperties(@NonNull String origin) {
        return this.connector.getMaxUserProperties(origin);
    }
    
    @Override
    @NonNull
    public List<ConditionalUserProperty> getConditionalUserProperties(@NonNull String origin, @NonNull String prefix) {
        // Builds a new list in the order InitialData returns its Bundles; it is empty if none
        // match.
        List<ConditionalUserProperty> arrayList = new ArrayList<>();
        for (Bundle bundle : this.connector.getConditionalUserProperties(origin, prefix)) {
            arrayList.add(ConnectorUtils.fromBundle(bundle));
        }
        return arrayList;
    }
}
