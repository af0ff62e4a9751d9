/*
 * Declares the calls for logging analytics events, setting and reading user properties and
 * conditional user properties, and registering an event listener, each scoped by an origin string.
 * EventListener receives events as an int id and a Bundle, while ConditionalUserProperty is a
 * mutable holder with public fields that AnalyticsConnectorImpl converts to and from Bundle.
 */
package app.analytics.connector;

import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.List;
import java.util.Map;

public interface AnalyticsConnector {
    
    void clearConditionalUserProperty(@NonNull String clxOrigin, String clxName, Bundle clxParams);
    
    interface EventListener {
        void onEvent(int id, Bundle params);
    }
    
    @NonNull
    List<ConditionalUserProperty> getConditionalUserProperties(@NonNull String origin, String prefix);
    
    int getMaxUserProperties(@NonNull String origin);
    
    @NonNull
    Map<String, Object> getUserProperties(boolean includeInternal);
    
    void logEvent(@NonNull String origin, @NonNull String name, Bundle params);
    
    void setConditionalUserProperty(@NonNull ConditionalUserProperty userProperty);
    
    ListenerRegistration setEventListener(@NonNull String origin, @NonNull EventListener listener);
    
    void setUserProperty(@NonNull String origin, @NonNull String name, @NonNull Object value);
    
    /**
     * Declares no methods, so a registration handle gives callers no way to remove a listener.
     */
    interface ListenerRegistration {
    }
    
    /**
     * All fields are public and writable; name and origin are marked non-null, and the rest may
     * stay at their defaults.
     */
    class ConditionalUserProperty {
        @NonNull
        public String name;
        @NonNull
        public String origin;
        public Object value;
        public boolean active;
        public long creationTimestamp;
        public String expiredEventName;
        public Bundle expiredEventParams;
        public long timeToLive;
        public String timedOutEventName;
        public Bundle timedOutEventParams;
        public String triggerEventName;
        public long triggerTimeout;
        public String triggeredEventName;
        public Bundle triggeredEventParams;
        public long triggeredTimestamp;
    }
}
